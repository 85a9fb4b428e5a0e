/*
 * Builds a page from a server-supplied list of sections and keeps those sections in step with the
 * cart, the wishlist and the selected store. Cart items, wishlist items and the observed store
 * address feed mediatorSections. A cart or wishlist change reruns refreshSectionItems, which
 * copies quantities and wishlist flags into the section items and republishes them. A store with a
 * new id reloads both the sections and the cart. Background work runs in ApiTask subclasses whose
 * callbacks post loading, success or error Response values to the ResponseLiveData fields. A store
 * is chosen from a place, a map position or a delivery address through a findStore lookup, and the
 * result is saved through the session repository.
 */
package com.raltedor.platformapplication.features.dynamicpage.viewmodel;

import android.app.Application;
import android.webkit.URLUtil;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterCategory;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterSelectionItem;
import com.raltedor.platformapplication.base.customViews.filter.data.ProductFilterSelectionItem;
import com.raltedor.platformapplication.epoxy.EpoxyListeners;
import com.raltedor.platformapplication.epoxy.EpoxyListeners.FilterListener;
import com.raltedor.platformapplication.epoxy.EpoxyModelFactory;
import com.raltedor.platformapplication.epoxy.EpoxyModelFactory.ProductCollectionSection;
import com.raltedor.platformapplication.epoxy.EpoxyModelFactory.ProductDetailSection;
import com.raltedor.platformapplication.epoxy.EpoxyModelFactory.SearchItemsSection;
import com.raltedor.platformapplication.errors.ServerException;
import com.raltedor.platformapplication.features.account.ui.AccountPage;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.features.cart.data.CartData;
import com.raltedor.platformapplication.features.cart.data.MCartItem;
import com.raltedor.platformapplication.features.widget.imageslideshow.data.MImageSlideShow;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.features.widget.productdetail.data.MItem;
import com.raltedor.platformapplication.features.wishlist.MWishList;
import com.raltedor.platformapplication.network.async.task.ApiTask;
import com.raltedor.platformapplication.network.async.task.ApiCallExecutor;
import com.raltedor.platformapplication.bindings.ListUtils.ResponseLiveData;
import com.raltedor.platformapplication.model.ZSLocation;
import com.raltedor.platformapplication.repository.db.room.repository.CartRepository;
import com.raltedor.platformapplication.repository.db.room.repository.CategoryRepository;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.repository.LocationHelper;
import com.raltedor.platformapplication.repository.db.room.repository.PickupLocationRepository;
import com.raltedor.platformapplication.repository.db.room.repository.SessionRepository;
import com.raltedor.platformapplication.repository.db.room.repository.UserRepository;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.db.room.entity.PickupLocation;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.db.room.entity.WishListItem;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import analytics.tracking.core.ecommerce.model.AnalyticsItem;
import analytics.tracking.core.ecommerce.tracker.AnalyticsTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements LifecycleObserver so that, once it is registered with a lifecycle, reload runs on
 * each ON_RESUME event.
 */
