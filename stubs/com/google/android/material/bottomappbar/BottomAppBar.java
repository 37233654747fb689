// Stand-in for the Material library's BottomAppBar: only the members this app calls.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public class BottomAppBar extends Toolbar {
    /** Number of bar animations running. */
    public int animatingModeChangeCounter;
    /** Menu resource waiting to be shown once the running animation ends; 0 for none. */
    public int pendingMenuResId;
    /** The running fab animators, null when none runs. */
    public Animator modeAnimator;
    public Animator menuAnimator;

    private final Menu menu;

    public BottomAppBar(Context context) {
        this(context, null);
    }

    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
    }

    /** An animation of the bar ended. */
    public void dispatchAnimationEnd() {
        animatingModeChangeCounter--;
    }

    public Menu getMenu() {
        return menu;
    }

    /** Adds the menu resource's items to the menu. */
    public void inflateMenu(int menuRes) {
        new MenuInflater(getContext()).inflate(menuRes, menu);
    }

    /**
     * The menu view's x translation: while the fab animates the menu moves by the offset (given
     * for a left-to-right layout, mirrored in a right-to-left one); otherwise it stays at 0.
     */
    public float getActionMenuViewTranslationX(ActionMenuView actionMenuView, int horizontalOffset, boolean fabAnimating) {
        if (!fabAnimating) {
            return 0;
        }
        return actionMenuView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? -horizontalOffset : horizontalOffset;
    }
}
