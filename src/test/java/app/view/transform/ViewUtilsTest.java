/*
 * Checks the view helpers at each API level: bounds, matrix transforms, transition alpha and
 * visibility. It also checks that the base visibility path keeps the view's other flags, and tests
 * the static codec-string and requireSet helpers and releaseObject.
 */
package app.view.transform;

import static app.view.transform.ViewUtilsBase.*;
import static org.junit.Assert.*;

import android.graphics.Matrix;
import android.view.View;
import ads.Destroyable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {
    @Test
    public void api29TransformsAndSetsViewState() {
        View v = new View(RuntimeEnvironment.getApplication());
        ViewUtilsApi29 utils = new ViewUtilsApi29();
        utils.setLeftTopRightBottom(v, 10, 20, 50, 60);
        assertEquals(40, v.getWidth());
        Matrix m = new Matrix();
        utils.transformMatrixToGlobal(v, m);
        float[] p = {1, 2};
        m.mapPoints(p);
        // A view at left 10, top 20 with no parent gives a plain offset, so (1, 2) maps to (11,
        // 22).
        assertArrayEquals(new float[] {11, 22}, p, 0f);
        utils.transformMatrixToLocal(v, m);
        // Applying the local transform to the global one undoes it and leaves the identity.
        assertTrue(m.isIdentity());
        utils.setTransitionAlpha(v, 0.5f);
        assertEquals(0.5f, utils.getTransitionAlpha(v), 0f);
        utils.setTransitionVisibility(v, View.INVISIBLE);
        assertEquals(View.INVISIBLE, v.getVisibility());
    }

    @Test
    public void api21ChainAndReflectionKeepOtherFlags() {
        View v = new View(RuntimeEnvironment.getApplication());
        v.setEnabled(false);
        ViewUtilsVisibilityApi21 utils = new ViewUtilsVisibilityApi21();
        // Bounds 1, 2, 3, 5 give a height of 5 - 2 = 3.
        utils.setLeftTopRightBottom(v, 1, 2, 3, 5);
        assertEquals(3, v.getHeight());
        utils.setTransitionVisibility(v, View.GONE);
        assertEquals(View.GONE, v.getVisibility());
        new ViewUtilsBase().setTransitionVisibility(v, View.INVISIBLE);
        assertEquals(View.INVISIBLE, v.getVisibility());
        // The view stays disabled, so the visibility change left the other flag bits alone.
        assertFalse(v.isEnabled());
    }

    @Test
    public void codecStringsRequireSetAndRelease() {
        // Each value becomes two upper-case hex digits: 100 is 64, 0 is 00 and 31 is 1F.
        assertEquals("avc1.64001F", avcCodecString(100, 0, 31));
        // Profile space 1 adds the A prefix and the high tier gives H; trailing zero constraint
        // bytes are dropped, so only B0 remains.
        assertEquals("hvc1.A1.6.H93.B0", hevcCodecString(1, true, 1, 6, new int[] {0xB0, 0, 0, 0, 0, 0}, 93));
        // Profile space 0 adds no prefix and the low tier gives L; a leading zero byte is kept as
        // 00 before 90.
        assertEquals("hvc1.2.4.L120.00.90", hevcCodecString(0, false, 2, 4, new int[] {0, 0x90, 0, 0, 0, 0}, 120));
        // All-zero constraint bytes add no trailing part.
        assertEquals("hvc1.1.6.L93", hevcCodecString(0, false, 1, 6, new int[6], 93));
        Exception e = assertThrows(IllegalStateException.class, () -> requireSet(null, String.class));
        assertEquals("java.lang.String must be set", e.getMessage());
        requireSet("set", String.class);
        boolean[] destroyed = {false};
        // releaseObject runs the Destroyable's single method.
        new ViewUtilsBase().releaseObject((Destroyable) () -> destroyed[0] = true);
        assertTrue(destroyed[0]);
    }
}
