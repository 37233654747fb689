package app.bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Sets the menu view's horizontal translation from the bar's translation for it.
 */
public class BottomAppBarMenuTranslateRunnable implements Runnable {
    public final boolean animate;
    public final ActionMenuView actionMenuView;
    public final int horizontalOffset;
    public final BottomAppBar bottomAppBar;
    
    public BottomAppBarMenuTranslateRunnable(
            BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int horizontalOffset, boolean fabAnimating) {
        this.bottomAppBar = bottomAppBar;
        this.actionMenuView = actionMenuView;
        this.horizontalOffset = horizontalOffset;
        this.animate = fabAnimating;
    }
    
    /**
     * The translation is computed when this runs, not at construction, so a posted run uses the
     * laid-out view.
     */
    @Override
    public void run() {
        this.actionMenuView.setTranslationX(bottomAppBar.getActionMenuViewTranslationX(this.actionMenuView, this.horizontalOffset, this.animate));
    }
}
