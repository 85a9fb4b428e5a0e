package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the filter bottom sheet: the container that takes one group view per filter category,
 * and the close, clear all and apply buttons.
 */
public abstract class FilterBottomBinding extends ViewDataBinding {

    public final ImageView closeButton;
    public final LinearLayout filterContainer;
    public final Button clearAllButton;
    public final Button applyButton;

    protected FilterBottomBinding(Object bindingComponent, View root, int localFieldCount,
                                  ImageView closeButton, LinearLayout filterContainer, Button clearAllButton,
                                  Button applyButton) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.filterContainer = filterContainer;
        this.clearAllButton = clearAllButton;
        this.applyButton = applyButton;
    }
}
