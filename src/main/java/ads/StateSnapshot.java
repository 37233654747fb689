/*
 * Memberless type that DefaultController.getSnapshot returns, always as null.
 */
package ads;

public interface StateSnapshot {
}
