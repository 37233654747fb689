/*
 * Memberless class; ProxyResourceSession keeps one alongside each request.
 */
package ads;

public class ResourceContext {
}
