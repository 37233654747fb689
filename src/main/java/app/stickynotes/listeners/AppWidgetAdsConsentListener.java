package app.stickynotes.listeners;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.quadatia.android.simplestickynotes.AppWidgetConfig;

import i3.h1_2;

public final class AppWidgetAdsConsentListener implements r4.a_2.a_3 {

    // Instance Fields
    public final AppWidgetConfig config;

    // Constructor
    public AppWidgetAdsConsentListener(final AppWidgetConfig config) {
        this.config = config;
    }

    // Instance Methods
    @Override
    public final void a(final r4.e_2 error) {
        AppWidgetConfig config = this.config;
        if (error != null) {
            Log.w("ContentValues", String.format("%s: %s", Integer.valueOf(error.a), error.b));
        }
        // Ads are initialized at most once, and only when consent allows it
        if (((h1_2) config.consentInformation).a() && !config.adsInitialized.getAndSet(true)) {
            MobileAds.initialize(config);
        }
    }
}
