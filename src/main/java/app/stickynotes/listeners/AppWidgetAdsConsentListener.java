package app.stickynotes.listeners;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.quadatia.android.simplestickynotes.AppWidgetConfig;

public final class AppWidgetAdsConsentListener implements ConsentForm.OnConsentFormDismissedListener {

    // Instance Fields
    public final AppWidgetConfig config;

    // Constructor
    public AppWidgetAdsConsentListener(final AppWidgetConfig config) {
        this.config = config;
    }

    // Instance Methods
    @Override
    public final void onConsentFormDismissed(final FormError error) {
        AppWidgetConfig config = this.config;
        if (error != null) {
            Log.w("ContentValues", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
        }
        // Ads are initialized at most once, and only when consent allows it
        if (config.consentInformation.canRequestAds() && !config.adsInitialized.getAndSet(true)) {
            MobileAds.initialize(config);
        }
    }
}
