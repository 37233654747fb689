/*
 * Checks how the wrapper exposes the mapper's ad content. Text and numbers pass straight through,
 * images become ImageDescriptor copies, and views and the click handler come back inside
 * WrappedObject. Absent values give null, an empty list or -1.0. The tests also check that the
 * video controller is read under the handle's lock, and that tracking calls unwrap their arguments
 * before they reach the mapper.
 */
package ads;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.VideoHandle;
import client.VideoControl;
import formats.NativeImage;
import mediation.AdContentMapper;
import wrapper.WrappedObject;

@RunWith(RobolectricTestRunner.class)
public class NativeAdWrapperTest {
    /**
     * Records every argument the stub mapper gets from trackViews and untrackView, in call order.
     */
    private final List<Object> tracked = new ArrayList<>();
    private final AdContentMapper ad = new AdContentMapper() {
        public void trackViews(View view, HashMap clickable, HashMap nonClickable) {
            tracked.addAll(Arrays.asList(view, clickable, nonClickable));
        }

        public void untrackView(View view) {
            tracked.add(view);
        }
    };
    private final NativeAdWrapper wrapper = new NativeAdWrapper(ad);
    private final View view = new View(RuntimeEnvironment.getApplication());

    /**
     * Builds a stub image with scale fixed at 1.5 and height twice its width, so assertImage can
     * check all five fields from three inputs.
     */
    private static NativeImage image(Drawable d, Uri u, int size) {
        return new NativeImage() {
            public Drawable getDrawable() { return d; }
            public double getScale() { return 1.5; }
            public Uri getUri() { return u; }
            public int getWidth() { return size; }
            public int getHeight() { return size * 2; }
        };
    }

    /**
     * The descriptor must carry the image's drawable, scale, uri, width and height unchanged.
     */
    private static void assertImage(Drawable d, Uri u, int size, Object info) {
        ImageDescriptor i = (ImageDescriptor) info;
        assertEquals(Arrays.asList(d, 1.5, u, size, size * 2), Arrays.asList(i.drawable, i.scale, i.uri, i.width, i.height));
    }

    @Test
    public void mapsContent() {
        ad.headline = "h"; ad.body = "b"; ad.callToAction = "c"; ad.advertiser = "a"; ad.store = "s"; ad.price = "p";
        ad.rating = 4.5; ad.extras = new Bundle(); ad.handlesClicks = true;
        ad.mediaView = ad.adChoicesContent = view; ad.clickHandler = "click";
        Drawable d = new ColorDrawable();
        Uri u = Uri.parse("a:i");
        ad.icon = image(d, u, 10);
        ad.images = Arrays.asList(image(d, null, 3));
        assertEquals(Arrays.asList("h", "b", "c", "a", "s", "p"), Arrays.asList(wrapper.getHeadline(),
                wrapper.getBody(), wrapper.getCallToAction(), wrapper.getAdvertiser(), wrapper.getStore(), wrapper.getPrice()));
        assertEquals(4.5, wrapper.getRating(), 0);
        assertSame(ad.extras, wrapper.getExtras());
        assertImage(d, u, 10, wrapper.getIcon());
        assertImage(d, null, 3, wrapper.getImages().get(0));
        assertSame(view, WrappedObject.unwrap(wrapper.getMediaView()));
        assertEquals("click", WrappedObject.unwrap(wrapper.getClickHandler()));
        assertTrue(wrapper.handlesClicks());
        // Only handlesClicks was set, so impressions stay unhandled.
        assertFalse(wrapper.handlesImpressions());
        assertSame(view, WrappedObject.unwrap(wrapper.getAdChoicesContent()));
    }

    @Test
    public void absentContent() {
        // An unset rating comes back as -1.0, not zero.
        assertEquals(-1.0, wrapper.getRating(), 0);
        assertTrue(wrapper.getImages().isEmpty());
        assertNull(wrapper.getIcon());
        assertNull(wrapper.getMediaView());
        assertNull(wrapper.getClickHandler());
        assertNull(wrapper.getAdChoicesContent());
        assertNull(wrapper.getVideoControl());
    }

    @Test(timeout = 10000)
    public void readsVideoControlUnderLock() throws Exception {
        VideoHandle handle = ad.videoOptions = new VideoHandle();
        Object[] read = new Object[1];
        // The reader can only finish once it gets the handle's lock, which the test is holding.
        Thread reader = new Thread(() -> read[0] = wrapper.getVideoControl());
        synchronized (handle.lock) {
            reader.start();
            // Spin until the reader is blocked on the lock, so the controller is set while the
            // reader waits; the timeout stops a hang if it never blocks.
            while (reader.getState() != Thread.State.BLOCKED) {
                Thread.yield();
            }
            handle.controller = new VideoControl() {};
        }
        reader.join();
        // The reader must see the controller that was set under the lock, not the earlier null.
        assertSame(handle.controller, read[0]);
    }

    @Test
    public void tracksUnwrappedViews() {
        HashMap<String, View> clickable = new HashMap<>(Collections.singletonMap("k", view));
        HashMap<String, View> nonClickable = new HashMap<>();
        wrapper.trackViews(new WrappedObject<>(view), new WrappedObject<>(clickable), new WrappedObject<>(nonClickable));
        wrapper.untrackView(new WrappedObject<>(view));
        // onClick adds nothing to the list, so it holds only the four tracked arguments.
        wrapper.onClick(new WrappedObject<>(view));
        assertEquals(Arrays.asList(view, clickable, nonClickable, view), tracked);
    }
}
