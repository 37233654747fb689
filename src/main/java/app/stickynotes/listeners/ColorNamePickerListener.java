/*
 * Records the color name picked in a NumberPicker into config, where NoteStyleApplyListener later
 * reads it.
 */
package app.stickynotes.listeners;

import android.widget.NumberPicker;

import com.quadatia.android.simplestickynotes.AppWidgetConfig;

/**
 * Stores the label at the picked index into config.selected_color_name.
 */
public class ColorNamePickerListener implements NumberPicker.OnValueChangeListener{
    public final AppWidgetConfig config;
    public final String[] colorOptions;

    public ColorNamePickerListener(AppWidgetConfig config, String[] colorOptions) {
        this.config = config;
        this.colorOptions = colorOptions;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // newVal indexes colorOptions directly, so the picker's values must run from 0 to
        // colorOptions.length - 1.
        this.config.selected_color_name = colorOptions[newVal];
    }
}
