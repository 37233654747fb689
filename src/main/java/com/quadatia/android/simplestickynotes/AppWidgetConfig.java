/*
 * Edits the note behind one home-screen widget and pushes it back to that widget. onCreate reads
 * the widget id from the launching intent. It restores the text, background color resource, text
 * size and serialized formatting spans from the "prefs" SharedPreferences, under keys suffixed
 * with that id, and wires the formatting and style listeners, each of which is handed this
 * activity and so shares its public fields. saveAndUpdateWidget writes the same keys back,
 * rebuilds the widget's RemoteViews and turns the activity result from RESULT_CANCELED into
 * RESULT_OK. The back button, onBackPressed and onStop all end in that save, and AppWidgetProvider
 * reads the same keys when it redraws widgets.
 */
package com.quadatia.android.simplestickynotes;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import app.stickynotes.listeners.AppWidgetConsentRequester;
import app.stickynotes.listeners.BackgroundColorButtonListener;
import app.stickynotes.listeners.BoldButtonListener;
import app.stickynotes.listeners.ColorNamePickerListener;
import app.stickynotes.listeners.DismissDialogListener;
import app.stickynotes.listeners.ItalicButtonListener;
import app.stickynotes.listeners.NoteStyleApplyListener;
import app.stickynotes.listeners.StrikethroughButtonListener;
import app.stickynotes.listeners.TextColorButtonListener;
import app.stickynotes.listeners.TextSizeMenuListener;
import app.stickynotes.listeners.TextSizePickerListener;
import app.stickynotes.listeners.UnderlineButtonListener;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppWidgetConfig extends Activity {
  public SharedPreferences prefs;
  /**
   * getAndSet(true) returns the previous value, so only the first caller to find it false runs
   * MobileAds.initialize.
   */
  public final AtomicBoolean adsInitialized=new AtomicBoolean(false);
  public ConstraintLayout parentLayout;
  public EditText textContent;
  public String selected_color_name = "White";
  public String selected_text_size_name = "Medium";
  /**
   * selected_color holds a color resource id, resolved with getResources().getColor when drawn,
   * and selected_text_size holds a size in dip; both are what saveAndUpdateWidget stores.
   */
  public int selected_color,selected_text_size;
  public ConsentInformation consentInformation;
  /**
   * Stays 0 when the intent has no extras; 0 is also AppWidgetManager.INVALID_APPWIDGET_ID, so
   * that case is rejected below.
   */
  public int widgetId = 0;
  public TextView bgColorButton,textColorButton;
  public static final int DEFAULT_WIDGET_ID = 0;
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_app_widget_config);
    prefs=getSharedPreferences("prefs",MODE_PRIVATE);

    // The id arrives from the widget host on first configuration, or from the PendingIntent built
    // here and in AppWidgetProvider when the widget is tapped.
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      widgetId = extras.getInt(
              AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
    }

    // The result is set to cancelled before anything else, so finishing without a save tells the
    // host that configuration failed, and a host adding a new widget then drops it;
    // saveAndUpdateWidget later replaces this with RESULT_OK.
    Intent resultIntent = new Intent();
    resultIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
    setResult(RESULT_CANCELED, resultIntent);
    // Returning here keeps the rest of setup from reading or writing prefs keys for an invalid id.
    if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
      finish();
      return;
    }
    // A widget never saved gets the white color resource and 18 dip.
    selected_color=prefs.getInt("widget_color"+widgetId, R.color.white);
    selected_text_size=prefs.getInt("widget_text_size"+ widgetId,18);

    ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
    consentInformation = UserMessagingPlatform.getConsentInformation(this);
    // The update runs asynchronously and form errors are ignored; canRequestAds just after it
    // reflects consent stored in an earlier session, and AppWidgetConsentRequester receives this
    // activity for the completion callback.
    consentInformation.requestConsentInfoUpdate(this,params,new AppWidgetConsentRequester(this),formError -> { });
    if(consentInformation.canRequestAds())
    {
      if(!adsInitialized.getAndSet(true))
      {
        MobileAds.initialize(this);
      }
    }
    AdView mAdView = findViewById(R.id.widget_adview);
    AdRequest adRequest = new AdRequest.Builder().build();
    mAdView.loadAd(adRequest);
    // The ad view is made visible only once an ad has actually loaded.
    mAdView.setAdListener(new AdListener(){
      @Override
      public void onAdLoaded(){
        mAdView.setVisibility(View.VISIBLE);
      }
    });
    textContent=findViewById(R.id.edit_text);
    // Only the plain text is stored under widget_text; its formatting comes back from the span
    // records that follow.
    textContent.setText(prefs.getString("widget_text"+widgetId,""));
    String spanArrayData=prefs.getString("span_array_string"+ widgetId,"");
    // A never-saved widget yields an empty string, for which the JSONObject constructor throws
    // JSONException, caught below, leaving the text unformatted.
    try {
      JSONObject jsonObject = new JSONObject(spanArrayData);
      JSONArray jsonArray = jsonObject.optJSONArray("spanArrayList");
      if(jsonArray!=null) {
        for (int i = 0; i < jsonArray.length(); i++) {
          // Each record is type&start&end, with a fourth value for size, style and color types;
          // for example "a&0&5&24" puts a 24 dip AbsoluteSizeSpan on characters 0 to 5, the true
          // argument marking the size as dip.
          String[] record = jsonArray.getString(i).split("&");
          // Style records carry a Typeface style int, so "s&2&7&1" makes characters 2 to 7 bold.
          if (record[0].equals("s"))
            textContent.getText().setSpan(new StyleSpan(Integer.parseInt(record[3])), Integer.parseInt(record[1]), Integer.parseInt(record[2]), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
          if (record[0].equals("a"))
            textContent.getText().setSpan(new AbsoluteSizeSpan(Integer.parseInt(record[3]),true), Integer.parseInt(record[1]), Integer.parseInt(record[2]), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
          if (record[0].equals("c")) {
            // The value is the ARGB int written by getForegroundColor, so it may be negative;
            // opaque black is stored as -16777216 and parses back unchanged.
            int color_id=Integer.parseInt(record[3]);
            textContent.getText().setSpan(new ForegroundColorSpan(color_id), Integer.parseInt(record[1]), Integer.parseInt(record[2]), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
          }
          if (record[0].equals("b")) {
            int color_id=Integer.parseInt(record[3]);
            textContent.getText().setSpan(new BackgroundColorSpan(color_id), Integer.parseInt(record[1]), Integer.parseInt(record[2]), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
          }
          if (record[0].equals("u"))
            textContent.getText().setSpan(new UnderlineSpan(), Integer.parseInt(record[1]), Integer.parseInt(record[2]), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
          if (record[0].equals("l"))
            textContent.getText().setSpan(new StrikethroughSpan(), Integer.parseInt(record[1]), Integer.parseInt(record[2]), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
      }
    }
    catch (JSONException | NullPointerException | IndexOutOfBoundsException e)
    {
      e.printStackTrace();
    }

    // This is the same saved size as selected_text_size, applied to the editor in dip to match the
    // widget.
    textContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP,prefs.getInt("widget_text_size"+ widgetId,18));
    parentLayout=findViewById(R.id.container);
    // The stored value is a resource id, so it is resolved through getColor before use.
    parentLayout.setBackgroundColor(getResources().getColor(prefs.getInt("widget_color"+widgetId, R.color.white)));
    findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // toString drops all spans, so only plain text is shared.
        sendIntent.putExtra(Intent.EXTRA_TEXT, textContent.getText().toString());
        startActivity(sendIntent);
      }
    });
    ImageView changeColorTextSize = findViewById(R.id.change_color_text_size);
    changeColorTextSize.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A fresh dialog is built on every tap, so both pickers start at index 0, which matches
        // the Medium and White field defaults.
        Dialog dialog=new Dialog(AppWidgetConfig.this);
        dialog.setContentView(R.layout.dialog);
        Button cancelButton=dialog.findViewById(R.id.cancel_button);
        Button setButton=dialog.findViewById(R.id.set_button);
        NumberPicker textSizeDialog=dialog.findViewById(R.id.text_size_picker);
        // Index order maps picker values to names: 0 Medium, 1 Small, 2 Large; the listener
        // receives the same array to look up a name from the new value.
        String[] textSize={"Medium","Small","Large"};
        textSizeDialog.setMaxValue(2);
        textSizeDialog.setMinValue(0);
        textSizeDialog.setDisplayedValues(textSize);
        // Without wrapping, the wheel stops at the first and last entries instead of cycling.
        textSizeDialog.setWrapSelectorWheel(false);
        textSizeDialog.setOnValueChangedListener(new TextSizePickerListener(AppWidgetConfig.this,textSize));
        NumberPicker colorNameDialog=dialog.findViewById(R.id.color_picker);
        String[] colorName={"White","Yellow","Pink","Blue","Green"};
        colorNameDialog.setMinValue(0);
        colorNameDialog.setMaxValue(4);
        colorNameDialog.setDisplayedValues(colorName);
        colorNameDialog.setWrapSelectorWheel(false);
        colorNameDialog.setOnValueChangedListener(new ColorNamePickerListener(AppWidgetConfig.this,colorName));

        // The Set button applies the picked style through NoteStyleApplyListener; Cancel only
        // dismisses the dialog.
        setButton.setOnClickListener(new NoteStyleApplyListener(AppWidgetConfig.this,dialog));
        cancelButton.setOnClickListener(new DismissDialogListener(AppWidgetConfig.this,dialog));

        dialog.show();
      }
    });

    findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Saves and closes, the same path as the system back gesture.
        saveAndUpdateWidget(true);
      }
    });
    // Each formatting listener gets this activity and so can reach textContent and the other
    // public fields.
    findViewById(R.id.action_bold).setOnClickListener(new BoldButtonListener(AppWidgetConfig.this));
    findViewById(R.id.action_italic).setOnClickListener(new ItalicButtonListener(AppWidgetConfig.this));

    findViewById(R.id.action_strikethrough).setOnClickListener(new StrikethroughButtonListener(AppWidgetConfig.this));

    findViewById(R.id.action_underline).setOnClickListener(new UnderlineButtonListener(AppWidgetConfig.this));

    findViewById(R.id.text_size).setOnClickListener(new TextSizeMenuListener(AppWidgetConfig.this));

    // The color buttons are stored in public fields, reachable through the activity passed to
    // their listeners.
    textColorButton=findViewById(R.id.action_text_color);
    textColorButton.setOnClickListener(new TextColorButtonListener(AppWidgetConfig.this));

    bgColorButton=findViewById(R.id.action_bg_color);
    bgColorButton.setOnClickListener(new BackgroundColorButtonListener(AppWidgetConfig.this));


  }


  /**
   * Persists the note, pushes it to the widget and reports RESULT_OK. It is reached from the back
   * button and onBackPressed, which close the editor, and from onStop, which keeps it open to
   * return to, so any way of leaving the screen saves.
   */
  public void saveAndUpdateWidget(boolean closeEditor) {
    AppWidgetManager widgetManager=AppWidgetManager.getInstance(AppWidgetConfig.this);
    // The text and its spans are stored under separate keys; onCreate sets the text first and then
    // re-applies spans by offset, so both must come from the same save.
    String noteText=textContent.getText().toString();
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("widget_text"+widgetId,noteText);
    editor.putInt("widget_text_size"+widgetId,selected_text_size);
    editor.putInt("widget_color"+widgetId,selected_color);
    String arrayKeyString="span_array_string"+widgetId;

    Spannable textContentData = textContent.getText();
    // Spans are gathered over the whole text, one array per type; the order in which types are
    // written does not matter, since each record names its own type.
    StyleSpan[] arrayStyleSpan = textContentData.getSpans(0, textContent.length(), StyleSpan.class);
    AbsoluteSizeSpan[] absoluteSizeSpan= textContentData.getSpans(0, textContent.length(), AbsoluteSizeSpan.class);
    ForegroundColorSpan[] foregroundColorSpan= textContentData.getSpans(0, textContent.length(), ForegroundColorSpan.class);
    UnderlineSpan[] underlineSpan= textContentData.getSpans(0, textContent.length(), UnderlineSpan.class);
    StrikethroughSpan[] strikethroughSpan =textContentData.getSpans(0, textContent.length(), StrikethroughSpan.class);
    BackgroundColorSpan[] backgroundColorSpan =textContentData.getSpans(0, textContent.length(), BackgroundColorSpan.class);
    ArrayList<String> spanArrayList=new ArrayList<>();

    // each span is stored as "type&start&end" plus "&value" where the span has one
    for (AbsoluteSizeSpan absoluteSizeSpan1 : absoluteSizeSpan) {
      // getSize is written as a raw number, and onCreate rebuilds it with the dip flag set.
      String name = "a&" + textContentData.getSpanStart(absoluteSizeSpan1) + "&" +
              textContentData.getSpanEnd(absoluteSizeSpan1) + "&" + absoluteSizeSpan1.getSize();
      spanArrayList.add(name);
    }
    for (StyleSpan styleSpan : arrayStyleSpan) {
      String name = "s&" + textContentData.getSpanStart(styleSpan) + "&" +
              textContentData.getSpanEnd(styleSpan) + "&" + styleSpan.getStyle();
      spanArrayList.add(name);
    }
    for (BackgroundColorSpan backgroundColorSpan1 : backgroundColorSpan) {
      String name = "b&" + textContentData.getSpanStart(backgroundColorSpan1) + "&" +
              textContentData.getSpanEnd(backgroundColorSpan1) + "&" + backgroundColorSpan1.getBackgroundColor();
      spanArrayList.add(name);
    }

    for (ForegroundColorSpan foregroundColorSpan1 : foregroundColorSpan) {
      String name = "c&" + textContentData.getSpanStart(foregroundColorSpan1) + "&" +
              textContentData.getSpanEnd(foregroundColorSpan1) + "&" + foregroundColorSpan1.getForegroundColor();
      spanArrayList.add(name);
    }
    // Strikethrough and underline records have no value part, and onCreate never reads one for
    // those types.
    for (StrikethroughSpan strikethroughSpan1 : strikethroughSpan) {
      String name = "l&" + textContentData.getSpanStart(strikethroughSpan1) + "&" +
              textContentData.getSpanEnd(strikethroughSpan1);
      spanArrayList.add(name);
    }

    for (UnderlineSpan underlineSpan1 : underlineSpan) {
      String name = "u&" + textContentData.getSpanStart(underlineSpan1) + "&" +
              textContentData.getSpanEnd(underlineSpan1);
      spanArrayList.add(name);
    }
    // If building the array failed, the empty object is saved; optJSONArray then returns null on
    // restore and no spans are applied.
    JSONObject jsonObject = new JSONObject();
    try {
      JSONArray spanArray = new JSONArray(spanArrayList);
      jsonObject.put("spanArrayList",spanArray);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    editor.putString(arrayKeyString,jsonObject.toString());
    // apply updates the in-memory prefs at once and writes to disk in the background, so
    // AppWidgetProvider reading the same prefs later sees the new values.
    editor.apply();

    Intent intent=new Intent(this,AppWidgetConfig.class);
    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
    // Using the widget id as the request code keeps one PendingIntent per widget, since extras are
    // not compared when PendingIntents are matched; with a shared code every widget would open the
    // same note.
    PendingIntent pendingIntent=PendingIntent.getActivity(this,widgetId,intent,PendingIntent.FLAG_IMMUTABLE);
    RemoteViews views = new RemoteViews(getPackageName(), R.layout.widget);
    views.setOnClickPendingIntent(R.id.widget_text_view,pendingIntent);
    // The widget receives only the plain string, so formatting shows in the editor but not on the
    // home screen.
    views.setCharSequence(R.id.widget_text_view,"setText",noteText);
    views.setInt(R.id.widget_background, "setBackgroundColor", getResources().getColor(selected_color));
    views.setTextViewTextSize(R.id.widget_text_view, TypedValue.COMPLEX_UNIT_DIP, selected_text_size);
    // updateAppWidget replaces the widget's whole view state with these RemoteViews.
    widgetManager.updateAppWidget(widgetId, views);

    Intent resultIntent = new Intent();
    resultIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
    // RESULT_OK with the id tells a host that is adding the widget to keep it.
    setResult(RESULT_OK, resultIntent);
    // onStop passes false, so the activity stays alive underneath whatever covered it.
    if (closeEditor)
      AppWidgetConfig.this.finish();
  }
  @Override
  public void onBackPressed(){
    // Replaces the default back handling, which would finish without saving.
    saveAndUpdateWidget(true);
  }
  @Override
  public void onStop()
  {
    super.onStop();
    // A finishing editor was either saved on its way out or never held a valid widget.
    if (!isFinishing())
      saveAndUpdateWidget(false);
  }
}
