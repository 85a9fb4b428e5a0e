/*
 * Abstract data-binding holder for a category card. It exposes the image, the container and the
 * name and product count text views as final public fields. It keeps four bound variables for a
 * subclass to apply: the category, a click listener, a hidden flag and an aspect ratio. The
 * constructor only stores the views.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.repository.db.room.entity.Category;

/**
 * Views and variables of a home category card: image, name and product count.
 */
public abstract class CategoryCardBindingBase extends ViewDataBinding {

    protected Category mCategory;

    protected View.OnClickListener mClickListener;

    /**
     * Boxed, so it stays null until a value is set; the same holds for mAspectRatio.
     */
    protected Boolean mHidden;

    protected Float mAspectRatio;

    public final ImageView categoryImage;

    public final ConstraintLayout mainLayout;

    public final TextView categoryNameText;

    public final TextView productsCountText;

    protected CategoryCardBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView categoryImage,
            ConstraintLayout mainLayout,
            TextView categoryNameText,
            TextView productsCountText) {
        super(bindingComponent, root, localFieldCount);
        this.categoryImage = categoryImage;
        this.mainLayout = mainLayout;
        this.categoryNameText = categoryNameText;
        this.productsCountText = productsCountText;
    }
}
