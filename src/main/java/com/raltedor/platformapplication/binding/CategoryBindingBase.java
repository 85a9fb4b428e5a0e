/*
 * Abstract data-binding holder for a category tile. It exposes the image, the container and the
 * name and product count text views as final public fields. It keeps four bound variables for a
 * subclass to apply: the category, a click listener, a selected flag and a ratio. The constructor
 * only stores the views.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.repository.db.room.entity.Category;

/**
 * Views and variables of a pharma category tile: image, name and product count.
 */
public abstract class CategoryBindingBase extends ViewDataBinding {

    protected Category mCategory;

    protected View.OnClickListener mCategoryClick;

    /**
     * Boxed, so it stays null until a value is set; the same holds for mRatio.
     */
    protected Boolean mSelected;

    protected Float mRatio;

    public final ImageView imageCategory;

    public final ConstraintLayout mainLayout;

    public final TextView textName;

    public final TextView textProductsCount;

    protected CategoryBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView imageCategory,
            ConstraintLayout mainLayout,
            TextView textName,
            TextView textProductsCount) {
        super(bindingComponent, root, localFieldCount);
        this.imageCategory = imageCategory;
        this.mainLayout = mainLayout;
        this.textName = textName;
        this.textProductsCount = textProductsCount;
    }
}