public class DynamicPageViewModel extends AndroidViewModel implements LifecycleObserver {
    /**
     * Protected so that ProductListingPageViewModel can pass it to the model sources it creates.
     */
    protected final CategoryRepository catalogRepository;
    private final UserRepository wishListRepository;
    private final PickupLocationRepository addressRepository;
    private final CartRepository cartRepository;
    private final SessionRepository storeAddressRepository;
    private final Config config;
    private final CustomerRepository customerRepository;
    /**
     * Status of the latest store lookup: loading when a lookup starts, then success with the
     * resolved store or an error. saveDeliveryAddress posts only its errors here.
     */
    public ResponseLiveData<Response<StoreAddress>> storeAddressResponse = new ResponseLiveData<>();
    /**
     * Load status of the page; refreshSectionById also posts its failed section fetches here.
     */
    public final ResponseLiveData<Response<List<EpoxyModelFactory<? extends EpoxyListeners>>>> pageSectionsResponse = new ResponseLiveData<>();
    public final ResponseLiveData<Response<CartData>> cartResponse = new ResponseLiveData<>();
    public final LiveData<Customer> customer;
    public final LiveData<List<PickupLocation>> pickupLocations;
    /**
     * The section list as loaded. Filters, variant selection and refreshSectionItems change these
     * section objects in place, so the same instances are shown through mediatorSections.
     */
    protected final MutableLiveData<List<EpoxyModelFactory<? extends EpoxyListeners>>> pageSections = new MutableLiveData<>();
    /**
     * What the page renders: the section list, republished after each section, cart, wishlist or
     * store change. selectVariant and refreshSectionItems also set it directly.
     */
    public final MediatorLiveData<List<EpoxyModelFactory<? extends EpoxyListeners>>> mediatorSections = new MediatorLiveData<>();
    public final LiveData<List<CartItem>> cartItems;
    public final LiveData<List<WishListItem>> wishListItems;
    public final LiveData<StoreAddress> defaultAddress;
    /**
     * Follows customer: an empty list when there is no customer, otherwise that customer's
     * addresses.
     */
    public final MediatorLiveData<List<Address>> customerAddresses = new MediatorLiveData<>();
    /**
     * Not set by the constructor, so it must be assigned before any track method is called.
     */
    public AnalyticsTracker analyticsTracker;
    /**
     * Passed to getPageSections to choose what to load, and compared against "home" and
     * "productListing" by the theme checks.
     */
    private String pageType = "home";
    public final MutableLiveData<Item> selectedItem = new MutableLiveData<>();
    /**
     * The store the current sections and cart belong to. It is seeded from the stored address at
     * construction and replaced only when a store with a different id arrives.
     */
    public StoreAddress selectedStore;
    /**
     * Gates loadRelatedItems and loadRelatedVariants; it stays false until setEnabled(true) is
     * called.
     */
    private boolean isEnabled;
    private Application application;
    public HashMap<String, ArrayList<ProductFilterSelectionItem>> filterSelections = new HashMap<>();

    /**
     * The cast is unchecked, so callers pass only sections that implement FilterListener. The
     * section's getSelectedCount and getFilterQuery values become the catalog request.
     */
    private List fetchSectionItems(EpoxyModelFactory section) throws Exception {
        FilterListener sectionFilterListener = (FilterListener) section;
        return catalogRepository.getSectionItems(sectionFilterListener.getSelectedCount(), sectionFilterListener.getFilterQuery());
    }

    public DynamicPageViewModel(Application application,
                                CategoryRepository catalogRepository,
                                CartRepository cartRepository,
                                SessionRepository storeAddressRepository,
                                PickupLocationRepository addressRepository,
                                UserRepository wishListRepository,
                                CustomerRepository customerRepository, Config config) {
        super(application);
        this.application = application;
        this.catalogRepository = catalogRepository;
        this.cartRepository = cartRepository;
        this.storeAddressRepository = storeAddressRepository;
        this.addressRepository = addressRepository;
        this.wishListRepository = wishListRepository;
        this.config = config;
        this.customerRepository = customerRepository;
        // customerAddresses is a MediatorLiveData, so this source is only observed while
        // customerAddresses itself has an active observer.
        this.customer = customerRepository.observeCustomer();
        this.customerAddresses.addSource(this.customer, customer -> {
            onCustomerChanged(customer);
        });
        this.pickupLocations = addressRepository.observePickupLocations();
        this.cartItems = cartRepository.getCartItemsLiveData();
        this.wishListItems = wishListRepository.getWishListItems();
        // Read once, synchronously. onStoreAddressChanged compares incoming stores against this
        // value, so a first emission of the same stored store does not trigger a reload.
        this.selectedStore = storeAddressRepository.getStoreAddress();
        this.defaultAddress = storeAddressRepository.observeStoreAddress();
        // All four sources lead either to refreshSectionItems or to the store check. Cart and
        // wishlist state is therefore reapplied to whichever sections exist, and sources are
        // observed only while mediatorSections is observed.
        mediatorSections.addSource(pageSections, obj -> onPageSectionsChanged(obj));
        mediatorSections.addSource(cartItems, obj -> onCartChanged(obj));
        mediatorSections.addSource(wishListItems, obj -> onWishListChanged(obj));
        mediatorSections.addSource(defaultAddress, obj -> onStoreAddressChanged(obj));
    }

