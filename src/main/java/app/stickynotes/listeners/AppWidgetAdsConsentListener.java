/*
 * Handles dismissal of the consent form shown for the widget configuration screen. A form error is
 * logged as a warning with its code and message. The ad check still runs afterwards, so consent
 * gathered earlier can still let ads start once config.adsInitialized is flipped.
 */
package app.stickynotes.listeners;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.quadatia.android.simplestickynotes.AppWidgetConfig;

public final class AppWidgetAdsConsentListener implements ConsentForm.OnConsentFormDismissedListener {

    public final AppWidgetConfig config;

    public AppWidgetAdsConsentListener(final AppWidgetConfig config) {
        this.config = config;
    }

    @Override
    public final void onConsentFormDismissed(final FormError error) {
        if (error != null) {
            Log.w("ContentValues", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
        }
        // Ads are initialized at most once, and only when consent allows it
        if (config.consentInformation.canRequestAds() && !config.adsInitialized.getAndSet(true)) {
            // config serves as the context handed to the ads SDK.
            MobileAds.initialize(config);
        }
    }
}
