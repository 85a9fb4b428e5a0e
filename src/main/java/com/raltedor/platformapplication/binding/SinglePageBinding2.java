package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.SinglePageViewModel;
import com.raltedor.platformapplication.features.search.viewmodel.SearchPageViewModel;

/**
 * Base for a layout binding: the view fields are final, so they are fixed in the constructor and
 * never replaced, while the m-prefixed variables change through the setters below.
 */
public abstract class SinglePageBinding2 extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView backButton;

  public final ImageView searchIcon;

  public final ImageView cartIcon;

  public final ConstraintLayout searchBar;

  public final ImageView clearIcon;

  public final ConstraintLayout toolbar;

  public final ConstraintLayout contentLayout;

  public final ImageView micIcon;

  public final EditText searchInput;

  public final ImageView closeButton;

  public final ConstraintLayout resultsLayout;

  public final TextView headerText;

  /**
   * Primitive flags read false and object variables read null until their setter is first called.
   */
  protected boolean mLoading;

  protected String mSearchText;

  protected SearchPageViewModel mSearchPageViewModel;

  protected SinglePageActivity mActivity;

  protected boolean mSearchVisible;

  protected boolean mFiltersVisible;

  protected SinglePageViewModel mSinglePageViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields a
   * subclass may register.
   */
  protected SinglePageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView backButton, ImageView searchIcon, ImageView cartIcon,
      ConstraintLayout searchBar, ImageView clearIcon, ConstraintLayout toolbar,
      ConstraintLayout contentLayout, ImageView micIcon, EditText searchInput, ImageView closeButton,
      ConstraintLayout resultsLayout, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.backButton = backButton;
    this.searchIcon = searchIcon;
    this.cartIcon = cartIcon;
    this.searchBar = searchBar;
    this.clearIcon = clearIcon;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.micIcon = micIcon;
    this.searchInput = searchInput;
    this.closeButton = closeButton;
    this.resultsLayout = resultsLayout;
    this.headerText = headerText;
  }

  /**
   * Each variable has its own abstract setter, so a concrete binding decides how a value is stored
   * and when the views are rebound.
   */
  public abstract void setLoading(boolean loading);

  public abstract void setSearchVisible(boolean searchVisible);

  public abstract void setFiltersVisible(boolean filtersVisible);

  public abstract void setActivity(SinglePageActivity activity);

  public abstract void setSearchText(String searchText);

  public abstract void setSearchPageViewModel(SearchPageViewModel searchPageViewModel);

  public abstract void setSinglePageViewModel(SinglePageViewModel singlePageViewModel);
}