    private void onCustomerChanged(Customer customer) {
        if (customer == null) {
            customerAddresses.setValue(new ArrayList<>());
        } else {
            customerAddresses.setValue(customer.getAddresses());
        }
    }

    /**
     * The three list callbacks ignore their argument, because refreshSectionItems reads the latest
     * value of each LiveData field itself.
     */
    private void onPageSectionsChanged(List obj) {
        refreshSectionItems();
    }

    private void onCartChanged(List objects) {
        refreshSectionItems();
    }

    private void onWishListChanged(List objects) {
        refreshSectionItems();
    }

    // Reloads the page and the cart when a different store gets selected.
    private void onStoreAddressChanged(StoreAddress storeAddress) {
        if (storeAddress != null) {
            StoreAddress currentStore = selectedStore;
            // Stores are compared by id. With selectedStore id 5, a second emission of store 5 is
            // skipped, while store 7 triggers both loads.
            if (currentStore == null || !storeAddress.id.equals(currentStore.id)) {
                selectedStore = storeAddress;
                // selectedStore is assigned before these calls because reload and fetchCartData
                // read it.
                loadPageSections();
                reload();
            }
        }
    }

    /**
     * Turns a map position into a store. The position is reverse-geocoded into pin code, city and
     * address text, and the store is looked up by coordinates and pin code on a background task.
     * The store is then saved with the position attached as its customer delivery address.
     */
    private void fetchStoreForLocation(LatLng latLng) {
        storeAddressResponse.postValue(Response.loading());
        if (latLng == null) {
            return;
        }
        try {
            final ZSLocation location = LocationHelper.fromLatLng(application, latLng);
            // Geocoding may return no location. The three fields then stay null, and the lookup
            // still runs with a null postal code.
            final String pinCode = location != null ? location.getPinCode() : null;
            final String cityName = location != null ? location.getCityName() : null;
            final String deliveryAddress = location != null ? location.getAddress() : null;
            final String postalCode = pinCode;
            new ApiTask<StoreAddress>(() -> resolveLatLngStore(latLng, postalCode)) {
                @Override
                public void onSuccess(StoreAddress response) {
                    // Coordinates become strings by concatenation, so 12.5 becomes "12.5". The
                    // geocoded address text fills both text arguments of the Address.
                    Address address = new Address(null, deliveryAddress, deliveryAddress, pinCode, cityName, latLng.latitude + "", latLng.longitude + "");
                    response.customerDeliveryAddress = address;
                    storeAddressRepository.saveStoreAddress(response);
                    storeAddressResponse.postValue(Response.success(response));
                }

                @Override
                public void onError(Throwable e) {
                    storeAddressResponse.postValue(Response.error(e));
                }

            }.execute();
        } catch (Exception e) {
            // Catches failures from geocoding or from starting the task; failures of the lookup
            // itself arrive through onError instead.
            storeAddressResponse.postValue(Response.error(e));
        }
    }

    private List fetchRelatedItems(Item item) throws Exception {
        return wishListRepository.getRelatedItems(item.getItemId());
    }

    private LatLng fetchStoreLocation() throws Exception {
        return catalogRepository.getStoreLocation(config.getDefaultStoreId());
    }

    /**
     * Reads the repository on every call, whereas selectedStore holds the store the page was
     * loaded for.
     */
    public StoreAddress getStoredStore() {
        return storeAddressRepository.getStoreAddress();
    }

    private List fetchPageSections() throws Exception {
        return catalogRepository.getPageSections(pageType);
    }

