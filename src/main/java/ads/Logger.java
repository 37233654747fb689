/*
 * Sends an error message and throwable to Android's log under tag Ads.
 */
package ads;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Ads";

    public static void e(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
