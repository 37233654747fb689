/*
 * Builds the start screen with Robolectric and checks its heading, ad view and buttons. It also
 * checks the guide link and widget pinning. With the ads and consent stubs, it counts calls to
 * MobileAds.initialize to show that each screen starts ads once. Consent form errors are logged as
 * "code: message".
 */
package com.quadatia.android.simplestickynotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.FormError;

import app.stickynotes.listeners.AppWidgetAdsConsentListener;
import app.stickynotes.listeners.MainActivityAdsConsentListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;

    @Before
    public void setUp() {
        // The stub's counter is static, so it is zeroed before each activity is built and each
        // test counts from 0.
        MobileAds.initializations = 0;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startScreenShowsHeadingAdAndButtonsAndInitialisesAdsOnce() {
        TextView heading = activity.findViewById(R.id.textView1);
        assertEquals("welcome to SIMPLE STICKY NOTES app!", heading.getText().toString());
        ForegroundColorSpan[] colour = ((Spanned) heading.getText()).getSpans(0, heading.length(), ForegroundColorSpan.class);
        // The span's colour is a full-alpha ARGB value.
        assertEquals(0xFFFDDA0D, colour[0].getForegroundColor());
        assertTrue(activity.findViewById(R.id.main_adview) instanceof AdView);
        assertTrue(activity.findViewById(R.id.user_guide_button) instanceof Button);
        assertTrue(activity.findViewById(R.id.add_widget_button) instanceof Button);
        // The consent stub's update always succeeds, and only then may ads be requested.
        assertTrue(activity.consentInformation.canRequestAds());
        // Exactly 1: building the screen ran the consent flow once.
        assertEquals(1, MobileAds.initializations);
    }

    @Test
    public void guideButtonOpensTheGuideLink() {
        activity.findViewById(R.id.user_guide_button).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://www.youtube.com/watch?v=exampleGuide"), started.getData());
    }

    @Test
    public void addWidgetPinsAWidgetOnlyWhereSupported() {
        AppWidgetManager manager = AppWidgetManager.getInstance(activity);
        ComponentName provider = new ComponentName(activity, AppWidgetProvider.class);
        activity.findViewById(R.id.add_widget_button).performClick();
        // Pinning is unsupported by default in the shadow, so the click adds no widget.
        assertEquals(0, manager.getAppWidgetIds(provider).length);

        shadowOf(manager).setRequestPinAppWidgetSupported(true);
        activity.findViewById(R.id.add_widget_button).performClick();
        // After support is turned on, one click adds exactly one widget.
        assertEquals(1, manager.getAppWidgetIds(provider).length);
        // The pin callback is a broadcast aimed at the provider class.
        Intent callback = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(AppWidgetProvider.class.getName(), callback.getComponent().getClassName());
    }

    @Test
    public void consentListenersLogFormErrorsAndInitialiseAdsAtMostOncePerScreen() {
        // A non-null error is logged under tag "ContentValues" as its code, ": ", then its
        // message.
        new MainActivityAdsConsentListener(activity).onConsentFormDismissed(new FormError(3, "form failed"));
        assertEquals("3: form failed", ShadowLog.getLogsForTag("ContentValues").get(0).msg);
        // Still 1: the error path did not start ads again on this screen.
        assertEquals(1, MobileAds.initializations);

        // The editor screen needs a widget id extra; 9 is arbitrary.
        AppWidgetConfig config = Robolectric.buildActivity(AppWidgetConfig.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 9)).setup().get();
        // A second screen counts its own initialisation, giving 2.
        assertEquals(2, MobileAds.initializations);
        // A null error, which is the success case, logs nothing and starts no extra
        // initialisation.
        new AppWidgetAdsConsentListener(config).onConsentFormDismissed(null);
        assertEquals(2, MobileAds.initializations);
        assertEquals(1, ShadowLog.getLogsForTag("ContentValues").size());
    }
}