    /**
     * Follows the same flow as fetchStoreForLocation, but geocodes a Places result. The place's
     * own address text becomes the saved delivery address.
     */
    public void setStoreFromPlace(Place place) {
        storeAddressResponse.postValue(Response.loading());
        if (place.getLatLng() == null) {
            return;
        }
        // Geocoding uses the customer repository's context rather than the application held here.
        ZSLocation location = LocationHelper.fromPlace(customerRepository.context, place);
        String p = location != null ? location.getPinCode() : null;
        String c = location != null ? location.getCityName() : null;
        final String postalCode = p;
        final String cityName = c;
        new ApiTask<StoreAddress>(() -> resolvePlaceStore(place, postalCode)) {
            @Override
            public void onSuccess(StoreAddress response) {
                Address address = new Address(null, place.getAddress(), place.getAddress(), postalCode, cityName, place.getLatLng().latitude + "", place.getLatLng().longitude + "");
                response.customerDeliveryAddress = address;
                storeAddressRepository.saveStoreAddress(response);
                storeAddressResponse.postValue(Response.success(response));
            }

            @Override
            public void onError(Throwable e) {
                storeAddressResponse.postValue(Response.error(e));
            }

        }.execute();
    }

    public int getStockCount(Item item) {
        // Stock beyond int range, such as the Long.MAX_VALUE of an in-stock flag, reads as
        // Integer.MAX_VALUE.
        return (int) Math.min(item.getStock(), Integer.MAX_VALUE);
    }

    /**
     * Filters are never shown on the home page. Product listing pages need theme V2, and other
     * pages need the fashion theme. For example, "category" with the fashion theme gives true,
     * while "productListing" with only the fashion theme gives false.
     */
    public boolean shouldShowFilters() {
        return !pageType.equals("productListing") ? (config.isFashionTheme() && !pageType.equals("home")) : (config.isThemeV2() && !pageType.equals("home"));
    }

    private CartData fetchCartData() throws Exception {
        // Uses selectedStore so that the cart matches the store the sections were loaded for.
        return cartRepository.getCart(selectedStore);
    }

    /**
     * Throws before touching the cart when no store is stored.
     */
    public void addToCart(Item item) throws ServerException {
        if (getStoredStore() == null) {
            throw new ServerException("Store has not been selected");
        }
        cartRepository.addItem(MCartItem.getCartItem(item), getStoredStore());
    }

    public boolean hasCustomerData() {
        return customerRepository.getStoredCustomer() != null;
    }

    public boolean isFashionTheme() {
        return config.isFashionTheme();
    }

    public boolean isPharmaTheme() {
        return config.isPharmaTheme();
    }

    public boolean isThemeV2() {
        return config.isThemeV2();
    }

    /**
     * Null items are ignored. postValue lets a caller on any thread select an item, and observers
     * receive it on the main thread.
     */
    public void selectItem(Item item) {
        if (item == null) {
            return;
        }
        selectedItem.postValue(item);
    }

    /**
     * Does nothing until setEnabled(true) has been called.
     */
    public void loadRelatedItems(Item item) {
        if (isEnabled) {
            new ApiCallExecutor<>(() -> fetchRelatedItems(item)).execute();
        }
    }

    /**
     * Pushes the selections into every filterable section, then refetches each one by its id
     * prefix. refreshSectionById skips any section whose shouldFetch returns false.
     */
    public void applyFilters(HashMap<String, ArrayList<FilterSelectionItem>> selections) {
        if (pageSections.getValue() == null) {
            return;
        }
        for (EpoxyModelFactory section : pageSections.getValue()) {
            if (section instanceof FilterListener) {
                ((FilterListener) section).setFilterSelections(selections);
                refreshSectionById(section.idPrefix);
            }
        }
    }

    /**
     * Follows the same pattern as applyFilters, but with a minimum and maximum price.
     */
    public void applyPriceRange(double minPrice, double maxPrice) {
        if (pageSections.getValue() == null) {
            return;
        }
        for (EpoxyModelFactory section : pageSections.getValue()) {
            if (section instanceof FilterListener) {
                ((FilterListener) section).setPriceRange(minPrice, maxPrice);
                refreshSectionById(section.idPrefix);
            }
        }
    }

    /**
     * Runs in two steps: first the default store's coordinates from config, then the store for
     * that position. Errors in the first step post nothing, so storeAddressResponse keeps its last
     * value.
     */
    public void fetchCurrentLocationStore() {
        new ApiTask<LatLng>(() -> fetchStoreLocation()) {
            @Override
            public void onSuccess(LatLng latLng) {
                fetchStoreForLocation(latLng);
            }

            @Override
            public void onError(Throwable e) {
            }
        }.execute();
    }

