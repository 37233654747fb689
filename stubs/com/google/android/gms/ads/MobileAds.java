// Stand-in for the ads SDK's initialiser: it only counts the initialisations.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static int initializations;

    public static void initialize(Context context) {
        initializations++;
    }
}
