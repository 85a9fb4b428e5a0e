/*
 * Holds the single text view of the view-more row, which the constructor stores once; the class
 * declares no binding variables.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the "view more" row.
 */
public abstract class BaseViewMoreBinding extends ViewDataBinding {

    public final TextView tvViewMore;

    protected BaseViewMoreBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvViewMore) {
        super(bindingComponent, root, localFieldCount);
        this.tvViewMore = tvViewMore;
    }
}
