/*
 * Memberless type that DefaultController.process takes without reading it.
 */
package ads;

public interface ProcessRequest {
}
