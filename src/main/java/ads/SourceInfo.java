/*
 * Memberless type that DefaultController.getSourceInfo returns, always as null.
 */
package ads;

public interface SourceInfo {
}
