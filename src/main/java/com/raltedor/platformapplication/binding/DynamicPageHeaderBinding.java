/*
 * Abstract data-binding base for the dynamic page header, holding its icon, dividers, title and
 * subtitle texts, arrow, action row and header container. The constructor stores eight views and
 * then exposes four of them again under second names. The view model reaches the subclass through
 * setViewModel or the forwarding setDynamicPageViewModel.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.dynamicpage.viewmodel.DynamicPageViewModel;

public abstract class DynamicPageHeaderBinding extends ViewDataBinding {
  protected DynamicPageViewModel mViewModel;

  public final LinearLayoutCompat actionLayout;

  public final View bottomDivider;

  public final ImageView iconView;

  public final View divider;

  public final ConstraintLayout headerLayout;

  public final ImageView arrowIcon;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * The same views under the names the dynamic page uses: the address text with its arrow, and
   * the search field with its icon.
   */
  public final ImageView addressArrow;

  public final TextView addressView;

  public final ImageView searchIcon;

  public final TextView searchField;

  protected DynamicPageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, View divider, TextView titleText, TextView subtitleText,
      ImageView arrowIcon, LinearLayoutCompat actionLayout, ConstraintLayout headerLayout,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.arrowIcon = arrowIcon;
    this.actionLayout = actionLayout;
    this.headerLayout = headerLayout;
    this.bottomDivider = bottomDivider;
    // Setting text on searchField also changes what subtitleText shows, because both fields hold
    // the one view; the same holds for each pair assigned here.
    this.addressArrow = iconView;
    this.addressView = titleText;
    this.searchIcon = arrowIcon;
    this.searchField = subtitleText;
  }

  public abstract void setViewModel(DynamicPageViewModel viewModel);

  /**
   * Forwards straight to the abstract setViewModel, so both method names end in the subclass's
   * implementation.
   */
  public void setDynamicPageViewModel(DynamicPageViewModel viewModel) {
    setViewModel(viewModel);
  }
}
