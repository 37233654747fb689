/*
 * Adds a multi-window check for Android N and later on top of the Lollipop helpers. Feature flags
 * decide whether the check runs at all, and whether it asks the system or compares the configured
 * screen size with the real display size.
 */
package app.compat;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Service;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import ads.ConfigKeys;
import ads.DisplayUtils;
import config.FeatureFlags;

@TargetApi(Build.VERSION_CODES.N)
public class WebViewCompatApi24 extends WebViewCompatApi21 {
  @Override
  public final boolean isInMultiWindowMode(Activity activity, Configuration configuration) {
    FeatureFlags flags = FeatureFlags.instance;
    // With the check switched off, every activity is reported as not in multi-window mode.
    if (!(boolean) flags.settings.get(ConfigKeys.MULTI_WINDOW_CHECK_ENABLED))
      return false;
    if ((boolean) flags.settings.get(ConfigKeys.USE_SYSTEM_MULTI_WINDOW_MODE))
      return activity.isInMultiWindowMode();

    // Configuration sizes are in dp, so both are converted to pixels for comparison with the
    // display metrics.
    int screenHeightPx = DisplayUtils.dpToPixels(activity.getResources().getDisplayMetrics(), configuration.screenHeightDp);
    int screenWidthPx = DisplayUtils.dpToPixels(activity.getResources().getDisplayMetrics(), configuration.screenWidthDp);
    DisplayMetrics displayMetrics = ApiLevelUtil
            .getDisplayMetrics((WindowManager) activity.getApplicationContext().getSystemService(Service.WINDOW_SERVICE));
    int identifier = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
    // A missing status_bar_height resource counts as zero. Example: density 2.0 with a 10 dp
    // tolerance gives (int)(20.5) = 20 px of slack, so 1900 + 96 against 2000 is within it.
    int dimensionPixelSize = identifier > 0 ? activity.getResources().getDimensionPixelSize(identifier) : 0;
    // Full screen (within the configured tolerance) means the activity is not in multi-window mode
    return (Math.abs(displayMetrics.heightPixels - (screenHeightPx + dimensionPixelSize)) <= ((int) ((activity
            .getResources().getDisplayMetrics().density) * ((Integer) flags.settings.get(ConfigKeys.MULTI_WINDOW_TOLERANCE_DP)).intValue() + 0.5))
            && Math.abs(displayMetrics.widthPixels - screenWidthPx) <= ((int) ((activity
                    .getResources().getDisplayMetrics().density)
                    * ((Integer) flags.settings.get(ConfigKeys.MULTI_WINDOW_TOLERANCE_DP)).intValue() + 0.5))) ? false : true;
  }
}
