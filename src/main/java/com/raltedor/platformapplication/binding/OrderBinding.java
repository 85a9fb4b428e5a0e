/*
 * Holds the views of an order-detail screen: dividers and spacers, a summary container, the
 * binding of an included header, an Epoxy recycler view and a set of text views. It also holds the
 * OrderDetailViewModel that a subclass binds through setViewModel. The class itself only stores
 * references, and the binding logic lives in the subclass.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.platformapplication.features.order.viewmodel.OrderDetailViewModel;

public abstract class OrderBinding extends ViewDataBinding {
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ConstraintLayout layoutSummary;

  @NonNull
  public final View viewSpacer;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewDivider;

  /**
   * This is the binding of the included header layout rather than a plain view, so the header's
   * own views and variables are reached through it.
   */
  @NonNull
  public final HeaderLayoutBinding headerBinding;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textQuantity;

  @NonNull
  public final TextView textDiscount;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textFooter;

  /**
   * Holds the value given to setViewModel; it is protected so the subclass's binding pass can read
   * it.
   */
  protected OrderDetailViewModel mViewModel;

  protected OrderBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull View dividerTop, @NonNull View dividerMiddle,
      @NonNull View dividerBottom, @NonNull ConstraintLayout layoutSummary, @NonNull View viewSpacer,
      @NonNull View viewSeparator, @NonNull View viewDivider, @NonNull HeaderLayoutBinding header,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull TextView textTitle,
      @NonNull TextView textSubtitle, @NonNull TextView textPrice, @NonNull TextView textQuantity,
      @NonNull TextView textDiscount, @NonNull TextView textTotal, @NonNull TextView textStatus,
      @NonNull TextView textNote, @NonNull TextView textInfo, @NonNull TextView textFooter) {
    // The constructor parameter header is stored as headerBinding, and the rest keep their names;
    // all references are final and fixed after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.layoutSummary = layoutSummary;
    this.viewSpacer = viewSpacer;
    this.viewSeparator = viewSeparator;
    this.viewDivider = viewDivider;
    this.headerBinding = header;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textPrice = textPrice;
    this.textQuantity = textQuantity;
    this.textDiscount = textDiscount;
    this.textTotal = textTotal;
    this.textStatus = textStatus;
    this.textNote = textNote;
    this.textInfo = textInfo;
    this.textFooter = textFooter;
  }

  /**
   * Abstract; the subclass decides which views the view model drives.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);
}
