package com.raltedor.platformapplication.repository.db.room.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.raltedor.platformapplication.storage.local.prefs.AnalyticsTracker;
import com.raltedor.platformapplication.features.cart.data.CartData;
import com.raltedor.platformapplication.features.cart.data.CartWithSubstitution;
import com.raltedor.platformapplication.features.cart.data.ItemSubstitute;
import com.raltedor.platformapplication.features.cart.data.MCartItem;
import com.raltedor.platformapplication.features.checkout.data.CheckoutData;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.model.Coupon;
import com.raltedor.platformapplication.repository.db.room.dao.CartItemDao;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.webservice.service.ApiService;
import com.raltedor.platformapplication.workmanager.InsertCartWorker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Keeps the local cart table and the server cart in step. Local edits are written through the
 * executor, and a delayed InsertCartWorker job pushes them to the server.
 */
public class CartRepository extends BaseRepository {
    private CartItemDao cartItemDao;
    private Executor executor;
    private ApiService apiService;
    WorkManager workManager;
    OneTimeWorkRequest workRequest;
    private final MutableLiveData<Double> deliveryCharge = new MutableLiveData<>();

    public CartRepository(Context context, ApiService apiService, Executor executor,
            AnalyticsTracker analyticsTracker) {
        super(context, analyticsTracker);
        this.apiService = apiService;
        this.executor = executor;
        cartItemDao = database.getCartItemDao();
    }


    private void clearCartItems() {
        cartItemDao.clear();
    }

    /**
     * Passes the deleted item to syncCart, whereas an update passes null.
     */
    private void deleteCartItem(CartItem item, StoreAddress storeAddress) {
        cartItemDao.delete(item);
        syncCart(item, storeAddress);
    }


    private void updateCartItem(CartItem item, StoreAddress storeAddress) {
        cartItemDao.update(item);
        syncCart(null, storeAddress);
    }


    private void clearAndSaveCart(List<CartItem> cartItem) {
        cartItemDao.clear();
        saveCartLocally(cartItem);
    }

