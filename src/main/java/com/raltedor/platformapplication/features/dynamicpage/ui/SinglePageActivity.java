/*
 * Hosts every page of the app in one fragment container, alongside a toolbar, a bottom navigation
 * bar and a category drawer. Pages are opened through openFragment or showFragment, which keep the
 * view model's stack of page names in step with the fragment back stack. onBackStackChanged
 * observes that stack and restyles the toolbar and bottom navigation for whichever page name is on
 * top. onCreate reads the launch extras to pick the first page; deep-link URIs and notification
 * extras go through handleIntentData and handleNotificationIntent. Most methods read or rewrite
 * the shared currentPage, currentFragment and pendingDeepLink fields.
 */
package com.raltedor.platformapplication.features.dynamicpage.ui;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.base.configurations.RegionConfig;
import com.raltedor.platformapplication.base.customViews.dialog.address.AddAddressDialog;
import com.raltedor.platformapplication.binding.BaseSinglePageBinding;
import com.raltedor.platformapplication.bindings.CartAnimations;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.bindings.ViewUtils;
import com.raltedor.platformapplication.listeners.ActionCallback;
import com.raltedor.platformapplication.listeners.BackHandler;
import com.raltedor.platformapplication.listeners.CartAnimationListener;
import com.raltedor.platformapplication.listeners.SnackbarAction;
import com.raltedor.platformapplication.features.account.ui.AccountPage;
import com.raltedor.platformapplication.features.account.ui.MyAccountPage;
import com.raltedor.platformapplication.features.account.ui.SignInPage;
import com.raltedor.platformapplication.features.category.ui.CategoryListingFragment;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.SinglePageViewModel;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.order.ui.OrderDetailPage;
import com.raltedor.platformapplication.features.order.ui.OrdersFragment;
import com.raltedor.platformapplication.features.search.viewmodel.SearchPageViewModel;
import com.raltedor.platformapplication.features.widget.imageslideshow.data.MImageSlideShow;
import com.raltedor.platformapplication.features.widget.webview.ui.WebViewActivity;
import com.raltedor.platformapplication.features.wishlist.ui.WishListFragment;
import com.raltedor.platformapplication.model.AppTheme;
import com.raltedor.platformapplication.cart.ui.CartFragment;
import com.raltedor.platformapplication.category.CategoryFragment;
import com.raltedor.platformapplication.notification.ui.NotificationPage;
import com.raltedor.platformapplication.modules.payment.ui.PaymentFragment;
import com.raltedor.platformapplication.modules.search.ui.PaymentRequest;
import com.raltedor.platformapplication.receivers.ConnectivityReceiver;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.db.room.entity.Notification;
import com.raltedor.platformapplication.repository.webservice.model.OrganizationData;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.view.AppView;
import com.raltedor.platformapplication.view.ItemPicker;

import base.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity hosting the app's pages together with the toolbar, the bottom navigation and the category drawer.
 */
