/*
 * Toggles underline over the note's current selection. If no UnderlineSpan meets the selection,
 * one is added across it as inclusive, so text typed at either edge is also underlined. Otherwise
 * every span found is removed, and with a collapsed cursor each one is re-added over its old range
 * as exclusive.
 */
package app.stickynotes.listeners;

import android.text.Spannable;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.quadatia.android.simplestickynotes.AppWidgetConfig;

public class UnderlineButtonListener implements View.OnClickListener {
    public final AppWidgetConfig config;

    public UnderlineButtonListener(AppWidgetConfig config) {
        this.config = config;
    }

    @Override
    public void onClick(View v) {
        EditText editText = config.textContent;
        Spannable str = editText.getText();
        // A backward selection has its start after its end, while spans take the lower offset first.
        int start = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        UnderlineSpan[] spans = str.getSpans(start, end, UnderlineSpan.class);
        boolean hasUnderline = spans.length != 0;
        if (!hasUnderline) {
            Toast.makeText(config, "Underline on", Toast.LENGTH_SHORT).show();
            // With a collapsed cursor, start equals end, so the span is empty at the cursor and
            // grows as the user types.
            str.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            int i = 0;
            int len = spans.length;
            while (i < len) {
                UnderlineSpan underlineSpan = spans[i];
                int startUnderline = str.getSpanStart(underlineSpan);
                int endUnderline = str.getSpanEnd(underlineSpan);
                str.removeSpan(underlineSpan);
                // The toast sits inside the loop, so one is shown for each removed span.
                Toast.makeText(config, "Underline off", Toast.LENGTH_SHORT).show();
                // With a range selected the spans stay removed in full: a span over 0..20 loses
                // its underline on all 20 characters even when only 5..10 is selected.
                if (editText.getSelectionEnd() == editText.getSelectionStart()) {
                    str.setSpan(new UnderlineSpan(), startUnderline, endUnderline, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                i++;
            }
        }
    }
}
