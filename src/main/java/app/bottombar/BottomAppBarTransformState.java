package app.bottombar;

import l4.d_2;

/**
 * Every field declared here is a primitive float that starts at 0.
 */
public class BottomAppBarTransformState extends d_2 implements Cloneable {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float progress;
}
