package app.stickynotes.listeners;

import android.view.View;

import com.quadatia.android.simplestickynotes.AppWidgetConfig;

import app.compat.TextStyler;

public class ItalicButtonListener implements View.OnClickListener {
    public final AppWidgetConfig config;

    public ItalicButtonListener(AppWidgetConfig config) {
        this.config = config;
    }

    @Override
    public void onClick(View v) {
        // The value 2 equals Typeface.ITALIC, and a new styler is made on each click.
        AppWidgetConfig config = this.config;
        new TextStyler(config.textContent, config).toggleStyle(false, 2, "Italic");
    }
}
