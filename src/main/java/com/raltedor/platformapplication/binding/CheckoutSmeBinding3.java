/*
 * Abstract base for a checkout row binding. It keeps final references to two text views and a
 * divider, and protected slots for a checkout view model, an address and a selected flag that a
 * concrete binding sets and binds.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;

public abstract class CheckoutSmeBinding3 extends ViewDataBinding {
  public final TextView totalText;

  public final TextView priceText;

  public final View divider;

  protected CheckoutSmeViewModel mCheckoutViewModel;

  protected Address mAddress;

  /**
   * Boxed Boolean, so an unset value stays null rather than false.
   */
  protected Boolean mSelected;

  protected CheckoutSmeBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView totalText, TextView priceText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalText = totalText;
    this.priceText = priceText;
    this.divider = divider;
  }
}
