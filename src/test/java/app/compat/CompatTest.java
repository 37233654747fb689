/*
 * Checks the API-level helpers. The API 21 helper gives a cookie manager only when a WebView
 * package exists, returns a fixed dialog theme, builds a resource response from its arguments and
 * makes a session holding its inputs. A failing cookie manager is written to the error report file
 * and gives null. The API 24 helper judges multi-window mode from the window size against the
 * display, unless the shared settings say otherwise. DeferredAction either hands a request on or
 * calls a service's client, depending on its mode.
 */
package app.compat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ads.*;
import android.app.*;
import android.content.pm.PackageInfo;
import android.content.res.*;
import android.webkit.*;
import app.AppGlobals;
import config.FeatureFlags;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class CompatTest {
    Application app = RuntimeEnvironment.getApplication();

    /**
     * Shadow that makes every CookieManager.getInstance call throw, so the error path is reached.
     */
    @Implements(CookieManager.class)
    public static class FailingCookieManager {
        @Implementation
        protected static CookieManager getInstance() {
            throw new IllegalStateException("no provider");
        }
    }

    @Test
    public void api21GivesCookieManagerThemeResponseAndSession() {
        WebViewCompatApi21 compat = new WebViewCompatApi21();
        ShadowWebView.setCurrentWebViewPackage(new PackageInfo());
        assertNotNull(compat.getCookieManager(app));
        // With no WebView package, the helper returns null instead of a manager.
        ShadowWebView.setCurrentWebViewPackage(null);
        assertNull(compat.getCookieManager(app));
        assertEquals(android.R.style.Theme_Material_Dialog_Alert, compat.getDialogTheme());
        Map<String, String> headers = Map.of("k", "v");
        InputStream data = new ByteArrayInputStream(new byte[1]);
        WebResourceResponse r = compat.createResourceResponse("text/html", "utf-8", 404, "Gone", headers, data);
        assertEquals("text/html", r.getMimeType());
        assertEquals("utf-8", r.getEncoding());
        assertEquals(404, r.getStatusCode());
        assertEquals("Gone", r.getReasonPhrase());
        assertEquals(headers, r.getResponseHeaders());
        assertSame(data, r.getData());
        ResourceRequest req = new ResourceRequest();
        ResourceContext ctx = new ResourceContext();
        ProxyResourceSession s = (ProxyResourceSession) compat.createSession(req, ctx, true);
        assertSame(req, s.request);
        assertSame(ctx, s.resourceContext);
        assertTrue(s.isMainFrameProxyEnabled);
    }

    @Test
    @Config(shadows = FailingCookieManager.class)
    public void failingCookieManagerIsReportedAndGivesNull() throws Exception {
        ShadowWebView.setCurrentWebViewPackage(new PackageInfo());
        // The reporter writes to a file in the app's files dir, prefixing each line with the
        // version string given here.
        AppGlobals.instance.errorReporter = new ErrorReporter(app, "v7");
        assertNull(new WebViewCompatApi21().getCookieManager(app));
        String reports = new String(Files.readAllBytes(new File(app.getFilesDir(), CrashReporterFactory.FILE_NAME).toPath()));
        assertTrue(reports.startsWith("v7 ApiLevelUtil.getCookieManager: java.lang.IllegalStateException: no provider"));
    }

    @Test
    public void api24MultiWindowFollowsSettingsAndWindowSize() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        Resources res = a.getResources();
        var dm = res.getDisplayMetrics();
        // Full-screen height is the display height less the status bar, so the config must
        // subtract the bar to match.
        int bar = res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"));
        Configuration full = new Configuration();
        full.screenWidthDp = Math.round(dm.widthPixels / dm.density);
        // 5 dp short of full screen: within the default tolerance
        full.screenHeightDp = Math.round((dm.heightPixels - bar) / dm.density) - 5;
        Configuration half = new Configuration(full);
        half.screenWidthDp /= 2;
        // The activity itself reports multi-window, so the false result below comes from the size
        // check, not from this flag.
        shadowOf(a).setInMultiWindowMode(true);
        WebViewCompatApi24 compat = new WebViewCompatApi24();
        Map<ConfigKeys, Object> settings = FeatureFlags.instance.settings;
        try {
            assertFalse(compat.isInMultiWindowMode(a, full));
            // Half the width is far from full screen, so it counts as multi-window.
            assertTrue(compat.isInMultiWindowMode(a, half));
            half = new Configuration(full);
            half.screenHeightDp -= 10; // 15 dp short: outside the 10 dp tolerance
            assertTrue(compat.isInMultiWindowMode(a, half));
            settings.put(ConfigKeys.USE_SYSTEM_MULTI_WINDOW_MODE, true);
            // With the system setting on, the activity's own flag decides, so even the full-size
            // config is multi-window.
            assertTrue(compat.isInMultiWindowMode(a, full));
            settings.put(ConfigKeys.MULTI_WINDOW_CHECK_ENABLED, false);
            // Turning the check off gives false even for a config that fails the size test.
            assertFalse(compat.isInMultiWindowMode(a, half));
        } finally {
            // The settings map is shared, so every key goes back to its default, even after a
            // failure.
            for (ConfigKeys key : ConfigKeys.values()) {
                settings.put(key, key.defaultValue);
            }
        }
    }

    @Test
    public void deferredActionHandsOnRequestOrDisconnectsClient() {
        List<Object> handled = new ArrayList<>();
        AppGlobals.instance.requestHandler = handled::add;
        RequestHolder holder = new RequestHolder();
        holder.request = "request";
        new DeferredAction(holder, 0).run();
        assertEquals(List.of("request"), handled);
        // With no holder, mode 0 throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new DeferredAction(null, 0).run());
        ServiceHolder service = new ServiceHolder();
        // Mode 1 runs while the service has no client and must not throw.
        new DeferredAction(service, 1).run();
        int[] disconnects = {0};
        service.client = () -> disconnects[0]++;
        new DeferredAction(service, 2).run();
        // Mode 2 calls the client exactly once.
        assertEquals(1, disconnects[0]);
    }
}
