/*
 * Exposes the fields of one AdContentMapper through the NativeMapperBase contract and converts
 * between the representations the two sides use. Every read goes straight to adData on each call
 * and nothing is cached, so changes to the mapper appear at once. Views and click handlers cross
 * the boundary inside ObjectWrapper handles: incoming handles are unwrapped and cast, and outgoing
 * values are wrapped only when they are non-null. Images are rebuilt as new ImageDescriptor values
 * on each request.
 */
package ads;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Adapts an AdContentMapper to NativeMapperBase. It unwraps wrapped handles into views and wraps
 * views back into wrappers.
 */
public final class NativeAdWrapper extends NativeMapperBase {
    public final mediation.AdContentMapper adData;

    public NativeAdWrapper(mediation.AdContentMapper adData) {
        this.adData = adData;
    }

    @Override
    public final void trackViews(wrapper.ObjectWrapper view, wrapper.ObjectWrapper clickableViews, wrapper.ObjectWrapper nonClickableViews) {
        // Both view maps must be wrapped HashMaps, or the cast throws ClassCastException.
        HashMap clickableViewMap = (HashMap) wrapper.WrappedObject.unwrap(clickableViews);
        HashMap nonClickableViewMap = (HashMap) wrapper.WrappedObject.unwrap(nonClickableViews);
        // The unwrapped view must be an android.view.View, or the cast fails with
        // ClassCastException.
        adData.trackViews((View) wrapper.WrappedObject.unwrap(view), clickableViewMap, nonClickableViewMap);
    }

    @Override
    public final void onImpression() {
        Objects.requireNonNull(adData);
    }

    @Override
    public final void onClick(wrapper.ObjectWrapper wrappedView) {
        View view = (View) wrapper.WrappedObject.unwrap(wrappedView);
        Objects.requireNonNull(adData);
    }

    @Override
    public final List getImages() {
        // A null image list yields an empty list, never null. Otherwise the result keeps the input
        // order and holds one new ImageDescriptor per element, and each element must be a
        // NativeImage.
        List images = adData.images;
        List result = new ArrayList();
        if (images != null) {
            for (Object obj : images) {
                formats.NativeImage image = (formats.NativeImage) obj;
                result.add(new ImageDescriptor(image.getDrawable(), image.getScale(), image.getUri(), image.getWidth(), image.getHeight()));
            }
        }
        return result;
    }

    @Override
    public final double getRating() {
        Double doubleVal = adData.rating;
        // A missing rating is reported as -1.0. For example, a null field returns -1.0 and a
        // stored 4.5 returns 4.5.
        return doubleVal != null ? doubleVal : -1.0;
    }

    @Override
    public final void untrackView(wrapper.ObjectWrapper view) {
        adData.untrackView((View) wrapper.WrappedObject.unwrap(view));
    }

    @Override
    public final float getDuration() {
        Objects.requireNonNull(adData);
        return 0;
    }

    @Override
    public final float getAspectRatio() {
        Objects.requireNonNull(adData);
        return 0;
    }

    @Override
    public final float getCurrentTime() {
        Objects.requireNonNull(adData);
        return 0;
    }

    @Override
    public final Bundle getExtras() {
        return adData.extras;
    }

    @Override
    public final client.VideoControl getVideoControl() {
        api.VideoHandle videoOptions = adData.videoOptions;
        if (videoOptions != null) {
            // The controller is read while holding the handle's own lock. Without video options
            // the method returns null.
            synchronized (videoOptions.lock) {
                return videoOptions.controller;
            }
        }
        return null;
    }

    @Override
    public final wrapper.ObjectWrapper getMediaView() {
        View view = adData.mediaView;
        if (view != null) {
            // A null view stays null instead of becoming a wrapper around nothing, so callers can
            // test the result directly. getClickHandler and getAdChoicesContent follow the same
            // rule.
            return new wrapper.WrappedObject<>(view);
        } else {
            return null;
        }
    }

    @Override
    public final AttributionInfo getAttributionInfo() {
        return null;
    }

    @Override
    public final wrapper.ObjectWrapper getClickHandler() {
        Object overrideClickHandling = adData.clickHandler;
        if (overrideClickHandling != null) {
            return new wrapper.WrappedObject<>(overrideClickHandling);
        } else {
            return null;
        }
    }

    @Override
    public final boolean handlesClicks() {
        return adData.handlesClicks;
    }

    @Override
    public final String getBody() {
        return adData.body;
    }

    @Override
    public final String getStore() {
        return adData.store;
    }

    @Override
    public final String getHeadline() {
        return adData.headline;
    }

    @Override
    public final ImageInfo getIcon() {
        formats.NativeImage icon = adData.icon;
        if (icon != null) {
            // Built the same way as each element of getImages, copying the drawable, scale, URI,
            // width and height.
            return new ImageDescriptor(icon.getDrawable(), icon.getScale(), icon.getUri(), icon.getWidth(), icon.getHeight());
        } else {
            return null;
        }
    }

    @Override
    public final String getCallToAction() {
        return adData.callToAction;
    }

    @Override
    public final String getAdvertiser() {
        return adData.advertiser;
    }

    @Override
    public final boolean handlesImpressions() {
        return adData.handlesImpressions;
    }

    @Override
    public final wrapper.ObjectWrapper getAdChoicesContent() {
        View adChoicesContent = adData.adChoicesContent;
        if (adChoicesContent != null) {
            return new wrapper.WrappedObject<>(adChoicesContent);
        } else {
            return null;
        }
    }

    @Override
    public final String getPrice() {
        return adData.price;
    }
}
