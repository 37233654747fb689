/*
 * Memberless type passed to DefaultController.setListenerBinding, which keeps nothing.
 */
package ads;

public interface ListenerBinding {
}
