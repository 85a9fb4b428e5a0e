package com.raltedor.platformapplication.features.dynamicpage.ui;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;
import com.raltedor.platformapplication.epoxy.EpoxyModelFactory;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.DynamicPageViewModel;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.features.widget.productdetail.data.MItem;

import org.junit.Test;

/**
 * The heart of a product card. This build's cards carry no heart and its wishlist switch is
 * off (the fashion builds turn it on), so the test turns the switch on as they do and gives the
 * page the calls the heart makes: add when the product is not on the wishlist, remove when it is.
 */
public class WishlistToggleTest extends AppTest {
    private static DynamicPageFragment page(Activity shell) {
        return (DynamicPageFragment) ((FragmentActivity) shell).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The product as its card shows it: the selected variant. */
    private static Item card(DynamicPageFragment page, String product) {
        for (EpoxyModelFactory<?> section : new ViewModelProvider(page).get(DynamicPageViewModel.class).mediatorSections.getValue()) {
            if (section instanceof EpoxyModelFactory.ProductCollectionSection) {
                for (Item item : ((EpoxyModelFactory.ProductCollectionSection<?>) section).items) {
                    if (product.equals(item.getFullName())) {
                        return MItem.getSelectedVariantForItem(item);
                    }
                }
            }
        }
        throw new AssertionError(product + " is not on the page");
    }

    @Test
    public void guestIsAskedToSignInAndTheSignedInHeartAddsAndRemovesOnTheServer() {
        Activity shell = AppHost.home();
        page(shell).config.setWishlistEnabled(true);
        page(shell).onItemSelect(card(page(shell), "Red Apple 1 kg"));
        AppHost.waitForText("Did you forget?");
        ((TextView) shell.findViewById(R.id.et_username)).setText("9876543210");
        ((TextView) shell.findViewById(R.id.et_password)).setText("demo1234");
        AppHost.idleUntil(() -> shell.findViewById(R.id.btn_submit).isEnabled());
        shell.findViewById(R.id.btn_submit).performClick();
        AppHost.waitForText("Shop by category");

        Item apple = card(page(shell), "Red Apple 1 kg");
        page(shell).onItemSelect(apple);
        AppHost.idleUntil(() -> AddToCartTest.serverQuantity("/api/wish-list/1", 101) == 1 && card(page(shell), "Red Apple 1 kg").isWishlisted());
        page(shell).onItemAdd(card(page(shell), "Red Apple 1 kg"));
        AppHost.idleUntil(() -> AddToCartTest.serverQuantity("/api/wish-list/1", 101) == 0 && !card(page(shell), "Red Apple 1 kg").isWishlisted());
    }
}
