package com.raltedor.platformapplication.features.contactus.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Map area of the store screens. The map service is not part of the app, so the view shows the
 * place's name and coordinates as text.
 */
public class CustomMapView extends FrameLayout {
    private final TextView placeText;

    public CustomMapView(Context context) {
        this(context, null);
    }

    public CustomMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeText = new TextView(context);
        placeText.setGravity(Gravity.CENTER);
        addView(placeText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Marks the place: its name on one line and its coordinates on the next.
     */
    public void showLocation(String name, double latitude, double longitude) {
        placeText.setText(String.format(Locale.ENGLISH, "%s\n%.5f, %.5f", name == null ? "" : name, latitude, longitude));
    }
}
