/*
 * Toggles strikethrough over the note's current selection. If no StrikethroughSpan meets the
 * selection, one is added across it as inclusive, so text typed at either edge is also struck.
 * Otherwise every span found is removed, and with a collapsed cursor each one is re-added over its
 * old range as exclusive.
 */
package app.stickynotes.listeners;

import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.quadatia.android.simplestickynotes.AppWidgetConfig;

public class StrikethroughButtonListener implements View.OnClickListener {
    public final AppWidgetConfig config;

    public StrikethroughButtonListener(AppWidgetConfig config) {
        this.config = config;
    }

    @Override
    public void onClick(View v) {
        EditText editText = config.textContent;
        Spannable str = editText.getText();
        // A backward selection has its start after its end, while spans take the lower offset first.
        int start = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        StrikethroughSpan[] spans = str.getSpans(start, end, StrikethroughSpan.class);
        boolean hasStrikethrough = spans.length != 0;
        if (!hasStrikethrough) {
            Toast.makeText(config, "Strikethrough on", Toast.LENGTH_SHORT).show();
            // With a collapsed cursor, start equals end, so the span is empty at the cursor and
            // grows as the user types.
            str.setSpan(new StrikethroughSpan(), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            int i = 0;
            int len = spans.length;
            while (i < len) {
                StrikethroughSpan strikethroughSpan = spans[i];
                int startStrikethrough = str.getSpanStart(strikethroughSpan);
                int endStrikethrough = str.getSpanEnd(strikethroughSpan);
                str.removeSpan(strikethroughSpan);
                // The toast sits inside the loop, so one is shown for each removed span.
                Toast.makeText(config, "Strikethrough off", Toast.LENGTH_SHORT).show();
                // With a range selected the spans stay removed in full: a span over 0..20 loses
                // its strike on all 20 characters even when only 5..10 is selected.
                if (editText.getSelectionEnd() == editText.getSelectionStart()) {
                    str.setSpan(new StrikethroughSpan(), startStrikethrough, endStrikethrough, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                i++;
            }
        }
    }
}
