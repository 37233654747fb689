// Stand-in for the consent SDK's consent information and its update listeners.
package r4;

import android.app.Activity;

public interface b_2 {
    boolean a();

    void b(Activity activity, d_2 params, b_3 onSuccess, a_3 onFailure);

    interface b_3 {
        void a();
    }

    interface a_3 {
        void a(e_2 error);
    }
}
