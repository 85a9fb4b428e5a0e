/*
 * Shows a server-driven page picked by a slug such as "home", "category?url=…", "tag?url=…",
 * "brand?url=…" or "product?url=…" as an Epoxy grid. It routes widget clicks from that grid to
 * navigation, cart actions and dialogs. The view model publishes a list of model factories in
 * mediatorSections, and each change asks the RecyclerView to rebuild. addModelsToController then
 * has each factory build its models with this fragment as the listener. Other LiveData streams
 * drive the shimmer/content switch, cart messages and a progress dialog for store changes. On the
 * fashion theme and the home page, a search view model feeds an overlay list the same way, and
 * filter and sort dialogs are created lazily and reused.
 */
package com.raltedor.platformapplication.features.dynamicpage.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterCategory;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterSelectionItem;
import com.raltedor.platformapplication.base.customViews.filter.data.ProductFilterSelectionItem;
import com.raltedor.platformapplication.base.customViews.filter.sheet.FashionFilterSheet;
import com.raltedor.platformapplication.base.customViews.filter.sheet.FilterBottomSheet;
import com.raltedor.platformapplication.base.customViews.sort.PriceSortDialog;
import com.raltedor.platformapplication.base.customViews.sort.SortOptionsDialog;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.binding.SearchPageBinding;
import com.raltedor.platformapplication.errors.ServerException;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.epoxy.EpoxyListeners;
import com.raltedor.platformapplication.epoxy.EpoxyModelFactory;
import com.raltedor.platformapplication.features.account.ui.SignInPage;
import com.raltedor.platformapplication.features.cart.data.CartData;
import com.raltedor.platformapplication.features.category.ui.CategoryListingFragment;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.DynamicPageViewModel;
import com.raltedor.platformapplication.features.search.viewmodel.SearchPageViewModel;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithButton;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithMultipleButtons;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithText;
import com.raltedor.platformapplication.features.widget.banner.data.ImageWithText;
import com.raltedor.platformapplication.features.widget.brandcollection.data.Brand;
import com.raltedor.platformapplication.features.widget.imageslideshow.data.ImageSlideShow;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.listeners.ActionCallback;
import com.raltedor.platformapplication.listeners.BackHandler;
import com.raltedor.platformapplication.listeners.FilterListener;
import com.raltedor.platformapplication.listeners.PlaceSelectionListener;
import com.raltedor.platformapplication.listeners.SortListener;
import com.raltedor.platformapplication.address.view.AddressFragmentProvider;
import com.raltedor.platformapplication.modules.brand.ui.BrandListingFragment;
import com.raltedor.platformapplication.cart.ui.CartFragment;
import com.raltedor.platformapplication.modules.search.ui.PaymentRequest;
import com.raltedor.platformapplication.repository.db.room.entity.Category;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.view.AppView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment implements the listener interfaces itself, so passing `this` to buildModels wires
 * every callback of a built model back into one of the methods below.
 */
