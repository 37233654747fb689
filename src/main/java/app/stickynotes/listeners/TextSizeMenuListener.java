/*
 * Opens the text size popup. Each click builds a TextStyler over config.textContent and anchors a
 * PopupMenu on the view found by id text_size in config. Item picks are handled inline by passing
 * a fixed size to setTextSize.
 */
package app.stickynotes.listeners;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.quadatia.android.simplestickynotes.AppWidgetConfig;
import com.quadatia.android.simplestickynotes.R;

import app.compat.TextStyler;

public class TextSizeMenuListener implements View.OnClickListener {
    public final AppWidgetConfig config;

    public TextSizeMenuListener(AppWidgetConfig config) {
        this.config = config;
    }

    @Override
    public void onClick(View v) {
        final TextStyler styler = new TextStyler(config.textContent, config);
        final PopupMenu popupMenu = new PopupMenu(config, config.findViewById(R.id.text_size));
        popupMenu.getMenuInflater().inflate(R.menu.text_size_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    // Sizes by item: default 18, small 14, sub heading 22, heading 28. The default
                    // of 18 matches the "Medium" size in NoteStyleApplyListener.
                    case R.id.default_size:
                        styler.setTextSize(18);
                        return true;
                    case R.id.small_text:
                        styler.setTextSize(14);
                        return true;
                    case R.id.sub_heading:
                        styler.setTextSize(22);
                        return true;
                    case R.id.heading:
                        styler.setTextSize(28);
                        return true;
                    // Other ids return false, so the click is not consumed.
                    default:
                        return false;
                }
            }
        });
        popupMenu.show();
    }
}
