/*
 * Abstract data-binding base for a layout with a container, image, title, a loading indicator with
 * a companion view, and a products EpoxyRecyclerView. The constructor stores six views after the
 * parent call. A subclass receives the bound product and click listener through two abstract
 * setters.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import com.raltedor.platformapplication.address.viewmodel.AddressRepositoryProvider;

public abstract class LoadingIndicatorBinding extends ViewDataBinding {
    /**
     * Each final view field must be assigned exactly once here, so adding a view needs both a
     * field and a constructor parameter.
     */
    protected LoadingIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout containerLayout, ImageView imageView, View loadingVisualization, AVLoadingIndicatorView loadingIndicator, EpoxyRecyclerView productsRecyclerView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.loadingVisualization = loadingVisualization;
        this.loadingIndicator = loadingIndicator;
        this.productsRecyclerView = productsRecyclerView;
        this.titleView = titleView;
    }
    public final TextView titleView;
    public final AVLoadingIndicatorView loadingIndicator;
    /**
     * Typed as AddressRepositoryProvider and filled through setProduct; as a reference it is null
     * until that call.
     */
    protected AddressRepositoryProvider mProduct;
    public final View loadingVisualization;
    public final ConstraintLayout containerLayout;
    protected View.OnClickListener mClickListener;
    public final EpoxyRecyclerView productsRecyclerView;
    public final ImageView imageView;
    public abstract void setProduct(AddressRepositoryProvider product);
    public abstract void setClickListener(View.OnClickListener clickListener);
}
