// Stand-in for the consent SDK's entry point, giving the consent information.
package i3;

import android.content.Context;

public class u {
    public static u l(Context context) {
        return new u();
    }

    public h1_2 m() {
        return new h1_2();
    }
}
