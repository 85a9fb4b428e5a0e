/*
 * Holds, in public final fields, the views a concrete subclass passes in: an image, a layout, a
 * custom map view, a spinner and seven texts. Each view is assigned by position in the
 * constructor. How a CheckoutHelper passed to setMapData changes the views is left to the
 * subclass.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.checkout.pickup.helper.CheckoutHelper;
import com.raltedor.platformapplication.features.contactus.ui.CustomMapView;

/**
 * Base binding for a screen with a map, a spinner and seven texts. Only mapData has an abstract
 * setter here. itemSelectedListener has no setter in this class, so it stays null unless a
 * subclass assigns it.
 */
public abstract class ContactUsBinding extends ViewDataBinding {

    public final ImageView image;

    public final ConstraintLayout layout;

    public final CustomMapView mapView;

    public final Spinner spinner;

    public final TextView headingText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView fifthText;

    public final TextView sixthText;

    public final TextView seventhText;

    /**
     * Null until a subclass stores a value; nothing in this class reads it.
     */
    protected CheckoutHelper mapData;

    protected AdapterView.OnItemSelectedListener itemSelectedListener;

    public abstract void setMapData(CheckoutHelper checkoutHelper);

    /**
     * The seven TextView arguments are assigned in order, so textView becomes headingText and
     * textView7 becomes seventhText; passing them out of order still compiles. obj, view and i go
     * straight to ViewDataBinding.
     */
    protected ContactUsBinding(Object obj, View view, int i, ImageView imageView, ConstraintLayout constraintLayout, CustomMapView customMapView, Spinner spinner, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(obj, view, i);
        this.image = imageView;
        this.layout = constraintLayout;
        this.mapView = customMapView;
        this.spinner = spinner;
        this.headingText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.fifthText = textView5;
        this.sixthText = textView6;
        this.seventhText = textView7;
    }
}
