/*
 * Abstract data-binding base for the extended SME checkout screen, holding all its views as public
 * final fields. These include a back button and two next buttons, the address, payment, summary
 * and coupon containers, three Epoxy recyclers, a progress frame, a shimmer layout, dividers and
 * many text views. A concrete subclass passes every view to the constructor, which forwards the
 * root and local-field count to the parent and then stores them. The bound click listener, order,
 * view model and two flags sit in protected fields. Four abstract setters leave it to the subclass
 * how each new value is applied to the views.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;
import com.raltedor.platformapplication.features.order.data.Order;

/**
 * Data binding for the extended SME checkout view.
 */
public abstract class CheckoutSmeExtendedBinding extends ViewDataBinding {

  public final Button backButton;

  public final Button nextButton;

  public final ConstraintLayout paymentLayout;

  public final ConstraintLayout addressLayout;

  public final ConstraintLayout summaryLayout;

  public final EpoxyRecyclerView itemsRecycler;

  public final EpoxyRecyclerView summaryRecycler;

  public final EditText noteEdit;

  public final FrameLayout progressFrame;

  public final View dividerTop;

  public final View dividerBottom;

  public final ConstraintLayout couponLayout;

  public final NestedScrollView scrollView;

  public final RadioButton deliveryRadio;

  public final RadioButton pickupRadio;

  public final RadioGroup optionGroup;

  public final EpoxyRecyclerView suggestionsRecycler;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView subtotalText;

  public final TextView taxText;

  public final TextView deliveryFeeText;

  public final TextView discountText;

  public final TextView grandTotalText;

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

  public final TextView couponText;

  public final TextView noteText;

  public final TextView statusText;

  public final TextView footerText;

  /**
   * This button is passed third to the constructor, right after nextButton, though it is declared
   * near the end. Both next buttons share a type, so swapping them by position would still
   * compile.
   */
  public final Button nextButton2;

  public final View spacerView;

  /**
   * Parameter order differs from declaration order: for example, couponLayout follows
   * dividerBottom and spacerView comes last. A subclass must match this exact order, because many
   * slots share the TextView type and the compiler would not catch a swap.
   */
  protected CheckoutSmeExtendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, Button nextButton, Button nextButton2, ConstraintLayout paymentLayout,
      ConstraintLayout addressLayout, ConstraintLayout summaryLayout,
      EpoxyRecyclerView itemsRecycler, EpoxyRecyclerView summaryRecycler, EditText noteEdit,
      FrameLayout progressFrame, View dividerTop, View dividerBottom,
      ConstraintLayout couponLayout, NestedScrollView scrollView, RadioButton deliveryRadio,
      RadioButton pickupRadio, RadioGroup optionGroup, EpoxyRecyclerView suggestionsRecycler,
      ShimmerFrameLayout shimmerLayout, TextView subtotalText, TextView taxText,
      TextView deliveryFeeText, TextView discountText, TextView grandTotalText, TextView walletText,
      TextView tipText, TextView serviceFeeText, TextView savingsText, TextView etaText,
      TextView addressText, TextView phoneText, TextView nameText, TextView timeText,
      TextView dateText, TextView priceText, TextView couponText, TextView noteText,
      TextView statusText, TextView footerText, View spacerView) {
    // Hands the binding component, root view and local-field count to the parent before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.paymentLayout = paymentLayout;
    this.addressLayout = addressLayout;
    this.summaryLayout = summaryLayout;
    this.itemsRecycler = itemsRecycler;
    this.summaryRecycler = summaryRecycler;
    this.noteEdit = noteEdit;
    this.progressFrame = progressFrame;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.couponLayout = couponLayout;
    this.scrollView = scrollView;
    this.deliveryRadio = deliveryRadio;
    this.pickupRadio = pickupRadio;
    this.optionGroup = optionGroup;
    this.suggestionsRecycler = suggestionsRecycler;
    this.shimmerLayout = shimmerLayout;
    this.subtotalText = subtotalText;
    this.taxText = taxText;
    this.deliveryFeeText = deliveryFeeText;
    this.discountText = discountText;
    this.grandTotalText = grandTotalText;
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
    this.couponText = couponText;
    this.noteText = noteText;
    this.statusText = statusText;
    this.footerText = footerText;
    // Assigned near the end although received third, so every view parameter still maps to the
    // field of the same name.
    this.nextButton2 = nextButton2;
    this.spacerView = spacerView;
  }

  /**
   * Bound variables for the subclass to fill; mOrder and mIsSaveEnabled have no setter declared in
   * this class.
   */
  protected View.OnClickListener mClickListener;
  protected Order mOrder;
  protected CheckoutSmeViewModel mViewModel;
  protected boolean mIsSaveEnabled;
  /**
   * Backs setIsEditable; as a primitive boolean it reads false until the first call.
   */
  protected boolean mIsEditable;

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * No loading field is declared here, so the implementation decides where the loading state is
   * kept and which views show it.
   */
  public abstract void setLoadingState(boolean isLoading);

  public abstract void setIsEditable(boolean isEditable);

  public abstract void setViewModel(CheckoutSmeViewModel viewModel);
}
