package com.raltedor.platformapplication.features.cart.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.features.cart.data.MCartItem;
import com.raltedor.platformapplication.features.order.data.DeliveryType;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.db.room.repository.CartRepository;
import com.raltedor.platformapplication.repository.db.room.repository.SessionRepository;
import com.raltedor.platformapplication.repository.webservice.service.ApiService;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;
import java.util.Objects;

/** The cart page's subtotal, discount, total and delivery charge as its view model computes them. */
public class CartPageViewModelTest extends AppTest {
    private static void idleUntilValue(LiveData<Double> data, double value) {
        AppHost.idleUntil(() -> Objects.equals(data.getValue(), value));
    }

    @Test
    public void totalsFollowEachQuantityChangeAndTheDeliveryChargeTheLastCheckoutPriced() throws Exception {
        AppHost.launch();
        CartPageViewModel cart = AppHost.viewModels(AppHost.followNextActivity()).get(CartPageViewModel.class);
        for (LiveData<Double> amount : List.of(cart.subtotal, cart.discountAmount, cart.totalAmount, cart.deliveryCharge)) {
            amount.observeForever(value -> { });
        }
        CartItem apple = null;
        CartItem banana = null;
        for (Item item : AppHost.appObject(ApiService.class).fetchItems(new JSONObject("{'category':'fresh-fruits'}"), 1)) {
            if (item.getId() == 101) {
                apple = MCartItem.getCartItem(item);
            } else if (item.getId() == 102) {
                banana = MCartItem.getCartItem(item);
            }
        }
        cart.updateQuantity(apple, 2);
        cart.updateQuantity(banana, 3);
        idleUntilValue(cart.subtotal, 420.0);
        idleUntilValue(cart.discountAmount, 40.0);
        idleUntilValue(cart.totalAmount, 380.0);
        assertFalse(cart.isPositive(cart.deliveryCharge.getValue()));

        cart.updateQuantity(apple, 0);
        idleUntilValue(cart.subtotal, 180.0);
        idleUntilValue(cart.totalAmount, 180.0);
        assertEquals(0.0, cart.discountAmount.getValue(), 0);

        // The store is chosen only now: until then the cart's background sync has no store to
        // price for and leaves the local cart as the view model changed it.
        StoreAddress store = new StoreAddress(1L, "Central Store", DeliveryType.DELIVERY);
        store.customerDeliveryAddress = new Address.Builder().setAddress("12 Park Avenue").build();
        AppHost.appObject(SessionRepository.class).saveStoreAddress(store);
        AppHost.appObject(CartRepository.class).fetchCheckoutWithCoupon(store, null);
        idleUntilValue(cart.deliveryCharge, 40.0);
        assertTrue(cart.isPositive(cart.deliveryCharge.getValue()));
    }
}
