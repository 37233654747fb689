/*
 * Memberless type passed to DefaultController.setDrainListener, which keeps nothing.
 */
package ads;

public interface DrainListener {
}
