package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Counts the running animation on start and clears the bar's animator reference when it ends.
 */
public class BottomAppBarFabListener extends AnimatorListenerAdapter {
    
    public final BottomAppBar bottomAppBar;
    
    /**
     * Keeps the bar that both animation callbacks update.
     */
    public BottomAppBarFabListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }
    
    /**
     * Increments the bar's animation counter once per animation start.
     */
    @Override
    public void onAnimationStart(Animator animation) {
        bottomAppBar.animatingModeChangeCounter++;
    }
    
    /**
     * Ends the animation on the bar before clearing its mode animator.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        bottomAppBar.dispatchAnimationEnd();
        this.bottomAppBar.modeAnimator = null;
    }
}
