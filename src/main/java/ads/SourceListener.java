/*
 * Memberless type passed to DefaultController.removeSourceListener, which does nothing.
 */
package ads;

public interface SourceListener {
}