    public void setDeliveryAddress(Address deliveryAddress) {
        saveDeliveryAddress(deliveryAddress);
    }

    /**
     * Posts loading, fetches the sections for pageType in the background, then publishes them. A
     * null or empty result reports success with an empty list but leaves pageSections unchanged,
     * so earlier sections stay in mediatorSections.
     */
    public void loadPageSections() {
        pageSectionsResponse.postValue(Response.loading());
        new ApiTask<List<EpoxyModelFactory<? extends EpoxyListeners>>>(() -> fetchPageSections()) {
            @Override
            public void onSuccess(List<EpoxyModelFactory<? extends EpoxyListeners>> response) {
                if (response != null && response.size() > 0) {
                    // Posting pageSections reaches refreshSectionItems through the mediator, which
                    // applies cart and wishlist state to the new sections.
                    pageSections.postValue(response);
                    pageSectionsResponse.postValue(Response.success(response));
                } else {
                    pageSectionsResponse.postValue(Response.success(new ArrayList<EpoxyModelFactory<? extends EpoxyListeners>>()));
                }

            }

            @Override
            public void onError(Throwable e) {
                pageSectionsResponse.postValue(Response.error(e));
            }
        }.execute();
    }

    /**
     * Records selectedItem's id as the chosen variant on every matching copy of itemToUpdate,
     * matched by getId, in collection and detail sections. It then republishes without reapplying
     * cart or wishlist state.
     */
    public void selectVariant(Item itemToUpdate, Item selectedItem) {
        List<EpoxyModelFactory<? extends EpoxyListeners>> sections = pageSections.getValue();
        if (sections == null) {
            sections = new ArrayList<>();
        }
        for (EpoxyModelFactory section : sections) {
            if (section instanceof ProductCollectionSection) {
                for (Item item : ((ProductCollectionSection<?>) section).items) {
                    if (item.getId() == itemToUpdate.getId()) {
                        item.setSelectedVariantId(selectedItem.getId());
                        // Stops at the first match inside one collection; the remaining sections
                        // are still scanned.
                        break;
                    }
                }
            } else if (section instanceof ProductDetailSection) {
                Item item = ((ProductDetailSection) section).item;
                if (item.getId() == itemToUpdate.getId()) {
                    item.setSelectedVariantId(selectedItem.getId());
                }
            }
        }
        // Uses setValue, so it must be called on the main thread.
        mediatorSections.setValue(sections);
    }

    // Loads the items of the first filterable section with the given id, if it needs them.
    public void refreshSectionById(String id) {
        if (pageSections.getValue() == null) {
            return;
        }
        final List<EpoxyModelFactory<? extends EpoxyListeners>> sections = pageSections.getValue();
        // Sections are matched by idPrefix, and only the first filterable match is used. If that
        // section returns false from shouldFetch, the method returns without looking further. When
        // two filterable sections share a prefix, each filter call refetches the first one.
        for (EpoxyModelFactory section : sections) {
            if (section.idPrefix.equals(id)) {
                if (!(section instanceof FilterListener)) {
                    continue;
                }
                if (!((FilterListener) section).shouldFetch()) {
                    return;
                }
                ((FilterListener) section).startLoading();
                new ApiTask<List<Item>>(() -> fetchSectionItems(section)) {
                    @Override
                    public void onSuccess(List<Item> response) {
                        ((FilterListener) section).setItems(response);
                        // Setting the same list instance back still notifies the mediator, which
                        // reapplies cart and wishlist state to the new items.
                        pageSections.setValue(sections);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed section fetch is reported as a page-level error.
                        pageSectionsResponse.postValue(Response.error(e));
                    }
                }.execute();
                break;
            }
        }
    }

