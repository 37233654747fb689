/*
 * Builds each screen to the resumed state and idles the main looper before drawing, so posted work
 * such as the ad stub's onAdLoaded has run. save draws a view into an ARGB bitmap and writes it as
 * PNG. A view that was never laid out is first given a 480 by 480 size.
 */
package com.quadatia.android.simplestickynotes;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches the start screen and the editor for a new widget, draws that widget, and
 * saves a screenshot of each under target/screenshots. Run with `mvn -B -q test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the runnables posted during setup, so the screen is drawn in its loaded state.
        shadowOf(Looper.getMainLooper()).idle();
        save(main.getWindow().getDecorView(), "main");

        AppWidgetManager manager = AppWidgetManager.getInstance(main);
        // Creating the widget runs the provider's update, so getViewFor later returns its drawn
        // view.
        int widgetId = shadowOf(manager).createWidget(AppWidgetProvider.class, R.layout.widget);
        Intent configure = new Intent(main, AppWidgetConfig.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        AppWidgetConfig config = Robolectric.buildActivity(AppWidgetConfig.class, configure).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        save(config.getWindow().getDecorView(), "editor");

        save(shadowOf(manager).getViewFor(widgetId), "widget");
    }

    private static void save(View view, String name) throws Exception {
        // A widget view is never attached to a window, so its width is 0. Without measure and
        // layout, createBitmap would get a zero size and throw.
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 480, 480);
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        // The path is relative to the working directory; mkdirs returns false if the folder
        // already exists, which is fine here.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
