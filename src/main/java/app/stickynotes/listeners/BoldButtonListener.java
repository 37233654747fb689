/*
 * Toggles bold on the note text. Each click builds a TextStyler over config.textContent and calls
 * toggleStyle with false, Typeface.BOLD and the label "Bold".
 */
package app.stickynotes.listeners;

import android.graphics.Typeface;
import android.view.View;

import com.quadatia.android.simplestickynotes.AppWidgetConfig;

import app.compat.TextStyler;

public class BoldButtonListener implements View.OnClickListener {
    public final AppWidgetConfig config;

    public BoldButtonListener(AppWidgetConfig config) {
        this.config = config;
    }

    @Override
    public void onClick(View v) {
        // A new styler is made on each click.
        new TextStyler(config.textContent, config).toggleStyle(false, Typeface.BOLD, "Bold");
    }
}
