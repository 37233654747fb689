/*
 * Memberless type passed to LoadCoordinator.handleLoaded with a loaded result.
 */
package loading;

public interface LoadedAd {
}
