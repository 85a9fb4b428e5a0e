/*
 * Holds the wishlist screen's state and actions on top of several repositories. Wishlist items and
 * count come as LiveData obtained once in the constructor. Cart and removal actions run only in
 * the fashion theme, through `ApiTask`. A successful add or move replaces the local cart with the
 * returned items and then reconciles wishlist quantities against it. `addToCart` and `moveToCart`
 * share one 300 ms throttle.
 */
package com.raltedor.platformapplication.features.wishlist.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.features.cart.data.MCartItem;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.network.async.task.ApiTask;
import com.raltedor.platformapplication.repository.db.room.repository.CartRepository;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.repository.SessionRepository;
import com.raltedor.platformapplication.repository.db.room.repository.UserRepository;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.db.room.entity.WishListItem;

import java.util.HashMap;
import java.util.List;

public class WishListPageViewModel extends ViewModel implements LifecycleObserver {

    private UserRepository wishListDao;
    private CustomerRepository cartRepository;
    private CartRepository cartItemDao;
    /**
     * Public, while the others are private; `getStoreAddress` and the fetch helpers read the store
     * address through it.
     */
    public SessionRepository addressDao;
    private Config config;
    public LiveData<List<WishListItem>> wishListItems;
    public LiveData<Integer> wishListCount;
    /**
     * Starts at construction time, so an add or move within 300 ms of creation is also dropped;
     * both actions update it.
     */
    private long lastActionTime = System.currentTimeMillis();
    public MutableLiveData<List<Item>> cartItems = new MutableLiveData<>();

    public WishListPageViewModel(UserRepository wishListDao, CustomerRepository cartRepository, SessionRepository addressDao, CartRepository cartItemDao, Config config) {
        this.wishListDao = wishListDao;
        this.cartRepository = cartRepository;
        this.cartItemDao = cartItemDao;
        this.addressDao = addressDao;
        this.config = config;
        // Both LiveData sources are read once here, so later changes reach the UI only through
        // what the repository emits.
        wishListItems = wishListDao.getWishListItems();
        wishListCount = wishListDao.getWishListCount();
    }


    /**
     * Example: with the last action at t=1000, a call at 1200 (200 < 300) returns early. A call at
     * 1350 passes and stamps 1350 even when the theme check then skips the request.
     */
    public void addToCart(WishListItem wishListItem) {
        long currentTime = System.currentTimeMillis();
        // Ignore repeated actions fired within 300 ms of the previous one
        if (currentTime - lastActionTime < 300) {
            return;
        }
        lastActionTime = currentTime;
        if (config.isFashionTheme()) {
            // `onSuccess` clears the cart before inserting, so the stored cart becomes exactly the
            // returned list. Only then does `refreshWishList` recompute quantities from it.
            new ApiTask<List<CartItem>>(() -> fetchAddToCartItems(wishListItem)) {
                @Override
                public void onSuccess(List<CartItem> cartItems) {
                    cartItemDao.clearCart();
                    cartItemDao.insertCartItems(cartItems);
                    refreshWishList();
                }

                @Override
                public void onError(Throwable throwable) {

                }
            }.execute();
        }
    }


    /**
     * Removes the item through `fetchWishListItems`. It then maps cart item id to quantity and
     * copies quantities onto returned items whose id is in the cart, e.g. cart item 7 with
     * quantity 2 sets item 7's quantity to 2. Other items keep their quantity.
     */
    public void syncCartQuantities(WishListItem wishListItem) {
        if (config.isFashionTheme()) {
            new ApiTask<List<WishListItem>>(() -> fetchWishListItems(wishListItem)) {
                @Override
                public void onSuccess(List<WishListItem> wishListItems) {

                    HashMap<Long, Integer> cartHashMap = MCartItem.getCartHashMap(cartItemDao.getCartItems());
                    for (WishListItem item : wishListItems) {
                        if (cartHashMap.containsKey(item.getItemId())) {
                            item.setQuantity(cartHashMap.get(item.getItemId()));
                        }
                    }
                }

                @Override
                public void onError(Throwable throwable) {

                }
            }.execute();
        }
    }

    /**
     * The store address is read when the task runs, not when the click happened.
     */
    private List fetchAddToCartItems(WishListItem wishListItem) throws Exception {
        return wishListDao.addToCart(wishListItem, addressDao.getStoreAddress());
    }


    private List fetchWishListItems(WishListItem wishListItem) throws Exception {
        return wishListDao.removeFromWishList(wishListItem.getItemId());
    }

    public StoreAddress getStoreAddress() {
        return addressDao.getStoreAddress();
    }

    /**
     * Same throttle and cart replacement as `addToCart`, but the request goes through the
     * repository's `moveToCart`.
     */
    public void moveToCart(WishListItem wishListItem) {
        long currentTime = System.currentTimeMillis();
        // Ignore repeated actions fired within 300 ms of the previous one
        if (currentTime - lastActionTime < 300) {
            return;
        }
        lastActionTime = currentTime;
        if (config.isFashionTheme()) {
            new ApiTask<List<CartItem>>(() -> fetchMoveToCartItems(wishListItem)) {
                @Override
                public void onSuccess(List<CartItem> cartItems) {
                    cartItemDao.clearCart();
                    cartItemDao.insertCartItems(cartItems);
                    refreshWishList();
                }

                @Override
                public void onError(Throwable throwable) {

                }
            }.execute();
        }
    }

    private List fetchMoveToCartItems(WishListItem wishListItem) throws Exception {
        return wishListDao.moveToCart(wishListItem, addressDao.getStoreAddress());
    }

    /**
     * Reads the full wishlist and current cart and passes both to the repository, which applies
     * the quantities.
     */
    public void refreshWishList() {
        List<WishListItem> wishListItems = wishListDao.getAllWishListItems();
        List<CartItem> cartItems = cartItemDao.getCartItems();
        wishListDao.updateCartQuantities(wishListItems, cartItems);
    }

    /**
     * The cart counts as loaded whenever the customer repository returns a non-null cart.
     */
    public boolean isCartLoaded() {
        return cartRepository.getCart() != null;
    }
}
