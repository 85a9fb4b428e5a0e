/*
 * Declares the brand tile binding: two final views that the constructor stores, and protected
 * m-prefixed variables for the Brand, a click listener and a boxed rating.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.widget.brandcollection.data.Brand;

/**
 * Views and variables of a brand tile: logo and name.
 */
public abstract class BrandItemBindingBase extends ViewDataBinding {

    protected Brand mBrand;

    protected View.OnClickListener mClickListener;

    /**
     * Boxed Float, null until assigned; neither declared view is a rating widget.
     */
    protected Float mRating;

    public final ImageView brandImage;

    public final TextView brandNameText;

    protected BrandItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView brandImage,
            TextView brandNameText) {
        super(bindingComponent, root, localFieldCount);
        this.brandImage = brandImage;
        this.brandNameText = brandNameText;
    }
}
