/*
 * Memberless type that DefaultController.split takes without reading it.
 */
package ads;

public interface TextSplitter {
}
