package app.compat;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebView;

public final class ApiLevelUtil {
  /**
   * From API 26 the platform tells whether a WebView provider is installed; without one,
   * CookieManager cannot be had. Below API 26 the call is tried.
   */
  public static boolean shouldSkipCookieManager() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && WebView.getCurrentWebViewPackage() == null;
  }

  /**
   * The metrics of the area apps draw in on the default display (status bar included,
   * navigation bar not).
   */
  public static DisplayMetrics getDisplayMetrics(WindowManager windowManager) {
    DisplayMetrics metrics = new DisplayMetrics();
    windowManager.getDefaultDisplay().getMetrics(metrics);
    return metrics;
  }
}
