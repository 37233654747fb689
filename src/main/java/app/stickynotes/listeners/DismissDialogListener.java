/*
 * Closes the dialog given at construction whenever the bound view is clicked, and only that dialog
 * is kept.
 */
package app.stickynotes.listeners;

import android.app.Dialog;
import android.view.View;

import com.quadatia.android.simplestickynotes.AppWidgetConfig;

public class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(AppWidgetConfig config, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
