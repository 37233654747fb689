/*
 * Abstract contract a native ad implements: text, image, rating and video getters plus view
 * tracking and click and impression hooks, with views and delegates passed as
 * wrapper.ObjectWrapper values that implementers unwrap themselves.
 */
package ads;

import android.os.Bundle;

import java.util.List;

/**
 * The view of a native ad that the ad code reads: its texts, images, video and the views it
 * tracks, passed as wrapped delegates.
 */
public abstract class NativeMapperBase {
    /**
     * Each argument is wrapped; a WrappedObject gives its object back through
     * WrappedObject.unwrap, and any other wrapper makes that cast throw.
     */
    public abstract void trackViews(wrapper.ObjectWrapper view, wrapper.ObjectWrapper clickableViews, wrapper.ObjectWrapper nonClickableViews);

    public abstract void onImpression();

    public abstract void onClick(wrapper.ObjectWrapper view);

    /**
     * A raw List, so the element type is not checked at compile time.
     */
    public abstract List getImages();

    public abstract double getRating();

    public abstract void untrackView(wrapper.ObjectWrapper view);

    public abstract float getDuration();

    public abstract float getAspectRatio();

    public abstract float getCurrentTime();

    public abstract Bundle getExtras();

    public abstract client.VideoControl getVideoControl();

    public abstract wrapper.ObjectWrapper getMediaView();

    public abstract AttributionInfo getAttributionInfo();

    public abstract wrapper.ObjectWrapper getClickHandler();

    public abstract boolean handlesClicks();

    public abstract String getBody();

    public abstract String getStore();

    public abstract String getHeadline();

    public abstract ImageInfo getIcon();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract boolean handlesImpressions();

    public abstract wrapper.ObjectWrapper getAdChoicesContent();

    public abstract String getPrice();
}
