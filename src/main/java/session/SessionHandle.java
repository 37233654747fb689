/*
 * Memberless type passed to DefaultController.attachSession, which keeps nothing.
 */
package session;

public interface SessionHandle {
}
