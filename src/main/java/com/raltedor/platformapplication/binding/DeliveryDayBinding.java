/*
 * Abstract data-binding base for one delivery-day entry with a divider and day and date texts. The
 * subclass binds a DeliveryDay, a selection flag and the checkout view model through three
 * abstract setters.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.checkout.data.DeliveryDay;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;

/**
 * Data binding for a delivery day.
 */
public abstract class DeliveryDayBinding extends ViewDataBinding {

  /**
   * Base for one delivery-day entry: its views, variable fields and their abstract setters.
   */
  public final View dividerView;

  public final TextView dayText;

  public final TextView dateText;

  protected DeliveryDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, TextView dayText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.dayText = dayText;
    this.dateText = dateText;
  }

  protected DeliveryDay mDeliveryDay;
  /**
   * This is a boxed Boolean, so it is null until setIsSelected is called, and an implementation
   * reading it must handle that case.
   */
  protected Boolean mIsSelected;
  protected CheckoutSmeViewModel mViewModel;

  public abstract void setDay(DeliveryDay day);

  public abstract void setIsSelected(Boolean isSelected);

  public abstract void setViewModel(CheckoutSmeViewModel viewModel);
}
