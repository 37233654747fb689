package mediation;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;
import java.util.List;

/**
 * The content of a native ad from a mediated network, and the view tracking that network does.
 */
public abstract class AdContentMapper {
    public List images;
    public Double rating;
    public Bundle extras;
    public api.VideoHandle videoOptions;
    public View mediaView;
    public Object clickHandler;
    public boolean handlesClicks;
    public String body;
    public String store;
    public String headline;
    public formats.NativeImage icon;
    public String callToAction;
    public String advertiser;
    public boolean handlesImpressions;
    public View adChoicesContent;
    public String price;

    public abstract void trackViews(View view, HashMap clickableViews, HashMap nonClickableViews);

    public abstract void untrackView(View view);
}