public class DynamicPageFragment extends SinglePageBaseFragment implements EpoxyListeners, EpoxyListeners.CategoryListener,
        EpoxyListeners.BrandListener, EpoxyListeners.ProductListener, EpoxyListeners.BannerTextListener, EpoxyListeners.ImageWithTextListener,
        EpoxyListeners.BannerButtonListener, EpoxyListeners.MultipleButtonBannerListener, EpoxyListeners.ImageSlideShowListener,
        EpoxyListeners.CartClickListener, EpoxyListeners.RetryListener, SortListener, FilterListener, PlaceSelectionListener {
    /**
     * dialogHelper, config and viewModelFactory are package-private so
     * DynamicPageFragmentMembersInjector can assign them. They must be set before onViewCreated,
     * which dereferences config and viewModelFactory straight away.
     */
    AppView dialogHelper;

    Config config;
    ViewModelProvider viewModelFactory;
    private DynamicPageViewModel viewModel;
    private BackHandler addToCartListener;
    private SearchPageBinding binding;
    private SearchPageViewModel searchViewModel;
    private ProgressDialog progressDialog;
    private FilterBottomSheet filterFragment;
    private PriceSortDialog priceSortFragment;
    private FashionFilterSheet fashionFilterFragment;
    private ListingFragment listingFragment;
    private SortOptionsDialog sortFragment;
    /**
     * Stays "" until onViewCreated reads the "uri_slug" argument. It is compared with "home" when
     * opening the address screen and passed along when tracking item views and removals.
     */
    private String uriSlug = "";

    private void showStockDialog(Item item, String stock) {
        // Parsing as a double and then casting truncates toward zero, so "2.9" gives 2 and "-1.5"
        // gives -1. Input that is not a number is ignored and no dialog is shown.
        int updatedStock;
        try {
            updatedStock = (int) Double.parseDouble(stock);
        } catch (NumberFormatException e) {
            return;
        }
        // The view model maps the item and parsed quantity to one of three string resources. The
        // switch compares against those resource ids, so any other id leaves the message empty but
        // still shows the dialog.
        int stockMessageId = viewModel.getQuantityMessageId(item, updatedStock);

        int id = stockMessageId;
        String message = "";
        switch (id) {
            case R.string.max_purchasable_stock_exceeded:
                // The message embeds the item's purchase limit, not the quantity the user typed.
                message = ResourceUtils.getFormattedString(this.context, R.string.max_purchasable_stock_exceeded, String.valueOf(item.getMaxPurchasableStock()));
                break;
            case R.string.new_quantity:
                message = ResourceUtils.getString(this.context, R.string.new_quantity).concat(String.valueOf(updatedStock));
                break;
            case R.string.unable_to_fulfill:
                message = ResourceUtils.getString(this.context, R.string.unable_to_fulfill).concat(String.valueOf(item.getStock()));
                break;
        }
        // Only "continue" changes the cart; the cancel action is an empty lambda, so dismissing
        // leaves the quantity as it was.
        dialogHelper.showConfirmationDialog(context, message, () -> updateItemQuantity(item, updatedStock), ResourceUtils.getString(this.context, R.string.continue_), () -> {
        }, ResourceUtils.getString(this.context, R.string.cancel), false);
    }

    private void updateItemQuantity(Item item, int updatedStock) {
        // The typed quantity passes through clampQuantity before reaching the cart update, so the
        // confirmed value can differ from what was entered.
        viewModel.updateCartQuantity(item, viewModel.clampQuantity(updatedStock, item));
    }

    private void openSearch(View v) {
        showBackAndHideBottomNav(false, false);
        replaceFragment(PaymentRequest.newInstance(), "search", true);
    }

    private void reloadCustomerData() {
        // Re-sends the current customer to the view model; if no customer has been loaded yet, the
        // retry does nothing.
        if (viewModel.customer.getValue() != null) {
            viewModel.onCustomerUpdated(viewModel.customer.getValue());
        }
    }

    /**
     * Registered only on the pharma theme. A null customer is ignored. A selected item that is
     * waiting is added to the cart through onItemViewClick and then cleared with selectItem(null),
     * so a later customer emission does not add it again.
     */
    private void onCustomerChanged(Customer customer) {
        if (customer != null) {
            viewModel.onCustomerLoaded(customer);
            if (viewModel.getSelectedItem() != null) {
                onItemViewClick(null, viewModel.getSelectedItem());
                viewModel.selectItem(null);
            }
        }
    }

    /**
     * Set as the price sort dialog's listener; the two values go straight to applyPriceRange in
     * the order the dialog gives them.
     */
    private void updateLocation(double a, double b) {
        viewModel.applyPriceRange(a, b);
    }

    /**
     * Differs from openAddressSelector only in the third setActionBar argument. Both ask the
     * address screen for its "home" mode only when this page's slug is exactly "home".
     */
    private void openAddressSelectorWithSearch(View v) {
        setActionBar(true, true, true);
        replaceFragment(AddressFragmentProvider.newInstance(uriSlug.equals("home")), "changeAddress", true);
    }

    private void addModelsToController(EpoxyController controller) {
        // With duplicate filtering on, Epoxy drops models whose id repeats an earlier one instead
        // of failing the build, which matters when two sections produce the same item.
        controller.setFilterDuplicates(true);
        // Reads the latest value rather than an observer argument, because Epoxy calls this on its
        // own schedule. Before the first load the value is null and the grid builds empty.
        List<EpoxyModelFactory<?>> factories = viewModel.mediatorSections.getValue();
        if (factories == null)
            factories = new ArrayList<>();
        for (EpoxyModelFactory<?> factory : factories) {
            // The unchecked cast lets each factory receive this fragment as its listener type.
            // Factory order in the list decides section order on screen.
            List<? extends EpoxyModel<?>> models = ((EpoxyModelFactory<EpoxyListeners>) factory).buildModels(this);
            for (EpoxyModel<?> model : models)
                model.addTo(controller);
        }
    }

    /**
     * Switches between shimmer and grid for the page-sections request. On ERROR the grid is still
     * revealed, so earlier content stays usable, and the error's message is shown; this relies on
     * response.e being set for errors.
     */
    private void handleLoadingState(Response<?> response) {
        switch (response.status) {
            case LOADING:
                showLoadingState();
                break;
            case SUCCESS:
                showContent();
                break;
            case ERROR:
                showContent();
                dialogHelper.showMessage(context, response.e.getMessage());
                break;
        }
    }

    /**
     * Only errors and successful responses with dropped items produce a message. A LOADING status
     * falls through the switch without any effect.
     */
    private void handleCartResponse(Response<CartData> response) {
        switch (response.status) {
            case ERROR:
                dialogHelper.showMessage(this.context, response.e.getMessage());
                break;
            case SUCCESS:
                CartData data = response.data;
                // Any non-empty dropped list gives one generic message; the dropped items
                // themselves are not named.
                if (data != null && data.getDroppedItems().size() > 0) {
                    dialogHelper.showMessage(this.context, ResourceUtils.getString(this.context, R.string.have_been_dropped));
                }
        }
    }

    /**
     * Drives a blocking progress dialog for store address changes. Each LOADING creates a new
     * dialog and overwrites the field, so only the most recent one is dismissed on SUCCESS or
     * ERROR.
     */
    private void handleProgressResponse(Response<?> response) {
        switch (response.status) {
            case ERROR:
                dismissProgress(progressDialog);
                // A null error message shows no dialog. On theme v2 the exact "address not served"
                // text, compared ignoring case, is swapped for a friendlier one, and only v2
                // offers the retry action.
                if (response.e.getMessage() != null)
                    dialogHelper.showErrorDialog(this.context, viewModel.isThemeV2() && response.e.getMessage().equalsIgnoreCase(ResourceUtils.getString(this.context, R.string.address_not_served))
                            ? ResourceUtils.getString(this.context, R.string.sorry_address_not_served) : response.e.getMessage(), viewModel.isThemeV2() ? retryListener : null);
                break;
            case LOADING:
                progressDialog = dialogHelper.createProgressDialog(context, ResourceUtils.getString(this.context, R.string.loading));
                progressDialog.show();
                break;
            case SUCCESS:
                dismissProgress(progressDialog);
                if (listingFragment != null) {
                    listingFragment.refresh();
                }
                break;
        }
    }

    /**
     * The list argument is ignored: requestModelBuild makes Epoxy call addModelsToController,
     * which reads mediatorSections itself.
     */
    private void rebuildModels(List<EpoxyModelFactory<?>> epoxyModelFactories) {
        binding.recyclerView.requestModelBuild();
    }

    /**
     * Mirrors addModelsToController for the search overlay, reading searchSections and building
     * empty when it has no value yet.
     */
    private void buildSearchModels(EpoxyController controller) {

        List<EpoxyModelFactory<?>> factories = searchViewModel.searchSections.getValue();
        if (factories == null)
            factories = new ArrayList<>();
        for (EpoxyModelFactory<?> factory : factories) {
            List<? extends EpoxyModel<?>> models = ((EpoxyModelFactory<EpoxyListeners>) factory).buildModels(this);
            for (EpoxyModel<?> model : models)
                model.addTo(controller);
        }
    }

    private void rebuildSearchResults(List<EpoxyModelFactory<?>> epoxyModelFactories) {
        binding.overlay.searchBinding.searchRecyclerView.requestModelBuild();
    }

    // Shows the search overlay only while there are results to show
    private void updateOverlayVisibility(List<?> searchResults) {
        // Expects a non-null list from searchResults; an empty list hides the overlay and clears
        // the dim.
        if (!searchResults.isEmpty()) {
            setSearchOverlayVisibility(View.VISIBLE);
        } else {
            setSearchOverlayVisibility(View.GONE);
        }
    }

    /**
     * Only the slug goes into the arguments Bundle. The BackHandler is kept in a plain field,
     * which is why onItemViewClick checks it for null before animating.
     */
    public static DynamicPageFragment newInstance(String pageName, BackHandler addToCartListener) {
        DynamicPageFragment fragment = new DynamicPageFragment();
        fragment.addToCartListener = addToCartListener;
        Bundle args = new Bundle();
        args.putString("uri_slug", pageName);
        fragment.setArguments(args);
        return fragment;
    }

    private void showLoadingState() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.shimmerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Needs searchViewModel to be assigned first. The layout manager and model builder are
     * attached before the observers so the first emission has a list to rebuild.
     */
    private void setupSearchView() {
        setVmToToolbar(searchViewModel);
        binding.overlay.searchBinding.P(this);
        EpoxyVisibilityTracker visibilityTracker = new EpoxyVisibilityTracker();
        visibilityTracker.attach(binding.overlay.searchBinding.searchRecyclerView);
        binding.overlay.searchBinding.searchRecyclerView.setLayoutManager(new LinearLayoutManager(application));
        binding.overlay.searchBinding.searchRecyclerView.buildModelsWith(this::buildSearchModels);
        searchViewModel.searchSections.observe(getViewLifecycleOwner(), this::rebuildSearchResults);
        searchViewModel.searchResults.observe(getViewLifecycleOwner(), this::updateOverlayVisibility);
    }

    /**
     * searchViewModel is null on pages that are neither fashion nor home, hence the guard before
     * clearing the query.
     */
    private void prepareSearch() {
        changeToolBarScrollBehaviour(false);
        showHideToolbarSearch(false);
        if (searchViewModel != null)
            searchViewModel.clearSearch();
    }

    private void dismissProgress(ProgressDialog progressDialog) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Returns the default display height in pixels, such as 2400 on a 1080×2400 screen, which
     * setSearchOverlayVisibility halves to 1200 for the overlay cap.
     */
    private int getDisplayHeight() {
        Display display = singlePageActivity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    // A parsed link is [type, target]: "browser" opens it externally, "app" opens another dynamic page
    private void openLink(String uri) {
        // Null or empty links are ignored, as is any parse result that does not have exactly two
        // parts or whose type is neither value.
        if (uri != null && !uri.isEmpty()) {
            List<String> deepLinkWithType = viewModel.parseDeepLink(uri);
            if (deepLinkWithType.size() == 2) {
                if (deepLinkWithType.get(0).equals("browser")) {
                    dialogHelper.openInBrowser(context, deepLinkWithType.get(1));
                }
                if (deepLinkWithType.get(0).equals("app")) {
                    showBackAndBottomNav(0, true, false);
                    // The target becomes both the new page's slug and its fragment tag, and
                    // singlePageActivity is passed as the page's BackHandler.
                    replaceFragment(newInstance(deepLinkWithType.get(1), singlePageActivity), deepLinkWithType.get(1), true);
                }
            }
        }
    }

    private void showContent() {
        binding.shimmerLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Observer of selectedItem: a selection is added to the cart only when customer data exists.
     * Otherwise it waits for onCustomerChanged to replay it.
     */
    private void addItemToCartIfSignedIn(Item item) {
        if (item != null && viewModel.hasCustomerData()) {
            onItemViewClick(null, item);
        }
    }

    private void openAddressSelector(View v) {
        setActionBar(true, true, false);
        replaceFragment(AddressFragmentProvider.newInstance(uriSlug.equals("home")), "changeAddress", true);
    }

    @Override
    public void onCartCheckout() {
        // The sheet is built once with the filter items available at that moment. Later calls show
        // the same instance and do not reread getFilterItems.
        if (fashionFilterFragment == null) {
            fashionFilterFragment = FashionFilterSheet.newInstance(viewModel.getFilterItems(), this);
        }
        fashionFilterFragment.show(getChildFragmentManager(), "fashion_filter_fragment");
    }

    @Override
    public void applyFilters(ArrayList<FilterCategory> categoryList, HashMap<String, ArrayList<FilterSelectionItem>> pageFilter) {
        // categoryList is used only when the sheet is first created; later calls just push the new
        // selections. The isAdded check keeps a second tap from showing it twice.
        if (filterFragment == null) {
            filterFragment = FilterBottomSheet.newInstance(categoryList, pageFilter, this, viewModel.getAccountState());
        } else {
            filterFragment.setSelectedItems(pageFilter);
        }
        filterFragment.setShowsDialog(true);
        if (!filterFragment.isAdded()) {
            filterFragment.show(getChildFragmentManager(), "FilterBottomView");
        }
    }

    @Override
    public void onCartClear() {
        // The price sort dialog is reused across calls. Its listener is assigned after show, on
        // each call, and routes the chosen range to updateLocation.
        if (priceSortFragment == null) {
            priceSortFragment = PriceSortDialog.newInstance(this);
        }
        priceSortFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
        priceSortFragment.show(getChildFragmentManager(), "layout_price_sort");
        priceSortFragment.setListener(this::updateLocation);
    }

    public void setupClickListeners() {
        // Runs last in onViewCreated, so on non-v2 themes its emptyState listener replaces the
        // openAddressSelectorWithSearch one set earlier.
        if (viewModel.isThemeV2()) {
            binding.headerSection.addressArrow.setOnClickListener(changeAddressClickListener);
            binding.headerSection.addressView.setOnClickListener(changeAddressClickListener);
            binding.headerSection.searchIcon.setOnClickListener(searchClickListener);
            binding.headerSection.searchField.setOnClickListener(searchClickListener);
        } else {
            binding.emptyState.setOnClickListener(this::openAddressSelector);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the injected provider, so this must run after DynamicPageFragmentMembersInjector
        // has supplied viewModelFactory.
        viewModel = viewModelFactory.get(DynamicPageViewModel.class);
        if (getArguments() != null) {
            uriSlug = getArguments().getString("uri_slug");
            // On the fashion theme, for example, "category?url=shoes" becomes
            // "category?url=shoes&includeCategory=true" before the page type is set.
            if (uriSlug.contains("category?url") && config.isFashionTheme()) {
                uriSlug = uriSlug.concat("&includeCategory=true");
            }
            viewModel.setPageType(uriSlug);
        }

        // Seeds the view model from the wishlist config; the fashion branch below then forces it
        // to true.
        viewModel.setEnabled(config.isWishlistEnabled());
        // Search is wired for the fashion theme, where the slug doubles as the initial search
        // query, and for the home page, whose toolbar shows the search field.
        if (viewModel.isFashionTheme()) {
            searchViewModel = viewModelFactory.get(SearchPageViewModel.class);
            binding.setSearchPageViewModel(searchViewModel);
            binding.setSearchQuery(uriSlug);
            viewModel.setEnabled(true);
            prepareSearch();
            setupSearchView();
        } else if ("home".equals(uriSlug)) {
            searchViewModel = viewModelFactory.get(SearchPageViewModel.class);
            setupSearchView();
        }

        getLifecycle().addObserver(viewModel);
        binding.P(this);
        binding.setDynamicPageViewModel(viewModel);
        binding.setEmpty(viewModel.isPharmaTheme());
        binding.setShowShimmer(viewModel.isFashionTheme());
        getLifecycle().addObserver(viewModel);
        binding.setShowNoResults(viewModel.shouldShowFilters());
        binding.setShowFilters(viewModel.isFashionHome());
        binding.emptyState.setOnClickListener(this::openAddressSelectorWithSearch);
        EpoxyVisibilityTracker visibilityTracker = new EpoxyVisibilityTracker();
        visibilityTracker.attach(binding.recyclerView);
        // The grid has six spans per row, so models can choose how many of the six columns to take
        // up.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(application, 6));
        binding.recyclerView.buildModelsWith(this::addModelsToController);

        // On the pharma theme with customer data, the bottom navigation's account item is
        // retitled; a missing view or menu item is skipped.
        if (viewModel.isPharmaTheme()) {
            if (viewModel.hasCustomerData()) {
                BottomNavigationView view1 = getActivity().findViewById(R.id.bottom_navigation);
                MenuItem item = null;
                if (view1 != null) {
                    item = view1.getMenu().findItem(R.id.account);
                }
                if (item != null) {
                    item.setTitle(ResourceUtils.getString(context,R.string.account));
                }
            }
        }

        // Observers are registered before loading so the first LOADING state reaches the shimmer.
        viewModel.pageSectionsResponse.observe(getViewLifecycleOwner(), this::handleLoadingState);
        viewModel.cartResponse.observe(getViewLifecycleOwner(), this::handleCartResponse);
        viewModel.storeAddressResponse.observe(getViewLifecycleOwner(), this::handleProgressResponse);
        viewModel.mediatorSections.observe(getViewLifecycleOwner(), this::rebuildModels);
        // Sections load only when the view model holds none. When the view is recreated over a
        // retained view model, the existing sections are rebuilt instead of refetched.
        if (viewModel.mediatorSections.getValue() == null) {
            viewModel.loadPageSections();
        }
        observeAddedItem();
        observeCustomer();
        setupClickListeners();
    }

    @Override
    public void onRequestChange(JSONObject filterTabs, JSONObject sortTabs) {
        // A null filterTabs becomes an empty JSON object so the product listing always receives
        // one. The second null check covers the case where that parse throws.
        if (filterTabs == null) {
            try {
                filterTabs = new JSONObject("{}");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        showBackAndBottomNav(0, false, false);
        if (filterTabs != null)
            replaceFragment(ProductListingPage.newInstance(filterTabs, singlePageActivity), "Product Listing", true);
    }

    @Override
    public void onItemViewClick(View view, Item item) {
        try {
            viewModel.addToCart(item);
            viewModel.trackItemView(item, uriSlug);
        } catch (ServerException exception) {
            replaceFragment(AddressFragmentProvider.newInstance(uriSlug.equals("home")), "changeAddress", true);
            return;
        }
        if (addToCartListener != null)
            addToCartListener.animateAddToCart(view);
    }

    @Override
    public void onPageRefresh() {
        // Like onCartUpdate, this path checks isAdded before showing the reused dialog.
        if (sortFragment == null) {
            sortFragment = SortOptionsDialog.newInstance(this, config);
        }
        if (!sortFragment.isAdded()) {
            sortFragment.show(getChildFragmentManager(), "layout_sort");
        }
    }

    @Override
    public void onCategoryRefresh() {
        showBackAndHideBottomNav(false, false);
        replaceFragment(CategoryListingFragment.newInstance(), "categoryListing", true);
    }

    @Override
    public void onSearchSubmit(String query) {
        viewModel.applyTextFilter(query);
    }

    /**
     * Used by the v2 header's address arrow and text. It flips the arrow to "expand less", and
     * changeAddressDismissListener flips it back.
     */
    public View.OnClickListener changeAddressClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            binding.headerSection.addressArrow.setImageResource(R.drawable.ic_baseline_expand_less_24);
            replaceFragment(AddressFragmentProvider.newInstance(uriSlug.equals("home")), "changeAddress", true);

        }
    };
    /**
     * Besides restoring the arrow, it drops listingFragment, so a later successful store update
     * has nothing to refresh.
     */
    public DialogInterface.OnDismissListener changeAddressDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            binding.headerSection.addressArrow.setImageResource(R.drawable.ic_baseline_expand_more_24);
            listingFragment = null;
        }
    };
    /**
     * Field initialisers run at construction, so these method references are bound to this
     * instance before setupClickListeners attaches them.
     */
    public View.OnClickListener searchClickListener = this::openSearch;

    @Override
    public void onCartCouponApply(String title) {
        overrideToolbarTitle(title, true);
    }

    @Override
    public void onBrandListRefresh() {
        showBackAndHideBottomNav(false, false);
        replaceFragment(BrandListingFragment.newInstance(), "brandListingPage", true);
    }

    @Override
    public void applySortedFilters(HashMap<String, ArrayList<ProductFilterSelectionItem>> categoryList, String sortField) {
        viewModel.applySortedFilters(categoryList, sortField);
    }

    @Override
    public void onCartUpdate() {
        if (sortFragment == null) {
            sortFragment = SortOptionsDialog.newInstance(this, config);
        }
        // The reused dialog is shown only when it is not already added.
        if (!sortFragment.isAdded()) {
            sortFragment.show(getChildFragmentManager(), "layout_sort");
        }
    }

    @Override
    public void onBrandClick(Brand brand) {
        String brandSlug = brand.getSlug();
        // A null or empty brand slug does nothing. Otherwise the same "brand?url=" string is used
        // as both the page slug and the fragment tag.
        if (brandSlug != null && !brandSlug.isEmpty()) {
            showBackAndBottomNav(0, false, false);
            replaceFragment(newInstance("brand?url=" + brandSlug, singlePageActivity), "brand?url=" + brandSlug, true);
        }
    }

    @Override
    public void onRetry() {
        dialogHelper.retry(getActivity());
    }

    @Override
    public void onFilterConfirmed(HashMap<String, ArrayList<FilterSelectionItem>> pageFilter) {
        // Filters are applied before the sheet is closed; dismissFilterView does nothing if the
        // sheet is not visible.
        viewModel.applyFilters(pageFilter);
        dismissFilterView();
    }

    public void observeCustomer() {
        if (viewModel.isPharmaTheme()) {
            viewModel.customer.observe(getViewLifecycleOwner(), this::onCustomerChanged);
        }
    }

    public void observeAddedItem() {
        viewModel.selectedItem.observe(getViewLifecycleOwner(), this::addItemToCartIfSignedIn);
    }

    @Override
    public void onTagClick(String slug) {
        viewModel.refreshSectionById(slug);
    }

    @Override
    public void onItemShare(Item item) {
        // Unlike onBrandClick, the brand value is used without an empty check, so an empty brand
        // still opens "brand?url=".
        showBackAndBottomNav(0, false, false);
        replaceFragment(newInstance("brand?url=" + item.getBrand(), singlePageActivity), "brand?url=" + item.getBrand(), true);
    }

    @Override
    public void onItemAdd(Item item) {
        viewModel.loadRelatedVariants(item);
    }

    @Override
    public void dismissFilterView() {
        // Dismisses only a visible sheet, which avoids dismissing one that was never shown.
        if (filterFragment != null && filterFragment.isVisible()) {
            filterFragment.dismiss();
        }
    }

    @Override
    public void onImageWithTextClick(ImageWithText item) {
        openLink(item.getLink());
    }

    @Override
    public void onCategoryClick(Category category) {
        String slug = category.getSlug();
        if (slug != null && !slug.isEmpty()) {
            // Tags and categories open the same kind of page and differ only in the slug prefix.
            if (category.isTag()) {
                showBackAndBottomNav(0, false, false);
                replaceFragment(newInstance("tag?url=" + slug, singlePageActivity), "tag?url=" + slug, true);
            } else {
                showBackAndBottomNav(0, false, false);
                replaceFragment(newInstance("category?url=" + slug, singlePageActivity), "category?url=" + slug, true);
            }
        }
    }

    @Override
    public void onItemRemove(Item item) {
        // The item goes to the cart and the cart page opens; a ServerException sends the user to
        // the address screen without opening the cart.
        try {
            viewModel.addToCart(item);
            replaceFragment(CartFragment.newInstance(), "cartPage", true);
        } catch (ServerException exception) {
            replaceFragment(AddressFragmentProvider.newInstance(uriSlug.equals("home")), "changeAddress", true);
        }

    }

    @Override
    public void onItemCompare(Item item) {
        viewModel.saveCartItem(item);
        viewModel.trackItemRemoval(item, uriSlug);
    }

    @Override
    public void onSlideShowClick(ImageSlideShow slideShow) {
        openLink(slideShow.getLink());
    }

    @Override
    public void onItemWishlist(Item item) {
        // The item URL is encoded with Uri.encode so its own "?" or "&" cannot break the slug. For
        // example, "a&b" becomes "a%26b" in "product?url=a%26b". Tracking always reports "home" as
        // the source, whatever this page's slug is.
        prepareSearch();
        showBackAndBottomNav(0, false, false);
        viewModel.trackItemClick(item, "home");
        replaceFragment(newInstance("product?url=" + Uri.encode(item.getUrl()), singlePageActivity), "product?url=" + Uri.encode(item.getUrl()), true);
    }

    @Override
    public void onBannerTextClick(BannerWithText banner) {
        openLink(banner.getLink());
    }

    @Override
    public void onItemSwap(Item item, Item variant) {
        viewModel.selectVariant(item, variant);
    }

    // Expands or collapses the description next to the clicked view and swaps the plus/minus icon
    @Override
    public void onViewClick(View view) {
        // visibility starts at 0, which equals View.VISIBLE. The clicked view's parent must be a
        // ConstraintLayout holding both tagged children; INVISIBLE is handled like GONE, so it
        // expands.
        int visibility = 0;
        TextView measure = ((ConstraintLayout) view.getParent()).findViewWithTag(getResources().getString(R.string.description_tag));
        ImageView im = ((ConstraintLayout) view.getParent()).findViewWithTag(getResources().getString(R.string.collapse_exp_tag));
        switch (measure.getVisibility()) {
            case View.VISIBLE:
                im.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.pharma_plus, null));
                visibility = View.GONE;
                break;
            case View.GONE:
            case View.INVISIBLE:
                im.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.pharma_minus, null));
                visibility = View.VISIBLE;
        }
        measure.setVisibility(visibility);
    }

    @Override
    public void onBannerButtonClick(BannerWithButton banner) {
        openLink(banner.getLink());
    }

    /**
     * VISIBLE raises the overlay above its siblings, caps it at half the display height and dims
     * the loading container with foreground alpha 200 of 255. GONE clears the dim, and INVISIBLE
     * only changes visibility.
     */
    public void setSearchOverlayVisibility(int visibility) {
        binding.overlay.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            binding.overlay.bringToFront();
            binding.overlay.setMaxHeight(getDisplayHeight() / 2);
            changeToolBarScrollBehaviour(false);
            binding.loadingContainer.getForeground().setAlpha(200);
        } else if (visibility == View.GONE) {
            changeToolBarScrollBehaviour(false);
            binding.loadingContainer.getForeground().setAlpha(0);
        }
    }

    @Override
    public void onBannerPrimaryClick(BannerWithMultipleButtons banner) {
        openLink(banner.getLinkForButtonOne());
    }

    @Override
    public void onBannerSecondaryClick(BannerWithMultipleButtons banner) {
        openLink(banner.getLinkForButtonTwo());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dynamic_page_fragment, container, false);
        // This setting is static, so it removes default snapping for all Epoxy carousels in the
        // process, not just this page's.
        Carousel.setDefaultGlobalSnapHelperFactory(null);
        return binding.y();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any dim left by the search overlay when the page returns to the foreground; this
        // relies on the container having a foreground drawable.
        binding.loadingContainer.getForeground().setAlpha(0);
    }

    @Override
    public void onItemSelect(Item item) {
        // Without customer data the user goes to sign-in with the item attached. Otherwise related
        // items load for it.
        if (!viewModel.hasCustomerData()) {
            replaceFragment(SignInPage.newInstance(false, false, item), "signIn", true);
        } else {
            viewModel.loadRelatedItems(item);
        }
    }

    @Override
    public void onItemFavorite(Item item) {
        dialogHelper.showItemInfo(context, item);
    }

    @Override
    public void onItemDetails(Item item) {
        String message = ResourceUtils.getString(this.context, R.string.enter_quantity);
        // The typed text goes to showStockDialog, which parses it and asks for confirmation before
        // the cart changes.
        dialogHelper.showInputDialog(context, message, stock -> showStockDialog(item, stock), ResourceUtils.getString(this.context, R.string.submit), ResourceUtils.getString(this.context, R.string.cancel), true);
    }

    @Override
    public void onPlaceSelected(Place place) throws IOException {
        // Any IOException from the view model propagates to whoever delivered the place.
        viewModel.setStoreFromPlace(place);
    }

    /**
     * Passed as the retry action of the v2 store error dialog; it re-sends the current customer
     * through reloadCustomerData.
     */
    public ActionCallback retryListener = this::reloadCustomerData;
}
