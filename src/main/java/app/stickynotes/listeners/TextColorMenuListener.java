/*
 * Applies the text color chosen from the popup that TextColorButtonListener builds. Each known
 * item id selects a color resource, which is resolved through config's resources and passed to the
 * styler's setTextColor. Known ids return true, and any other id returns false.
 */
package app.stickynotes.listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.quadatia.android.simplestickynotes.AppWidgetConfig;
import com.quadatia.android.simplestickynotes.R;

import app.compat.TextStyler;

public class TextColorMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final AppWidgetConfig config;
    /**
     * Built by TextColorButtonListener for the popup this listener serves, over
     * config.textContent.
     */
    public final TextStyler styler;

    public TextColorMenuListener(AppWidgetConfig config, TextStyler styler) {
        this.config = config;
        this.styler = styler;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // These item ids also appear in BackgroundColorMenuListener, so renaming one in a menu
        // affects both switches.
        switch (item.getItemId()) {
            // The default entry maps to black.
            case R.id.default_color:
                styler.setTextColor(config.getResources().getColor(R.color.black));
                return true;
            case R.id.grey:
                styler.setTextColor(config.getResources().getColor(R.color.Grey));
                return true;
            case R.id.brown:
                styler.setTextColor(config.getResources().getColor(R.color.Brown));
                return true;
            case R.id.green:
                styler.setTextColor(config.getResources().getColor(R.color.Green));
                return true;
            case R.id.orange:
                styler.setTextColor(config.getResources().getColor(R.color.Orange));
                return true;
            case R.id.pink:
                styler.setTextColor(config.getResources().getColor(R.color.Pink));
                return true;
            case R.id.purple:
                styler.setTextColor(config.getResources().getColor(R.color.Purple));
                return true;
            case R.id.red:
                styler.setTextColor(config.getResources().getColor(R.color.Red));
                return true;
            // The yellow entry uses the colorPrimary resource rather than a yellow-named one.
            case R.id.yellow:
                styler.setTextColor(config.getResources().getColor(R.color.colorPrimary));
                return true;
            case R.id.blue:
                styler.setTextColor(config.getResources().getColor(R.color.Blue));
                return true;
            // false leaves unknown ids unconsumed.
            default:
                return false;
        }
    }
}
