/*
 * Shows the shopping cart as an Epoxy list and drives checkout from it. onActivityCreated gets
 * CartPageViewModel from the injected ViewModelProvider, binds it to the layout and observes its
 * LiveData. Cart, substitution and recommendation changes each call requestModelBuild, and
 * buildCartModels then reads the current LiveData values and picks one row layout by theme.
 * Checkout first needs a logged-in customer, then passes address and order-value checks, and
 * finally replaces this fragment with a theme-specific checkout page. Quantity edits go through an
 * input dialog and then a confirmation dialog, which caps the amount at stock and purchase limit.
 */
package com.raltedor.platformapplication.cart.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.CarouselModel_;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.CartItemCellBindingModel_;
import com.raltedor.platformapplication.FashionCartItemBindingModel_;
import com.raltedor.platformapplication.FashionCartItemCellBindingModel_;
import com.raltedor.platformapplication.FashionCollectionHeaderBindingModel_;
import com.raltedor.platformapplication.address.view.AddAddressFragment;
import com.raltedor.platformapplication.address.view.AddressFragmentProvider;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.base.configurations.RegionConfig;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterCategory;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterSelectionItem;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.binding.FragmentCartBinding;
import com.raltedor.platformapplication.epoxy.EpoxyListeners;
import com.raltedor.platformapplication.epoxy.EpoxyModelFactory;
import com.raltedor.platformapplication.epoxy.TmCartItemModel_;
import com.raltedor.platformapplication.errors.ServerException;
import com.raltedor.platformapplication.features.account.ui.SignInPage;
import com.raltedor.platformapplication.features.cart.data.CartWithSubstitution;
import com.raltedor.platformapplication.features.cart.data.ItemSubstitute;
import com.raltedor.platformapplication.features.cart.viewmodel.CartPageViewModel;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.pages.pharma.checkout.CheckoutFragment;
import com.raltedor.platformapplication.pages.pharma.checkout.CheckoutV2Fragment;
import com.raltedor.platformapplication.pharma.checkout.PharmaCheckoutFragment;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;
import com.raltedor.platformapplication.view.AppView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CartFragment extends SinglePageBaseFragment implements EpoxyListeners, EpoxyListeners.ProductListener {

    /**
     * Computed once when the class loads and shared by all instances. It gives the recommendation
     * header and carousel fixed ids, the prefix and the prefix plus "_carousel", which stay the
     * same across model rebuilds.
     */
    public static final String uniqueIdPrefix = AppView.generateUniqueId() + "";

    private CartPageViewModel viewModel;

    /**
     * Refreshed from viewModel.cartItems on every model build and passed to trackCartView on
     * checkout. It is null until the first build, which buildRecommendationModels checks for.
     */
    public List<CartItem> cartItems;

    /**
     * Last recommendation list built in buildCartModels. It is null when cartItems was null and
     * empty when no model survived filtering.
     */
    public List<? extends EpoxyModel<?>> recommendedModels;

    private FragmentCartBinding binding;

    public static CartFragment newInstance() {
        return new CartFragment();
    }

    /**
     * Set by CartFragment_MembersInjector, so these fields must stay package-visible. They are
     * read from onActivityCreated onward.
     */
    AppView dialogHelper;
    ViewModelProvider viewModelFactory;

    Config config;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart, container, false);
        return binding.y();
    }

    /**
     * The listener callbacks from here down to onItemWishlist do nothing in this fragment. Only
     * onItemViewClick below acts.
     */
    @Override
    public void onRequestChange(final JSONObject data, final JSONObject hits) {
    }

    @Override
    public void applyFilters(final ArrayList<FilterCategory> checkedArrayList, final HashMap<String, ArrayList<FilterSelectionItem>> sliderMap) {
    }

    @Override
    public void onItemSelect(final Item productWrapper) {
    }

    @Override
    public void onItemAdd(final Item productWrapper) {
    }

    @Override
    public void onViewClick(final View view) {
    }

    @Override
    public void onItemDetails(final Item productWrapper) {
    }

    @Override
    public void onItemShare(final Item productWrapper) {
    }

    @Override
    public void onTagClick(final String query) {
    }

    @Override
    public void onItemSwap(final Item productWrapper, final Item variant) {
    }

    @Override
    public void onItemRemove(final Item productWrapper) {
    }

    @Override
    public void onCartCouponApply(final String url) {
    }

    @Override
    public void onItemFavorite(final Item productWrapper) {
    }

    @Override
    public void onItemCompare(final Item productWrapper) {
    }

    @Override
    public void onItemWishlist(final Item productWrapper) {
    }

    @Override
    public void onItemViewClick(final View view, final Item productWrapper) {
        try {
            // addToCart can throw ServerException. The exception is only printed, so the user gets
            // no feedback.
            viewModel.addToCart(productWrapper);
        } catch (ServerException e) {
            e.printStackTrace();
        }
    }

    public void navigateToHome() {
        replaceFragment(DynamicPageFragment.newInstance("home", singlePageActivity), "home", true);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // viewModelFactory is the ViewModelProvider scoped to this fragment, so the same
        // CartPageViewModel comes back when the view is recreated. It must be injected before this
        // runs.
        viewModel = viewModelFactory.get(CartPageViewModel.class);
        // The view model is registered on the fragment's own lifecycle, not on the view lifecycle
        // that the observers below use.
        getLifecycle().addObserver(viewModel);
        binding.setIsPharma(viewModel.isPharmaTheme());
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh. The
        // view lifecycle owner also stops those updates once the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setVm(viewModel);
        binding.priceSummary.setVm(viewModel);
        binding.setCartSelected(true);
        // The cart tab is selected first. hideProgress is called when the cart tab is chosen and
        // showProgress when the saved tab is chosen.
        viewModel.hideProgress();
        binding.setCartTabClick(v -> {
            viewModel.hideProgress();
            binding.setCartSelected(true);
        });
        binding.emptyView.setIsFashion(config.isFashionTheme());
        binding.setSavedTabClick(v -> {
            // Only a customer can open the saved tab. Guests get a toast, and the cart tab stays
            // selected.
            if (viewModel.getCustomer() != null) {
                viewModel.showProgress();
                binding.setCartSelected(false);
            } else {
                dialogHelper.showToast(context, getString(R.string.please_login));
            }
        });
        binding.setCheckoutClick(view -> onCheckoutClick(view));
        binding.priceSummary.setCloseClick(view -> hidePriceSummary(view));

        // Every observer uses the view lifecycle owner. Each one is removed with the view and
        // added again on the next onActivityCreated, so observers do not pile up.
        viewModel.cartItems.observe(getViewLifecycleOwner(), s -> onCartItemsChanged(s));

        // Cart count changes are observed with an empty callback.
        viewModel.cartCount.observe(getViewLifecycleOwner(), integer -> {
        });

        // This flag drives substitutions: true loads all substitutes and false resets them.
        // buildCartModels reads the same flag as allowSubstitution.
        viewModel.loading.observe(getViewLifecycleOwner(), aBoolean -> onSelectAllToggled(aBoolean));
        viewModel.substitutionsLiveData.observe(getViewLifecycleOwner(), map -> onSubstitutionsChanged(map));
        binding.emptyView.shopNowButton.setOnClickListener(view -> onShopNowClick(view));
        // Registers buildCartModels as the list's model builder and sets the price summary's
        // visibility once.
        setupRecyclerView();

        observeRecommendations();
    }

    public void observeRecommendations() {
        // Recommendations are observed only under the view model's theme V2, the same condition
        // under which buildCartModels renders them.
        if (!viewModel.isThemeV2()) return;
        viewModel.productModels.observe(getViewLifecycleOwner(), list -> onRecommendationsChanged(list));
    }

    private void onShopNowClick(View view) {
        // Unlike navigateToHome, this starts a fresh fragment stack at home instead of replacing
        // this fragment.
        showDrawerAndBottomNav(1, true, true);
        startNewFragmentStack(DynamicPageFragment.newInstance("home", singlePageActivity), "home");
    }

    private void onRecommendationsChanged(List list) {
        binding.recyclerView.requestModelBuild();
    }

    private void onSubstitutionsChanged(final Map<Long, CartWithSubstitution> map) {
        binding.recyclerView.requestModelBuild();
    }

    private void onSelectAllToggled(final Boolean aBoolean) {
        if (aBoolean) {
            viewModel.loadAllSubstitutes();
        } else {
            viewModel.initSubstitutions();
        }
    }

    private void onCartItemsChanged(final List<CartItem> list) {
        // Guests have no customer, so substitutes are reset instead of loaded. Either way the list
        // is rebuilt, and a later change to substitutionsLiveData rebuilds it again.
        if (viewModel.getCustomer() != null) {
            viewModel.loadAllSubstitutes();
        } else {
            viewModel.initSubstitutions();
        }
        binding.recyclerView.requestModelBuild();
    }

    private void hidePriceSummary(View view) {
        // Hides both the summary and its overlay. setupRecyclerView is the only place in this
        // fragment that shows them.
        binding.priceSummary.summaryContainer.setVisibility(View.GONE);
        binding.priceSummary.summaryOverlay.setVisibility(View.GONE);
    }

    private void onCheckoutClick(View view) {
        // Guests are sent to sign-in, so the checkout checks run only for logged-in customers.
        if (viewModel.isCustomerLoggedIn()) {
            proceedToCheckout();
        } else {
            showBackAndBottomNav(4, false, false);
            replaceFragment(SignInPage.newInstance(true, false, null), "signIn", true);
        }
    }

    /**
     * Opens checkout without the address and order-value checks; proceedToCheckout uses it as the
     * go-to-checkout action of the free-shipping dialog. Unlike the end of proceedToCheckout, it
     * calls trackCartView for every theme, including RegionConfig theme V2.
     */
    public void goToCheckout() {
        if (RegionConfig.isThemeV2()) {
            showBackAndHideBottomNav(false, false);
            replaceFragment(CheckoutV2Fragment.newInstance(), "checkout", true);
        } else if (viewModel.isPharmaTheme()) {
            showBackAndBottomNav(0, false, false);
            replaceFragment(PharmaCheckoutFragment.newInstance(), "Checkout", true);
        } else {
            showBackAndHideBottomNav(true, false);
            replaceFragment(CheckoutFragment.newInstance(), "checkout", true);
        }
        viewModel.trackCartView(cartItems);
    }

    private void openAddressPage() {
        // A customer with no saved address goes straight to the add-address form. Otherwise the
        // address picker opens.
        if (viewModel.hasNoAddresses()) {
            replaceFragment(AddAddressFragment.newInstance(), "addAddress", true);
        } else {
            replaceFragment(AddressFragmentProvider.newInstance(false), "changeAddress", true);
        }
    }

    // Checks delivery address, minimum order value and free shipping threshold before opening checkout
    private void proceedToCheckout() {
        // Pharma carts skip the delivery-address check. Other carts without an address get a
        // dialog whose action opens the address page.
        if (!viewModel.isPharmaTheme() && !viewModel.hasDeliveryAddress()) {
            dialogHelper.showDialog(context, ResourceUtils.getString(context, R.string.select_address_to_continue), () -> openAddressPage());
        } else {
            long freeShippingThreshold = viewModel.getStoreId();
            long minimumOrderValue = viewModel.getCustomerId();
            // When no subtotal is known yet, both value checks are skipped and checkout opens
            // directly.
            if (viewModel.subtotal.getValue() != null) {
                // For example, a subtotal of 80 against a minimum of 100 shows the toast with the
                // currency and the minimum, and checkout does not open.
                if (viewModel.subtotal.getValue() < minimumOrderValue) {
                    dialogHelper.showToast(context, ResourceUtils.getString(context, R.string.order_below_minimum_val) + " " + config.getCURRENCY() + minimumOrderValue);
                    return;
                } else if ((viewModel.subtotal.getValue() < freeShippingThreshold) && viewModel.isPharmaTheme()) {
                    dialogHelper.showDialogWithActions(getActivity(), ResourceUtils.getFormattedString(context, R.string.free_shipping_message, freeShippingThreshold - viewModel.subtotal.getValue()),
                            ResourceUtils.getString(context, R.string.go_to_checkout), ResourceUtils.getString(context, R.string.add_more), this::goToCheckout, this::navigateToHome);
                    return;
                }
            }
            // The page chosen here matches goToCheckout, except that trackCartView is not called
            // under RegionConfig theme V2.
            if (RegionConfig.isThemeV2()) {
                showBackAndHideBottomNav(false, false);
                replaceFragment(CheckoutV2Fragment.newInstance(), "checkout", true);
            } else {
                if (viewModel.isPharmaTheme()) {
                    showBackAndBottomNav(0, false, false);
                    replaceFragment(PharmaCheckoutFragment.newInstance(), "Checkout", true);
                } else {
                    showBackAndHideBottomNav(true, false);
                    replaceFragment(CheckoutFragment.newInstance(), "checkout", true);
                }
                viewModel.trackCartView(cartItems);
            }
        }
    }

    @Override
    public void onPageRefresh() {
    }

    private void showDeleteDialog(CartItem cartItem) {
        // Shown with the child fragment manager so that the dialog's getParentFragment() returns
        // this fragment, which the dialog's sign-in path casts to CartFragment.
        CartItemDeleteDialog cartItemDeleteDialog = CartItemDeleteDialog.newInstance(cartItem, viewModel);
        cartItemDeleteDialog.show(getChildFragmentManager(), "");
    }

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // buildCartModels runs again on each requestModelBuild triggered by the observers.
        binding.recyclerView.buildModelsWith(this::buildCartModels);
        // Visibility is decided once, here. hidePriceSummary can hide the summary later, but
        // nothing in this fragment shows it again.
        if (viewModel.isValidPharmaCart()) {
            binding.priceSummary.summaryContainer.setVisibility(View.VISIBLE);
            binding.priceSummary.summaryOverlay.setVisibility(View.VISIBLE);
        } else {
            binding.priceSummary.summaryContainer.setVisibility(View.GONE);
            binding.priceSummary.summaryOverlay.setVisibility(View.GONE);
        }
    }

    public List<? extends EpoxyModel<?>> buildRecommendationModels() {
        // cartItems is null only before the first buildCartModels run, and no recommendations are
        // built then.
        if (cartItems == null) return null;
        // Copies the factory list so the loop does not walk the LiveData's own list. A null value
        // counts as no factories.
        List<EpoxyModelFactory> factories = viewModel.productModels.getValue() == null ? new ArrayList<>() : new ArrayList<>(viewModel.productModels.getValue());
        List recommendations = new ArrayList<>();
        for (EpoxyModelFactory factory : factories) {
            List epoxyModels = factory.buildModels(this);
            // Each factory's models are filtered against the current cart by filterNonCartModels
            // before they are collected.
            recommendations.addAll(viewModel.filterNonCartModels(cartItems, epoxyModels));
        }
        return recommendations;
    }

    private void buildCartModels(EpoxyController controller) {
        // A null flag means substitution is not allowed on the rows.
        final Boolean allowSubstitution = viewModel.loading.getValue() == null ? false : viewModel.loading.getValue();
        // Missing values become empty collections, so the loops below run over nothing instead of
        // failing. cartItems is stored here for recommendations and checkout tracking.
        cartItems = viewModel.cartItems.getValue() == null ? new ArrayList<>() : viewModel.cartItems.getValue();
        final Map<Long, CartWithSubstitution> substitutionMap = viewModel.substitutionsLiveData.getValue() == null ? new HashMap<>() : viewModel.substitutionsLiveData.getValue();
        // Each build uses exactly one row layout. RegionConfig theme V2 is checked first, then the
        // view model's theme V2 (pharma or fashion rows), and otherwise the basic cell is used.
        if (RegionConfig.isThemeV2()) {
            for (CartItem cartItem : cartItems) {
                CartWithSubstitution cartWithSubstitution = substitutionMap.get(cartItem.getId());
                // A cart item with no entry in the substitution map gets no row under this theme.
                if (cartWithSubstitution == null) continue;
                // Ids derived from the cart item id keep each row identified across rebuilds so
                // Epoxy can diff the list. The discount percentage is the discount divided by MRP
                // times 100, cast to int, or 0 when the discount is not positive.
                new TmCartItemModel_()
                        .id_5("cart_item_" + cartItem.getId())
                        .viewModel_2(viewModel)
                        .manualQuantityUpdateClick_3(view -> onManualQuantityClick(cartItem, view))
                        .cartWithSubstitution_2(cartWithSubstitution)
                        .discount_2(cartItem.getDiscount() > 0 ? (int) (cartItem.getDiscount() / cartItem.getMrp() * 100) : 0)
                        .allowSubstitution_2(allowSubstitution)
                        .doneClickListener_2(s -> onSubstituteInput(cartItem, s))
                        .onClickListener_2(itemSubstitute -> onSubstituteSelected(cartItem, itemSubstitute))
                        .addTo(controller);
            }
        } else if (viewModel.isThemeV2()) {
            for (CartItem cartItem : cartItems) {
                if (viewModel.isPharmaTheme()) {
                    new FashionCartItemCellBindingModel_()
                            .id_5("cart_item_" + cartItem.getId())
                            .isPharma_2(viewModel.isPharmaTheme())
                            .vm_2(viewModel)
                            .cartItem_2(cartItem)
                            .qtyClick_3(view -> onFashionQuantityClick(cartItem, view))
                            .discountVal_2(cartItem.getDiscount() > 0 ? (int) (cartItem.getDiscount() / cartItem.getMrp() * 100) : 0)
                            .favoriteAddClick_3(view -> onFashionFavoriteAddClick(cartItem, view))
                            .favoriteRemoveClick_3(view -> onFashionFavoriteRemoveClick(cartItem, view))
                            .addTo(controller);
                } else {
                    new FashionCartItemBindingModel_()
                            .id_5("cart_item_" + cartItem.getId())
                            .isPharma_2(viewModel.isPharmaTheme())
                            .vm_2(viewModel)
                            .cartItem_2(cartItem)
                            .productClick_3(view -> onProductClick(cartItem, view))
                            .onDeleteClick_3(view -> onDeleteClick(cartItem, view))
                            .discountVal_2(cartItem.getDiscount() > 0 ? (int) (cartItem.getDiscount() / cartItem.getMrp() * 100) : 0)
                            .addTo(controller);
                }
            }

            // Recommendations follow all cart rows as a header plus a carousel showing two items
            // per screen. They are added only when at least one model survives filtering.
            if (viewModel.isThemeV2()) {
                recommendedModels = buildRecommendationModels();
                if (recommendedModels != null && recommendedModels.size() > 0) {
                    new FashionCollectionHeaderBindingModel_().id_5(uniqueIdPrefix).header_2(ResourceUtils.getString(context, R.string.did_you_forget)).slug_2("Cart").enableViewAll_2(false).addTo(controller);
                    new CarouselModel_()
                            .id(uniqueIdPrefix + "_carousel")
                            .paddingDp(2)
                            .numViewsToShowOnScreen(2f)
                            .models(recommendedModels)
                            .addTo(controller);
                }
            }
        } else {
            for (CartItem cartItem : cartItems) {
                new CartItemCellBindingModel_()
                        .id_5("cart_item_" + cartItem.getId())
                        .vm_2(viewModel)
                        .cartItem_2(cartItem)
                        .qtyClick_3(view -> onBasicQuantityClick(cartItem, view))
                        .discountVal_2(cartItem.getDiscount() > 0 ? (int) (cartItem.getDiscount() / cartItem.getMrp() * 100) : 0)
                        .favoriteAddClick_3(view -> onBasicFavoriteAddClick(cartItem, view))
                        .favoriteRemoveClick_3(view -> onBasicFavoriteRemoveClick(cartItem, view))
                        .addTo(controller);
            }
        }

    }

    private void onBasicQuantityClick(CartItem cartItem, View view) {
        // Each quantity handler ignores the clicked view and opens the same quantity dialog.
        showQuantityDialog(cartItem);
    }

    private void onBasicFavoriteAddClick(CartItem cartItem, View view) {
        addToFavorites(cartItem);
    }

    private void onBasicFavoriteRemoveClick(CartItem cartItem, View view) {
        removeFromFavorites(cartItem);
    }

    private void onProductClick(CartItem item, View view) {
        // Uri.encode keeps characters such as ? or & in the product URL inside the url parameter.
        // The same string also serves as the fragment tag.
        replaceFragment(DynamicPageFragment.newInstance("product?url=" + Uri.encode(item.getUrl()), singlePageActivity),
                "product?url=" + Uri.encode(item.getUrl()), true);
    }

    private void onDeleteClick(CartItem item, View view) {
        showDeleteDialog(item);
    }

    private void onFashionFavoriteRemoveClick(CartItem item, View view) {
        removeFromFavorites(item);
    }

    private void onFashionFavoriteAddClick(CartItem item, View view) {
        addToFavorites(item);
    }

    private void onFashionQuantityClick(CartItem item, View view) {
        showQuantityDialog(item);
    }

    private void onSubstituteSelected(CartItem item, ItemSubstitute itemSubstitute) {
        // Substitute choices and comment edits are stored through the view model, and this
        // fragment keeps no copy.
        viewModel.toggleSubstitutePreferred(item, itemSubstitute);
    }

    private void onSubstituteInput(CartItem item, final String s) {
        viewModel.updateComment(s, item);
    }

    private void onManualQuantityClick(final CartItem cartItem, View view) {
        showQuantityDialog(cartItem);
    }

    public void addToFavorites(CartItem cartItem) {
        // Favorites take the fashion-theme flag from Config, not from the view model's theme
        // checks used elsewhere in this fragment.
        viewModel.addFavorite(cartItem, config.isFashionTheme());
    }

    public void removeFromFavorites(CartItem cartItem) {
        viewModel.removeFavorite(cartItem, config.isFashionTheme());
    }

    public void showQuantityDialog(final CartItem cartItem) {
        String message = ResourceUtils.getString(context, R.string.enter_quantity);
        dialogHelper.showInputDialog(context, message, inputValue -> {
            validateAndUpdateQuantity(cartItem, inputValue);
        }, ResourceUtils.getString(context, R.string.submit), ResourceUtils.getString(context, R.string.cancel), true);
    }

    private void validateAndUpdateQuantity(CartItem cartItem, final String inputValue) {
        // Decimal input is truncated, e.g. "2.7" becomes 2. Input that is not a number is ignored.
        int newQuantity;
        try {
            newQuantity = (int) Double.parseDouble(inputValue);
        } catch (NumberFormatException e) {
            return;
        }
        // The cap is the lower of stock and purchase limit, e.g. stock 10 and limit 6 give 6; a
        // cap beyond int range reads as Integer.MAX_VALUE.
        int maxAvailableQuantity = (int) Math.min(Math.min(cartItem.getStock(), cartItem.getMaxPurchasableStock()), Integer.MAX_VALUE);
        String message;
        // With a cap of 6, entering 4 confirms 4. Entering 9 reports that only 6 can be fulfilled,
        // and continuing then sets 6 through applyQuantity.
        if (maxAvailableQuantity >= newQuantity) {
            message = ResourceUtils.getString(context, R.string.new_quantity) + "\t" + newQuantity;
        } else {
            message = ResourceUtils.getString(context, R.string.unable_to_fulfill) + maxAvailableQuantity;
        }

        // The cancel action is empty, so cancelling leaves the quantity unchanged.
        dialogHelper.showConfirmationDialog(context, message, () -> {
            applyQuantity(cartItem, newQuantity, maxAvailableQuantity);
        }, ResourceUtils.getString(context, R.string.continue_), () -> {
        }, ResourceUtils.getString(context, R.string.cancel), false);

    }

    private void applyQuantity(CartItem cartItem, final int newQuantity, final int maxAvailableQuantity) {
        // The amount is clamped again on confirmation, so a request above the cap is lowered to
        // the cap rather than rejected.
        viewModel.updateQuantity(cartItem, newQuantity > maxAvailableQuantity ? maxAvailableQuantity : newQuantity);
    }

}
