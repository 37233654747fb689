/*
 * Lollipop-level WebView helpers that supply the process CookieManager, a Material alert dialog
 * theme, WebResourceResponse objects carrying a status code, reason phrase and headers, and
 * proxy-backed resource sessions. If getting the CookieManager fails, the error is logged and
 * reported, and null is returned.
 */
package app.compat;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import ads.ErrorReporter;
import ads.CrashReporterFactory;
import ads.Logger;
import ads.ProxyResourceSession;
import ads.ResourceContext;
import ads.ResourceRequest;
import ads.ResourceSession;
import app.AppGlobals;

import java.io.InputStream;
import java.util.Map;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class WebViewCompatApi21 extends WebViewDelegate {
  public WebViewCompatApi21() {
    super(null);
  }

  @Override
  public final CookieManager getCookieManager(Context context) {
    // Returns null without touching CookieManager when the skip check says so, so callers must
    // handle null here as well as on failure.
    if (ApiLevelUtil.shouldSkipCookieManager())
      return null;
    try {
      return CookieManager.getInstance();
    } catch (Throwable e) {
      Logger.e("Failed to obtain CookieManager.", e);
      ErrorReporter reporter = AppGlobals.instance.errorReporter;
      // Builds a crash reporter from the global error reporter's context and version info, then
      // sends it the throwable tagged with where it came from.
      CrashReporterFactory.create(reporter.appContext, reporter.versionInfo).report(e, "ApiLevelUtil.getCookieManager");
    }
    return null;
  }

  @Override
  public final int getDialogTheme() {
    return android.R.style.Theme_Material_Dialog_Alert;
  }

  @Override
  public final WebResourceResponse createResourceResponse(final String mimeType, final String encoding,
          final int statusCode, final String reasonPhrase, final Map responseHeaders, final InputStream data) {
    return new WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase, responseHeaders, data);
  }

  @Override
  public final ResourceSession createSession(ResourceRequest request, ResourceContext resourceContext,
          boolean isMainFrameProxyEnabled) {
    return new ProxyResourceSession(request, resourceContext, isMainFrameProxyEnabled);
  }
}
