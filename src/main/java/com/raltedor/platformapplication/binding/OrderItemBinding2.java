/*
 * Abstract data-binding base for one order item card with name, quantity, price, status and total
 * texts. The constructor stores the card and texts, and a subclass gets the item, click listener
 * and a quantity visibility flag through three abstract setters.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.order.data.OrderItem;

public abstract class OrderItemBinding2 extends ViewDataBinding {
  protected OrderItem mOrderItem;

  /**
   * This is a boxed Boolean with no setter declared here. setQuantityVisible takes a separate
   * flag, and how it is stored is left to the subclass.
   */
  protected Boolean mIsSelected;

  protected View.OnClickListener mClickListener;

  public final CardView cardView;

  public final TextView totalText;

  public final TextView productName;

  public final TextView quantityText;

  public final TextView priceText;

  public final TextView statusText;

  protected OrderItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView productName, TextView quantityText, TextView priceText,
      TextView statusText, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.productName = productName;
    this.quantityText = quantityText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.totalText = totalText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setItem(OrderItem item);

  public abstract void setQuantityVisible(Boolean quantityVisible);
}
