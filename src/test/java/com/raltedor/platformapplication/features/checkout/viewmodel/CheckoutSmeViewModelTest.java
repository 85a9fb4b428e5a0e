package com.raltedor.platformapplication.features.checkout.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;
import com.raltedor.platformapplication.features.cart.data.MCartItem;
import com.raltedor.platformapplication.features.checkout.data.DeliveryDay;
import com.raltedor.platformapplication.features.order.data.DeliveryType;
import com.raltedor.platformapplication.features.payment.data.PaymentType;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.db.room.repository.CartRepository;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.repository.SessionRepository;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.repository.webservice.service.ApiService;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

/** The checkout view model's slot choice, typed coupon and refused order. */
public class CheckoutSmeViewModelTest extends AppTest {
    private static void idleUntilDone(LiveData<? extends Response<?>> response) {
        response.observeForever(value -> { });
        AppHost.idleUntil(() -> response.getValue() != null && response.getValue().status != Response.Status.LOADING);
    }

    private static CartItem line(List<Item> products, long id, int quantity) {
        for (Item item : products) {
            if (item.getId() == id) {
                CartItem line = MCartItem.getCartItem(item);
                line.setQuantity(quantity);
                return line;
            }
        }
        throw new AssertionError("no product " + id);
    }

    @Test
    public void checkoutTakesTheFirstSlotAppliesTheTypedCouponAndReopensARefusedOrder() throws Exception {
        CustomerRepository customers = AppHost.appObject(CustomerRepository.class);
        customers.loginCustomer("demo@example.com", "demo1234", false);
        StoreAddress store = new StoreAddress(1L, "Central Store", DeliveryType.DELIVERY);
        store.customerDeliveryAddress = customers.getCustomer().getDefaultAddress();
        AppHost.appObject(SessionRepository.class).saveStoreAddress(store);
        List<Item> fruits = AppHost.appObject(ApiService.class).fetchItems(new JSONObject("{'category':'fresh-fruits'}"), 1);
        CartRepository cart = AppHost.appObject(CartRepository.class);
        cart.saveCartLocally(List.of(line(fruits, 101, 2)));
        cart.syncCart(null, store);
        AppHost.launch();
        ViewModelProvider viewModels = AppHost.viewModels(AppHost.followNextActivity());

        CheckoutSmeViewModel checkout = viewModels.get(CheckoutSmeViewModel.class);
        checkout.selectedTime.observeForever(value -> { });
        checkout.couponDiscount.observeForever(value -> { });
        // what the checkout page's resume runs
        checkout.changeAddress();
        idleUntilDone(checkout.checkoutResponse);
        AppHost.idleUntil(() -> checkout.selectedTime.getValue() != null);
        DeliveryDay firstDay = checkout.deliveryDays.getValue().get(0);
        assertSame(firstDay.getTimeSlots().get(0), checkout.selectedTime.getValue());
        assertEquals(200.0, checkout.orderAmountLive.getValue(), 0);

        // the code typed into the promo field, then the apply button
        checkout.selectedDate.setValue("save10");
        checkout.refreshCheckout();
        idleUntilDone(checkout.couponResponse);
        AppHost.idleUntil(() -> checkout.selectedCoupon.getValue() != null);
        assertEquals("SAVE10", checkout.selectedCoupon.getValue().name);
        AppHost.idleUntil(() -> checkout.couponDiscount.getValue() != null && checkout.couponDiscount.getValue() == 20.0);

        checkout.clearCoupon();
        cart.saveCartLocally(List.of(line(fruits, 102, 1)));
        checkout.setPaymentType(PaymentType.COD);
        checkout.placeOrder();
        idleUntilDone(checkout.placeOrderResponse);
        assertEquals("Minimum order value is \u20b9100", checkout.placeOrderResponse.getValue().e.getMessage());
        assertTrue(checkout.placeOrderEnabled.getValue());
    }
}
