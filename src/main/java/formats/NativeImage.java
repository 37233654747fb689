package formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * An image of a native ad.
 */
public interface NativeImage {
    Drawable getDrawable();

    double getScale();

    Uri getUri();

    int getWidth();

    int getHeight();
}
