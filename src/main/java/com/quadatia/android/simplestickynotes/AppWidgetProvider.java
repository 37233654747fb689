/*
 * Redraws each widget id the system asks for from the same "prefs" keys that AppWidgetConfig
 * writes, falling back to a prompt text, 18 dip and the white color resource for a widget never
 * saved. Only the plain text is shown; saved spans are not applied here.
 */
package com.quadatia.android.simplestickynotes;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.widget.RemoteViews;

public class AppWidgetProvider extends android.appwidget.AppWidgetProvider {
  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    for (int appWidgetId : appWidgetIds) {
      SharedPreferences prefs=context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
      String noteText=prefs.getString("widget_text"+appWidgetId,"Click to write your note.");
      Intent intent=new Intent(context,AppWidgetConfig.class);
      intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
      // The widget id doubles as the request code, so tapping each widget opens the editor for its
      // own note.
      PendingIntent pendingIntent=PendingIntent.getActivity(context,appWidgetId,intent,PendingIntent.FLAG_IMMUTABLE);
      RemoteViews views = new RemoteViews(context.getPackageName(),R.layout.widget);
      views.setOnClickPendingIntent(R.id.widget_text_view,pendingIntent);
      views.setTextViewText(R.id.widget_text_view, noteText);
      views.setTextViewTextSize(R.id.widget_text_view, TypedValue.COMPLEX_UNIT_DIP, prefs.getInt("widget_text_size"+appWidgetId,18));
      views.setInt(R.id.widget_background, "setBackgroundColor", context.getResources().getColor(prefs.getInt("widget_color"+appWidgetId,R.color.white)));
      appWidgetManager.updateAppWidget(appWidgetId, views);
    }
  }
}