    // Cancels a still pending sync and schedules a new one after a short delay.
    private void scheduleCartSync() {
        if (workManager == null) {
            workManager = WorkManager.getInstance();
        }
        final WorkRequest currentRequest = workRequest;
        if (currentRequest != null) {
            try {
                // Cancels only the earlier cart request without blocking; a request that has
                // already finished is left as it is. Any failure is only printed, and a new
                // request is still enqueued.
                workManager.cancelWorkById(currentRequest.getId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Each call restarts the 2000 ms delay, so a burst of quantity taps ends in one sync about
        // 2 seconds after the last tap.
        workRequest = new OneTimeWorkRequest.Builder(InsertCartWorker.class).setInitialDelay(2000, TimeUnit.MILLISECONDS).build();
        workManager.enqueue(workRequest);
    }

    public LiveData<Integer> observeCartCount() {
        return cartItemDao.observeCount();
    }

    public List<ItemSubstitute> getSubstitutes(long cartItemId) throws Exception {
        return apiService.fetchSubstitutes(cartItemId);
    }

    /**
     * Mutates the caller's item before saving it.
     */
    public void incrementQuantity(CartItem item, StoreAddress storeAddress) {
        item.setQuantity(item.getQuantity() + 1);
        saveCartItem(item, storeAddress);
    }

    /**
     * The local write runs on the executor. The sync is scheduled on the calling thread right
     * away, without waiting for the write.
     */
    public void saveCartItem(CartItem item, StoreAddress storeAddress) {
        executor.execute(() -> updateCartItem(item, storeAddress));
        scheduleCartSync();
    }

    /**
     * A logged-in user gets the server cart, which replaces the local rows. A guest's local cart
     * is pushed to the server instead.
     */
    public CartData getCart(StoreAddress storeAddress) throws Exception {
        if (getUser() != null) {
            return fetchCart();
        }
        return syncCart(null, storeAddress);
    }

    /**
     * Sends the local cart, then overwrites it with the cart the checkout response returns. A null
     * coupon sends a null coupon name.
     */
    public CheckoutData getCheckout(StoreAddress storeAddress, Coupon coupon) throws Exception {
        final String couponName = coupon != null ? coupon.name : null;
        final CheckoutData currentCheckoutData = apiService.fetchCheckout(getCartItems(), storeAddress, couponName);
        saveCartLocally(currentCheckoutData.cartData.getCartItems());
        return currentCheckoutData;
    }

    public void setQuantity(CartItem item, int quantity, StoreAddress storeAddress) {
        // Zero or a negative quantity removes the item instead of storing it.
        if (quantity <= 0) {
            removeCartItem(item, storeAddress);
            return;
        }
        item.setQuantity(quantity);
        saveCartItem(item, storeAddress);
    }

    /**
     * On any API failure the local items are returned unchanged with an empty deleted list, and
     * the exception is not rethrown.
     */
    public CartData syncCart(CartItem cartItem, StoreAddress storeAddress) {
        List<CartItem> cartItems = cartItemDao.getAll();
        try {
            List<CartItem> syncedItems = apiService.syncCart(cartItems, cartItem, storeAddress);
            return saveCartLocally(syncedItems);
        } catch (Exception e) {
            e.printStackTrace();
            return new CartData(cartItems, new ArrayList<>());
        }
    }

    public JSONObject updateSubstitution(CartWithSubstitution cartWithSubstitution)
            throws Exception {
        final JSONObject substitution = apiService.updateSubstitution(cartWithSubstitution);
        return substitution;
    }

    /**
     * The server call runs on the calling thread, but the local clear and save run later on the
     * executor. The returned list may therefore be ahead of the database.
     */
    public List<CartItem> syncCartFromOrder(Order order) throws Exception {
        final List<CartItem> cartItems = apiService.syncCartFromOrder(order, getCartItems());
        executor.execute(() -> clearAndSaveCart(cartItems));
        return cartItems;
    }

    /**
     * Makes the table match newDbCartItems while keeping each item's local comment. Example: local
     * ids {1, 2} and new ids {2, 3} give 1 deleted, 2 taking its old comment, and 3 inserted. An
     * empty new list deletes every local row.
     */
    public CartData saveCartLocally(List<CartItem> newDbCartItems) {
        List<CartItem> oldDbCartItems = cartItemDao.getAll();
        HashMap<Long, Integer> newHashCartItems = MCartItem.getCartHashMap(newDbCartItems);
        List<CartItem> deletedItems = new ArrayList<>();
        HashMap<Long, String> oldMapById = new HashMap<>();
        for (CartItem oldCartItem : oldDbCartItems) {
            oldMapById.put(oldCartItem.getId(), oldCartItem.getComment());
            if (!newHashCartItems.containsKey(oldCartItem.getId())) {
                deletedItems.add(oldCartItem);
            }
        }
        for (CartItem newItem : newDbCartItems) {
            // containsKey is used rather than a null check, so a local null comment also replaces
            // the server one.
            if (oldMapById.containsKey(newItem.getId())) {
                newItem.setComment(oldMapById.get(newItem.getId()));
            }
        }
        // The returned CartData lists the dropped items as well as the new ones.
        cartItemDao.deleteItems(deletedItems);
        cartItemDao.insertAll(newDbCartItems);
        return new CartData(newDbCartItems, deletedItems);
    }

    public void replaceCart(List<CartItem> newCartItems, StoreAddress storeAddress) {
        cartItemDao.deleteItems(
                cartItemDao.getAll());
        cartItemDao.insertAll(newCartItems);
        syncCart(null, storeAddress);
    }

    public CheckoutData checkoutWithCoupon(final String couponName, StoreAddress storeAddress)
            throws Exception {
        // Applies the coupon against the local cart, stores the returned cart, then syncs it again
        // with the server.
        List<CartItem> cartItems = cartItemDao.getAll();
        final CheckoutData checkoutData = apiService.fetchCheckoutWithCoupon(couponName, cartItems, storeAddress);
        saveCartLocally(checkoutData.cartData.getCartItems());
        syncCart(null, storeAddress);
        return checkoutData;
    }

    public void clearCart() {
        executor.execute(() -> clearCartItems());
    }

    public void decreaseQuantity(CartItem item, StoreAddress storeAddress) {
        // A quantity of 1 drops to 0 and removes the item.
        final int quantity = item.getQuantity() - 1;
        if (quantity <= 0) {
            removeCartItem(item, storeAddress);
            return;
        }
        item.setQuantity(quantity);
        saveCartItem(item, storeAddress);
    }

    public void removeCartItem(final CartItem item, StoreAddress storeAddress) {
        executor.execute(() -> deleteCartItem(item, storeAddress));
    }

    public CartData fetchCart() throws Exception {
        final List<CartItem> cart = apiService.fetchCartItems();
        return saveCartLocally(cart);
    }

    public LiveData<Double> observeTotal() {
        return cartItemDao.observeTotal();
    }

    public List<CartItem> getCartItems() {
        return cartItemDao.getAll();
    }

    public LiveData<List<CartItem>> observeCartItems() {
        return cartItemDao.observeAll();
    }

    public LiveData<Double> observeSubtotal() {
        return cartItemDao.observeSubtotal();
    }

    public LiveData<Double> observeDiscountTotal() {
        return cartItemDao.observeDiscountTotal();
    }

    public LiveData<Double> observeTaxTotal() {
        return cartItemDao.observeTaxTotal();
    }

    /**
     * Puts one more of the line's product in the cart, adding the line when it is new.
     */
    public void addOrUpdateItem(CartItem item, StoreAddress storeAddress) {
        addItem(item, storeAddress);
    }

    /**
     * Stores the line, inserting it when it is new, then syncs the cart as saveCartItem does.
     */
    private void storeItem(CartItem item, StoreAddress storeAddress) {
        executor.execute(() -> {
            cartItemDao.insertAll(Collections.singletonList(item));
            syncCart(null, storeAddress);
        });
        scheduleCartSync();
    }

    /**
     * Puts one more of the item in the cart.
     */
    public void addItem(CartItem item, StoreAddress storeAddress) {
        item.setQuantity(item.getQuantity() + 1);
        storeItem(item, storeAddress);
    }

    /**
     * Takes one of the item out of the cart; the last one removes the line.
     */
    public void saveItem(CartItem item, StoreAddress storeAddress) {
        decreaseQuantity(item, storeAddress);
    }

    /**
     * Sets the quantity of the line, adding it when it is new; zero or less removes it.
     */
    public void updateQuantity(CartItem item, int quantity, StoreAddress storeAddress) {
        if (quantity <= 0) {
            removeCartItem(item, storeAddress);
            return;
        }
        item.setQuantity(quantity);
        storeItem(item, storeAddress);
    }

    /**
     * Takes one of the item out of the cart; the last one removes the line.
     */
    public void removeItem(CartItem item, StoreAddress storeAddress) {
        decreaseQuantity(item, storeAddress);
    }

    public void deleteItem(CartItem item, StoreAddress storeAddress) {
        removeCartItem(item, storeAddress);
    }

    /**
     * Saves the line's changed comment.
     */
    public void updateComment(CartItem item, StoreAddress storeAddress) {
        saveCartItem(item, storeAddress);
    }

    /**
     * Stores the given lines locally; runs on the executor after the cart writes queued before.
     */
    public void insertCartItems(List<CartItem> items) {
        executor.execute(() -> cartItemDao.insertAll(items));
    }

    public void updateCartItems(List<CartItem> items, StoreAddress storeAddress) {
        replaceCart(items, storeAddress);
    }

    /**
     * The cart page's load: with a store chosen, the local lines (a guest's too, once signed in)
     * go to the server, which merges them into its cart; with none, as getCart.
     */
    public CartData getCartData(StoreAddress storeAddress) throws Exception {
        return storeAddress != null ? syncCart(null, storeAddress) : getCart(storeAddress);
    }

    /**
     * Adds the lines of a past order to the cart and returns the new cart.
     */
    public List<CartItem> getCartItemsForOrder(Order order) throws Exception {
        return syncCartFromOrder(order);
    }

    /**
     * Reloads the signed-in customer's cart from the server, off the calling thread.
     */
    public void refreshCart() {
        executor.execute(() -> {
            try {
                fetchCart();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Prices the cart for checkout with the promo code typed on the checkout page (its view model
     * keeps it as the selected date), for the given store.
     */
    public CheckoutData fetchCheckout(String couponCode, StoreAddress storeAddress) throws Exception {
        return checkoutWithCoupon(couponCode, storeAddress);
    }

    /**
     * Prices the cart for checkout with the coupon (or none) and keeps its delivery charge.
     */
    public CheckoutData fetchCheckoutWithCoupon(StoreAddress storeAddress, Coupon coupon) throws Exception {
        CheckoutData checkoutData = getCheckout(storeAddress, coupon);
        deliveryCharge.postValue(checkoutData.shippingAmount);
        return checkoutData;
    }

    /**
     * The delivery charge of the last checkout pricing.
     */
    public LiveData<Double> getDeliveryCharge() {
        return deliveryCharge;
    }

    /**
     * The discount of the cart's lines on their MRP; checkout shows it and adds it back to the
     * amount to pay to show the price.
     */
    public LiveData<Double> getCartAmount() {
        return observeDiscountTotal();
    }

    public LiveData<Double> getSubtotal() {
        return observeSubtotal();
    }

    public LiveData<Double> getDiscountAmount() {
        return observeDiscountTotal();
    }

    public LiveData<Double> getTaxAmount() {
        return observeTaxTotal();
    }

    public LiveData<Integer> getCartCount() {
        return observeCartCount();
    }

    public LiveData<List<CartItem>> getCartItemsLiveData() {
        return observeCartItems();
    }
}
