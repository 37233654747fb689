package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * If the animation is canceled, the action will not be executed, see: {@link
 * #onAnimationCancel(Animator)}.
 */
public class BottomAppBarMenuAnimListener extends AnimatorListenerAdapter {
    public boolean cancelled;
    
    public final boolean animate;
    public final ActionMenuView actionMenuView;
    public final int horizontalOffset;
    public final BottomAppBar bottomAppBar;
    
    /**
     * Animator calls onAnimationEnd after onAnimationCancel, so this flag is what makes the end
     * handler do nothing.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }
    
    public BottomAppBarMenuAnimListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView,
                                        int horizontalOffset, boolean animate) {
        this.bottomAppBar = bottomAppBar;
        this.actionMenuView = actionMenuView;
        this.horizontalOffset = horizontalOffset;
        this.animate = animate;
    }
    
    @Override
    public void onAnimationEnd(Animator animation) {
        if (!this.cancelled) {
            // Read before the pending menu is reset below, because that reset would make it zero.
            boolean shouldAnimateIn = bottomAppBar.pendingMenuResId != 0;
            int existingMenuResId = bottomAppBar.pendingMenuResId;
            // The pending menu is reset before the menu is cleared and inflated from the saved id. A
            // repeated end callback then sees zero and skips this block.
            if (existingMenuResId != 0) {
                bottomAppBar.pendingMenuResId = 0;
                bottomAppBar.getMenu().clear();
                bottomAppBar.inflateMenu(existingMenuResId);
            }
            BottomAppBarMenuTranslateRunnable translateRunnable = new BottomAppBarMenuTranslateRunnable(
                    this.bottomAppBar, actionMenuView, this.horizontalOffset, this.animate);
            // A freshly inflated menu is translated only after it has been laid out
            if (shouldAnimateIn) {
                actionMenuView.post(translateRunnable);
            } else {
                translateRunnable.run();
            }
        }
    }
}
