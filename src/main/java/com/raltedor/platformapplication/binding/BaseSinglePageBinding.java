/*
 * Gathers the views of the app's root shell layout so a concrete binding can reach them by field.
 * It exposes a view model, an order and three flags as binding variables. The constructor takes
 * fifteen views and fills twenty fields; five fields are second names for views already passed, so
 * each alias and its source are the same object. Two setters with navigation-specific names only
 * forward to the abstract flag setters, so a concrete subclass sees one call path whichever name
 * the caller uses.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.SinglePageViewModel;
import com.raltedor.platformapplication.features.order.data.Order;

/**
 * Views and variables of the single-page shell: drawer, toolbar with its included content, page
 * container, bottom navigation, pending-order pop-up and WhatsApp button. Several views are also
 * exposed under the names the shell activity uses (bottomNavigation, toolbarLayout, homeHeader,
 * whatsAppButton, externalLinkLayout/Text, regionLayout, navigationView, snackbar containers).
 */
public abstract class BaseSinglePageBinding extends ViewDataBinding {

    public final FloatingActionButton whatsAppButton;

    public final AppBarLayout appBarLayout;

    public final BottomNavigationView bottomNav;

    /**
     * Same object as bottomNav; a change made through either name shows through the other.
     */
    public final BottomNavigationView bottomNavigation;

    public final FrameLayout catListPlaceHolder;

    public final FrameLayout container;

    public final CoordinatorLayout coordinatorLayout;

    /**
     * Typed as a plain View but holds coordinatorLayout, so code that needs CoordinatorLayout
     * methods must use that field.
     */
    public final View snackbarContainer;

    /**
     * Also the coordinatorLayout instance, so both snackbar containers are one view.
     */
    public final View locationSnackbarContainer;

    public final ConstraintLayout externalLinkLayout;

    public final DrawerLayout drawerLayout;

    public final View regionLayout;

    public final TextView externalLinkText;

    public final NavigationView navigationView;

    public final NestedScrollView nestedScroll;

    public final OrderSummaryBinding2 orderPopUp;

    public final Toolbar toolbar;

    public final SinglePageBinding2 toolbarContent;

    /**
     * toolbarLayout and homeHeader both point to toolbarContent: one included binding under three
     * names.
     */
    public final SinglePageBinding2 toolbarLayout;

    public final SinglePageBinding2 homeHeader;

    protected SinglePageViewModel viewModel;

    protected boolean hasPromo;

    protected Order order;

    protected boolean showBanner;

    protected boolean showLoader;

    /**
     * Fifteen views come in, in this order. The alias fields are not parameters, so a caller
     * passes each shared view only once.
     */
    protected BaseSinglePageBinding(Object bindingComponent, View root, int localFieldCount,
            FloatingActionButton whatsAppButton, AppBarLayout appBarLayout, BottomNavigationView bottomNav,
            FrameLayout catListPlaceHolder, FrameLayout container, CoordinatorLayout coordinatorLayout,
            ConstraintLayout externalLinkLayout, DrawerLayout drawerLayout, View regionLayout,
            TextView externalLinkText, NavigationView navigationView, NestedScrollView nestedScroll,
            OrderSummaryBinding2 orderPopUp, Toolbar toolbar, SinglePageBinding2 toolbarContent) {
        super(bindingComponent, root, localFieldCount);
        this.whatsAppButton = whatsAppButton;
        this.appBarLayout = appBarLayout;
        this.bottomNav = bottomNav;
        this.bottomNavigation = bottomNav;
        this.catListPlaceHolder = catListPlaceHolder;
        this.container = container;
        this.coordinatorLayout = coordinatorLayout;
        this.snackbarContainer = coordinatorLayout;
        this.locationSnackbarContainer = coordinatorLayout;
        this.externalLinkLayout = externalLinkLayout;
        this.drawerLayout = drawerLayout;
        this.regionLayout = regionLayout;
        this.externalLinkText = externalLinkText;
        this.navigationView = navigationView;
        this.nestedScroll = nestedScroll;
        this.orderPopUp = orderPopUp;
        this.toolbar = toolbar;
        this.toolbarContent = toolbarContent;
        this.toolbarLayout = toolbarContent;
        this.homeHeader = toolbarContent;
    }

    /**
     * Picks the fashion bottom menu, which holds the wishlist entry.
     */
    public abstract void setShowBanner(boolean showBanner);

    /**
     * Picks the pharmacy bottom menu, which holds the past-items entry.
     */
    public abstract void setShowLoader(boolean showLoader);

    /**
     * Abstract: a concrete subclass decides how the order reaches the views.
     */
    public abstract void setOrder(Order order);

    public abstract void setViewModel(SinglePageViewModel viewModel);

    /**
     * Whether the bottom navigation offers the wishlist; same as {@link #setShowBanner}.
     */
    public void setIsWishlistNavigation(boolean isWishlistNavigation) {
        // Forwarding keeps one implementation: a subclass overrides setShowBanner, and both names
        // reach that override.
        setShowBanner(isWishlistNavigation);
    }

    /**
     * Whether the bottom navigation offers past items; same as {@link #setShowLoader}.
     */
    public void setIsPastItemsNavigation(boolean isPastItemsNavigation) {
        // For example, setIsPastItemsNavigation(true) calls setShowLoader(true), so the subclass
        // handles it exactly as a direct setShowLoader call.
        setShowLoader(isPastItemsNavigation);
    }
}
