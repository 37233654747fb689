/*
 * Records the text size name picked in a NumberPicker into config, where NoteStyleApplyListener
 * later reads it.
 */
package app.stickynotes.listeners;

import android.widget.NumberPicker;

import com.quadatia.android.simplestickynotes.AppWidgetConfig;

/**
 * Stores the label at the picked index into config.selected_text_size_name.
 */
public class TextSizePickerListener implements NumberPicker.OnValueChangeListener {
    public final AppWidgetConfig config;
    public final String[] sizeOptions;

    public TextSizePickerListener(AppWidgetConfig config, String[] sizeOptions) {
        this.config = config;
        this.sizeOptions = sizeOptions;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // newVal indexes sizeOptions directly, so the picker's values must run from 0 to
        // sizeOptions.length - 1.
        this.config.selected_text_size_name = this.sizeOptions[newVal];
    }
}