public class SinglePageActivity extends BaseActivity implements
        BackHandler, ItemPicker.ConnectivityListener, CartAnimationListener, InstallStateUpdatedListener {

    /**
     * Name of the page currently shown.
     */
    private String currentPage;
    /**
     * To hold the fragment using which knowledge about the current Page can be obtained
     */
    private Fragment currentFragment;
    /**
     * Boolean value indicating the presence or absence of a deep link
     */
    private boolean pendingDeepLink = false;
    /**
     * To hold the fragment using which the content for the drawer will be loaded
     */
    private CategoryFragment categoryFragment = null;
    /**
     * progress dialog to show progress
     */
    private ProgressDialog progressDialog;

    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    /**
     * Must already be set when onCreate runs, because onCreate asks it for the view model straight
     * after super.onCreate and before anything else.
     */
    ViewModelProvider viewModelProvider;
    /**
     * Only touched when the UPDATE_FLAG extra is true, except in unregisterUpdateListener, which
     * checks it for null first.
     */
    AppUpdateManager appUpdateManager;
    /**
     * Supplies app-wide UI helpers used here: restarting, the toolbar logo, progress dialogs,
     * error messages and snackbars.
     */
    AppView uiHelper;
    /**
     * Writes the badge counts into the cart and wishlist badge text views.
     */
    ViewBindings helper;
    /**
     * Provides the drawable used as the wishlist badge background.
     */
    ViewUtils settings;
    FirebaseAnalytics analytics;
    /**
     * Source of the optional WhatsApp link and the optional list of external links that drive the
     * extra buttons in the layout.
     */
    Config config;

    /**
     * Objects of data binding classes
     * {@link BaseSinglePageBinding} is used to reference views in `Single page` layout
     * {@link SinglePageViewModel} is used to access relevant business logic
     */
    private BaseSinglePageBinding binding;
    /**
     * Holds the page-name stack (navigationStack), the cart and notification counts, hasLoaded,
     * and the theme and navigation-style flags that most methods branch on.
     */
    private SinglePageViewModel viewModel;

    /**
     * Built in onCreate with this activity as its listener, registered in onStart and unregistered
     * in onStop; the two calls must stay paired, since unregistering a receiver that is not
     * registered throws IllegalArgumentException.
     */
    private ConnectivityReceiver connectivityReceiver;

    /**
     * Icons of the bottom navigation items.
     */
    private ArrayList<ImageView> navIcons;

    /**
     * Set from the UPDATE_FLAG extra; while it is true the activity registers itself as
     * install-state listener in onCreate and again in each onResume, and onUpdateInstalled sets it
     * back to false.
     */
    private boolean updateFlag;
    /**
     * Last snackbar made by showSnackbar; onUpdateDownloading reads its text so the downloading
     * message is not shown twice in a row.
     */
    private Snackbar snackbar;

    /**
     * Opens the search page.
     *
     * @param onMIMSearchIconClicked the clicked view
     */
    private void onSearchIconClicked(View onMIMSearchIconClicked) {
        // Scrollable toolbar with a back button and hidden bottom navigation; the second argument
        // is passed on as resetSearchVars, so filters are left alone.
        showPageWithoutNav(true, false);
        PaymentRequest searchFragment = PaymentRequest.newInstance();
        // showFragment with true pushes "search" onto the page stack without trimming it, so
        // search sits on top of whatever page was open and back returns there.
        showFragment(searchFragment, "search", true);
    }

    /**
     * Opens the search page.
     *
     * @param onSearchClicked the clicked search icon
     */
    private void onSearchClicked(View onSearchClicked) {
        showPageWithoutNav(true, false);
        PaymentRequest searchFragment = PaymentRequest.newInstance();
        showFragment(searchFragment, "search", true);
    }

    /**
     * Shows the search bar.
     *
     * @param onLocationToggle the clicked view
     */
    private void onLocationToggle(View onLocationToggle) {
        // Only swaps the toolbar title for the search bar; bindClickListeners attaches this to the
        // search trigger for fashion themes.
        setSearchBarVisible(true);
    }

    /**
     * This method navigates to various pages based on the input.
     *
     * @param onBackButtonClickedInput represents the name of the page
     */
    private void navigateToNamedPage(String onBackButtonClickedInput) {
        // Called from onBackPressed only when the fragment back stack is already empty; a null
        // name falls through to the default back handling, which leaves the activity.
        if (onBackButtonClickedInput == null) {
            super.onBackPressed();
            return;
        }
        // A "My Orders" root, opened from an account deep link, leads back to the account page
        // instead of closing the app.
        if (onBackButtonClickedInput.equals("My Orders")) {
            if (RegionConfig.isEnabled()) {
                // The same RegionConfig switch as the account tab picks between the two account
                // pages, and both are registered under the "myAccount" name.
                openFragment(AccountPage.newInstance(), "myAccount");
            } else {
                openFragment(MyAccountPage.newInstance(), "myAccount");
            }
        } else if (!onBackButtonClickedInput.equals("home")) {
            // Any other non-home name leads back to a fresh home page opened as the new root, so
            // leaving a deep-linked page goes home instead of out of the app.
            DynamicPageFragment homePage = DynamicPageFragment.newInstance("home", this);
            openFragment(homePage, "home");
        } else {
            // Only when the name is "home" does back run the default handling, which closes the
            // activity.
            super.onBackPressed();
        }
    }

    /**
     * Updates the toolbar and navigation for the page on top of the stack.
     */
    private void onBackStackChanged(Stack<String> pages) {
        // Observer of the view model's page stack; a null or empty stack is ignored, and
        // currentPage then keeps its last value.
        if (pages != null && !pages.empty()) {
            // The top name is treated as the visible page; it is also used as the raw toolbar
            // title in the next call.
            currentPage = pages.peek();
            setSearchTitle(currentPage, viewModel.isFashionTheme());
            // Query-style slugs such as "category?url=x", built by handleIntentData and
            // handleNotificationIntent, get a back button and the bottom navigation with item 0,
            // which highlights no icon because icon index 0 matches item 1.
            if (viewModel.isTitledNavigation() && (currentPage.startsWith("brand?") || currentPage.startsWith("category?") ||
                    currentPage.startsWith("tag?"))) {
                showBottomNavPage(0, false, true);
            }
            // Item numbers here are 1-based bottom navigation positions; home alone on the stack
            // is the root and highlights position 1 with search variables reset.
            if (pages.size() == 1 && currentPage.equals("home")) {
                showNavPage(1, false, true);
            }
            // An account page as root highlights position 3 in titled navigation and position 4
            // otherwise, with a scrollable toolbar in the second case.
            if (pages.size() == 1 &&
                    (currentPage.equals("myAccount") || currentPage.equals("signIn"))) {
                if (viewModel.isTitledNavigation()) {
                    showNavPage(3, false, false);
                } else {
                    showNavPage(4, true, false);
                }
            }
            // Two names mean a page opened by openFragment's non-root branch, which trims the
            // stack to the root before pushing, so each tab page is always the second entry.
            if (pages.size() == 2) {
                switch (currentPage) {
                    case "cartPage":
                        // Cart is position 4 in titled navigation; the wishlist layout has no cart
                        // item, so the cart is shown without navigation; elsewhere the cart is
                        // position 2.
                        if (viewModel.isTitledNavigation()) {
                            showNavPage(4, false, false);
                        } else if (viewModel.isWishlistNavigation()) {
                            showPageWithoutNav(true, false);
                        } else {
                            showNavPage(2, false, false);
                        }
                        break;
                    case "categoryListing":
                        // Category listing is the first titled item but the second item in the
                        // wishlist layout, hence positions 0 and 2.
                        if (viewModel.isTitledNavigation()) {
                            showNavPage(0, false, false);
                        } else {
                            showNavPage(2, false, false);
                        }
                        break;
                    case "myAccount":
                    case "signIn":
                    case "signUp":
                        // My account keeps the navigation at its tab position, while sign in and
                        // sign up opened over a root hide it.
                        int myAccountPosition = viewModel.isTitledNavigation() ? 3 : 4;
                        if (currentPage.equals("myAccount")) {
                            showNavPage(myAccountPosition, false, false);
                        } else {
                            showPageWithoutNav(true, false);
                        }
                        break;
                    case "wishList":
                        // Position 3 is the third icon, which the wishlist layout fills with the
                        // wishlist item.
                        showNavPage(3, false, false);
                        break;
                    case "pastItems":
                        // Position 2 is the second icon, which the past-items layout fills with
                        // the past-items item.
                        showNavPage(2, false, false);
                        break;
                    default:
                        break;
                }
            }
            // Runs for every non-empty stack after the position rules, so the toolbar actions and
            // the home header always match the new top page.
            updateSearchVisibility(currentPage);
            updateNavigationVisibility(currentPage);
        }
    }

    /**
     * Updates the visibility of search toolbar in home pages with WhatsApp icon and vice versa
     *
     * @param pageName used to compare with home page
     */
    private void updateNavigationVisibility(String pageName) {
        if (pageName != null && pageName.equals("home")) {
            //search
            binding.homeHeader.searchLayout.setVisibility(View.VISIBLE);
            // On home the WhatsApp button shows only when a link is configured and the view model
            // has no latest order yet.
            if (config.getWhatsAppLink() != null && viewModel.latestOrder.getValue() == null) {
                binding.whatsAppButton.setVisibility(View.VISIBLE);
            } else {
                binding.whatsAppButton.setVisibility(View.GONE);
            }
        } else {
            binding.homeHeader.searchLayout.setVisibility(View.GONE);
            // Off the home page this only ever shows the button; with no link configured the
            // button keeps the visibility setupWhatsAppButton gave it.
            if (config.getWhatsAppLink() != null) {
                binding.whatsAppButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reports the current page and fragment name to the view model.
     */
    private void notifyCurrentFragment() {
        // getScreenName maps a page name to a tracked screen name; an empty result skips tracking,
        // and a fragment is required because its class's simple name is reported with it.
        String analyticsPage = viewModel.getScreenName(currentPage);
        if (!analyticsPage.isEmpty() && currentFragment != null) {
            viewModel.trackScreen(analyticsPage, currentFragment.getClass().getSimpleName());
        }
    }

    /**
     * Dismiss the progress dialog.
     */
    private void dismissProgress() {
        // progressDialog stays null until the first LOADING response, so dismissing before then
        // does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Hides the keyboard
     */
    private void hideKeyboard() {
        // Uses the decor view's window token, so the keyboard is hidden whichever view inside the
        // window holds focus.
        if (this.getWindow() != null) {
            InputMethodManager inputManager =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                if (inputManager.isActive()) {
                    inputManager.hideSoftInputFromWindow(this.getWindow().getDecorView()
                            .getWindowToken(), 0);
                }
            }
        }
    }

    /**
     * Set the listener for bottom navigation menu item
     */
    private void setupNavigationListener() {
        // Called from onCreate and every onResume; the setter replaces the previous listener, so
        // repeated calls do not stack listeners.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this::onNavigationItemSelected);
    }

    /**
     * Set an external link if one is configured
     */
    private void setupExternalLink() {
        // Only the first link is shown and opened, so a non-null list is expected to hold at least
        // one entry.
        List<OrganizationData.Website.ExternalLink> externalLinkList = config.getExternalLinkList();
        if (externalLinkList != null) {
            binding.externalLinkText.setText(externalLinkList.get(0).title);
            binding.externalLinkLayout.setVisibility(View.VISIBLE);
            binding.externalLinkText.setOnClickListener(v -> openExternalLink(externalLinkList, v));
        }
    }

    /**
     * Collects the bottom navigation icons and highlights the selected one.
     *
     * @param selectedItem indicates the selected item
     */
    private void setupBottomNavIcons(int selectedItem) {
        // The icon views are collected only once; later calls reuse the cached list and just
        // restyle it.
        if (navIcons.isEmpty()) {
            // In the Material bottom navigation the first child is the menu view that holds one
            // item view per menu entry.
            BottomNavigationMenuView bottomNavMenu = (BottomNavigationMenuView) binding.bottomNavigation.getChildAt(0);
            // Before the item views exist, this returns with navIcons still empty, so a later call
            // collects them instead.
            if (bottomNavMenu.getChildCount() <= 0) {
                return;
            }
            // Each of the three layouts has four items, added in menu order so that list index
            // equals position minus one, the rule applyNavIconTint relies on.
            if (viewModel.isWishlistNavigation()) {
                ImageView homeView = bottomNavMenu.getChildAt(0).findViewById(R.id.home).findViewById(com.google.firebase.R.id.icon);
                ImageView categoryView = bottomNavMenu.getChildAt(1).findViewById(R.id.category).findViewById(com.google.firebase.R.id.icon);
                ImageView wishListView = bottomNavMenu.getChildAt(2).findViewById(R.id.wishlist).findViewById(com.google.firebase.R.id.icon);
                ImageView accountView = bottomNavMenu.getChildAt(3).findViewById(R.id.account).findViewById(com.google.firebase.R.id.icon);
                navIcons.add(homeView);
                navIcons.add(categoryView);
                navIcons.add(wishListView);
                navIcons.add(accountView);
            } else if (viewModel.isPastItemsNavigation()) {
                ImageView homeView = bottomNavMenu.getChildAt(0).findViewById(R.id.home).findViewById(com.google.firebase.R.id.icon);
                ImageView pastItemsView = bottomNavMenu.getChildAt(1).findViewById(R.id.past_items).findViewById(com.google.firebase.R.id.icon);
                ImageView accountView = bottomNavMenu.getChildAt(2).findViewById(R.id.account).findViewById(com.google.firebase.R.id.icon);
                ImageView cartView = bottomNavMenu.getChildAt(3).findViewById(R.id.cart).findViewById(com.google.firebase.R.id.icon);
                navIcons.add(homeView);
                navIcons.add(pastItemsView);
                navIcons.add(accountView);
                navIcons.add(cartView);
            } else {
                ImageView homeView = bottomNavMenu.getChildAt(0).findViewById(R.id.home).findViewById(com.google.firebase.R.id.icon);
                ImageView cartView = bottomNavMenu.getChildAt(1).findViewById(R.id.cart).findViewById(com.google.firebase.R.id.icon);
                ImageView notificationView = bottomNavMenu.getChildAt(2).findViewById(R.id.notification).findViewById(com.google.firebase.R.id.icon);
                ImageView accountView = bottomNavMenu.getChildAt(3).findViewById(R.id.account).findViewById(com.google.firebase.R.id.icon);
                navIcons.add(homeView);
                navIcons.add(cartView);
                navIcons.add(notificationView);
                navIcons.add(accountView);
            }
        }
        // Titled navigation also restyles the item labels with the same position number.
        if (viewModel.isTitledNavigation()) {
            styleBottomNavTitles(binding.bottomNavigation, selectedItem);
        }
        // Positions 1 to 4 pass through unchanged, and any other value, such as 0 from listing
        // pages, becomes 0, which leaves every icon in the unselected colour and size.
        switch (selectedItem) {
            case 1:
                applyNavIconTint(navIcons, 1);
                break;
            case 2:
                applyNavIconTint(navIcons, 2);
                break;
            case 3:
                applyNavIconTint(navIcons, 3);
                break;
            case 4:
                applyNavIconTint(navIcons, 4);
                break;
            default:
                applyNavIconTint(navIcons, 0);
                break;
        }
    }

    /**
     * Set up whatsApp button if a whatsApp link is configured.
     */
    private void setupWhatsAppButton() {
        // Called once from onCreate; the click listener opens the configured link in whatever app
        // handles it.
        if (config.getWhatsAppLink() != null) {
            binding.whatsAppButton.setVisibility(View.VISIBLE);
            binding.whatsAppButton.setOnClickListener(whatsAppClickListener);
        } else {
            binding.whatsAppButton.setVisibility(View.GONE);
        }
    }

    /**
     * on cart button clicked
     *
     * @param onCartButtonClicked represents the icon for the cart
     */
    private void onCartButtonClicked(View onCartButtonClicked) {
        showCartPage();
    }

    /**
     * @param onHomeClicked represents the action taken on home tab click
     */
    private void onHomeClicked(View onHomeClicked) {
        // hasLoaded is reset even when home is already open, but the page is reopened only from
        // another page, matching the home tab's branch.
        viewModel.hasLoaded = false;
        if (!"home".equalsIgnoreCase(currentPage)) {
            showNavPage(1, false, true);
            currentPage = "home";
            DynamicPageFragment homePage = DynamicPageFragment.newInstance("home", this);
            currentFragment = homePage;
            openFragment(currentFragment, currentPage);
        }
    }

    /**
     * Opens the cart page without the bottom navigation.
     */
    private void showCartPage() {
        // Opens the cart as the second stack entry; when the stack observer then sees "cartPage",
        // the size-two rule in onBackStackChanged may show the navigation again for layouts that
        // have a cart tab.
        showPageWithoutNav(true, false);
        currentFragment = CartFragment.newInstance();
        currentPage = "cartPage";
        openFragment(currentFragment, currentPage);
    }

    /**
     * Updates the toolbar state for the given page.
     *
     * @param currentPage name of the current page
     */
    public void updateSearchVisibility(String currentPage) {
        // Only the past-items and wishlist layouts adjust toolbar actions here; for every other
        // layout this method changes nothing.
        if (viewModel.isPastItemsNavigation() || viewModel.isWishlistNavigation()) {
            if (currentPage == null) {
                return;
            }
            switch (currentPage) {
                // Sign in keeps the bottom navigation at the account position, 3 or 4, but with a
                // back button, and hides the toolbar actions.
                case "signIn":
                    if (viewModel.isTitledNavigation()) {
                        showBottomNavPage(3, false, false);
                    } else {
                        showBottomNavPage(4, false, false);
                    }
                    binding.toolbarLayout.setShowActions(false);
                    binding.toolbarLayout.setShowAddAddress(false);
                    break;
                // Sign up hides the navigation entirely, so only the back button leads out.
                case "signUp":
                    showPageWithoutNav(true, false);
                    binding.toolbarLayout.setShowActions(false);
                    binding.toolbarLayout.setShowAddAddress(false);
                    break;
                // These names are the page names pages are opened under, such as "My Orders" for
                // the orders page; they keep the toolbar free of search, cart and address actions.
                case "myAccount":
                case "My Orders":
                case "Change Password":
                case "notifications":
                    binding.toolbarLayout.setShowActions(false);
                    binding.toolbarLayout.setShowAddAddress(false);
                    break;
                case "My Addresses":
                    // The addresses page swaps the standard actions for the add-address action.
                    binding.toolbarLayout.setShowAddAddress(true);
                    binding.toolbarLayout.setShowActions(false);
                    break;
                default:
                    // Any other page shows the standard search and cart actions.
                    binding.toolbarLayout.setShowActions(true);
                    binding.toolbarLayout.setShowAddAddress(false);
                    break;
            }
        }
    }

    /**
     * Setup the connectivity and update listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModelProvider must be ready at this point, since nothing here creates it.
        viewModel = viewModelProvider.get(SinglePageViewModel.class);
        // The theme is applied before the layout is inflated, because views inflated earlier would
        // keep the old theme.
        setTheme(viewModel.getTheme().getStyle(false));

        //data binding
        binding = DataBindingUtil.setContentView(this, R.layout.single_page_activity);
        // A lifecycle owner is needed so LiveData expressions in the layout update the bound
        // views.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // These flags let the layout pick which bottom navigation variant to show.
        binding.setIsWishlistNavigation(viewModel.isWishlistNavigation());
        binding.setIsPastItemsNavigation(viewModel.isPastItemsNavigation());
        binding.toolbarLayout.setIsFashionTheme(viewModel.isFashionTheme());
        binding.toolbarLayout.setViewModel(viewModel);
        binding.toolbarLayout.setActivity(this);

        //lifecycle
        getLifecycle().addObserver(viewModel);

        // Only built here; it starts receiving broadcasts once onStart registers it.
        connectivityReceiver = new ConnectivityReceiver(this);
        //setup external link if one is configured
        setupExternalLink();

        //the region section is shown only when region config is enabled
        if (!RegionConfig.isEnabled()) {
            // The region section is removed from layout unless region configuration is enabled.
            binding.regionLayout.setVisibility(View.GONE);
        }

        // Without extras an empty bundle is used, so every default below applies: slug "home",
        // DATA "{}", and every flag false.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        // currentPage holds the slug before any fragment opens; onResume later relies on it being
        // non-null.
        String slug = extras.getString("SLUG", "home");
        currentPage = slug;
        boolean productListingPage = extras.getBoolean("PRODUCT_LISTING_PAGE", false);
        String productDetails = extras.getString("DATA", "{}");
        boolean notifyEmptyAction = extras.getBoolean("empty_click_action", false);
        updateFlag = extras.getBoolean("UPDATE_FLAG", false);
        // Created before any call to setupBottomNavIcons, which fills it lazily.
        navIcons = new ArrayList<>();

        // A non-empty "type" extra marks a launch from a push notification.
        String notificationType = extras.getString("type", "");
        // The listener is registered before the check, so progress of a download already running
        // is reported as well.
        if (updateFlag) {
            appUpdateManager.registerListener(this);
            checkForUpdate();
        }
        // Notification launches open their own page inside handleNotificationIntent, so the
        // default page below is neither built nor opened for them.
        if (notifyEmptyAction || !notificationType.isEmpty()) {
            handleNotificationIntent();
        } else {
            // The dynamic page for the slug is the default; it is replaced only when the listing
            // flag is set and DATA parses.
            currentFragment = DynamicPageFragment.newInstance(currentPage, this);
            if (productListingPage) {
                JSONObject jsonObject = null;
                try {
                    // Malformed DATA is logged and leaves jsonObject null, keeping the dynamic
                    // page; the default "{}" parses to an empty object and still opens the listing
                    // page.
                    jsonObject = new JSONObject(productDetails);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsonObject != null) {
                    currentFragment = ProductListingPage.newInstance(jsonObject, this);
                }
            }
        }
        // After a recreation the fragment manager restores the container fragment itself, so the
        // first page is opened only on a fresh start.
        if (savedInstanceState == null) {
            if (!notifyEmptyAction && notificationType.isEmpty()) {
                openFragment(currentFragment, currentPage);
            }
        }
        // Initial toolbar: fixed, with the drawer toggle rather than a back button, and search
        // variables reset.
        setupToolbar(false, false, true);
        setupNavigationListener();
        // The toolbar logo acts as a home button.
        bindDrawerHomeButton();
        // The navigation listener is already attached here, so selecting an item goes through
        // onNavigationItemSelected.
        if (viewModel.isTitledNavigation()) {
            binding.bottomNavigation.setSelectedItemId(R.id.home);
        } else {
            // Without titled navigation, the home item is highlighted only for a plain home
            // launch, and the notification item (position 3) only for a "notifications" slug; any
            // other slug leaves the icons untouched.
            if (currentPage.equals("home") && !notifyEmptyAction && notificationType.isEmpty()) {
                binding.bottomNavigation.setSelectedItemId(R.id.home);
                setupBottomNavIcons(1);
            } else if (currentPage.equals("notifications")) {
                binding.bottomNavigation.setSelectedItemId(R.id.notification);
                setupBottomNavIcons(3);
            }
        }
        // The drawer is set up on every launch; showNavPage sets it up again later for layouts
        // other than wishlist.
        setupDrawer();
        if (viewModel.isFashionTheme()) {
            // Fashion themes wire the search trigger and cart button here, because setupToolbar
            // skips them for those themes.
            bindClickListeners();
        }
        // Runs after the first page has been opened, so a deep link opens as the new root through
        // pendingDeepLink and replaces that page.
        handleIntentData(getIntent());
        setupWhatsAppButton();
        // Bound to this activity's lifecycle, so these observers are removed when the activity is
        // destroyed.
        viewModel.navigationStack.observe(this, this::onBackStackChanged);
        viewModel.cartCount.observe(this, this::updateCartBadge);
        // The notification count feeds the badge on the third item, which is the wishlist item in
        // the wishlist layout and the notification item in the default one.
        viewModel.notificationCount.observe(this, this::updateWishlistBadge);
    }

    /**
     * Clean up
     */
    @Override
    protected void onDestroy() {
        // The update listener is unregistered here in case an install never finished while the
        // activity was alive.
        currentFragment = null;
        currentPage = null;
        unregisterUpdateListener();
        super.onDestroy();
    }

    /**
     * Handle intent containing deep links
     *
     * @param intent intent containing the deep link to be processed
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because handleNotificationIntent and setupDrawer read getIntent(),
        // which would otherwise still return the launch intent.
        setIntent(intent);
        handleIntentData(intent);
    }

    /**
     * Implemented to handle permission request.
     *
     * @param requestCode  Corresponding code for which permission was requested
     * @param permissions  Array of string for which permission was requested
     * @param grantResults Array to check is a particular permission was granted or denied
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reacts only when the first requested permission is fine location;
        // requestLocationPermission then shows the settings snackbar only if access is still
        // denied with no rationale to show.
        if (permissions != null && permissions.length > 0 &&
                permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestLocationPermission(this);
        }
    }

    /**
     * Refresh the navigation
     */
    @Override
    protected void onResume() {
        super.onResume();
        setupNavigationListener();
        // currentPage is non-null here because onCreate sets it and only onDestroy clears it; on
        // home the icons are re-highlighted in case they were not ready in onCreate.
        if (currentPage.equals("home")) {
            setupBottomNavIcons(1);
        }
        if (updateFlag) {
            // Registered again on each resume for as long as updateFlag holds.
            appUpdateManager.registerListener(this);
        }
    }

    /**
     * Register connectivity receivers
     */
    @Override
    protected void onStart() {
        super.onStart();
        NotificationManager manager =
                (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Every notification this app posted is removed from the tray whenever the activity
        // becomes visible.
        manager.cancelAll();

        IntentFilter intentFilter
                = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver was built with this activity as its listener, so connectivity changes reach
        // onConnectionLost and onConnectionRestored only between onStart and onStop.
        registerReceiver(connectivityReceiver, intentFilter);
    }

    /**
     * Unregister connectivity receiver
     */
    @Override
    protected void onStop() {
        // Unregistered before super.onStop, which balances the registration made in onStart.
        unregisterReceiver(connectivityReceiver);
        super.onStop();
    }

    /**
     * update cart badge
     *
     * @param cartBadgeCount count of items in cart
     */
    private void updateCartBadge(Integer cartBadgeCount) {
        BottomNavigationMenuView bottomNavMenu = (BottomNavigationMenuView) binding.bottomNavigation.getChildAt(0);
        BottomNavigationItemView cartView;
        // The cart item is the fourth child in titled navigation and the second child otherwise.
        if (viewModel.isTitledNavigation()) {
            cartView = (BottomNavigationItemView) bottomNavMenu.getChildAt(3);
        } else {
            cartView = (BottomNavigationItemView) bottomNavMenu.getChildAt(1);
        }
        // Checks that the item in that slot really is the cart item; in layouts where that slot
        // holds something else, no badge is added.
        if (cartView.findViewById(R.id.cart) != null) {
            // The badge layout is inflated into the item view, and its cart_badge text view is
            // then found through the item.
            View badge = LayoutInflater.from(this).inflate(R.layout.action_bar_cart_icon, bottomNavMenu, false);
            cartView.addView(badge);
            TextView cartBadge = cartView.findViewById(R.id.cart_badge);

            cartBadge.setBackground(ContextCompat.getDrawable(this, R.drawable.badge_background));
            // A null or zero count makes the badge INVISIBLE, so it still takes its space in the
            // item.
            if (cartBadgeCount != null && cartBadgeCount != 0) {
                cartBadge.setVisibility(View.VISIBLE);
                helper.setBadgeCount(cartBadge, cartBadgeCount);
            } else {
                cartBadge.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * update wishlist badge
     *
     * @param wishlistBadgeCount count of items in wishList
     */
    private void updateWishlistBadge(Integer wishlistBadgeCount) {
        // The past-items layout has no wishlist or notification item in the third slot, so it gets
        // no badge.
        if (!viewModel.isPastItemsNavigation()) {
            BottomNavigationMenuView bottomNavMenu = (BottomNavigationMenuView) binding.bottomNavigation.getChildAt(0);
            BottomNavigationItemView wishListView = (BottomNavigationItemView) bottomNavMenu.getChildAt(2);
            View badge = LayoutInflater.from(this).inflate(R.layout.action_bar_cart_icon, bottomNavMenu, false);
            wishListView.addView(badge);
            TextView wishlistBadge = wishListView.findViewById(R.id.cart_badge);

            wishlistBadge.setBackground(ContextCompat.getDrawable(getApplication(),
                    settings.getBadgeBackground(false)));
            // A null or zero count hides the badge; any other count is written into it and the
            // badge is shown.
            if (wishlistBadgeCount != null && wishlistBadgeCount != 0) {
                wishlistBadge.setVisibility(View.VISIBLE);
                helper.setBadgeCount(wishlistBadge, wishlistBadgeCount);
            } else {
                wishlistBadge.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * This method navigates to the corresponding page based on the button clicked.
     *
     * @param item the selected menu item
     */
    private boolean onNavigationItemSelected(MenuItem item) {
        // Each branch does nothing when its page is already current, so tapping the open tab again
        // does not reload it.
        switch (item.getItemId()) {
            case R.id.home:
                viewModel.hasLoaded = false;
                if (!"home".equalsIgnoreCase(currentPage)) {
                    showNavPage(1, false, true);
                    currentPage = "home";
                    DynamicPageFragment homePage = DynamicPageFragment.newInstance("home", this);
                    currentFragment = homePage;
                    openFragment(currentFragment, currentPage);
                }
                break;
            case R.id.category:
                viewModel.hasLoaded = false;
                if (!"categoryListing".equals(currentPage)) {
                    // Category sits at position 2 in the wishlist layout, the only one of the
                    // three layouts collected here that has a category item.
                    showNavPage(2, false, false);
                    CategoryListingFragment categoryListingFragment = CategoryListingFragment.newInstance();
                    currentFragment = categoryListingFragment;
                    currentPage = "categoryListing";
                    openFragment(currentFragment, currentPage);
                }
                break;
            case R.id.past_items:
                viewModel.hasLoaded = false;
                if (!"pastItems".equals(currentPage)) {
                    // Past items require a signed-in user; otherwise the sign-in page opens under
                    // the "signIn" name.
                    showNavPage(2, false, false);
                    if (viewModel.isLoggedIn()) {
                        currentFragment = ProductListingPage.newInstance(true);
                        currentPage = "pastItems";
                    } else {
                        currentFragment = SignInPage.newInstance(false, false, null);
                        currentPage = "signIn";
                        Bundle args = new Bundle();
                        args.putInt("pastItem", 1);
                        // setArguments replaces any arguments Bundle already on the fragment, so
                        // the "pastItem" flag is the only argument the sign-in page then carries.
                        currentFragment.setArguments(args);
                    }
                    openFragment(currentFragment, currentPage);
                }
                break;
            case R.id.notification:
                viewModel.hasLoaded = false;
                if (!"notifications".equals(currentPage)) {
                    showNavPage(3, false, false);
                    // showNavPage already made the search button INVISIBLE; GONE also removes the
                    // space it took.
                    binding.toolbarLayout.searchButton.setVisibility(View.GONE);
                    currentFragment = NotificationPage.newInstance();
                    currentPage = "notifications";
                    openFragment(currentFragment, currentPage);
                }
                break;
            case R.id.wishlist:
                viewModel.hasLoaded = false;
                if (!"wishList".equals(currentPage)) {
                    showNavPage(3, false, false);
                    currentFragment = WishListFragment.newInstance();
                    currentPage = "wishList";
                    openFragment(currentFragment, currentPage);
                }
                break;
            case R.id.cart:
                if (!"cartPage".equals(currentPage)) {
                    // Titled navigation puts the cart at position 4 and marks hasLoaded true; the
                    // other layouts use position 2, the cart's slot in the default layout.
                    if (viewModel.isTitledNavigation()) {
                        viewModel.hasLoaded = true;
                        showNavPage(4, false, false);
                    } else {
                        showNavPage(2, false, false);
                    }
                    currentFragment = CartFragment.newInstance();
                    currentPage = "cartPage";
                    openFragment(currentFragment, currentPage);
                }
                break;
            case R.id.account:
                viewModel.hasLoaded = false;
                // Taps are ignored while any of the three account pages is open.
                if (!"myAccount".equals(currentPage)
                        && !"signIn".equals(currentPage)
                        && !"signUp".equals(currentPage)) {
                    // Titled navigation puts the account item at position 3; the others put it at
                    // position 4 with a scrollable toolbar.
                    if (viewModel.isTitledNavigation()) {
                        showNavPage(3, false, false);
                    } else {
                        showNavPage(4, true, false);
                    }
                    if (viewModel.isLoggedIn()) {
                        if (RegionConfig.isEnabled()) {
                            currentFragment = AccountPage.newInstance();
                        } else {
                            currentFragment = MyAccountPage.newInstance();
                        }
                        currentPage = "myAccount";
                    } else {
                        currentFragment = SignInPage.newInstance(false, false, null);
                        currentPage = "signIn";
                    }
                    openFragment(currentFragment, currentPage);
                }
                break;
            default:
                break;
        }
        // Returning true lets the tapped item be shown as selected.
        return true;
    }

    private void completeUpdateFromState() {
        // Passed as the action of the "downloaded" snackbar; completeUpdate starts installing the
        // downloaded update, which restarts the app.
        appUpdateManager.completeUpdate();
    }

    /**
     * Opens the orders page for an account deep link, or the sign in page when logged out.
     */
    private void handleAccountUri(Uri data) {
        // Logged-out users get the sign-in page as the new root through pendingDeepLink.
        if (!viewModel.isLoggedIn()) {
            pendingDeepLink = true;
            openFragment(SignInPage.newInstance(false,
                    true, null),
                    "signIn");
        } else {
            // A URI whose fragment part is "my-orders" opens the orders page as the new root.
            String urlFragment = data.getFragment();
            if (urlFragment != null && urlFragment.equals("my-orders")) {
                pendingDeepLink = true;
                openFragment(OrdersFragment.newInstance(), "My Orders");
                showPageWithoutNav(false, false);
            } else if (data.getPathSegments().get(0).equals("mimOrder")) {
                pendingDeepLink = true;
                openFragment(OrdersFragment.newInstance(), "My Orders");
                showPageWithoutNav(false, false);
            }
        }
    }

    private final android.view.View.OnClickListener whatsAppClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Any failure to parse or launch the link is ignored, so the tap does nothing.
            try {
                Intent launchIntent = new Intent(Intent.ACTION_VIEW);
                launchIntent.setData(Uri.parse(config.getWhatsAppLink()));
                startActivity(launchIntent);
            }catch (Exception e){

            }
        }
    };

    /**
     * Opens the first external link in a web view.
     *
     * @param externalLinkArrayList represents an array of all external links.
     * @param llExtraLinks          the clicked view.
     */
    private void openExternalLink(List<OrganizationData.Website.ExternalLink> externalLinkArrayList,
                                  View llExtraLinks) {
        // The web view is pushed on top of the current page through showFragment, so back returns
        // to that page.
        showPageWithoutNav(true, false);
        showFragment(WebViewActivity.newInstance(externalLinkArrayList.get(0).getURL(),
                false, false), "webView", true);
    }


    /**
     * @param onBackButtonClicked represents the back button in the action bar
     *                            Handles action of back button in action bar, does not call default back pressed
     */
    private void onBackButtonClicked(View onBackButtonClicked) {
        // Sends the toolbar back button through onBackPressed so the drawer, web view and payment
        // page handling also apply to it.
        onBackPressed();
    }

    /**
     * Creates an intent that opens this activity for an empty notification click.
     *
     * @return Intent of this Activity
     */
    public static Intent createEmptyClickIntent(Context context) {
        Intent intent = new Intent(context, SinglePageActivity.class);
        // With only this extra and no "type", onCreate takes the notification path and
        // handleNotificationIntent opens the notifications page.
        intent.putExtra("empty_click_action", true);
        return intent;
    }

    /**
     * Creates an intent that opens the page for the given slug.
     *
     * @param slug slug for the given page
     * @return Intent of this Activity
     */
    public static Intent createIntent(Context context, String slug, boolean updateFlag) {
        Intent intent = new Intent(context, SinglePageActivity.class);
        // onCreate reads both extras to pick the first page and to decide whether to check for an
        // update.
        intent.putExtra("SLUG", slug);
        intent.putExtra("UPDATE_FLAG", updateFlag);
        return intent;
    }

    /**
     * Animate add to cart.
     *
     * @param fromView from view.
     */
    @Override
    public void animateAddToCart(View fromView) {
        // No animation in titled navigation, where the cart item is not the second child.
        if (viewModel.isTitledNavigation()) {
            return;
        }
        BottomNavigationMenuView bottomNavMenu = (BottomNavigationMenuView)
                binding.bottomNavigation.getChildAt(0);
        // The second child is the cart item in the default layout; the animation runs only when
        // both that view and the source view exist.
        View cartView = bottomNavMenu.getChildAt(1);
        if (cartView != null && fromView != null) {
            CartAnimations.animateToCart(this, fromView,
                    (BottomNavigationItemView) cartView);
        }
    }

    /**
     * Shows the filter action
     */
    public void setFilterVisible(boolean isVisible) {
        // The filter action takes the logo's place in the toolbar, and the two are always swapped
        // together.
        if (isVisible) {
            binding.toolbarLayout.logo.setVisibility(View.GONE);
            binding.toolbarLayout.filterButton.setVisibility(View.VISIBLE);
        } else {
            binding.toolbarLayout.filterButton.setVisibility(View.GONE);
            binding.toolbarLayout.logo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Updates the visibility of the search bar in the toolbar
     *
     * @param isVisible boolean indicating the visibility
     */
    public void setSearchBarVisible(boolean isVisible) {
        // The search bar and the title layout swap places, so exactly one of them is visible.
        if (isVisible) {
            binding.toolbarLayout.titleLayout.setVisibility(View.GONE);
            binding.toolbarLayout.searchBarLayout.setVisibility(View.VISIBLE);
        } else {
            binding.toolbarLayout.searchBarLayout.setVisibility(View.GONE);
            binding.toolbarLayout.titleLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tells whether the search bar is shown in the toolbar.
     */
    public boolean isSearchBarVisible() {
        return binding.toolbarLayout.searchBarLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * @param ev represents the action taken on the view
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A tap that starts outside the focused text field clears its focus and hides the
        // keyboard; raw screen coordinates are compared because getGlobalVisibleRect is in screen
        // space.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    view.clearFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the tap still reaches its target.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Observe the live data for home page.
     *
     * @param currentPage      represents the home page
     */
    public void observeHomeData(String currentPage) {
        // Only past-items home pages watch the customer and latest order; old observers are
        // removed first, so reopening home does not add duplicates.
        if (viewModel.isPastItemsNavigation() && currentPage.equalsIgnoreCase("home")) {
            viewModel.customer.removeObservers(this);
            viewModel.customer.observe(this, this::onCustomerChanged);
            viewModel.latestOrder.removeObservers(this);
            // The lambda keeps the page name given to this call, so later order changes update the
            // home header for that page.
            viewModel.latestOrder.observe(this, order -> {
                onOrderChanged(currentPage, order);
            });
            observeOrderDetails();
        } else {
            viewModel.customer.removeObservers(this);
            // Any other page drops both observers so order changes no longer touch the header.
            viewModel.latestOrder.removeObservers(this);
        }
    }

    /**
     * Hides bottom nav
     */
    public void hideBottomNav() {
        binding.bottomNavigation.setVisibility(View.GONE);
    }

    public void setCartButtonAction(boolean isCheckout, ActionCallback cartAction) {
        // In checkout mode the action button replaces search and runs the caller's callback when
        // tapped.
        if (isCheckout) {
            binding.toolbarLayout.searchButton.setVisibility(View.INVISIBLE);
            binding.toolbarLayout.actionButton.setVisibility(View.VISIBLE);
            binding.toolbarLayout.actionButton.setOnClickListener(v -> cartAction.onAction());
        } else {
            // Leaving checkout restores search, which stays GONE in past-items navigation, and
            // detaches the callback.
            binding.toolbarLayout.searchButton.setVisibility(viewModel.isPastItemsNavigation() ? View.GONE : View.VISIBLE);
            binding.toolbarLayout.actionButton.setOnClickListener(null);
            binding.toolbarLayout.actionButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Changes the back button to cross
     *
     * @param isCross      indicates if the button needs to be converted to cross
     * @param searchAction represents the click action associated with the back button change in search
     */
    public void setBackButtonAction(boolean isCross, ActionCallback searchAction) {
        if (isCross) {
            // The same toolbar action button serves as the close button for search.
            binding.toolbarLayout.actionButton.setVisibility(View.VISIBLE);
            binding.toolbarLayout.actionButton.setOnClickListener(v -> searchAction.onAction());
        } else {
            // Only hides the button; the last click listener stays attached.
            binding.toolbarLayout.actionButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows bottom nav.
     */
    public void showBottomNav() {
        binding.bottomNavigation.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the title of the search bar
     *
     * @param title      represents the title to be displayed
     * @param isFiltered boolean indicating whether the list is filtered
     */
    public void setSearchTitle(String title, boolean isFiltered) {
        // The title is expected non-null because it is compared with "home"; the filter action
        // shows only when asked for and the page is not home.
        binding.toolbarLayout.setTitle(title);
        viewModel.setPageTitle(title);
        setFilterVisible(isFiltered && !title.equals("home"));
    }

    /**
     * Stores the page title and shows or hides the filter action.
     *
     * @param title          represents the title of the page
     * @param isFilterVisible boolean indicating whether the filter action is shown
     */
    public void updateTitle(String title, boolean isFilterVisible) {
        // Unlike setSearchTitle, the toolbar's bound title is not changed here, and the filter
        // flag is used as given.
        viewModel.setPageTitle(title);
        setFilterVisible(isFilterVisible);
    }

    /**
     * Sets the ViewModel used by the search bar
     *
     * @param model represents the SearchPageViewModel to be set
     */
    public void setSearchModel(SearchPageViewModel model) {
        binding.toolbarLayout.setSearchViewModel(model);
    }

    /**
     * Shows a page with the toolbar back button and the bottom navigation.
     *
     * @param itemToSelect    navigation item to highlight
     * @param isScrollable    indicating the scroll action
     * @param resetSearchVars flag to notify if filters have to be reset
     */
    public void showBottomNavPage(int itemToSelect, boolean isScrollable, boolean resetSearchVars) {
        // Back button plus bottom navigation, which suits pages below a tab, such as sign in or
        // listing pages.
        setupToolbar(isScrollable, true, resetSearchVars);
        setupBottomNavIcons(itemToSelect);
        showBottomNav();
    }

    /**
     * Show the title bar without navigation.
     */
    public void showPageWithoutNav(boolean isScrollable, boolean shiftBack) {
        // The second argument is passed on as resetSearchVars.
        setupToolbar(isScrollable, true, shiftBack);
        hideBottomNav();
    }

    /**
     * Removes the current page from the stack and refreshes the data.
     */
    public void popCurrentPage() {
        // The page name is popped before the fragment so both stacks stay in step, and
        // popBackStackImmediate finishes before the data is refreshed.
        viewModel.popPage();
        hideKeyboard();
        getSupportFragmentManager().popBackStackImmediate();
        viewModel.refreshData();
    }

    /**
     * Applies the chosen language and restarts from the first page.
     */
    @Override
    public void onLanguageSelected(AccountPage.Language language) {
        viewModel.setLanguage(language);
        if (getSupportFragmentManager() != null) {
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so with a null name every
            // back-stack entry is popped before the restart.
            getSupportFragmentManager().popBackStack(null, 1);
        }
        uiHelper.restart(getBaseContext());
    }

    /**
     * Show correct navigation page.
     *
     * @param selectedItem    to be set for the list.
     * @param makeScrollable  indicating the scroll action.
     * @param resetSearchVars flag to notify if filters hvae to be reset.
     */
    public void showNavPage(int selectedItem, boolean makeScrollable, boolean resetSearchVars) {
        // Drawer-mode toolbar with no back button; the drawer is rebuilt on each call except in
        // wishlist navigation.
        setupToolbar(makeScrollable, false, resetSearchVars);
        if (!viewModel.isWishlistNavigation()) {
            setupDrawer();
        }
        setupBottomNavIcons(selectedItem);
        showBottomNav();
        // Search shows only at positions 1 and 2 and never in wishlist navigation, so
        // showNavPage(3, …) leaves the search button INVISIBLE.
        if (selectedItem == 1 || selectedItem == 2) {
            if (viewModel.isWishlistNavigation()) {
                binding.toolbarLayout.searchButton.setVisibility(View.INVISIBLE);
            } else {
                binding.toolbarLayout.searchButton.setVisibility(View.VISIBLE);
            }
        } else {
            binding.toolbarLayout.searchButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Opens the home page when the toolbar logo is clicked.
     */
    public void bindDrawerHomeButton() {
        binding.toolbarLayout.logo.setOnClickListener(this::onHomeClicked);
    }

    /**
     * Updates the LiveData when a new user logs in
     *
     * @param customer represents the customer object
     */
    private void onCustomerChanged(Customer customer) {
        // Only a non-null customer triggers a refresh.
        if (customer != null) {
            viewModel.refreshData();
        }
    }

    /**
     * Updates the LiveData when order details are changed
     *
     * @param order represents the order object
     */
    private void onOrderChanged(String currentPage, Order order) {
        binding.setOrder(order);
        // The WhatsApp button's visibility depends on the latest order, so it is recomputed after
        // each change.
        updateNavigationVisibility(currentPage);
    }

    /**
     * @param botNav bottom Navigation rendered via theme based strings
     * @param select currently Selected option.
     */
    private void styleBottomNavTitles(final BottomNavigationView botNav, int select) {
        int optionsNo = botNav.getMenu().size();
        // Position select matches menu index select minus one, so select 0 renders every title in
        // the inactive style.
        for (int index = 0; index < optionsNo; index++) { //indicate the current active bnv option
            if (select - 1 == index) {
                MenuItem menuItem = botNav.getMenu().getItem(index);
                SpannableString spanString = new SpannableString(menuItem.getTitle());
                spanString.setSpan(new TextAppearanceSpan(this,
                        R.style.TextStyleBNV_active), 0, spanString.length(), 0);
                menuItem.setTitle(spanString);
            } else {
                MenuItem menuItem = botNav.getMenu().getItem(index);
                SpannableString spanString = new SpannableString(menuItem.getTitle());
                spanString.setSpan(new TextAppearanceSpan(this,
                        R.style.TextStyleBNV_inactive), 0, spanString.length(), 0);
                menuItem.setTitle(spanString);
            }
        }
    }

    /**
     * Tints and resizes the bottom navigation icons, highlighting the selected one.
     *
     * @param activeNavs    to keep track of all active nav views
     * @param selectedIndex currently selected index.
     */
    private void applyNavIconTint(ArrayList<ImageView> activeNavs, final int selectedIndex) {
        // When icon sizes are not fixed, the selected icon grows by 20 in both width and height.
        int modifier = viewModel.isIconSizeFixed() ? 0 : 20;
        // Nothing is done when the icons have not been collected or the first lookup found no
        // view.
        if (activeNavs.isEmpty() || activeNavs.get(0) == null) {
            return;
        }
        ViewGroup.LayoutParams activeParams;
        // The smaller of the first two sizes is taken as the base, so an icon enlarged earlier
        // does not grow again: heights 60 and 80 give a base of 60, and the new selection becomes
        // 80.
        int previousHeight = Math.min(activeNavs.get(0).getLayoutParams().height,
                activeNavs.get(1).getLayoutParams().height);
        int previousWidth = Math.min(activeNavs.get(0).getLayoutParams().width,
                activeNavs.get(1).getLayoutParams().width);
        TypedValue typedValue = new TypedValue();
        int activeColor, currentColor;
        // The pharma theme uses fixed colours; other themes read the selected and unselected
        // colours from theme attributes.
        if (viewModel.getTheme() != AppTheme.PHARMA) {
            getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
            activeColor = ContextCompat.getColor(this, typedValue.resourceId);
        } else {
            activeColor = ResourceUtils.getColor(this, R.color.pharma_theme);
        }
        if (viewModel.getTheme() != AppTheme.PHARMA) {
            getTheme().resolveAttribute(R.attr.nav_unselected, typedValue, true);
            currentColor = ContextCompat.getColor(this, typedValue.resourceId);
        } else {
            currentColor = ResourceUtils.getColor(this, R.color.upload_pres);
        }
        for (int index = 0; index < activeNavs.size(); index++) {
            activeParams = activeNavs.get(index).getLayoutParams();
            // Index equals position minus one, so selectedIndex 0 selects nothing and every icon
            // gets the unselected branch.
            if (selectedIndex - 1 == index) {
                // With filled icons the selected one gets the filled drawable for its index, in
                // the order home, cart, notify, profile, whatever the layout; otherwise it gets
                // the active colour.
                if (viewModel.useFilledIcons()) {
                    switch (index) {
                        case 0:
                            activeNavs.get(index).setImageDrawable(getDrawable(R.drawable.ic_home_filled));
                            break;
                        case 1:
                            activeNavs.get(index).setImageDrawable(getDrawable(R.drawable.ic_cart_filled));
                            break;
                        case 2:
                            activeNavs.get(index).setImageDrawable(getDrawable(R.drawable.ic_notify_filled));
                            break;
                        case 3:
                            activeNavs.get(index).setImageDrawable(getDrawable(R.drawable.ic_pro_filled));
                            break;
                        default:
                    }
                } else {
                    activeNavs.get(index).setColorFilter(activeColor);
                }
                activeParams.height = previousHeight + modifier;
                activeParams.width = previousWidth + modifier;

            } else {
                if (viewModel.useFilledIcons()) {
                    switch (index) {
                        case 0:
                            activeNavs.get(index).setImageDrawable(getDrawable(R.drawable.ic_home));
                            break;
                        case 1:
                            activeNavs.get(index).setImageDrawable(getDrawable(R.drawable.ic_cart));
                            break;
                        case 2:
                            activeNavs.get(index).setImageDrawable(getDrawable(R.drawable.ic_notify));
                            break;
                        case 3:
                            activeNavs.get(index).setImageDrawable(getDrawable(R.drawable.ic_pro));
                            break;
                        default:
                    }
                }
                // Unselected icons always get the unselected colour and the base size.
                activeNavs.get(index).setColorFilter(currentColor);
                activeParams.height = previousHeight;
                activeParams.width = previousWidth;
            }
            // The changed layout params are set back on the view so the new size takes effect.
            activeNavs.get(index).setLayoutParams(activeParams);
        }
    }

    /**
     * bind the neccesary click listners
     */
    public void bindClickListeners() {
        // Fashion themes start with the title visible; the search trigger opens the search bar.
        setSearchBarVisible(false);
        binding.toolbarLayout.searchTrigger.setOnClickListener(this::onLocationToggle);
        binding.toolbarLayout.cartButton.setOnClickListener(this::onCartButtonClicked);
    }

    /**
     * Reset search bar, reset scrolling behavior
     *
     * @param scrollable      boolean indicating if the view has to be scrollable or not
     * @param shouldGoBack    boolean indicating if the view should have a back button instead of a navigation drawer icon
     * @param resetSearchVars boolean indicating if the search view needs to be reset
     */
    public void setupToolbar(boolean scrollable, boolean shouldGoBack, boolean resetSearchVars) {
        // The toolbar is made the action bar again on each call, and its built-in title, custom
        // view and up arrow are turned off, since the toolbar layout provides its own.
        setSupportActionBar(binding.toolbar);
        setActionBarScrollable(scrollable);
        expandAppBar();
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
            ab.setDisplayShowCustomEnabled(false);
            ab.setDisplayHomeAsUpEnabled(false);
        }
        // Resetting hides the filter action and reloads the logo.
        if (resetSearchVars) {
            setFilterVisible(false);
            uiHelper.updateLogo(this, binding.toolbarLayout.logo);
        }
        // Back-button mode hides search and the action button and returns early, so the
        // drawer-mode wiring below never applies to it.
        if (shouldGoBack) {
            binding.toolbarLayout.backButton.setVisibility(View.VISIBLE);
            if (viewModel.isFashionTheme()) {
                binding.toolbarLayout.backButton.setImageResource(R.drawable.ic_fashion_back);
            } else {
                binding.toolbarLayout.backButton.setImageResource(R.drawable.ic_arrow_back_grey_24dp);
            }
            binding.toolbarLayout.searchButton.setVisibility(View.INVISIBLE);
            binding.toolbarLayout.actionButton.setVisibility(View.INVISIBLE);
            binding.toolbarLayout.backButton.setOnClickListener(this::onBackButtonClicked);
            return;
        }
        binding.toolbarLayout.backButton.setVisibility(View.GONE);
        // Fashion themes bind their own toolbar handlers in bindClickListeners, so the search
        // and cart buttons are not set up here.
        if (!viewModel.isFashionTheme()) {
            // Non-fashion themes show search and wire search and cart here on each drawer-mode
            // setup.
            binding.toolbarLayout.searchButton.setVisibility(View.VISIBLE);
            binding.toolbarLayout.actionButton.setVisibility(View.INVISIBLE);
            binding.toolbarLayout.searchButton.setOnClickListener(this::onSearchClicked);
            binding.toolbarLayout.cartButton.setOnClickListener(this::onCartButtonClicked);
        }
        if (viewModel.isWishlistNavigation()) {
            // In wishlist navigation the search trigger opens the search page, replacing any
            // listener bindClickListeners set.
            binding.toolbarLayout.searchTrigger.setOnClickListener(this::onSearchIconClicked);
        }
    }

    /**
     * Expand the app bar.
     */
    private void expandAppBar() {
        // The app bar is expanded with animation so a toolbar scrolled away by the previous page
        // is visible again.
        binding.appBarLayout.setExpanded(true, true);
    }

    /**
     * Starts app settings
     */
    private void openAppSettings() {
        try {
            // Opens this app's details screen in the system settings, where permissions can be
            // granted; failures to open it are ignored.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        // Back is handled in this order: the category drawer goes up a level, the open drawer
        // closes, the web view goes back, the payment page handles it, and only then is a page
        // popped. categoryFragment comes from setupDrawer, which onCreate always runs.
        if (categoryFragment.navigateToParentCategory()) {
            return;
        }
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
            return;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // A web view goes back within its own history first; the payment page always takes back
        // over entirely.
        if (fragment instanceof WebViewActivity) {
            WebViewActivity webViewActivity = (WebViewActivity) fragment;
            if (webViewActivity.canGoBack()) {
                webViewActivity.backOnWebPage();
                return;
            }
        } else if (fragment instanceof PaymentFragment) {
            ((PaymentFragment) fragment).handleBack();
            return;
        }
        String currentPage = viewModel.popPage();
        // A verify-password page left while signed in leads to home; otherwise default back
        // handling pops the fragment back stack or closes the activity.
        navigateToVerifiedPage(currentPage);
        // If that emptied the fragment back stack, navigateToNamedPage decides between closing and
        // opening a new root.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            navigateToNamedPage(currentPage);
        }
    }

    /**
     * Displays a dialog to add a new address
     */
    public void openAddAddressPage(View addFabClicked) {
        // Create and show the dialog.
        DialogFragment add_address = AddAddressDialog.newInstance();
        // With setShowsDialog(false) the DialogFragment does not put its view in a separate dialog
        // window; it is added under the "AddAddressPopup" tag.
        add_address.setShowsDialog(false);
        add_address.show(getSupportFragmentManager(), "AddAddressPopup");
    }

    /**
     * opens notification page
     */
    public void openNotificationPage(View notificationView) {
        // Opened through openFragment, so it becomes the second entry over the root page.
        currentFragment = NotificationPage.newInstance();
        currentPage = "notifications";
        openFragment(currentFragment, currentPage);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onConnectionLost() {
        // Indefinite until the next showSnackbar, such as the back-online message, replaces it.
        showSnackbar(ResourceUtils.getString(this,
                R.string.no_internet), Snackbar.LENGTH_INDEFINITE, 0, 0, null, null);
    }

    public CategoryFragment getCategoryFragment() {
        return categoryFragment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onConnectionRestored() {
        showSnackbar(ResourceUtils.getString(this, R.string.we_are_back_online), Snackbar.LENGTH_LONG,
                R.color.green, 0, null, null);
        // The fragment in the container is popped and re-added as the same instance, which
        // rebuilds its view so it loads again; the page-name stack is not touched.
        Fragment mainFragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (mainFragment != null) {
            currentFragment = mainFragment;
            getSupportFragmentManager().popBackStackImmediate();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, mainFragment).addToBackStack(null).commit();
        }
    }

    /**
     * Handles the payment response.
     */
    private void onResponse(Response response) {
        // A null response is ignored; the statuses map to progress, error message and payment
        // page.
        if (response != null) {
            switch (response.status) {
                case LOADING:
                    String message = ResourceUtils.getString(this, R.string.please_wait);
                    showProgress(message);
                    break;

                case ERROR:
                    dismissProgress();
                    // The error message comes from the response's exception.
                    uiHelper.showError(this, response.e.getMessage());
                    break;

                case SUCCESS:
                    dismissProgress();
                    // A successful response is expected to carry a JSONObject, which is passed as
                    // a string to the payment page pushed on top of the current page.
                    JSONObject data = (JSONObject) response.data;
                    showFragment(PaymentFragment.newInstance(data.toString()), "payment", true);
                    break;
            }
        }
    }

    /**
     * Shows the progress dialog
     */
    private void showProgress(String message) {
        // Each LOADING response creates a new dialog and keeps only the newest reference for
        // dismissProgress.
        progressDialog = uiHelper.createProgressDialog(this, message);
        progressDialog.show();
    }

    /**
     * API to set scrolling behaviour
     *
     * @param scrollable boolean indicating if the toolbar needs to have scrollable behaviour or not
     */
    public void setActionBarScrollable(boolean scrollable) {
        ViewGroup toolbar = binding.toolbar;
        AppBarLayout.LayoutParams toolbarLayoutParams = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        if (scrollable) {
            // Scroll plus enter-always lets the toolbar scroll off with content and return on any
            // upward scroll; 0 pins it in place.
            toolbarLayoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        } else {
            toolbarLayoutParams.setScrollFlags(0);
        }toolbar.setLayoutParams(toolbarLayoutParams);
    }

    /**
     * Gives the height of the toolbar.
     *
     * @return height of the toolbar.
     */
    public int getToolbarHeight() {
        // The measured height is 0 until the toolbar has been laid out.
        return binding.toolbar.getMeasuredHeight();
    }

    /**
     * Show app global snackbar.
     */
    public void showSnackbar(String message, int length, int messageColor, int buttonColor, String action, SnackbarAction event) {
        // The snackbar is kept so onUpdateDownloading can read what is currently shown.
        snackbar = uiHelper.makeSnackbar(binding.snackbarContainer, message, length, messageColor, buttonColor, action, event);
    }

    /**
     * Shows a snackbar leading to the app settings when location permission is denied.
     */
    public void requestLocationPermission(Activity activity) {
        // The settings snackbar appears only when location is not granted and no rationale should
        // be shown, which covers both a first-time state and a permanently denied one.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION) &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            uiHelper.showActionSnackbar(binding.locationSnackbarContainer, getString(R.string.Provide_location_permission), Snackbar.LENGTH_LONG, R.color.white, R.color.black, ResourceUtils.getString(this, R.string.ok), this::openAppSettings);
        }
    }

    /**
     * Enables or disables the toolbar action button.
     *
     * @param value boolean indicating whether the button should be enabled
     */
    public void setBottomNavVisible(boolean value) {
        // Only enables or disables the toolbar action button; visibility and the bottom navigation
        // are left unchanged.
        binding.toolbarLayout.actionButton.setEnabled(value);
    }

    /**
     * Observes the payment response.
     */
    public void observeOrderDetails() {
        // Registered once: a second observer would repeat each response, and a new one would
        // replay the last response and open the payment page again.
        if (!viewModel.paymentResponse.hasObservers()) {
            viewModel.paymentResponse.observe(this, this::onResponse);
        }
    }

    /**
     * Unregister Update listener
     */
    private void unregisterUpdateListener() {
        if (appUpdateManager != null) {
            // The null check covers activities that never had an update manager.
            appUpdateManager.unregisterListener(this);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStateUpdate(InstallState state) {
        // Only downloaded, downloading and installed states are acted on; the rest are ignored.
        switch (state.installStatus()) {
            case InstallStatus.DOWNLOADED:
                onUpdateDownloaded();
                break;
            case InstallStatus.DOWNLOADING:
                onUpdateDownloading();
                break;
            case InstallStatus.INSTALLED:
                onUpdateInstalled();
                break;
            default:
                break;
        }
    }

    /**
     * Shows a message that the update is downloading.
     */
    private void onUpdateDownloading() {
        // Download progress arrives repeatedly, so the snackbar is left alone when it already
        // shows the downloading text or its message view cannot be found.
        if (snackbar != null) {
            TextView messageView = snackbar.getView().findViewById(R.id.snackbar_text);
            if (messageView == null ||
                    messageView.getText().toString().equals(ResourceUtils.getString(this,
                            R.string.downloading))) {
                return;
            }
        }
        showSnackbar(ResourceUtils.getString(this, R.string.downloading), Snackbar.LENGTH_INDEFINITE, 0, 0, null, null);
    }

    /**
     * Stops listening for update states once the update is installed.
     */
    private void onUpdateInstalled() {
        // Clearing the flag stops onResume from registering the listener again.
        updateFlag = false;
        unregisterUpdateListener();

    }

    /**
     * Offers a restart once the update has been downloaded.
     */
    private void onUpdateDownloaded() {
        // Indefinite, with a restart action that completes the update.
        showSnackbar(ResourceUtils.getString(this,
                R.string.downloaded), Snackbar.LENGTH_INDEFINITE,
                0, getResources().getColor(R.color.accentColor),
                ResourceUtils.getString(this, R.string.restart), this::completeUpdateFromState);
    }

    /**
     * Completes the app update, after downloading is completed
     */
    private void completeUpdate() {
        // Used as the restart action when an update was already downloaded at launch.
        appUpdateManager.completeUpdate();

    }

    /**
     * Checks for an app update on the store.
     */
    private void checkForUpdate() {
        // Asynchronous: success and failure arrive later through the two callbacks.
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(this::onUpdateInfo)
                .addOnFailureListener(this::onUpdateFailed);

    }

    /**
     * Offers a restart if the update has already been downloaded.
     *
     * @param appUpdateInfo of the latest update details.
     */
    private void onUpdateInfo(AppUpdateInfo appUpdateInfo) {
        //checking if update was downloaded
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            // Only an update already downloaded is offered here; nothing in this method starts a
            // new update flow.
            showSnackbar(ResourceUtils.getString(this,
                    R.string.downloaded), Snackbar.LENGTH_INDEFINITE,
                    0, getResources().getColor(R.color.accentColor),
                    ResourceUtils.getString(this, R.string.restart), this::completeUpdate);
        }
    }

    /**
     * Shows update failed message
     */
    private void onUpdateFailed(Exception e) {
        showSnackbar(ResourceUtils.getString(this, R.string.error_occured), Snackbar.LENGTH_INDEFINITE, 0, 0, null, null);
    }

    /**
     * Opens the page for a deep link in the intent.
     */
    public void handleIntentData(Intent intent) {
        // Intents without a data URI are ignored; those with one are routed by their number of
        // path segments.
        Uri data = intent.getData();
        if (data != null) {
            List<String> params = data.getPathSegments();
            if (params.size() < 1) {
                // A URI with no path segments restarts the app.
                uiHelper.restart(this);
            } else if (params.size() == 1 && (params.get(0).equals("account") || params.get(0).equals("mimOrder"))) {
                handleAccountUri(data);
            } else if (params.size() == 2 && MImageSlideShow.supportedLayoutsForNavigation.contains(params.get(0))) {

                // Two segments whose first is a supported layout become a query-style slug:
                // segments a and b give "a?url=b", opened as the new root.
                String linkSlug = params.get(0) + "?url=" + params.get(1);
                pendingDeepLink = true;
                openFragment(DynamicPageFragment.newInstance(linkSlug, this), linkSlug);
            } else {
                // Any other URI falls back to the notification extras.
                handleNotificationIntent();
            }
        }
    }

    /**
     * On clicking notification from system tray.
     */
    public void handleNotificationIntent() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        // currentPage is reset from SLUG, with "home" as the default, before the notification
        // extras are read.
        currentPage = extras.getString("SLUG", "home");
        boolean fromChatNotification = extras.getBoolean("empty_click_action", false);
        long timeStamp = extras.getLong("notification_timestamp", -1L);
        // A timestamp identifies the stored notification to update; -1 means none was sent.
        if (timeStamp != -1L) {
            Notification notification = viewModel.getNotification(timeStamp);
            if (notification != null) {
                viewModel.updateNotification(notification);
            }
        }
        String link = extras.getString("url", "");
        String notificationType = extras.getString("type", "");
        String orderNumber = extras.getString("orderNumber", "");

        // An empty-click launch with no type opens the notifications page.
        if (fromChatNotification && notificationType.isEmpty()) {
            showBottomNavPage(3, false, false);
            currentFragment = NotificationPage.newInstance();
            currentPage = "notifications";
        } else if (notificationType != null && !notificationType.isEmpty()) {
            if (notificationType.equals("no-template")) {
                if (link != null && !link.isEmpty()) {
                    // String.split drops trailing empty strings, so a link of "/" gives an empty
                    // array. Links with fewer than two segments fall back to the notifications page.
                    String[] fragments = link.split("/");
                    // A link "/x/y" splits into "", "x", "y": length 3 gives slug "x?url=y", while
                    // "x/y" gives length 2 and slug "x" with no url part.
                    if (fragments.length < 2) {
                        showBottomNavPage(3, false, false);
                        currentFragment = NotificationPage.newInstance();
                        currentPage = "notifications";
                    } else {
                        String linkSlug = fragments[fragments.length - 2];
                        if (fragments.length > 2 && fragments[2] != null) {
                            linkSlug += "?url=" + fragments[fragments.length - 1];
                        }
                        pendingDeepLink = true;
                        // Opened as the new root with position 0, so no icon is highlighted.
                        showNavPage(0, false, false);
                        currentFragment = DynamicPageFragment.newInstance(linkSlug, this);
                        currentPage = linkSlug;
                    }
                } else {
                    showBottomNavPage(3, false, false);
                    currentFragment = NotificationPage.newInstance();
                    currentPage = "notifications";
                }
            } else if (notificationType.equals("customer/placeOrder")
                    || notificationType.equals("customer/cancelOrder")) {
                // Order placed and cancelled notifications open that order's detail page without
                // navigation.
                showPageWithoutNav(false, false);
                currentPage = "orderDetailPage";
                currentFragment = OrderDetailPage.newInstance(orderNumber);
            }
        }
        // When no branch chose a fragment and none was set before, the dynamic page for
        // currentPage is used.
        if (currentFragment == null) {
            currentFragment = DynamicPageFragment.newInstance(currentPage, this);
        }
        openFragment(currentFragment, currentPage);
    }

    private void setupDrawer() {
        // Each call creates a new toggle and adds it as a drawer listener; syncState shows the
        // drawer icon in the toolbar.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout,
                binding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        // Returning false leaves tapped drawer menu items unselected.
        binding.navigationView.setNavigationItemSelectedListener(item -> false);
        // The category fragment is created once and reused by every later call.
        if (categoryFragment == null) {
            categoryFragment = new CategoryFragment();
        }
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        Bundle args = new Bundle();
        if (getIntent().hasExtra("categoryLink")) {
            args.putString("slug", getIntent().getStringExtra("categoryLink"));
        }
        // Both links use the "slug" key, so a static page link overrides a category link.
        if (getIntent().hasExtra("staticPageLink")) {
            args.putString("slug", getIntent().getStringExtra("staticPageLink"));
        }
        categoryFragment.setArguments(args);
        // Committed allowing state loss, so calls made after state is saved do not throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.catListPlaceHolder, categoryFragment).commitAllowingStateLoss();
        // The category fragment's external button closes the drawer and opens the language picker.
        categoryFragment.setExternalClickListener(this::onLocationButtonClicked);
    }

    /**
     * Closes the drawer.
     */
    public void closeDrawer() {
        binding.drawerLayout.closeDrawer(binding.navigationView);
    }

    /**
     * Closes the drawer and shows the language picker.
     *
     * @param onBackButtonClicked the clicked view
     */
    private void onLocationButtonClicked(View onBackButtonClicked) {
        binding.drawerLayout.closeDrawer(binding.navigationView);
        // The language list is shown in a picker over the root view; the choice comes back through
        // onLanguageSelected.
        new ItemPicker(binding.getRoot(), this)
                .show(viewModel.getLanguages());
    }

    /**
     * Navigate to a verified page.
     *
     * @param onBackButtonClickedInput represents the page to be navigated to
     */
    public void navigateToVerifiedPage(String onBackButtonClickedInput) {
        // Only a verify-password page left while signed in goes to a new home root; everything
        // else uses default back handling.
        if ("verifyPassword".equals(onBackButtonClickedInput) && viewModel.isLoggedIn()) {
            showNavPage(1, false, true);
            currentPage = "home";
            DynamicPageFragment homePage = DynamicPageFragment.newInstance("home", this);
            currentFragment = homePage;
            openFragment(currentFragment, currentPage);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Replaces the container with the given fragment, optionally adding it to the back stack.
     *
     * @param fragment    represents the fragment of the page to be opened
     * @param currentPage name of the current page
     */
    public void showFragment(Fragment fragment, String currentPage, boolean shouldAddToBackStack) {
        // currentPage changes even when fragment is null, but nothing else happens in that case.
        this.currentPage = currentPage;
        if (fragment != null) {
            currentFragment = fragment;
            FragmentManager fragManager = getSupportFragmentManager();
            FragmentTransaction fragTran =
                    fragManager.beginTransaction().replace(R.id.container,
                            currentFragment);
            // Only back-stack entries push a page name; the stack is never trimmed here, unlike
            // openFragment.
            if (shouldAddToBackStack) {
                fragTran.addToBackStack(null);
                viewModel.pushPage(currentPage);
            }
            // The commit runs asynchronously, so the new fragment is not yet attached when the
            // keyboard is hidden and the screen is tracked.
            fragTran.commit();
            hideKeyboard();
            notifyCurrentFragment();
        }
    }

    /**
     * Opens a page, restarting the page stack for the home page and deep links.
     *
     * @param fragment     fragment object to be opened.
     * @param currentTitle name of the page to be opened.
     */
    public void openFragment(Fragment fragment, String currentTitle) {
        // Opening "home" or any page while pendingDeepLink is set makes the page the new root: the
        // page stack is cleared down to this one name, and the fragment is committed under the
        // "root_fragment" name. pendingDeepLink is cleared once that root page is opened.
        this.currentPage = currentTitle;
        this.currentFragment = fragment;
        FragmentManager manager = getSupportFragmentManager();
        if (currentTitle.equals("home") || pendingDeepLink) {
            pendingDeepLink = false;
            viewModel.clearPages();
            viewModel.pushPage(currentTitle);
            manager.popBackStack("root_fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            manager.beginTransaction().replace(R.id.container, fragment, currentTitle)
                    .addToBackStack("root_fragment").commit();
        } else {
            // Other pages trim the name stack to its root and push themselves: from home and
            // cartPage, the account tab leaves home and myAccount.
            while (viewModel.getPageCount() > 1) {
                viewModel.popPage();
            }
            viewModel.pushPage(currentTitle);
            // Flag 0 pops the entries above the "root_fragment" entry but keeps that entry, so the
            // new page sits directly over the root.
            manager.popBackStack("root_fragment", 0);
            manager.beginTransaction().replace(R.id.container, fragment, currentTitle)
                    .addToBackStack(null).commit();
        }
        hideKeyboard();
        notifyCurrentFragment();
        // Runs for every opened page, so home-only order observers are attached on home and
        // removed elsewhere.
        observeHomeData(currentPage);
    }
}
