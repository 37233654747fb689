// Stand-in for the ads SDK's banner view: a plain placeholder that "loads" by calling its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public u1.b_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    /**
     * Loads the request: the listener set by then hears d() from the main looper.
     */
    public void a(u1.d_2 request) {
        post(() -> {
            if (listener != null) {
                listener.d();
            }
        });
    }

    public void setAdListener(u1.b_2 listener) {
        this.listener = listener;
    }
}