    /**
     * Follows the same pattern as applyFilters, passing product filter selections together with a
     * sort field.
     */
    public void applySortedFilters(HashMap<String, ArrayList<ProductFilterSelectionItem>> selections, String sortField) {
        if (pageSections.getValue() == null) {
            return;
        }
        for (EpoxyModelFactory section : pageSections.getValue()) {
            if (section instanceof FilterListener) {
                ((FilterListener) section).setSortedFilters(selections, sortField);
                refreshSectionById(section.idPrefix);
            }
        }
    }

    public void saveCartItem(Item item) {
        cartRepository.saveItem(MCartItem.getCartItem(item), getStoredStore());
    }

    /**
     * Builds the analytics item from id, names, category slug, MRP, quantity, brand and discount.
     * It reports the item through trackCartAddition with a quantity of 1 and an empty first
     * argument.
     */
    public void trackItemView(Item item, String listName) {
        AnalyticsItem analyticsItem = new AnalyticsItem(item.getItemId() + "", item.getFullName(), item.getCategorySlug(), item.getMrp().doubleValue(), item.getQuantity(), item.getBrand(), item.getName(), item.getDiscount());
        analyticsTracker.trackCartAddition("", analyticsItem, 1, listName);
    }

    public void onCustomerLoaded(Customer customer) {
        // Picks a first store only while defaultAddress has no value. A default address with
        // non-empty text is resolved to a store; otherwise the default store location from config
        // is used.
        if (customer.getDefaultAddress() != null && !customer.getDefaultAddress().getAddress().isEmpty() && defaultAddress.getValue() == null) {
            setDeliveryAddress(customer.getDefaultAddress());
        } else if (defaultAddress.getValue() == null) {
            fetchCurrentLocationStore();
        }
    }

    public void trackItemClick(Item item, String listName) {
        AnalyticsItem analyticsItem = new AnalyticsItem(item.getItemId() + "", item.getFullName(), item.getCategorySlug(), item.getMrp().doubleValue(), item.getQuantity(), item.getBrand(), item.getName(), item.getDiscount());
        analyticsTracker.trackClick(analyticsItem, listName);
    }

    public boolean isPharmaProductListing() {
        return config.isPharmaTheme() && pageType.equals("productListing");
    }

    /**
     * Reports the removal with a quantity of -1.
     */
    public void trackItemRemoval(Item item, String listName) {
        AnalyticsItem analyticsItem = new AnalyticsItem(item.getItemId() + "", item.getFullName(), item.getCategorySlug(), item.getMrp().doubleValue(), item.getQuantity(), item.getBrand(), item.getName(), item.getDiscount());
        analyticsTracker.trackCartRemoval("", analyticsItem, -1, listName);
    }

    public void updateCartQuantity(Item item, int quantity) {
        cartRepository.updateQuantity(MCartItem.getCartItem(item), quantity, getStoredStore());
    }

    /**
     * Runs on each ON_RESUME of an observed lifecycle and after every store change, and does
     * nothing without a selected store. Errors are dropped, so this method only ever posts
     * successes to cartResponse.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void reload() {
        if (this.selectedStore != null) {
            new ApiTask<CartData>(() -> fetchCartData()) {
                @Override
                public void onSuccess(CartData response) {
                    cartResponse.postValue(Response.success(response));
                }

                @Override
                public void onError(Throwable e) {
                }
            }.execute();
        }
    }

    public boolean isFashionHome() {
        return this.pageType.equals("home") && config.isFashionTheme();
    }

    /**
     * Returns either an empty list or a pair [action, target]. A code without "http" becomes
     * ["app", slug] when MImageSlideShow gives a non-empty slug. A code containing "http" becomes
     * ["browser", url] after one leading '/' is dropped, provided URLUtil accepts the result.
     */
    public List<String> parseDeepLink(String code) {
        ArrayList<String> data = new ArrayList<>();
        // Uses contains rather than startsWith, so any code that mentions http anywhere takes the
        // browser branch.
        if (!code.contains("http") && !code.contains("https")) {
            String slug = MImageSlideShow.getSlug(code);
            String action = "app";
            if (!slug.isEmpty()) {
                data.add(action);
                data.add(slug);
            }
        } else {
            String action = "browser";
            String slug;
            if (code.startsWith("/")) {
                slug = code.substring(1);
            } else {
                slug = code;
            }
            if (URLUtil.isValidUrl(slug)) {
                data.add(action);
                data.add(slug);
            }
        }
        return data;
    }

