/*
 * Shows the app's start screen. It runs the consent update, starts the Mobile Ads SDK when consent
 * already allows ads, loads a banner, renders an HTML-coloured heading and wires two buttons. The
 * guide button opens a web page through ACTION_VIEW. The add-widget button asks the launcher to
 * pin an AppWidgetProvider widget, whose note is then edited in AppWidgetConfig when the widget is
 * tapped.
 */
package com.quadatia.android.simplestickynotes;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import app.stickynotes.listeners.MainActivityConsentRequester;

import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends Activity {
    public static final int DEFAULT_VALUE = 0;
    public ConsentInformation consentInformation;
    /**
     * Only the first caller that finds this false through getAndSet(true) runs
     * MobileAds.initialize.
     */
    public final AtomicBoolean adsInitialized=new AtomicBoolean(false);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdView mAdView = findViewById(R.id.main_adview);
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The update is asynchronous, so canRequestAds right after it answers from consent stored
        // in an earlier session; MainActivityConsentRequester gets this activity for the
        // completion callback.
        consentInformation.requestConsentInfoUpdate(this,params,new MainActivityConsentRequester(this), formError -> { });
        if(consentInformation.canRequestAds())
        {
            if(!adsInitialized.getAndSet(true))
            {
                MobileAds.initialize(this);
            }
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        TextView mainHeading = findViewById(R.id.textView1);
        // The app name in the heading is coloured through a font tag parsed by Html.fromHtml.
        mainHeading.setText(Html.fromHtml("welcome to <font color='#FDDA0D' size='23'>SIMPLE STICKY NOTES</font> app!"));
        Button userGuide = findViewById(R.id.user_guide_button);
        userGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 =new Intent(Intent.ACTION_VIEW,Uri.parse("https://www.youtube.com/watch?v=exampleGuide"));
                startActivity(intent1);
            }
        });
        Button add_widget = findViewById(R.id.add_widget_button);
        add_widget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppWidgetManager widgetManager = AppWidgetManager.getInstance(MainActivity.this);
                ComponentName widgetProvider = new ComponentName(MainActivity.this, AppWidgetProvider.class);
                // Pinning needs API 26 and a launcher that supports it; otherwise the tap does
                // nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (widgetManager.isRequestPinAppWidgetSupported()) {
                        Intent pinnedWidgetCallbackIntent = new Intent(MainActivity.this, AppWidgetProvider.class);
                        // The launcher sends this broadcast to AppWidgetProvider once the widget
                        // is pinned; DEFAULT_VALUE serves as the request code.
                        PendingIntent successCallback = PendingIntent.getBroadcast(MainActivity.this, DEFAULT_VALUE, pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                        // The null bundle requests the pin with no extra options.
                        widgetManager.requestPinAppWidget(widgetProvider, null, successCallback);
                    }
                }
            }
        });
    }
}
