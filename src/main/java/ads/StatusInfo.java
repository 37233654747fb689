/*
 * Memberless type that DefaultController.getStatus returns, always as null.
 */
package ads;

public interface StatusInfo {
}
