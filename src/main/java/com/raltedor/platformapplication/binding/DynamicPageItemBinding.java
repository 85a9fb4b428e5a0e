/*
 * Abstract data-binding base for one dynamic page item, holding its container, image, title and
 * subtitle views as final fields that the constructor stores after the parent is set up.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.dynamicpage.viewmodel.DynamicPageViewModel;

public abstract class DynamicPageItemBinding extends ViewDataBinding {
  /**
   * No setter for this view model is declared in this class, so assigning it is left to a
   * subclass.
   */
  protected DynamicPageViewModel mViewModel;

  public final ConstraintLayout container;

  public final ImageView imageView;

  public final TextView subtitleView;

  public final TextView titleView;

  protected DynamicPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView imageView, TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
