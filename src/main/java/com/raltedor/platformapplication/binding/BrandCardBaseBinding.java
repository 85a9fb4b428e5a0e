/*
 * Declares the pharma brand card binding: four final views that the constructor stores, and
 * protected variables for the Brand, a click listener and a boxed rating.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.widget.brandcollection.data.Brand;

/**
 * Views and variables of a pharma brand card: logo, name and product count.
 */
public abstract class BrandCardBaseBinding extends ViewDataBinding {

    protected Brand brand;

    protected View.OnClickListener clickListener;

    /**
     * Boxed Float, so it can be null; none of the four views here is a rating widget.
     */
    protected Float rating;

    public final ImageView brandImage;

    public final ConstraintLayout mainLayout;

    public final TextView brandName;

    public final TextView productsCountText;

    /**
     * Arguments follow field order. brandName and productsCountText are both TextView, so swapping
     * them still compiles.
     */
    protected BrandCardBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView brandImage,
            ConstraintLayout mainLayout,
            TextView brandName,
            TextView productsCountText) {
        super(bindingComponent, root, localFieldCount);
        this.brandImage = brandImage;
        this.mainLayout = mainLayout;
        this.brandName = brandName;
        this.productsCountText = productsCountText;
    }
}
