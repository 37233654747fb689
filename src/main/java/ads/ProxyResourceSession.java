package ads;

/**
 * A session for one resource request, kept with its context and whether main-frame requests go
 * through the proxy.
 */
public class ProxyResourceSession implements ResourceSession {
    public final ResourceRequest request;
    public final ResourceContext resourceContext;
    public final boolean isMainFrameProxyEnabled;

    public ProxyResourceSession(ResourceRequest request, ResourceContext resourceContext, boolean isMainFrameProxyEnabled) {
        this.request = request;
        this.resourceContext = resourceContext;
        this.isMainFrameProxyEnabled = isMainFrameProxyEnabled;
    }
}
