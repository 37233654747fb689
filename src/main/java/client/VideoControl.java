/*
 * Memberless type held by api.VideoHandle and returned by getVideoControl.
 */
package client;

public interface VideoControl {
}
