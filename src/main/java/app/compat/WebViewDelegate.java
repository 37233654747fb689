package app.compat;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import ads.ResourceContext;
import ads.ResourceRequest;
import ads.ResourceSession;

import java.io.InputStream;
import java.util.Map;

/**
 * The WebView calls whose form depends on the API level; each subclass serves one level.
 */
public abstract class WebViewDelegate {
  /**
   * Subclasses pass null: the base keeps no state.
   */
  public WebViewDelegate(Void unused) {
  }

  public abstract CookieManager getCookieManager(Context context);

  public abstract int getDialogTheme();

  public abstract WebResourceResponse createResourceResponse(String mimeType, String encoding, int statusCode,
          String reasonPhrase, Map responseHeaders, InputStream data);

  public abstract ResourceSession createSession(ResourceRequest request, ResourceContext resourceContext,
          boolean isMainFrameProxyEnabled);

  /**
   * Devices below API 24 have no multi-window mode.
   */
  public boolean isInMultiWindowMode(Activity activity, Configuration configuration) {
    return false;
  }
}
