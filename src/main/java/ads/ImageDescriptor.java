/*
 * Immutable ImageInfo holding one image's drawable, scale, uri and pixel size as public final
 * fields.
 */
package ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * An image's drawable, scale, address and size.
 */
public final class ImageDescriptor implements ImageInfo {
    public final Drawable drawable;
    public final double scale;
    public final Uri uri;
    public final int width;
    public final int height;

    /**
     * Stores each argument as given, without checks; nulls and zero sizes are kept.
     */
    public ImageDescriptor(Drawable drawable, double scale, Uri uri, int width, int height) {
        this.drawable = drawable;
        this.scale = scale;
        this.uri = uri;
        this.width = width;
        this.height = height;
    }
}
