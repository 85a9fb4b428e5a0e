/*
 * Holds the cart page's state for the UI. It takes subtotal, discount, count, cart lines and
 * wishlist LiveData from the repositories and derives totalAmount and wishlist-flagged cartItems
 * through MediatorLiveData sources. Cart changes go to CartRepository together with the
 * storeAddress field, which onResume refreshes from SessionRepository; until then that field is
 * null unless it is assigned directly. Background work runs through ApiTask or ApiCallExecutor.
 * Substitute lists live in one shared mutable map that is reposted through substitutionsLiveData
 * after each change.
 */
package com.raltedor.platformapplication.features.cart.viewmodel;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.airbnb.epoxy.EpoxyModel;
import com.raltedor.platformapplication.PharmaProductCellBindingModel_;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.bindings.ListUtils;
import com.raltedor.platformapplication.epoxy.EpoxyListeners;
import com.raltedor.platformapplication.epoxy.EpoxyModelFactory;
import com.raltedor.platformapplication.errors.ServerException;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.features.cart.data.CartData;
import com.raltedor.platformapplication.features.cart.data.CartWithSubstitution;
import com.raltedor.platformapplication.features.cart.data.ItemSubstitute;
import com.raltedor.platformapplication.features.cart.data.MCartItem;
import com.raltedor.platformapplication.features.order.data.DeliveryType;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.features.wishlist.MWishList;
import com.raltedor.platformapplication.network.async.task.ApiTask;
import com.raltedor.platformapplication.network.async.task.ApiCallExecutor;
import com.raltedor.platformapplication.repository.db.room.repository.CartRepository;
import com.raltedor.platformapplication.repository.db.room.repository.CategoryRepository;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.repository.SessionRepository;
import com.raltedor.platformapplication.repository.db.room.repository.UserRepository;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.db.room.entity.WishListItem;

