/*
 * An edge treatment carrying five public floats: start and end X and Y, and a progress value.
 */
package app.bottombar;

import com.google.android.material.shape.EdgeTreatment;

public class BottomAppBarTransformState extends EdgeTreatment implements Cloneable {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float progress;
}
