/*
 * Abstract base holding the four views of a variant row and the protected variables a concrete
 * binding fills. The constructor only stores the views and passes the local field count up to
 * ViewDataBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.widget.productdetail.data.Item;

/**
 * Views and variables of one product variant: name, price and the selection icon.
 */
public abstract class VariantItemBindingBase extends ViewDataBinding {

    protected int mSelectedIndex;

    protected Boolean mSelected;

    protected Item mItem;

    protected View.OnClickListener mClickListener;

    public final ImageView selectedIcon;

    public final ConstraintLayout variantLayout;

    public final TextView priceText;

    public final TextView nameText;

    /**
     * The views arrive already looked up by the subclass, which also decides through
     * localFieldCount how many observed fields are tracked.
     */
    protected VariantItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView selectedIcon,
            ConstraintLayout variantLayout,
            TextView priceText,
            TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.selectedIcon = selectedIcon;
        this.variantLayout = variantLayout;
        this.priceText = priceText;
        this.nameText = nameText;
    }
}
