package app.stickynotes.listeners;

import com.quadatia.android.simplestickynotes.AppWidgetConfig;

public final class AppWidgetConsentRequester implements r4.b_2.b_3 {

    // Instance Fields
    public final AppWidgetConfig config;

    // Constructor
    public AppWidgetConsentRequester(final AppWidgetConfig config) {
        this.config = config;
    }

    // Instance Methods
    @Override
    public final void a() {
        r4.f_2.a(this.config, new AppWidgetAdsConsentListener(this.config));
    }
}
