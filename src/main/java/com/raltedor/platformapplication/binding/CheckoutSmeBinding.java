/*
 * Abstract data-binding base for the SME checkout screen, exposing its text views, buttons, radio
 * group, spinner, Epoxy recyclers, shimmer layout and layout containers as public final fields. A
 * concrete subclass supplies every view through the constructor, which only stores them after
 * handing the root and local-field count to the parent. Bound variables live in protected fields.
 * Only the loading flag and view model have abstract setters here, so a subclass decides how each
 * change reaches the views.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;
import com.raltedor.platformapplication.features.order.data.Order;

/**
 * Data binding for the SME checkout view.
 */
public abstract class CheckoutSmeBinding extends ViewDataBinding {

  public final TextView titleText;

  public final ConstraintLayout summaryLayout;

  public final Button payButton;

  public final TextView totalText;

  public final ConstraintLayout paymentLayout;

  public final ConstraintLayout addressLayout;

  public final Button cancelButton;

  public final ConstraintLayout slotLayout;

  public final View divider;

  public final EditText noteEdit;

  public final ImageView couponIcon;

  public final ConstraintLayout promoLayout;

  public final NestedScrollView scrollView;

  public final ConstraintLayout bottomLayout;

  public final RadioButton deliveryRadio;

  public final RadioButton pickupRadio;

  public final RadioGroup paymentRadioGroup;

  public final EpoxyRecyclerView itemsRecycler;

  public final EpoxyRecyclerView summaryRecycler;

  public final TextView deliveryFeeText;

  public final Spinner deliverySpinner;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView subtotalText;

  public final TextView taxText;

  public final TextView discountText;

  public final TextView grandTotalText;

  public final TextView couponText;

  public final TextView walletText;

  public final TextView tipText;

  public final TextView serviceFeeText;

  public final TextView savingsText;

  public final TextView etaText;

  public final TextView addressText;

  public final TextView phoneText;

  public final TextView nameText;

  public final TextView timeText;

  public final TextView dateText;

  public final TextView priceText;

  public final TextView noteText;

  public final TextView emptyText;

  /**
   * Views arrive in a fixed parameter order that does not follow the field declaration order: for
   * example, cancelButton comes right after payButton, and deliverySpinner comes after
   * addressLayout. A subclass must pass each view in this exact slot, since two views of the same
   * type swapped by position would still compile.
   */
  protected CheckoutSmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout summaryLayout, Button payButton, Button cancelButton,
      TextView totalText, ConstraintLayout paymentLayout, ConstraintLayout addressLayout,
      Spinner deliverySpinner, ConstraintLayout slotLayout, View divider, EditText noteEdit,
      ImageView couponIcon, ConstraintLayout promoLayout, NestedScrollView scrollView,
      ConstraintLayout bottomLayout, RadioButton deliveryRadio, RadioButton pickupRadio,
      RadioGroup optionGroup, EpoxyRecyclerView itemsRecycler, EpoxyRecyclerView summaryRecycler,
      TextView deliveryFeeText, ShimmerFrameLayout shimmerLayout, TextView subtotalText,
      TextView taxText, TextView discountText, TextView grandTotalText, TextView couponText,
      TextView walletText, TextView tipText, TextView serviceFeeText, TextView savingsText,
      TextView etaText, TextView addressText, TextView phoneText, TextView nameText,
      TextView timeText, TextView dateText, TextView priceText, TextView noteText,
      TextView emptyText) {
    // Java requires the parent call first; it records the binding component, the root and the
    // number of local fields the subclass will observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.summaryLayout = summaryLayout;
    this.payButton = payButton;
    this.cancelButton = cancelButton;
    this.totalText = totalText;
    this.paymentLayout = paymentLayout;
    this.addressLayout = addressLayout;
    this.deliverySpinner = deliverySpinner;
    this.slotLayout = slotLayout;
    this.divider = divider;
    this.noteEdit = noteEdit;
    this.couponIcon = couponIcon;
    this.promoLayout = promoLayout;
    this.scrollView = scrollView;
    this.bottomLayout = bottomLayout;
    this.deliveryRadio = deliveryRadio;
    this.pickupRadio = pickupRadio;
    // The group passed as optionGroup is exposed under the name paymentRadioGroup, the one field
    // whose name differs from its parameter.
    this.paymentRadioGroup = optionGroup;
    this.itemsRecycler = itemsRecycler;
    this.summaryRecycler = summaryRecycler;
    this.deliveryFeeText = deliveryFeeText;
    this.shimmerLayout = shimmerLayout;
    this.subtotalText = subtotalText;
    this.taxText = taxText;
    this.discountText = discountText;
    this.grandTotalText = grandTotalText;
    this.couponText = couponText;
    this.walletText = walletText;
    this.tipText = tipText;
    this.serviceFeeText = serviceFeeText;
    this.savingsText = savingsText;
    this.etaText = etaText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.noteText = noteText;
    this.emptyText = emptyText;
  }

  /**
   * These are bound values held for the subclass. mClickListener and mOrder have no setter
   * declared in this class, so they stay null unless a subclass writes them.
   */
  protected View.OnClickListener mClickListener;
  protected Order mOrder;
  protected CheckoutSmeViewModel mViewModel;
  /**
   * Backs setLoading; as a primitive it defaults to false rather than null before the first call.
   */
  protected boolean mIsLoading;

  /**
   * Abstract, so which views react to the loading flag is decided entirely by the concrete
   * binding.
   */
  public abstract void setLoading(boolean isLoading);
  /**
   * Takes the view model for this checkout layout; storing it in mViewModel is left to the
   * implementation.
   */
  public abstract void setViewModel(CheckoutSmeViewModel viewModel);
}
