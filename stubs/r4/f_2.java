// Stand-in for the consent SDK's form loader: no form is needed, so it calls back with no error.
package r4;

import android.app.Activity;

public class f_2 {
    public static void a(Activity activity, a_2.a_3 listener) {
        listener.a(null);
    }
}
