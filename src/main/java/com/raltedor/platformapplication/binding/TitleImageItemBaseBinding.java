/*
 * Abstract binding base holding the banner's four views as passed in and one click-listener
 * variable, which a concrete subclass reads and binds.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the know-how banner: image, title, subtitle and its action text.
 */
public abstract class TitleImageItemBaseBinding extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    public final TextView container;

    public final ImageView ivImage;

    public final TextView tvSubTitle;

    public final TextView tvTitle;

    protected TitleImageItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextView container,
            ImageView ivImage,
            TextView tvSubTitle,
            TextView tvTitle) {
        // The observable slot count is chosen by the caller and passed through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.ivImage = ivImage;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }
}
