/*
 * Memberless type that DefaultController.process returns, always as null.
 */
package ads;

public interface ProcessResult {
}
