/*
 * Checks through Robolectric's shadow widget manager that the widget provider draws each widget
 * from shared preferences and makes a tap open the editor. One widget has a note, size and colour
 * stored; the other has none, so it shows the default prompt at size 18.
 */
package com.quadatia.android.simplestickynotes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppWidgetProviderTest {
    @Test
    public void updateDrawsEachWidgetFromItsStoredNoteAndATapOpensItsEditor() {
        Context context = RuntimeEnvironment.getApplication();
        // The keys end in 1 because the test relies on the first created widget getting id 1.
        // apply() runs before createWidgets so the provider's update already sees the note.
        context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
                .putString("widget_text1", "Buy milk").putInt("widget_text_size1", 24)
                .putInt("widget_color1", R.color.lightPink).apply();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = shadowOf(manager).createWidgets(AppWidgetProvider.class, R.layout.widget, 2);

        View stored = shadowOf(manager).getViewFor(ids[0]);
        TextView text = stored.findViewById(R.id.widget_text_view);
        assertEquals("Buy milk", text.getText().toString());
        // getTextSize gives pixels, so the stored 24 is scaled by density: 24 × 1.0 gives 24 at
        // density 1.
        assertEquals(24 * context.getResources().getDisplayMetrics().density, text.getTextSize(), 0.01);
        assertEquals(context.getColor(R.color.lightPink),
                ((ColorDrawable) stored.findViewById(R.id.widget_background).getBackground()).getColor());
        TextView prompt = shadowOf(manager).getViewFor(ids[1]).findViewById(R.id.widget_text_view);
        assertEquals("Click to write your note.", prompt.getText().toString());
        assertEquals(18 * context.getResources().getDisplayMetrics().density, prompt.getTextSize(), 0.01);

        // The started intent must carry the tapped widget's id; -1 marks a missing extra.
        text.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppWidgetConfig.class.getName(), opened.getComponent().getClassName());
        assertEquals(ids[0], opened.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    }
}
