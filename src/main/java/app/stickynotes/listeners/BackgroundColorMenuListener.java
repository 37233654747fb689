/*
 * Applies the background color chosen from the popup that BackgroundColorButtonListener builds.
 * Each known item id selects a color resource, which is resolved through config's resources and
 * passed to the styler's setBackgroundColor. These ids return true, and any other id returns
 * false.
 */
package app.stickynotes.listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.quadatia.android.simplestickynotes.AppWidgetConfig;
import com.quadatia.android.simplestickynotes.R;

import app.compat.TextStyler;

public class BackgroundColorMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final AppWidgetConfig config;
    /**
     * Built by BackgroundColorButtonListener for the one popup this listener serves, over
     * config.textContent.
     */
    public final TextStyler styler;

    public BackgroundColorMenuListener(AppWidgetConfig config, TextStyler styler) {
        this.config = config;
        this.styler = styler;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            // The default entry maps to a transparent background rather than a solid color.
            case R.id.default_color:
                // getColor turns the resource id into a packed ARGB int before it reaches the
                // styler.
                styler.setBackgroundColor(config.getResources().getColor(R.color.bg_transparent));
                return true;
            case R.id.grey:
                styler.setBackgroundColor(config.getResources().getColor(R.color.bg_Grey));
                return true;
            case R.id.brown:
                styler.setBackgroundColor(config.getResources().getColor(R.color.bg_Brown));
                return true;
            case R.id.green:
                styler.setBackgroundColor(config.getResources().getColor(R.color.bg_Green));
                return true;
            case R.id.orange:
                styler.setBackgroundColor(config.getResources().getColor(R.color.bg_Orange));
                return true;
            case R.id.pink:
                styler.setBackgroundColor(config.getResources().getColor(R.color.bg_Pink));
                return true;
            case R.id.purple:
                styler.setBackgroundColor(config.getResources().getColor(R.color.bg_Purple));
                return true;
            case R.id.red:
                styler.setBackgroundColor(config.getResources().getColor(R.color.bg_Red));
                return true;
            case R.id.yellow:
                styler.setBackgroundColor(config.getResources().getColor(R.color.bg_Yellow));
                return true;
            case R.id.blue:
                styler.setBackgroundColor(config.getResources().getColor(R.color.bg_Blue));
                return true;
            // Returning false lets the popup treat any other item id as not consumed.
            default:
                return false;
        }
    }
}