import analytics.sdk.core.events.model.AnalyticsItem;
import analytics.sdk.core.events.tracker.AnalyticsTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CartPageViewModel extends ViewModel implements LifecycleObserver {

    /**
     * Written only by showProgress and hideProgress.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Keyed by the cart line's getId(), while substitutes are fetched by getItemId(). The same map
     * instance is posted every time, so observers always receive one shared, mutated reference.
     */
    public Map<Long, CartWithSubstitution> substitutions = new HashMap<>();
    public MutableLiveData<Map<Long, CartWithSubstitution>> substitutionsLiveData = new MutableLiveData<>();
    /**
     * Re-emitted whenever either the cart lines or the wishlist change; both paths end in
     * updateWishlistStatus.
     */
    public MediatorLiveData<List<CartItem>> cartItems = new MediatorLiveData<>();
    public LiveData<Double> subtotal;
    public LiveData<Double> discountAmount;
    public LiveData<Double> deliveryCharge;
    private LiveData<Double> taxAmount;
    public LiveData<Integer> cartCount;
    public LiveData<List<CartItem>> cartItemSource;
    public LiveData<List<WishListItem>> wishListItems;
    /**
     * Refreshed on every resume and passed to each CartRepository mutation and to fetchCartData.
     */
    public StoreAddress storeAddress;
    /**
     * Holds subtotal minus discount and is posted only once both values are known.
     */
    public MediatorLiveData<Double> totalAmount = new MediatorLiveData<>();
    public float quantityMultiplier = 1.0f;
    public MutableLiveData<Boolean> customerLoggedIn = new MutableLiveData<>();
    public final MutableLiveData<List<EpoxyModelFactory<? extends EpoxyListeners>>> productModels = new MutableLiveData<>();
    /**
     * Package-private because CartPageViewModelMembersInjector sets it after the constructor
     * returns, so it is still null while the constructor runs.
     */
    AnalyticsTracker analytics;
    private CustomerRepository customerDao;
    private final SessionRepository storeDao;
    private CartRepository cartDao;
    private UserRepository wishListDao;
    private Config config;
    private CategoryRepository productDao;

    /**
     * The repository LiveData fields must be assigned before the addSource calls below, because
     * the mediator callbacks read them.
     */
    public CartPageViewModel(Application application, CustomerRepository customerDao, SessionRepository storeDao,
                             CartRepository cartDao, UserRepository wishListDao, Config config, CategoryRepository productDao) {
        this.customerDao = customerDao;
        this.storeDao = storeDao;
        this.cartDao = cartDao;
        this.wishListDao = wishListDao;
        this.config = config;
        this.subtotal = cartDao.getSubtotal();
        this.discountAmount = cartDao.getDiscountAmount();
        this.deliveryCharge = cartDao.getDeliveryCharge();
        this.taxAmount = cartDao.getTaxAmount();
        this.cartCount = cartDao.getCartCount();
        this.cartItemSource = cartDao.getCartItemsLiveData();
        this.wishListItems = wishListDao.getWishListLiveData();
        this.productDao = productDao;

        // Each amount callback pairs its new value with the other source's current value, so a
        // change to either one recomputes the total.
        totalAmount.addSource(subtotal, this::onFirstAmountChanged);
        totalAmount.addSource(discountAmount, this::onSecondAmountChanged);
        // A cart change is merged with a wishlist list read directly from UserRepository, and a
        // wishlist change with a cart list read directly from CartRepository. Both reads happen
        // inside the mediator callback.
        cartItems.addSource(cartItemSource, items -> mergeWishList(wishListDao, items));
        cartItems.addSource(wishListItems, items -> onWishListChanged(cartDao, items));

        // Observers get a non-null, empty map before any substitutes are loaded.
        substitutionsLiveData.postValue(substitutions);
        loadProductModels();

    }

    /**
     * Adds the line's item id to the wishlist and returns the repository's list. It is reached
     * through loadVariantsIfChecked.
     */
    private List fetchVariants(CartItem cartItem)throws Exception{ return wishListDao.addToWishList(cartItem.getItemId());}

    private List fetchProductModels()throws Exception{return productDao.getProductModels();}

    private List fetchSubstitutes(CartItem cartItem)throws Exception{return cartDao.getSubstitutes(cartItem.getItemId());}

    private void onFirstAmountChanged(Double dataItem) {
        updateTotal(dataItem, discountAmount.getValue());
    }

    private void onSecondAmountChanged(Double items) {
        updateTotal(subtotal.getValue(), items);
    }

    private void mergeWishList(UserRepository wishListDao, List items) {
        updateWishlistStatus(items, wishListDao.getAllWishListItems());
    }

    private void onWishListChanged(CartRepository cartDao, List items) {
        updateWishlistStatus(cartDao.getCartItems(), items);
    }

    /**
     * Removes the line's item id from the wishlist. It is reached through
     * loadItemDetailsIfChecked.
     */
    private List fetchItemDetails(CartItem cartItem)throws Exception{return wishListDao.removeFromWishList(cartItem.getItemId());
    }

    /**
     * Reads the storeAddress field, so it sends null if it runs before any resume.
     */
    private CartData fetchCartData()throws Exception{
        return cartDao.getCartData(storeAddress);
    }

    private JSONObject submitSubstitution(CartWithSubstitution cartWithSubstitutions) throws Exception{
        return cartDao.updateSubstitution(cartWithSubstitutions);
    }

    /**
     * Example: a subtotal of 120.0 and a discount of 20.0 post 100.0. While either value is still
     * null, nothing is posted and the previous total stays.
     */
    private void updateTotal(Double dataItem, Double items) {
        if (dataItem != null && items != null) {
            totalAmount.postValue(dataItem - items);
        }
    }

    /**
     * Runs on each ON_RESUME of whatever lifecycle this observer is added to.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        // The store address is refreshed before loadCartData because fetchCartData reads the
        // field.
        storeAddress = storeDao.getStoreAddress();
        loadCartData();
        // Counts the user as logged in exactly when the repository returns a customer.
        customerLoggedIn.postValue(customerDao.getCustomer() != null);
    }

    public boolean isThemeV2() {
        return config.isThemeV2();
    }

    /**
     * Errors are ignored, so productModels keeps its previous value, which is null before the
     * first success.
     */
    public void loadProductModels() {
        new ApiTask<List<EpoxyModelFactory<? extends EpoxyListeners>>>(()-> fetchProductModels()) {
            @Override
            public void onSuccess(List<EpoxyModelFactory<? extends EpoxyListeners>> data) {
                productModels.postValue(data);
            }

            @Override
            public void onError(Throwable throwable) {
            }
        }.execute();
    }

    /**
     * On success this line's entry is replaced and the whole map is reposted. On error the
     * existing entry stays unchanged.
     */
    public void loadSubstitutes(CartItem cartItem) {
        new ApiTask<List<ItemSubstitute>>(() -> fetchSubstitutes(cartItem)) {
            @Override
            public void onSuccess(List<ItemSubstitute> itemSubstitutes) {
                substitutions.put(cartItem.getId(), new CartWithSubstitution(cartItem, itemSubstitutes));
                substitutionsLiveData.postValue(substitutions);
            }

            @Override
            public void onError(Throwable throwable) {
            }
        }.execute();
    }

    /**
     * Iterates a snapshot of the current cart lines and starts one independent request per line,
     * so results arrive in any order.
     */
    public void loadAllSubstitutes() {
        if (ListUtils.isNotEmpty(cartItemSource)) {
            for (CartItem cartItem : cartItemSource.getValue()) {
                loadSubstitutes(cartItem);
            }
        }
    }

    /**
     * Resets every current line to an empty substitute list, overwriting any loaded ones. The map
     * is reposted even when the cart is empty.
     */
    public void initSubstitutions() {
        if (ListUtils.isNotEmpty(cartItemSource)) {
            for (CartItem cartItem : cartItemSource.getValue()) {
                substitutions.put(cartItem.getId(), new CartWithSubstitution(cartItem, new ArrayList()));
            }
        }
        substitutionsLiveData.postValue(substitutions);
    }

    /**
     * Builds one AnalyticsItem per line with the item id as a string. It needs analytics to have
     * been injected first.
     */
    public void trackCartView(List<CartItem> cartItems) {
        if (cartItems == null) {
            return;
        }
        List<AnalyticsItem> items = new ArrayList<>();
        for (CartItem cartItem : cartItems) {
            AnalyticsItem item = new AnalyticsItem(cartItem.getItemId() + "", cartItem.getFullName(), "", cartItem.getMrp().doubleValue(), cartItem.getQuantity(), cartItem.getBrand(), cartItem.getName(), cartItem.getDiscount());
            items.add(item);
        }
        // An unknown subtotal is reported as 0.0.
        analytics.trackViewCart(items, "", 1, subtotal.getValue() != null ? subtotal.getValue() : 0.0, "cartPage");
    }

    /**
     * When checked is false, nothing happens. When it is true, the wishlist add runs in the
     * background and its result is not read here.
     */
    public void loadVariantsIfChecked(CartItem cartItem, boolean checked) {
        if (checked) {
            new ApiCallExecutor<>(() -> fetchVariants(cartItem)).execute();
        }
    }

    public void updateQuantity(CartItem cartItem, int position) {
        cartDao.updateQuantity(cartItem, position, storeAddress);
    }

    /**
     * Mirrors loadVariantsIfChecked, but removes the line's item from the wishlist.
     */
    public void loadItemDetailsIfChecked(CartItem cartItem, boolean checked) {
        if (checked) {
            new ApiCallExecutor<>(() -> fetchItemDetails(cartItem)).execute();
        }
    }

    /**
     * A store id of Long.MIN_VALUE is treated as no store, so the result is true only with a real
     * store id and the pharma theme.
     */
    public boolean isValidPharmaCart() {
        return getStoreId() != Long.MIN_VALUE && isPharmaTheme();
    }

    /**
     * Returns false when there is no customer or the address list is null. It returns true only
     * for a non-null, empty list.
     */
    public boolean hasNoAddresses() {
        Customer customer = customerDao.getCustomer();
        if (customer == null) {
            return false;
        }
        List<Address> addresses = customer.getAddresses();
        return addresses != null && addresses.size() == 0;
    }

    public void loadCartData() {
        new ApiCallExecutor<CartData>(()-> fetchCartData()).execute();
    }

    public void removeCartItem(CartItem cartItem) {
        cartDao.removeItem(cartItem, storeAddress);
    }

    /**
     * Flips isPreferred in place on each stored substitute whose id matches. The entry is then
     * submitted, and the reply triggers a reload from the server.
     */
    public void toggleSubstitutePreferred(CartItem cartItem, ItemSubstitute itemSubstitute) {
        CartWithSubstitution cartWithSubstitution = substitutions.get(cartItem.getId());
        if (cartWithSubstitution != null) {
            for (ItemSubstitute substitute : cartWithSubstitution.getSubstitutionList()) {
                if (itemSubstitute.id.equals(substitute.id)) {
                    substitute.isPreferred = !substitute.isPreferred;
                }
            }
        }
        submitSubstitutionChange(cartItem, cartWithSubstitution);
    }

    /**
     * Marks each cart line with whether its item id maps to true in the wishlist map. The same,
     * now mutated, list is then posted; null and empty lists are posted unchanged.
     */
    public void updateWishlistStatus(List<CartItem> cartItems, List<WishListItem> otherItems) {
        HashMap<Long, Boolean> wishListHashMap = MWishList.getWishListHashMap(otherItems);
        if (cartItems != null && !cartItems.isEmpty()) {
            for (CartItem item : cartItems) {
                long itemId = item.getItemId();
                if (wishListHashMap.containsKey(itemId)) {
                    Boolean contains = wishListHashMap.get(itemId);
                    // An item id that maps to null is treated as not wishlisted.
                    item.setWishlisted(contains == null ? false : contains);
                } else {
                    item.setWishlisted(false);
                }
            }

            this.cartItems.postValue(cartItems);
        } else {
            this.cartItems.postValue(cartItems);
        }
    }

    public void deleteCartItem(CartItem cartItem) {
        cartDao.deleteItem(cartItem, storeAddress);
    }

    /**
     * The passed line is mutated first, so the repository receives the new comment.
     */
    public void updateComment(String comment, CartItem cartItem) {
        cartItem.setComment(comment);
        cartDao.updateComment(cartItem, storeAddress);
    }

    /**
     * The wishlist add is started in the background before the delete call, so the two steps are
     * not ordered against each other.
     */
    public void moveItemToWishlist(CartItem cartItem) {
        loadVariantsIfChecked(cartItem, true);
        cartDao.deleteItem(cartItem, storeAddress);
    }

    public void submitSubstitutionChange(CartItem cartItem, CartWithSubstitution cartWithSubstitution) {
        // Sends the whole entry through CartRepository.updateSubstitution.
        new ApiTask<JSONObject>(() -> submitSubstitution(cartWithSubstitution)) {
            @Override
            public void onSuccess(JSONObject response) {
                // On success or error the substitutes are reloaded, replacing the locally toggled
                // entry.
                loadSubstitutes(cartItem);
            }

            @Override
            public void onError(Throwable throwable) {
                loadSubstitutes(cartItem);
            }
        }.execute();
    }

    public void hideProgress() {
        loading.postValue(false);
    }

    // Keeps only the pharma product models whose product (or any of its variants) is not in the cart.
    public List<EpoxyModel<?>> filterNonCartModels(List<CartItem> cartItems, List<? extends EpoxyModel<?>> models) {
        // Returns null when either list is null, but an empty list when nothing survives the
        // filter.
        if (cartItems == null || models == null) {
            return null;
        }

        List<EpoxyModel<?>> filteredList = new ArrayList<>();
        for (EpoxyModel<?> epoxyModel : models) {
            boolean doesProductExist = false;
            if (epoxyModel instanceof PharmaProductCellBindingModel_) {
                for (CartItem cartItem : cartItems) {
                    Item product = ((PharmaProductCellBindingModel_) epoxyModel).item();
                    // A product with variants matches a line when any variant id equals the line's
                    // getId(). Otherwise the product's own id is compared. Example: variants 5 and
                    // 7 and a line with id 7 drop the model. A product flagged with variants but
                    // with an empty variant list never matches, so it is kept.
                    if (product.isHasVariants()) {
                        if (product.getVariants() != null && product.getVariants().size() > 0) {
                            for (Item variant : product.getVariants()) {
                                if (variant.getId() == cartItem.getId()) {
                                    doesProductExist = true;
                                    // This break leaves only the variant loop; the cart loop keeps
                                    // running, which does not change the outcome.
                                    break;
                                }
                            }
                        }
                    } else {
                        if (product.getId() == cartItem.getId()) {
                            doesProductExist = true;
                            break;
                        }
                    }
                }

                if (!doesProductExist) {
                    filteredList.add(epoxyModel);
                }
            }
        }

        return filteredList;
    }

    public void showProgress() {
        loading.postValue(true);
    }

    public Customer getCustomer() {
        return customerDao.getCustomer();
    }

    public long getCustomerId() {
        return customerDao.getCustomerId();
    }

    /**
     * The store id comes from CategoryRepository, not from SessionRepository.
     */
    public Long getStoreId() {
        return productDao.getStoreId();
    }

    /**
     * Reads a fresh value from the repository rather than the cached storeAddress field.
     */
    public StoreAddress getStoreAddress() {
        return storeDao.getStoreAddress();
    }

    public void updateCartItem(CartItem cartItem) {
        cartDao.addOrUpdateItem(cartItem, storeAddress);
    }

    /**
     * Uses a freshly read store address rather than the field and throws ServerException when no
     * store is selected.
     */
    public void addItemToCart(Item item) throws ServerException {
        StoreAddress storeAddress = getStoreAddress();
        if (storeAddress == null) {
            throw new ServerException("Store has not been selected");
        }
        cartDao.addOrUpdateItem(MCartItem.getCartItem(item), getStoreAddress());
    }

    /**
     * Same as addItemToCart.
     */
    public void addToCart(Item item) throws ServerException {
        addItemToCart(item);
    }

    /**
     * Adds the line's product to the wishlist; every theme does the same.
     */
    public void addFavorite(CartItem cartItem, boolean fashionTheme) {
        loadVariantsIfChecked(cartItem, true);
    }

    /**
     * Removes the line's product from the wishlist; every theme does the same.
     */
    public void removeFavorite(CartItem cartItem, boolean fashionTheme) {
        loadItemDetailsIfChecked(cartItem, true);
    }

    /**
     * A pickup order always counts as having an address. Any other delivery type needs a customer
     * delivery address with a non-null id.
     */
    public boolean hasDeliveryAddress() {
        if (storeAddress == null) {
            return false;
        }
        return storeAddress.deliveryType == DeliveryType.PICKUP
                || storeAddress.customerDeliveryAddress.getId() != null;
    }

    public boolean isFashionTheme() {
        return config.isFashionTheme();
    }

    public boolean isPharmaTheme() {
        return config.isPharmaTheme();
    }

    /**
     * Example: null, 0.0 and -1.5 give false, and 0.01 gives true.
     */
    public boolean isPositive(Double d) {
        return d != null && d > 0;
    }

    /**
     * Returns false until a posted true value has reached the main thread, because onResume uses
     * postValue.
     */
    public Boolean isCustomerLoggedIn() {
        return customerLoggedIn != null && customerLoggedIn.getValue() != null && customerLoggedIn.getValue();
    }

}