    /**
     * Returns the categories of the last filterable section in the list, or null when no sections
     * are loaded or none of them is filterable.
     */
    public ArrayList<FilterCategory> getFilterItems() {
        ArrayList<FilterCategory> filters = null;
        if (pageSections.getValue() != null) {
            for (EpoxyModelFactory section : pageSections.getValue()) {
                if (section instanceof FilterListener) {
                    filters = ((FilterListener) section).getFilterCategories();
                }
            }
        }
        return filters;
    }

    /**
     * Gated by isEnabled in the same way as loadRelatedItems; fetches wishlist data for the item's
     * item id.
     */
    public void loadRelatedVariants(Item item) {
        if (isEnabled) {
            new ApiCallExecutor<>(() -> fetchWishListFor(item)).execute();
        }
    }

    private List fetchWishListFor(Item item) throws Exception {
        return wishListRepository.getWishListFor(item.getItemId());
    }

    /**
     * Caps the requested quantity at the lower of stock and maximum purchasable stock. For
     * example, stock 8, cap 5 and a request of 7 give 5. Negative requests pass through unchanged.
     */
    public int clampQuantity(int quantity, Item item) {
        int max = getStockCount(item);
        max = Math.min(max, getMaxPurchasableStock(item));
        return Math.min(quantity, max);
    }

    /**
     * Reapplies cart quantities and wishlist flags to the item variants of every product section,
     * then republishes the list. The lookups use hash maps built once per call from the current
     * cart and wishlist lists.
     */
    public void refreshSectionItems() {

        List<EpoxyModelFactory<? extends EpoxyListeners>> sections = pageSections.getValue();
        List<CartItem> cartItems = this.cartItems.getValue();
        List<WishListItem> wishListItems = this.wishListItems.getValue();
        if (sections == null) {
            sections = new ArrayList<>();
        }
        // The cart map is read with each variant's getId, while the wishlist map is read with
        // getItemId.
        HashMap<Long, Integer> cartHashMap = MCartItem.getCartHashMap(cartItems);
        HashMap<Long, Boolean> wishListHashMap = MWishList.getWishListHashMap(wishListItems);
        for (EpoxyModelFactory section : sections) {
            if (section instanceof ProductCollectionSection) {
                for (Item item : ((ProductCollectionSection<?>) section).items) {
                    // Only the variants are updated; the parent item's own quantity and wishlist
                    // flag are left as they are.
                    for (Item itemVar : item.getVariants()) {
                        if (MItem.isItemQuantityUpdated(itemVar, cartHashMap)) {
                            itemVar.setQuantity(MCartItem.getCartItemQuantity(cartHashMap, itemVar.getId()));
                        }
                        if (MItem.isItemWishListUpdated(itemVar, wishListHashMap)) {
                            itemVar.setWishlisted(MWishList.getItemWishListed(wishListHashMap, itemVar.getItemId()));
                        }
                    }
                }
            }
            if (section instanceof ProductDetailSection) {
                ProductDetailSection detailSection = (ProductDetailSection) section;
                for (Item itemVar : detailSection.item.getVariants()) {
                    if (MItem.isItemQuantityUpdated(itemVar, cartHashMap)) {
                        itemVar.setQuantity(MCartItem.getCartItemQuantity(cartHashMap, itemVar.getId()));
                    }
                    if (MItem.isItemWishListUpdated(itemVar, wishListHashMap)) {
                        itemVar.setWishlisted(MWishList.getItemWishListed(wishListHashMap, itemVar.getItemId()));
                    }
                }
            }
            // Search results receive cart quantities but no wishlist flags.
            if (section instanceof SearchItemsSection) {
                for (Item item : ((SearchItemsSection<?>) section).items) {
                    for (Item itemVar : item.getVariants()) {
                        if (MItem.isItemQuantityUpdated(itemVar, cartHashMap)) {
                            itemVar.setQuantity(MCartItem.getCartItemQuantity(cartHashMap, itemVar.getId()));
                        }
                    }
                }
            }
        }
        // Uses setValue; the mediator callbacks that call this method run on the main thread.
        mediatorSections.setValue(sections);
    }

