package app.stickynotes.listeners;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.quadatia.android.simplestickynotes.MainActivity;

import i3.h1_2;

public final class MainActivityAdsConsentListener implements r4.a_2.a_3 {

    // Instance Fields
    public final MainActivity activity;

    // Constructor
    public MainActivityAdsConsentListener(final MainActivity activity) {
        this.activity = activity;
    }

    // Instance Methods
    @Override
    public final void a(final r4.e_2 error) {
        MainActivity activity = this.activity;
        if (error != null) {
            Log.w("ContentValues", String.format("%s: %s", Integer.valueOf(error.a), error.b));
        }
        // Ads are initialized at most once, and only when consent allows it
        if (((h1_2) activity.consentInformation).a() && !activity.adsInitialized.getAndSet(true)) {
            MobileAds.initialize(activity);
        }
    }
}
