/*
 * Applies the note style chosen in the dialog when the bound view is clicked. It reads the color
 * name and the text size name that the picker listeners stored in config. Each known name maps to
 * a color resource id or a size in dip, which is stored back in config and applied to parentLayout
 * or textContent. The dialog is then dismissed. A name that matches no case leaves the previous
 * value and the view unchanged.
 */
package app.stickynotes.listeners;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import com.quadatia.android.simplestickynotes.AppWidgetConfig;
import com.quadatia.android.simplestickynotes.R;

import java.util.Objects;

public class NoteStyleApplyListener implements View.OnClickListener {
    public final AppWidgetConfig config;
    public final Dialog dialog;

    public NoteStyleApplyListener(AppWidgetConfig config, Dialog dialog) {
        this.config = config;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // A switch on a String throws NullPointerException when the value is null, so
        // selected_color_name must be set before this click.
        String colorName = this.config.selected_color_name;
        switch (colorName) {
            case "Yellow":
                // config.selected_color holds the resource id, and the resolved color value is only used
                // for the background.
                config.selected_color = R.color.lightYellow;
                config.parentLayout.setBackgroundColor(config.getResources().getColor(config.selected_color));
                break;
            case "Blue":
                config.selected_color = R.color.lightBlue;
                config.parentLayout.setBackgroundColor(config.getResources().getColor(config.selected_color));
                break;
            case "Pink":
                config.selected_color = R.color.lightPink;
                config.parentLayout.setBackgroundColor(config.getResources().getColor(config.selected_color));
                break;
            case "Green":
                config.selected_color = R.color.lightGreen;
                config.parentLayout.setBackgroundColor(config.getResources().getColor(config.selected_color));
                break;
            case "White":
                config.selected_color = R.color.white;
                config.parentLayout.setBackgroundColor(config.getResources().getColor(config.selected_color));
                break;
        }

        // selected_text_size_name must also be non-null for the switch below.
        String textSizeName = config.selected_text_size_name;
        switch (textSizeName) {
            case "Small":
                config.selected_text_size = 14;
                // COMPLEX_UNIT_DIP scales by screen density: 14 on a density of 2.0 gives 28
                // pixels.
                config.textContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, config.selected_text_size);
                break;
            case "Medium":
                config.selected_text_size = 18;
                config.textContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, config.selected_text_size);
                break;
            case "Large":
                config.selected_text_size = 24;
                config.textContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, config.selected_text_size);
                break;
        }

        // requireNonNull throws if the dialog has no window at this point.
        dialog.dismiss();
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
}
