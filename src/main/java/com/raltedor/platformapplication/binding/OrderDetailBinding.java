/*
 * Abstract data-binding base for an order detail view: an action button, a divider, and text views
 * for id, date, status, total, address and item count. The constructor stores them after the
 * parent call. The order, click listener and OrderViewModel each reach the subclass through an
 * abstract setter backed by a protected field.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.order.viewmodel.OrderViewModel;

public abstract class OrderDetailBinding extends ViewDataBinding {
  protected OrderViewModel mViewModel;

  public final Button actionButton;

  public final TextView addressText;

  protected View.OnClickListener mClickListener;

  public final TextView orderIdText;

  protected Order mOrder;

  public final View divider;

  public final TextView statusText;

  public final TextView dateText;

  public final TextView itemCountText;

  public final TextView totalText;

  /**
   * Parameters follow this order, not the field order. Six TextView slots sit in a row, so a
   * swapped argument still compiles, and subclasses must keep this sequence.
   */
  protected OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, View divider, TextView orderIdText, TextView dateText,
      TextView statusText, TextView totalText, TextView addressText, TextView itemCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.divider = divider;
    this.orderIdText = orderIdText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.totalText = totalText;
    this.addressText = addressText;
    this.itemCountText = itemCountText;
  }

  public abstract void setOrder(Order order);
  public abstract void setClickListener(View.OnClickListener clickListener);
  public abstract void setViewModel(OrderViewModel viewModel);
}
