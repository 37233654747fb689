/*
 * Memberless type that DefaultController.loadAd takes without reading it.
 */
package client;

public interface AdRequestData {
}
