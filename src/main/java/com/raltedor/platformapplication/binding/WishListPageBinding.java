package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.platformapplication.features.wishlist.viewmodel.WishListPageViewModel;

/**
 * Views and variables of the wish list page: the list with its count, and the included empty
 * state. The page refers to the list as recyclerView and to the include as emptyLayout.
 */
public abstract class WishListPageBinding extends ViewDataBinding {

    public final EmptyWishlistBinding emptyWishlist;

    public final EmptyWishlistBinding emptyLayout;

    public final EpoxyRecyclerView recyclerView;

    public final TextView wishlistCount;

    public final ConstraintLayout favoriteListing;

    protected WishListPageViewModel viewModel;

    protected boolean showEmptyState;

    protected boolean isFashionTheme;

    protected WishListPageBinding(Object bindingComponent, View root, int localFieldCount,
            EmptyWishlistBinding emptyWishlist, EpoxyRecyclerView recyclerView,
            TextView wishlistCount, ConstraintLayout favoriteListing) {
        super(bindingComponent, root, localFieldCount);
        this.emptyWishlist = emptyWishlist;
        this.emptyLayout = emptyWishlist;
        this.recyclerView = recyclerView;
        this.wishlistCount = wishlistCount;
        this.favoriteListing = favoriteListing;
    }

    public abstract void setShowEmptyState(boolean showEmptyState);

    public abstract void setViewModel(WishListPageViewModel viewModel);

    /**
     * Sets the page's view model; same as {@link #setViewModel}.
     */
    public void setVm(WishListPageViewModel viewModel) {
        setViewModel(viewModel);
    }

    /**
     * Records that the page shows in the fashion theme.
     */
    public void setIsFashionTheme(boolean isFashionTheme) {
        this.isFashionTheme = isFashionTheme;
    }
}
