/*
 * Checks the bottom bar's animation listeners. The fab listeners count running animations and each
 * clears its own animator. The menu listener swaps in a waiting menu and moves the menu view, and
 * does neither after a cancel.
 */
package app.bottombar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Looper;
import androidx.appcompat.widget.ActionMenuView;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.quadatia.android.simplestickynotes.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class BottomAppBarListenersTest {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    BottomAppBar bar = new BottomAppBar(activity);
    ActionMenuView menuView = new ActionMenuView(activity);

    @Test
    public void fabListenersCountAnimationsAndClearTheirAnimator() {
        ValueAnimator a = new ValueAnimator();
        // One animator sits in both slots, which shows that each listener clears only its own
        // field.
        bar.modeAnimator = a;
        bar.menuAnimator = a;
        BottomAppBarFabListener first = new BottomAppBarFabListener(bar);
        BottomAppBarFabAnimListener second = new BottomAppBarFabAnimListener(bar);
        first.onAnimationStart(a);
        second.onAnimationStart(a);
        assertEquals(2, bar.animatingModeChangeCounter);
        first.onAnimationEnd(a);
        assertEquals(1, bar.animatingModeChangeCounter);
        // The fab listener clears modeAnimator but leaves menuAnimator.
        assertNull(bar.modeAnimator);
        assertSame(a, bar.menuAnimator);
        second.onAnimationEnd(a);
        assertEquals(0, bar.animatingModeChangeCounter);
        assertNull(bar.menuAnimator);
    }

    @Test
    public void menuListenerReplacesWaitingMenuAndPostsTranslation() {
        // Attaching the menu view lets its posted translation run when the main looper idles.
        activity.setContentView(menuView);
        bar.getMenu().add("old");
        bar.pendingMenuResId = R.menu.text_size_menu;
        new BottomAppBarMenuAnimListener(bar, menuView, 30, true).onAnimationEnd(null);
        assertEquals(0, bar.pendingMenuResId);
        // The old item is gone, the waiting menu's items have replaced it and the waiting id is
        // reset to 0.
        assertEquals(4, bar.getMenu().size());
        // With a waiting menu the translation is posted, not applied at once.
        assertEquals(0f, menuView.getTranslationX(), 0f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30f, menuView.getTranslationX(), 0f);
    }

    @Test
    public void menuListenerTranslatesAtOnceWithoutWaitingMenuAndNotWhenCancelled() {
        bar.getMenu().add("kept");
        // With no waiting menu, the translation is applied during onAnimationEnd and the menu is
        // left alone.
        new BottomAppBarMenuAnimListener(bar, menuView, 30, true).onAnimationEnd(null);
        assertEquals(30f, menuView.getTranslationX(), 0f);
        assertEquals(1, bar.getMenu().size());
        bar.pendingMenuResId = R.menu.text_size_menu;
        BottomAppBarMenuAnimListener cancelled = new BottomAppBarMenuAnimListener(bar, menuView, 0, true);
        // After a cancel, the end call neither inflates the waiting menu nor clears its id.
        cancelled.onAnimationCancel(null);
        cancelled.onAnimationEnd(null);
        assertEquals(R.menu.text_size_menu, bar.pendingMenuResId);
        assertEquals(1, bar.getMenu().size());
    }
}
