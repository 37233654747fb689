package app.stickynotes.listeners;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import com.quadatia.android.simplestickynotes.AppWidgetConfig;
import com.quadatia.android.simplestickynotes.R;

import java.util.Objects;

/**
 * Applies the color and size names stored by the pickers to the note, then closes the dialog.
 */
public class NoteStyleApplyListener implements View.OnClickListener {
    public final AppWidgetConfig config;
    public final Dialog dialog;

    public NoteStyleApplyListener(AppWidgetConfig config, Dialog dialog) {
        this.config = config;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // A switch on a null String throws NullPointerException, so colorName must be set. Names
        // not listed leave color and background unchanged.
        String colorName = this.config.colorName;
        switch (colorName) {
            case "Yellow":
                // config.color holds the resource id, and the resolved color value is only used
                // for the background.
                config.color = R.color.lightYellow;
                config.container.setBackgroundColor(config.getResources().getColor(config.color));
                break;
            case "Blue":
                config.color = R.color.lightBlue;
                config.container.setBackgroundColor(config.getResources().getColor(config.color));
                break;
            case "Pink":
                config.color = R.color.lightPink;
                config.container.setBackgroundColor(config.getResources().getColor(config.color));
                break;
            case "Green":
                config.color = R.color.lightGreen;
                config.container.setBackgroundColor(config.getResources().getColor(config.color));
                break;
            case "White":
                config.color = R.color.white;
                config.container.setBackgroundColor(config.getResources().getColor(config.color));
                break;
        }

        String textSizeName = config.textSizeName;
        // textSizeName must not be null. An unknown name keeps the earlier size, and sizes are in
        // dp: Small 14, Medium 18, Large 24.
        switch (textSizeName) {
            case "Small":
                config.textSize = 14;
                config.editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, config.textSize);
                break;
            case "Medium":
                config.textSize = 18;
                config.editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, config.textSize);
                break;
            case "Large":
                config.textSize = 24;
                config.editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, config.textSize);
                break;
        }

        dialog.dismiss();
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
}
