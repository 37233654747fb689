/*
 * Memberless type passed to DefaultController.loadAd, which never calls it.
 */
package tasks;

public interface ResultCallback {
}
