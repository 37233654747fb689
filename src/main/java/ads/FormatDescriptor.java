/*
 * Memberless type that DefaultController.selectFormats takes without reading it.
 */
package ads;

public interface FormatDescriptor {
}
