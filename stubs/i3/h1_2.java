// Stand-in for the consent SDK's consent information: every update succeeds, then ads may be requested.
package i3;

import android.app.Activity;

import r4.b_2;
import r4.d_2;

public class h1_2 implements b_2 {
    public boolean canRequestAds;

    @Override
    public boolean a() {
        return canRequestAds;
    }

    @Override
    public void b(Activity activity, d_2 params, b_3 onSuccess, a_3 onFailure) {
        canRequestAds = true;
        onSuccess.a();
    }
}
