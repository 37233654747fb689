/*
 * Memberless type that DefaultController.getTrackInfo returns, always as null.
 */
package ads;

public interface TrackInfo {
}
