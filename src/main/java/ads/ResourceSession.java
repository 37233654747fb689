/*
 * Memberless type; ProxyResourceSession implements it for WebViewDelegate.createSession.
 */
package ads;

public interface ResourceSession {
}
