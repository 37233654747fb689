/*
 * Memberless type that DefaultController.resolvePosition returns, always as null.
 */
package ads;

public interface PositionResult {
}
