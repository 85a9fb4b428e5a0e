/*
 * Abstract base for a page binding with a toolbar, search bar and results area. Of its 22 view
 * fields, 13 come straight from the constructor, 5 point at some of those same views, and 4 are
 * looked up by id in the root after the others are assigned. Seven abstract setters carry the
 * variables. Each of the six public forwarding setters calls exactly one of them, so two names can
 * write the same variable.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.SinglePageViewModel;
import com.raltedor.platformapplication.features.search.viewmodel.SearchPageViewModel;

/**
 * Base for a layout binding: the view fields are final, so they are fixed in the constructor and
 * never replaced, while the variables change through the setters below. The shell activity
 * reaches the toolbar under its own names (logo, titleLayout, searchBarLayout, actionButton, ...)
 * and setters (setShowActions, setTitle, ...), which lead to the same views and variables.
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

  public final ImageView logo;

  public final ImageView actionButton;

  public final ConstraintLayout titleLayout;

  public final ConstraintLayout searchBarLayout;

  public final ConstraintLayout searchLayout;

  public final ImageView searchButton;

  public final ImageView searchTrigger;

  public final ImageView cartButton;

  public final ImageView filterButton;

  protected boolean loading;

  protected String searchText;

  protected SearchPageViewModel searchPageViewModel;

  protected SinglePageActivity activity;

  protected boolean searchVisible;

  protected boolean filtersVisible;

  protected SinglePageViewModel singlePageViewModel;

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
    // These five are aliases, not new views: logo is cartIcon, actionButton is searchIcon,
    // titleLayout is searchBar, and both searchBarLayout and searchLayout are contentLayout. A
    // change made through either name reaches the same view.
    this.logo = cartIcon;
    this.actionButton = searchIcon;
    this.titleLayout = searchBar;
    this.searchBarLayout = contentLayout;
    this.searchLayout = contentLayout;
    // Looked up once here across the whole root hierarchy. findViewById returns null when the
    // layout has no view with that id, so these four fields can be null, and a view of another
    // type throws ClassCastException on assignment.
    this.searchButton = _root.findViewById(R.id.search_button);
    this.searchTrigger = _root.findViewById(R.id.search_trigger);
    this.cartButton = _root.findViewById(R.id.cart_button);
    this.filterButton = _root.findViewById(R.id.filter_button);
  }

  /**
   * setShowAddAddress forwards here, so the loading flag and the add-address flag are one
   * variable.
   */
  public abstract void setLoading(boolean loading);

  public abstract void setSearchVisible(boolean searchVisible);

  public abstract void setFiltersVisible(boolean filtersVisible);

  public abstract void setActivity(SinglePageActivity activity);

  public abstract void setSearchText(String searchText);

  public abstract void setSearchPageViewModel(SearchPageViewModel searchPageViewModel);

  public abstract void setSinglePageViewModel(SinglePageViewModel singlePageViewModel);

  /**
   * Shows or hides the back, header and close actions; same as {@link #setSearchVisible}.
   */
  public void setShowActions(boolean showActions) {
    setSearchVisible(showActions);
  }

  /**
   * Shows or hides the add-address link; same as {@link #setLoading}.
   */
  public void setShowAddAddress(boolean showAddAddress) {
    setLoading(showAddAddress);
  }

  /**
   * Only forwards: the theme flag and the filters-visible flag are the same variable.
   */
  public void setIsFashionTheme(boolean isFashionTheme) {
    setFiltersVisible(isFashionTheme);
  }

  /**
   * Same variable as setSinglePageViewModel; if both are called, whichever came last wins.
   */
  public void setViewModel(SinglePageViewModel viewModel) {
    setSinglePageViewModel(viewModel);
  }

  /**
   * Writes the search text variable; there is no separate title variable.
   */
  public void setTitle(String title) {
    setSearchText(title);
  }

  /**
   * Same variable as setSearchPageViewModel.
   */
  public void setSearchViewModel(SearchPageViewModel searchViewModel) {
    setSearchPageViewModel(searchViewModel);
  }
}
