package app.compat;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.EditText;
import android.widget.Toast;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The styling methods cast the fields to EditText and Context, so only instances built with the
 * two-argument constructor can use them.
 */
public class TextStyler {
  public Object context;
  public Object editText;

  public TextStyler() {
    this.editText = new ConcurrentHashMap();
    this.context = new AtomicInteger(0);
  }

  public TextStyler(EditText editText, Context context) {
    this.editText = editText;
    this.context = context;
  }

  public void setBackgroundColor(int color) {
    Spannable text = ((EditText) this.editText).getText();
    Toast.makeText((Context) this.context, "Background Color set", Toast.LENGTH_SHORT).show();
    // SPAN_INCLUSIVE_INCLUSIVE: text typed at either edge of the selection takes the style too.
    text.setSpan(
        new BackgroundColorSpan(color), selectionMin(), selectionMax(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
  }

  public void setTextColor(int color) {
    Spannable text = ((EditText) this.editText).getText();
    Toast.makeText((Context) this.context, "Text Color set", Toast.LENGTH_SHORT).show();
    text.setSpan(
        new ForegroundColorSpan(color), selectionMin(), selectionMax(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
  }

  public void setTextSize(int size) {
    Spannable text = ((EditText) this.editText).getText();
    Toast.makeText((Context) this.context, "Text Size Changed", Toast.LENGTH_SHORT).show();
    text.setSpan(
        new AbsoluteSizeSpan(size, true), selectionMin(), selectionMax(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
  }

  /**
   * The incoming isOn is always overwritten. Returns true when the style was applied and false when
   * it was removed.
   */
  public boolean toggleStyle(boolean isOn, int styleId, String label) {
    Spannable spannable = ((EditText) this.editText).getText();
    StyleSpan[] spans = spannable.getSpans(selectionMin(), selectionMax(),
        StyleSpan.class);
    // No style spans in the selection means the style is applied.
    if (spans.length == 0) {
      isOn = false;
    } else {
      // Any span of this style in the selection means the style is on
      for (StyleSpan styleSpan : spans) {
        if (styleSpan.getStyle() == styleId) {
          isOn = true;
          break;
        } else {
          isOn = false;
        }
      }
    }
    if (!isOn) {
      Toast.makeText((Context) this.context, label + " on", Toast.LENGTH_SHORT).show();
      spannable.setSpan(
          new StyleSpan(styleId), selectionMin(), selectionMax(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      return true;
    }
    // Every matching span in the selection is removed, and each removal shows its own toast.
    for (StyleSpan styleSpan2 : spans) {
      if (styleSpan2.getStyle() == styleId) {
        int start = spannable.getSpanStart(styleSpan2);
        int end = spannable.getSpanEnd(styleSpan2);
        spannable.removeSpan(styleSpan2);
        Toast.makeText((Context) this.context, label + " off", Toast.LENGTH_SHORT).show();
        // With a bare caret, the same range gets the style back as SPAN_EXCLUSIVE_EXCLUSIVE, so
        // existing text keeps it and new typing at either edge does not.
        if (((EditText) this.editText).getSelectionEnd() == ((EditText) this.editText).getSelectionStart()) {
          spannable.setSpan(new StyleSpan(styleId), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
      }
    }
    return false;
  }

  // A backward selection has its start after its end, while spans take the lower offset first.
  private int selectionMin() {
    EditText view = (EditText) this.editText;
    return Math.min(view.getSelectionStart(), view.getSelectionEnd());
  }

  private int selectionMax() {
    EditText view = (EditText) this.editText;
    return Math.max(view.getSelectionStart(), view.getSelectionEnd());
  }
}
