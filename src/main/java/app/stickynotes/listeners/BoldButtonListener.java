package app.stickynotes.listeners;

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
        // The value 1 equals Typeface.BOLD, and a new styler is made on each click.
        AppWidgetConfig config = this.config;
        new TextStyler(config.textContent, config).toggleStyle(false, 1, "Bold");
    }
}
