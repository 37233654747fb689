package ads;

import android.util.DisplayMetrics;

public class DisplayUtils {
    /**
     * Rounds to the nearest pixel.
     */
    public static int dpToPixels(DisplayMetrics metrics, int dp) {
        return Math.round(dp * metrics.density);
    }
}
