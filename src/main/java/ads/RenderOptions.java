/*
 * Memberless type passed to DefaultController.render, which ignores it.
 */
package ads;

public interface RenderOptions {
}
