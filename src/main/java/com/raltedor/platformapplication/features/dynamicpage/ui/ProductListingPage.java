package com.raltedor.platformapplication.features.dynamicpage.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.raltedor.platformapplication.features.dynamicpage.viewmodel.ProductListingPageViewModel;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.listeners.BackHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Product listing: the products of a filter (offers, stock, images, or a collection's "view all")
 * or, for the account, the customer's past items. It behaves as a dynamic page whose sections
 * come from ProductListingPageViewModel's listing source instead of a page layout.
 */
public class ProductListingPage extends DynamicPageFragment implements ListingFragment {
    private ProductListingPageViewModel listingViewModel;
    private BackHandler cartAnimator;

    /**
     * Products matching the filter; the activity animates additions to the cart.
     */
    public static ProductListingPage newInstance(JSONObject config, BackHandler activity) {
        ProductListingPage page = new ProductListingPage();
        page.cartAnimator = activity;
        Bundle args = new Bundle();
        args.putString("uri_slug", "productListing");
        args.putString("listing_config", config.toString());
        page.setArguments(args);
        return page;
    }

    /**
     * The account's past items when isAccount is true, else every product.
     */
    public static ProductListingPage newInstance(boolean isAccount) {
        ProductListingPage page = new ProductListingPage();
        Bundle args = new Bundle();
        args.putString("uri_slug", isAccount ? "pastItems" : "productListing");
        args.putBoolean("is_account", isAccount);
        args.putString("listing_config", "{}");
        page.setArguments(args);
        return page;
    }

    /**
     * The dynamic page asks for its DynamicPageViewModel; this page hands it the listing view
     * model, whose source is set before the page loads its sections.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        listingViewModel = viewModelFactory.get(ProductListingPageViewModel.class);
        if (listingViewModel.productListingSource == null) {
            Bundle args = requireArguments();
            JSONObject listingConfig;
            try {
                listingConfig = new JSONObject(args.getString("listing_config", "{}"));
            } catch (JSONException e) {
                listingConfig = new JSONObject();
            }
            listingViewModel.setListingSource(args.getBoolean("is_account", false), listingConfig);
        }
        ViewModelStore pageStore = new ViewModelStore();
        viewModelFactory = new ViewModelProvider(() -> pageStore, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return modelClass.cast(listingViewModel);
            }
        });
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Adds the item as the dynamic page does; the addition is animated toward the cart when a
     * store is chosen, which is when the item could be added.
     */
    @Override
    public void onItemViewClick(View view, Item item) {
        super.onItemViewClick(view, item);
        if (cartAnimator != null && listingViewModel.getStoredStore() != null) {
            cartAnimator.animateAddToCart(view);
        }
    }

    @Override
    public void refresh() {
        if (listingViewModel != null) {
            listingViewModel.loadPageSections();
        }
    }
}
