package app.stickynotes.listeners;

import com.quadatia.android.simplestickynotes.MainActivity;

public final class MainActivityConsentRequester implements r4.b_2.b_3 {

    // Instance Fields
    public final MainActivity activity;

    // Constructor
    public MainActivityConsentRequester(final MainActivity activity) {
        this.activity = activity;
    }

    // Instance Methods
    @Override
    public final void a() {
        r4.f_2.a(this.activity, new MainActivityAdsConsentListener(this.activity));
    }
}
