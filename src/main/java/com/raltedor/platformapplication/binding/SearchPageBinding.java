/*
 * Base binding for a search screen. It has a search input with a clear button, an Epoxy list, a
 * shimmer loading layout, an overlay, empty-state and content containers, a result count, and
 * three included layouts held as their own bindings. Screen state is carried by boolean flags for
 * refreshing, filters, empty, no results and shimmer, plus a search query, a boxed cart count and
 * two view models. Each of these is written through an abstract setter that a subclass implements.
 * The constructor forwards the root and stores the fourteen views.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.DynamicPageViewModel;
import com.raltedor.platformapplication.features.search.viewmodel.SearchPageViewModel;
import com.raltedor.platformapplication.view.CustomOverlay;

public abstract class SearchPageBinding extends ViewDataBinding {

    /**
     * Primitive booleans default to false until their setters run, unlike the boxed cartCount,
     * which starts as null.
     */
    protected boolean showFilters;
    protected boolean isRefreshing;
    public final CustomOverlay overlay;
    protected boolean isEmpty;
    protected DynamicPageViewModel dynamicPageViewModel;
    protected String searchQuery;
    protected Integer cartCount;
    protected boolean showShimmer;
    public final ConstraintLayout container;
    /**
     * toolbar is typed EmptyCartBinding: it is the include's binding object, not a View, and its
     * root view comes from getRoot(); the same holds for filterBar and headerSection.
     */
    public final EmptyCartBinding toolbar;
    public final EpoxyRecyclerView recyclerView;
    public final EditText searchInput;
    public final ConstraintLayout searchBar;
    public final FrameLayout loadingContainer;
    public final HeaderLayoutV1Binding filterBar;
    public final ConstraintLayout emptyState;
    protected boolean showNoResults;
    public final ConstraintLayout contentLayout;
    public final ImageButton clearButton;
    public final DynamicPageHeaderBinding headerSection;
    protected SearchPageViewModel searchPageViewModel;
    /**
     * ShimmerFrameLayout animates a shimmering placeholder over its children while content is
     * loading.
     */
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView resultCount;

    protected SearchPageBinding(Object bindingComponent, View view, int localFieldCount,
                                CustomOverlay overlay, ConstraintLayout container,
                                EmptyCartBinding toolbar, EpoxyRecyclerView recyclerView,
                                EditText searchInput, ConstraintLayout searchBar,
                                FrameLayout loadingContainer, HeaderLayoutV1Binding filterBar,
                                ConstraintLayout emptyState, ConstraintLayout contentLayout,
                                ImageButton clearButton, DynamicPageHeaderBinding headerSection,
                                ShimmerFrameLayout shimmerLayout, TextView resultCount) {
        super(bindingComponent, view, localFieldCount);
        this.overlay = overlay;
        this.container = container;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.searchBar = searchBar;
        this.loadingContainer = loadingContainer;
        this.filterBar = filterBar;
        this.emptyState = emptyState;
        this.contentLayout = contentLayout;
        this.clearButton = clearButton;
        this.headerSection = headerSection;
        this.shimmerLayout = shimmerLayout;
        this.resultCount = resultCount;
    }

    /**
     * setRefreshing writes the isRefreshing field and setEmpty writes isEmpty, so those setter
     * names differ from their field names.
     */
    public abstract void setRefreshing(boolean refreshing);
    public abstract void setShowFilters(boolean showFilters);
    public abstract void setShowNoResults(boolean showNoResults);
    public abstract void setShowShimmer(boolean showShimmer);
    public abstract void setEmpty(boolean empty);
    public abstract void setCartCount(Integer cartCount);
    public abstract void setSearchQuery(String searchQuery);
    public abstract void setDynamicPageViewModel(DynamicPageViewModel dynamicPageViewModel);
    public abstract void setSearchPageViewModel(SearchPageViewModel searchPageViewModel);
}
