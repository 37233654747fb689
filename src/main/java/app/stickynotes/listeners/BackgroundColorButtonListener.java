/*
 * Opens the background color popup. Each click builds a fresh TextStyler over config.textContent
 * and a PopupMenu anchored on config.bgColorButton, inflates the background color menu into it,
 * and hands item picks to BackgroundColorMenuListener with that styler.
 */
package app.stickynotes.listeners;

import android.os.Build;
import android.view.View;
import android.widget.PopupMenu;

import com.quadatia.android.simplestickynotes.AppWidgetConfig;
import com.quadatia.android.simplestickynotes.R;

import app.compat.TextStyler;

public class BackgroundColorButtonListener implements View.OnClickListener {
    public final AppWidgetConfig config;

    public BackgroundColorButtonListener(AppWidgetConfig config) {
        this.config = config;
    }

    @Override
    public void onClick(View v) {
        final TextStyler styler = new TextStyler(config.textContent, config);
        final PopupMenu popupMenu = new PopupMenu(config, config.bgColorButton);
        popupMenu.getMenuInflater().inflate(R.menu.background_color_menu, popupMenu.getMenu());
        // setForceShowIcon exists only from API 29, so older devices show the popup without forced
        // icons.
        if (Build.VERSION.SDK_INT >= 29) {
            popupMenu.setForceShowIcon(true);
        }
        popupMenu.setOnMenuItemClickListener(new BackgroundColorMenuListener(config, styler));
        popupMenu.show();
    }
}
