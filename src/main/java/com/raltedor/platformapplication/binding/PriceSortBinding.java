package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the price range sheet: the two price inputs and the reset and apply
 * buttons with their click handlers.
 */
public abstract class PriceSortBinding extends ViewDataBinding {

    public final EditText etMinPrice;

    public final EditText etMaxPrice;

    public final Button resetButton;

    public final Button applyButton;

    protected View.OnClickListener mOnResetClick;

    protected View.OnClickListener mOnApplyClick;

    protected PriceSortBinding(Object bindingComponent, View root, int localFieldCount,
            EditText etMinPrice, EditText etMaxPrice, Button resetButton, Button applyButton) {
        super(bindingComponent, root, localFieldCount);
        this.etMinPrice = etMinPrice;
        this.etMaxPrice = etMaxPrice;
        this.resetButton = resetButton;
        this.applyButton = applyButton;
    }

    public abstract void setOnResetClick(View.OnClickListener onResetClick);

    public abstract void setOnApplyClick(View.OnClickListener onApplyClick);
}
