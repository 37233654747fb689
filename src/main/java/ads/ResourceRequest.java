/*
 * Memberless class; ProxyResourceSession and WebViewDelegate.createSession take one.
 */
package ads;

public class ResourceRequest {
}
