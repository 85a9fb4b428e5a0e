package com.raltedor.platformapplication.repository.db.room.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.raltedor.platformapplication.features.cart.data.MCartItem;
import com.raltedor.platformapplication.repository.db.room.dao.WishListItemDao;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.db.room.entity.WishListItem;
import com.raltedor.platformapplication.repository.webservice.service.ApiService;
import com.raltedor.platformapplication.storage.local.prefs.AnalyticsTracker;

import java.util.HashMap;
import java.util.List;

/**
 * The customer's wishlist: the server's list, cached locally with the cart quantity of each
 * entry, and moving entries to the cart.
 */
public class UserRepository extends BaseRepository {
    private final ApiService apiService;
    private final WishListItemDao wishListItemDao;

    public UserRepository(Context context, ApiService apiService, AnalyticsTracker preferences) {
        super(context, preferences);
        this.apiService = apiService;
        wishListItemDao = database.getWishListItemDao();
    }

    /**
     * Replaces the cached wishlist with items, taking each one's quantity from the cart.
     */
    private List<WishListItem> saveWishList(List<WishListItem> items) {
        applyCartQuantities(items, database.getCartItemDao().getAll());
        wishListItemDao.deleteAll();
        wishListItemDao.insertAll(items);
        return items;
    }

    private void applyCartQuantities(List<WishListItem> items, List<CartItem> cartItems) {
        HashMap<Long, Integer> cart = MCartItem.getCartHashMap(cartItems);
        for (WishListItem item : items) {
            item.setQuantity(MCartItem.getCartItemQuantity(cart, item.getItemId()));
        }
    }

    /**
     * Loads the wishlist from the server into the cache.
     */
    public List<WishListItem> getWishlist() throws Exception {
        return saveWishList(apiService.fetchWishListItems());
    }

    public List<WishListItem> fetchUsers() throws Exception {
        return getWishlist();
    }

    public List<WishListItem> addToWishList(long itemId) throws Exception {
        return saveWishList(apiService.addWishListItem(itemId));
    }

    public List<WishListItem> getWishlistItems(long itemId) throws Exception {
        return addToWishList(itemId);
    }

    public List<WishListItem> getRelatedItems(long itemId) throws Exception {
        return addToWishList(itemId);
    }

    public List<WishListItem> removeFromWishList(long itemId) throws Exception {
        return saveWishList(apiService.removeWishListItem(itemId));
    }

    public List<WishListItem> getWishListFor(long itemId) throws Exception {
        return removeFromWishList(itemId);
    }

    public LiveData<List<WishListItem>> getWishListItems() {
        return wishListItemDao.observeAll();
    }

    public LiveData<List<WishListItem>> getWishListLiveData() {
        return wishListItemDao.observeAll();
    }

    public LiveData<Integer> getWishListCount() {
        return wishListItemDao.observeCount();
    }

    public List<WishListItem> getAllWishListItems() {
        return wishListItemDao.getAll();
    }

    /**
     * Adds one more of the item to the server cart and returns the cart.
     */
    public List<CartItem> addToCart(WishListItem item, StoreAddress storeAddress) throws Exception {
        return apiService.increaseCartItemQuantity(item, storeAddress);
    }

    /**
     * Adds the item to the server cart and takes it off the wishlist; returns the cart.
     */
    public List<CartItem> moveToCart(WishListItem item, StoreAddress storeAddress) throws Exception {
        List<CartItem> cartItems = apiService.increaseCartItemQuantity(item, storeAddress);
        removeFromWishList(item.getItemId());
        return cartItems;
    }

    /**
     * Stores the cart quantity of each of the given wishlist items.
     */
    public void updateCartQuantities(List<WishListItem> items, List<CartItem> cartItems) {
        applyCartQuantities(items, cartItems);
        wishListItemDao.update(items);
    }
}
