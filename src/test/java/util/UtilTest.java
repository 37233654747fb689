/*
 * Tests the static helpers in CommonUtils: clamping, hex conversion, array search and finding a
 * toolbar title by its text. It also tests PackageHelper's package lookups and the two instant-app
 * checks against Robolectric's package manager. markInstant sets the instant flag on the app's
 * stored package info. CommonUtils.appContext is static, so tests that depend on it clear it
 * first.
 */
package util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static util.CommonUtils.*;

import android.app.Application;
import android.content.*;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Process;
import android.widget.*;
import androidx.appcompat.widget.Toolbar;
import com.quadatia.android.simplestickynotes.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowBinder;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance per test, so each test gets its own helper.
     */
    PackageHelper helper = new PackageHelper(app);

    void markInstant() {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.privateFlags |= ApplicationInfo.PRIVATE_FLAG_INSTANT;
    }

    @Test
    public void clampHexAndContains() {
        // The value is bounded by the inclusive range 0..5: 9 gives 5, -3 gives 0, and 3 is
        // unchanged.
        assertEquals(5, clamp(9, 0, 5));
        assertEquals(0, clamp(-3, 0, 5));
        assertEquals(3, clamp(3, 0, 5));
        byte[] bytes = {0, -1, 16, 127};
        // Each byte becomes two lower-case digits: -1 gives "ff", 16 gives "10".
        assertEquals("00ff107f", toHex(bytes));
        // Parsing accepts mixed case; an odd-length string such as "abc" is rejected.
        assertArrayEquals(bytes, hexToBytes("00FF107f"));
        assertThrows(IllegalArgumentException.class, () -> hexToBytes("abc"));
        assertTrue(containsInt(new int[] {1, 2}, 2));
        assertFalse(containsInt(new int[] {1, 2}, 3));
        assertTrue(containsObject(new Object[] {"a", null}, null));
        // A distinct String with equal content matches, so the check uses equals, not identity.
        assertTrue(containsObject(new Object[] {new String("b")}, "b"));
        assertFalse(containsObject(new Object[] {"a"}, null));
        // null only matches a null element, and a null array gives false instead of throwing.
        assertFalse(containsObject(null, "a"));
    }

    @Test
    public void findTextViewSearchesDirectChildrenOnly() {
        Toolbar bar = new Toolbar(app);
        LinearLayout nested = new LinearLayout(app);
        TextView inner = new TextView(app), title = new TextView(app);
        inner.setText("Inner");
        title.setText("Title");
        nested.addView(inner);
        bar.addView(nested);
        bar.addView(title);
        assertSame(title, findTextView(bar, "Title"));
        // Only direct children of the bar are checked, so the nested "Inner" is not found.
        assertNull(findTextView(bar, "Inner"));
    }

    @Test
    public void isInstantAppCachesPerApplicationContext() {
        CommonUtils.appContext = null;
        assertFalse(isInstantApp(app));
        markInstant();
        // Still false after marking, because the result was kept for this application context.
        assertFalse(isInstantApp(app));
        // A context that returns itself as its application context differs from the cached one, so
        // the flag is read again.
        Context other = new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return this;
            }
        };
        assertTrue(isInstantApp(other));
    }

    @Test
    public void packageHelperReadsInstalledPackageAndRejectsUnknown() throws Exception {
        String own = app.getPackageName();
        assertEquals(own, helper.getApplicationInfo(own, 0).packageName);
        assertEquals(app.getString(R.string.app_name), helper.getApplicationLabel(own).toString());
        assertEquals(own, helper.getPackageInfo(own, 0).packageName);
        // Unknown package names throw NameNotFoundException; they do not return null.
        assertThrows(NameNotFoundException.class, () -> helper.getApplicationLabel("no.such"));
        assertThrows(NameNotFoundException.class, () -> helper.getPackageInfo("no.such", 0));
    }

    @Test
    public void isInstantAppChecksOwnAppOrCallingPackage() {
        CommonUtils.appContext = null;
        assertFalse(helper.isInstantApp());
        markInstant();
        // Maps uid 4242 to this app, so a caller with that uid resolves to the now-instant
        // package.
        shadowOf(app.getPackageManager()).setNameForUid(4242, app.getPackageName());
        try {
            ShadowBinder.setCallingUid(4242);
            assertTrue(helper.isInstantApp());
            ShadowBinder.setCallingUid(4343);
            // Uid 4343 has no name in the package manager, so it is not instant.
            assertFalse(helper.isInstantApp());
        } finally {
            // Restores the real calling uid even if an assertion fails, so later tests are not
            // affected.
            ShadowBinder.setCallingUid(Process.myUid());
        }
    }
}
