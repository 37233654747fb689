/*
 * Drives the widget configuration screen under Robolectric. It restores a stored note, and toggles
 * bold, italic, underline and strikethrough spans on the selection. It sets text size and colour
 * spans from popup menus, changes the note's colour and size from a dialog, and shares the plain
 * text. Finally it saves everything back to shared preferences and the widget. Notes are stored
 * under keys ending in the widget id, with spans kept as a JSON list of kind&start&end&value
 * strings, and each test opens its own screen on the widget made in setUp.
 */
package com.quadatia.android.simplestickynotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.NumberPicker;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppWidgetConfigTest {
    AppWidgetManager manager;
    SharedPreferences prefs;
    int id;

    @Before
    public void setUp() {
        manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        // A real widget id from the shadow manager, so the screen has a valid widget to load, save
        // and update.
        id = shadowOf(manager).createWidget(AppWidgetProvider.class, R.layout.widget);
        // The same preferences file the screen reads and writes, so tests can seed and check
        // stored notes.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0);
    }

    ActivityController<AppWidgetConfig> open(int widgetId) {
        Intent intent = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // setup runs create, start and resume, so the screen has already loaded its note when this
        // returns.
        return Robolectric.buildActivity(AppWidgetConfig.class, intent).setup();
    }

    AppWidgetConfig openWith(String text, int start, int end) {
        AppWidgetConfig config = open(id).get();
        config.textContent.setText(text);
        // start may be greater than end, which gives a backward selection.
        config.textContent.setSelection(start, end);
        return config;
    }

    float dip(int size) {
        // Sizes are stored in dp; this turns one into the pixels that TextView.getTextSize
        // reports.
        return size * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
    }

    int color(int res) {
        // Colours are stored as resource ids, so assertions resolve them to colour values.
        return RuntimeEnvironment.getApplication().getColor(res);
    }

    @Test
    public void openingRestoresTheStoredNoteAndReportsCancelledUntilSaved() throws Exception {
        // Each record is a kind, a start, an end and, for some kinds, a value. s is a style, a a
        // dp size, c a text colour, b a highlight, u an underline and l a strikethrough.
        JSONArray records = new JSONArray(new String[] {"s&0&5&1", "a&0&5&30", "c&6&11&-65536", "b&6&11&-256", "u&0&2", "l&3&4"});
        prefs.edit().putString("widget_text" + id, "Hello world").putInt("widget_text_size" + id, 24)
                .putInt("widget_color" + id, R.color.lightBlue)
                .putString("span_array_string" + id, new JSONObject().put("spanArrayList", records).toString()).apply();
        AppWidgetConfig config = open(id).get();
        Editable text = config.textContent.getText();
        assertEquals("Hello world", text.toString());
        StyleSpan style = text.getSpans(0, 5, StyleSpan.class)[0];
        // Style value 1 is Typeface.BOLD.
        assertEquals(Typeface.BOLD, style.getStyle());
        assertEquals(5, text.getSpanEnd(style));
        AbsoluteSizeSpan size = text.getSpans(0, 5, AbsoluteSizeSpan.class)[0];
        assertTrue(size.getDip());
        assertEquals(30, size.getSize());
        // The stored c and b values -65536 and -256 come back as 0xFFFF0000 and 0xFFFFFF00.
        assertEquals(0xFFFF0000, text.getSpans(6, 11, ForegroundColorSpan.class)[0].getForegroundColor());
        assertEquals(0xFFFFFF00, text.getSpans(6, 11, BackgroundColorSpan.class)[0].getBackgroundColor());
        assertEquals(2, text.getSpanEnd(text.getSpans(0, 2, UnderlineSpan.class)[0]));
        assertEquals(3, text.getSpanStart(text.getSpans(3, 4, StrikethroughSpan.class)[0]));
        assertEquals(dip(24), config.textContent.getTextSize(), 0.01);
        assertEquals(color(R.color.lightBlue), ((ColorDrawable) config.parentLayout.getBackground()).getColor());
        // Until a save, the result stays cancelled and the screen stays open.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(config).getResultCode());
        assertFalse(config.isFinishing());

        // With no valid widget id, the screen finishes at once.
        assertTrue(open(AppWidgetManager.INVALID_APPWIDGET_ID).get().isFinishing());
    }

    @Test
    public void boldAndItalicToggleOnTheSelection() {
        AppWidgetConfig config = openWith("Hello", 0, 5);
        Editable text = config.textContent.getText();
        // Each style button toggles its span on the selection and shows an on or off toast.
        config.findViewById(R.id.action_bold).performClick();
        assertEquals(Typeface.BOLD, text.getSpans(0, 5, StyleSpan.class)[0].getStyle());
        assertEquals("Bold on", ShadowToast.getTextOfLatestToast());
        config.findViewById(R.id.action_bold).performClick();
        assertEquals(0, text.getSpans(0, 5, StyleSpan.class).length);
        assertEquals("Bold off", ShadowToast.getTextOfLatestToast());
        config.findViewById(R.id.action_italic).performClick();
        assertEquals(Typeface.ITALIC, text.getSpans(0, 5, StyleSpan.class)[0].getStyle());
        assertEquals("Italic on", ShadowToast.getTextOfLatestToast());
        // With italic on, bold adds a second span; turning italic off then removes only the italic
        // one.
        config.findViewById(R.id.action_bold).performClick();
        config.findViewById(R.id.action_italic).performClick();
        StyleSpan[] left = text.getSpans(0, 5, StyleSpan.class);
        assertEquals(1, left.length);
        assertEquals(Typeface.BOLD, left[0].getStyle());
        assertEquals("Italic off", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBackwardSelectionIsStyledFromItsLowerEnd() {
        AppWidgetConfig config = openWith("Hello", 4, 1);
        for (int button : new int[] {R.id.action_underline, R.id.action_strikethrough, R.id.action_bold}) {
            config.findViewById(button).performClick();
        }
        Editable text = config.textContent.getText();
        for (Class<?> kind : new Class<?>[] {UnderlineSpan.class, StrikethroughSpan.class, StyleSpan.class}) {
            // Each span covers 1 to 4, so the lower end is used as the start.
            Object span = text.getSpans(1, 4, kind)[0];
            assertEquals(1, text.getSpanStart(span));
            assertEquals(4, text.getSpanEnd(span));
        }
    }

    @Test
    public void underlineAndStrikethroughToggleAndACaretKeepsTheOldRange() {
        AppWidgetConfig config = openWith("Hello", 0, 5);
        Editable text = config.textContent.getText();
        config.findViewById(R.id.action_underline).performClick();
        UnderlineSpan underline = text.getSpans(0, 5, UnderlineSpan.class)[0];
        // A new underline is inclusive at both ends, so text typed at its edges is underlined too.
        assertEquals(Spanned.SPAN_INCLUSIVE_INCLUSIVE, text.getSpanFlags(underline));
        assertEquals("Underline on", ShadowToast.getTextOfLatestToast());
        config.findViewById(R.id.action_underline).performClick();
        assertEquals(0, text.getSpans(0, 5, UnderlineSpan.class).length);
        assertEquals("Underline off", ShadowToast.getTextOfLatestToast());

        config.findViewById(R.id.action_strikethrough).performClick();
        assertEquals("Strikethrough on", ShadowToast.getTextOfLatestToast());
        // A bare caret at 2, with no range selected.
        config.textContent.setSelection(2);
        config.findViewById(R.id.action_strikethrough).performClick();
        assertEquals("Strikethrough off", ShadowToast.getTextOfLatestToast());
        StrikethroughSpan kept = text.getSpans(0, 5, StrikethroughSpan.class)[0];
        // Turning strikethrough off at a caret leaves the span over 0 to 5 but makes it exclusive
        // at both ends, so new text at its edges is not struck through.
        assertEquals(Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, text.getSpanFlags(kept));
        assertEquals(5, text.getSpanEnd(kept));
    }

    PopupMenu.OnMenuItemClickListener popup(AppWidgetConfig config, int button) {
        config.findViewById(button).performClick();
        // Clicking the button opens a popup; its listener is returned so menu items can be passed
        // to it directly.
        return shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener();
    }

    @Test
    public void textSizeMenuSetsDipSizeSpans() {
        AppWidgetConfig config = openWith("Hello", 0, 5);
        PopupMenu.OnMenuItemClickListener listener = popup(config, R.id.text_size);
        int[][] sizes = {{R.id.default_size, 18}, {R.id.small_text, 14}, {R.id.sub_heading, 22}, {R.id.heading, 28}};
        for (int[] item : sizes) {
            Editable text = config.textContent.getText();
            // Old size spans are removed first, so index 0 is the span the item just set.
            for (AbsoluteSizeSpan old : text.getSpans(0, 5, AbsoluteSizeSpan.class)) {
                text.removeSpan(old);
            }
            // The items give 18, 14, 22 and 28 as dip size spans in turn, and the listener reports
            // each click as handled.
            assertTrue(listener.onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(item[0])));
            AbsoluteSizeSpan span = text.getSpans(0, 5, AbsoluteSizeSpan.class)[0];
            assertEquals(item[1], span.getSize());
            assertTrue(span.getDip());
        }
        assertEquals("Text Size Changed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void colourMenusSetTheirColourOnTheSelection() {
        AppWidgetConfig config = openWith("Hello", 0, 5);
        int[] items = {R.id.default_color, R.id.grey, R.id.brown, R.id.green, R.id.orange, R.id.pink, R.id.purple, R.id.red, R.id.yellow, R.id.blue};
        int[] textColours = {R.color.black, R.color.Grey, R.color.Brown, R.color.Green, R.color.Orange, R.color.Pink, R.color.Purple, R.color.Red, R.color.colorPrimary, R.color.Blue};
        int[] highlights = {R.color.bg_transparent, R.color.bg_Grey, R.color.bg_Brown, R.color.bg_Green, R.color.bg_Orange, R.color.bg_Pink, R.color.bg_Purple, R.color.bg_Red, R.color.bg_Yellow, R.color.bg_Blue};
        Editable text = config.textContent.getText();
        PopupMenu.OnMenuItemClickListener textMenu = popup(config, R.id.action_text_color);
        // Both menus use the same item ids, so items are looked up in the latest menu and given to
        // both listeners.
        PopupMenu.OnMenuItemClickListener highlightMenu = popup(config, R.id.action_bg_color);
        for (int i = 0; i < items.length; i++) {
            textMenu.onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(items[i]));
            highlightMenu.onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(items[i]));
            ForegroundColorSpan[] fg = text.getSpans(0, 5, ForegroundColorSpan.class);
            BackgroundColorSpan[] bg = text.getSpans(0, 5, BackgroundColorSpan.class);
            // Spans pile up over the loop, and the last one in the array is taken as the newest.
            // Yellow text uses colorPrimary and the default highlight is transparent.
            assertEquals(color(textColours[i]), fg[fg.length - 1].getForegroundColor());
            assertEquals(color(highlights[i]), bg[bg.length - 1].getBackgroundColor());
        }
    }

    NumberPicker picker(Dialog dialog, int id, int value) {
        NumberPicker picker = dialog.findViewById(id);
        // Fires the picker's change listener directly with an old value of 0, as a user scroll
        // would.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 0, value);
        return picker;
    }

    @Test
    public void noteStyleDialogSetAppliesAndCancelOnlyCloses() {
        AppWidgetConfig config = openWith("Hello", 0, 0);
        config.findViewById(R.id.change_color_text_size).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Size position 2 and colour position 2 give 24 dp and lightPink once Set is pressed.
        picker(dialog, R.id.text_size_picker, 2);
        picker(dialog, R.id.color_picker, 2);
        dialog.findViewById(R.id.set_button).performClick();
        assertFalse(dialog.isShowing());
        // The screen keeps the chosen colour as a resource id.
        assertEquals(R.color.lightPink, config.selected_color);
        assertEquals(color(R.color.lightPink), ((ColorDrawable) config.parentLayout.getBackground()).getColor());
        assertEquals(dip(24), config.textContent.getTextSize(), 0.01);

        config.findViewById(R.id.change_color_text_size).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        picker(second, R.id.color_picker, 3);
        // Cancel closes the dialog without applying colour position 3.
        second.findViewById(R.id.cancel_button).performClick();
        assertFalse(second.isShowing());
        assertEquals(R.color.lightPink, config.selected_color);
        assertEquals(color(R.color.lightPink), ((ColorDrawable) config.parentLayout.getBackground()).getColor());
    }

    @Test
    public void shareSendsThePlainText() {
        AppWidgetConfig config = openWith("Hello", 0, 5);
        // The bold span is not shared; only the plain string goes out.
        config.findViewById(R.id.action_bold).performClick();
        config.findViewById(R.id.share).performClick();
        Intent sent = shadowOf(config).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("Hello", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void savingStoresTheNoteUpdatesTheWidgetAndReopensTheSame() throws Exception {
        AppWidgetConfig config = openWith("Hello world", 0, 5);
        for (int button : new int[] {R.id.action_bold, R.id.action_underline, R.id.action_strikethrough}) {
            config.findViewById(button).performClick();
        }
        // These are set directly rather than through the dialog, to check what saving stores.
        config.selected_color = R.color.lightGreen;
        config.selected_text_size = 14;
        // The back button saves, reports OK and finishes the screen.
        config.findViewById(R.id.back_button).performClick();

        assertEquals("Hello world", prefs.getString("widget_text" + id, null));
        assertEquals(14, prefs.getInt("widget_text_size" + id, 0));
        assertEquals(R.color.lightGreen, prefs.getInt("widget_color" + id, 0));
        JSONArray records = new JSONObject(prefs.getString("span_array_string" + id, "")).getJSONArray("spanArrayList");
        // There is one record per span, as kind&start&end, with a value only for the style. They
        // are saved in the order s, l, u, not in click order.
        assertEquals("[\"s&0&5&1\",\"l&0&5\",\"u&0&5\"]", records.toString());
        TextView widgetText = shadowOf(manager).getViewFor(id).findViewById(R.id.widget_text_view);
        assertEquals("Hello world", widgetText.getText().toString());
        // The widget's text is sized in dp, like the screen's.
        assertEquals(dip(14), widgetText.getTextSize(), 0.01);
        assertEquals(color(R.color.lightGreen),
                ((ColorDrawable) shadowOf(manager).getViewFor(id).findViewById(R.id.widget_background).getBackground()).getColor());
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        assertTrue(config.isFinishing());

        Editable reopened = open(id).get().textContent.getText();
        assertEquals("Hello world", reopened.toString());
        // NoCopySpan instances are left out of the count, so only the three restored spans are
        // counted.
        assertEquals(3, reopened.getSpans(0, 5, Object.class).length - reopened.getSpans(0, 5, android.text.NoCopySpan.class).length);

        AppWidgetConfig pressed = openWith("Pressed", 0, 0);
        // The system back key saves too.
        pressed.onBackPressed();
        assertEquals("Pressed", prefs.getString("widget_text" + id, null));
        ActivityController<AppWidgetConfig> left = open(id);
        left.get().textContent.setText("Left");
        // Leaving by pause and stop, without pressing back, also saves and reports OK.
        left.pause().stop();
        assertEquals("Left", prefs.getString("widget_text" + id, null));
        assertEquals(Activity.RESULT_OK, shadowOf(left.get()).getResultCode());
    }
}
