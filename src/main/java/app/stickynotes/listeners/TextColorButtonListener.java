/*
 * Opens the text color popup. Each click builds a TextStyler over config.textContent and a
 * PopupMenu anchored on config.textColorButton, inflates the color picker menu, and hands item
 * picks to TextColorMenuListener with that styler. Unlike the background popup, icons are not
 * forced on.
 */
package app.stickynotes.listeners;

import android.view.View;
import android.widget.PopupMenu;

import com.quadatia.android.simplestickynotes.AppWidgetConfig;
import com.quadatia.android.simplestickynotes.R;

import app.compat.TextStyler;

public class TextColorButtonListener implements View.OnClickListener {
    public final AppWidgetConfig config;

    public TextColorButtonListener(AppWidgetConfig config) {
        this.config = config;
    }

    @Override
    public void onClick(View v) {
        final TextStyler styler = new TextStyler(config.textContent, config);
        final PopupMenu popupMenu = new PopupMenu(config, config.textColorButton);
        popupMenu.getMenuInflater().inflate(R.menu.color_picker_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new TextColorMenuListener(config, styler));
        popupMenu.show();
    }

}
