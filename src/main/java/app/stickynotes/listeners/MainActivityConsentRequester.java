/*
 * Reacts to a successful consent information update by asking the User Messaging Platform to load
 * and, only if required, show the consent form. The form is shown for the main activity, and a
 * MainActivityAdsConsentListener receives the dismissal.
 */
package app.stickynotes.listeners;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.quadatia.android.simplestickynotes.MainActivity;

public final class MainActivityConsentRequester implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final MainActivity activity;

    public MainActivityConsentRequester(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, new MainActivityAdsConsentListener(this.activity));
    }
}
