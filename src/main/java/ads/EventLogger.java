/*
 * Memberless type that DefaultController.getEventLogger returns, always as null.
 */
package ads;

public interface EventLogger {
}
