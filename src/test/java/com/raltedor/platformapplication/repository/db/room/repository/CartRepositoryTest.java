package com.raltedor.platformapplication.repository.db.room.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;
import com.raltedor.platformapplication.errors.ServerException;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.features.cart.data.MCartItem;
import com.raltedor.platformapplication.features.checkout.data.CheckoutData;
import com.raltedor.platformapplication.features.order.data.DeliveryType;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.webservice.service.ApiService;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The cart's totals, delivery charge and coupon as the cart repository computes them with the server. */
public class CartRepositoryTest extends AppTest {
    private static <T> T valueOf(LiveData<T> data) {
        data.observeForever(value -> { });
        AppHost.idleUntil(() -> data.getValue() != null);
        return data.getValue();
    }

    @Test
    public void totalsFollowTheStockCheckedLinesAndCheckoutAddsDeliveryAndCoupon() throws Exception {
        CartRepository cart = AppHost.appObject(CartRepository.class);
        List<CartItem> lines = new ArrayList<>();
        for (Item item : AppHost.appObject(ApiService.class).fetchItems(new JSONObject("{'category':'fresh-fruits'}"), 1)) {
            CartItem line = MCartItem.getCartItem(item);
            // two apples (120 less 20) and five oranges (90 less 10), of which the store has three
            line.setQuantity(item.getId() == 101 ? 2 : item.getId() == 104 ? 5 : 0);
            if (line.getQuantity() > 0) {
                lines.add(line);
            }
        }
        cart.saveCartLocally(lines);
        StoreAddress store = new StoreAddress(1L, "Central Store", DeliveryType.DELIVERY);
        store.customerDeliveryAddress = new Address.Builder().setAddress("12 Park Avenue").build();

        cart.syncCart(null, store);
        assertEquals(510.0, valueOf(cart.getSubtotal()), 0);
        assertEquals(70.0, valueOf(cart.getDiscountAmount()), 0);
        assertEquals(440.0, valueOf(cart.observeTotal()), 0);

        CheckoutData priced = cart.fetchCheckoutWithCoupon(store, null);
        assertEquals(440.0, priced.orderAmount, 0);
        assertEquals(40.0, priced.shippingAmount, 0);
        assertEquals(480.0, priced.payableAmount, 0);
        assertEquals(40.0, valueOf(cart.getDeliveryCharge()), 0);

        CheckoutData withCoupon = cart.checkoutWithCoupon("save10", store);
        assertEquals("SAVE10", withCoupon.coupon.name);
        assertEquals(44.0, withCoupon.coupon.discount, 0);
        assertEquals(436.0, withCoupon.payableAmount, 0);
        String refused = assertThrows(ServerException.class, () -> cart.checkoutWithCoupon("FLAT50", store)).getMessage();
        assertTrue(refused, refused.startsWith("Coupon code FLAT50 requires a minimum order of"));
    }
}
