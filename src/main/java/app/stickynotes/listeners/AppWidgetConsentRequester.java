package app.stickynotes.listeners;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.quadatia.android.simplestickynotes.AppWidgetConfig;

public final class AppWidgetConsentRequester implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    // Instance Fields
    public final AppWidgetConfig config;

    // Constructor
    public AppWidgetConsentRequester(final AppWidgetConfig config) {
        this.config = config;
    }

    // Instance Methods
    @Override
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.config, new AppWidgetAdsConsentListener(this.config));
    }
}