    public AccountPage.Language getAccountState() {
        return catalogRepository.getLanguage();
    }

    /**
     * The pin code is converted to text by concatenation, so 123456 is sent as "123456".
     */
    private StoreAddress resolveAddressStore(Address deliveryAddress) throws Exception {
        return addressRepository.findStore(deliveryAddress.getLatitude(), deliveryAddress.getLongitude(), deliveryAddress.getPincode() + "");
    }

    private StoreAddress resolvePlaceStore(Place place, String postalCode) throws Exception {
        return addressRepository.findStore(place.getLatLng().latitude + "", place.getLatLng().longitude + "", postalCode);
    }

    private StoreAddress resolveLatLngStore(LatLng latLng, String postalCode) throws Exception {
        return addressRepository.findStore(latLng.latitude + "", latLng.longitude + "", postalCode);
    }

    /**
     * Takes effect at the next loadPageSections; sections already loaded are not fetched again.
     */
    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * When the customer has default address text and no store is observed yet, this falls back to
     * the default store location rather than resolving that address.
     */
    public void onCustomerUpdated(Customer customer) {
        if (customer == null) {
            return;
        }
        if (!customer.getDefaultAddress().getAddress().isEmpty() && defaultAddress.getValue() == null) {
            fetchCurrentLocationStore();
        }
    }

    /**
     * Clamped in the same way as getStockCount, so a value above the int range reads as
     * Integer.MAX_VALUE.
     */
    public int getMaxPurchasableStock(Item item) {
        return (int) Math.min(item.getMaxPurchasableStock(), Integer.MAX_VALUE);
    }

    public void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }

    /**
     * Chooses which limit to report. When the purchase cap is below the raw stock, going over the
     * cap gives max_purchasable_stock_exceeded. Otherwise, going over stock gives
     * unable_to_fulfill, and any quantity within limits gives new_quantity. For example, stock 10,
     * cap 4 and quantity 5 give the cap message, while stock 3, cap 4 and quantity 5 give
     * unable_to_fulfill.
     */
    public int getQuantityMessageId(Item item, int quantity) {
        int stock = getStockCount(item);
        int maxStock = getMaxPurchasableStock(item);
        int messageId;
        if (maxStock < item.getStock()) {
            messageId = quantity > maxStock
                    ? R.string.max_purchasable_stock_exceeded
                    : R.string.new_quantity;
        } else {
            messageId = quantity > stock
                    ? R.string.unable_to_fulfill
                    : R.string.new_quantity;
        }
        return messageId;
    }

    /**
     * Sets the search text on each filterable section, then refetches that section by its id
     * prefix.
     */
    public void applyTextFilter(String searchText) {
        final List<EpoxyModelFactory<? extends EpoxyListeners>> sections = pageSections.getValue();
        for (EpoxyModelFactory section : sections) {
            if (section instanceof FilterListener) {
                ((FilterListener) section).setSearchText(searchText);
                refreshSectionById(section.idPrefix);
            }
        }
    }

    public Item getSelectedItem() {
        return this.selectedItem.getValue();
    }

    /**
     * Resolves the store for the address, saves the address as the customer's default, and saves
     * the store with the address attached. A success posts nothing to storeAddressResponse; only
     * errors are posted there.
     */
    public void saveDeliveryAddress(Address deliveryAddress) {
        new ApiTask<StoreAddress>(() -> resolveAddressStore(deliveryAddress)) {
            @Override
            public void onSuccess(StoreAddress response) {
                response.customerDeliveryAddress = deliveryAddress;
                customerRepository.saveDefaultAddress(deliveryAddress);
                storeAddressRepository.saveStoreAddress(response);
            }

            @Override
            public void onError(Throwable e) {
                storeAddressResponse.postValue(Response.error(e));
            }
        }.execute();
    }
}
