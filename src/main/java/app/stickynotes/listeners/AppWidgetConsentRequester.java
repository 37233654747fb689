/*
 * Reacts to a successful consent information update by asking the User Messaging Platform to load
 * and, only if required, show the consent form. config acts as the activity, and an
 * AppWidgetAdsConsentListener receives the dismissal.
 */
package app.stickynotes.listeners;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.quadatia.android.simplestickynotes.AppWidgetConfig;

public final class AppWidgetConsentRequester implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final AppWidgetConfig config;

    public AppWidgetConsentRequester(final AppWidgetConfig config) {
        this.config = config;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.config, new AppWidgetAdsConsentListener(this.config));
    }
}
