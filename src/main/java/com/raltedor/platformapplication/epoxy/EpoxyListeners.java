/*
 * Callback contracts for Epoxy-built views, grouped as nested interfaces by screen: categories,
 * cart, orders, filters, products, banners, slideshows, retry, substitutions and brands. Every
 * nested interface except FilterListener extends the empty outer EpoxyListeners, so one
 * EpoxyListeners reference can hold any of them and be cast to the concrete one. FilterListener
 * instead pairs its abstract methods with default methods that only forward to them, so an
 * implementer writes the abstract set and gets the rest for free.
 */
package com.raltedor.platformapplication.epoxy;

import android.view.View;

import com.raltedor.platformapplication.base.customViews.filter.data.FilterCategory;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterSelectionItem;
import com.raltedor.platformapplication.base.customViews.filter.data.ProductFilterSelectionItem;
import com.raltedor.platformapplication.features.cart.data.ItemSubstitute;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithButton;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithMultipleButtons;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithText;
import com.raltedor.platformapplication.features.widget.banner.data.ImageWithText;
import com.raltedor.platformapplication.features.widget.brandcollection.data.Brand;
import com.raltedor.platformapplication.features.widget.imageslideshow.data.ImageSlideShow;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.repository.db.room.entity.Category;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public interface EpoxyListeners {

    /**
     * Category list callbacks: one selected category is passed on click, and a refresh carries no
     * arguments.
     */
    interface CategoryListener extends EpoxyListeners {

        void onCategoryClick(Category category);

        void onCategoryRefresh();

    }

    /**
     * Cart callbacks; only the coupon action carries data, the others are argument-free signals.
     */
    interface CartClickListener extends EpoxyListeners {

        void onCartCheckout();

        void onCartClear();

        void onCartUpdate();

        /**
         * ProductListener declares the same signature, so a class implementing both supplies one
         * method that serves both.
         */
        void onCartCouponApply(String couponCode);

    }

    /**
     * Order list callbacks; the view click also passes the clicked View together with its Order.
     */
    interface OrderClickListener extends EpoxyListeners {

        void onOrderSelect(Order order);

        void onOrderViewClick(View view, Order order);

        void onOrderListRefresh();

    }

    /**
     * Does not extend EpoxyListeners, so it cannot be passed where an EpoxyListeners is expected.
     * Each default method below calls exactly one abstract method with its arguments unchanged, so
     * overriding the abstract method changes the default too.
     */
    interface FilterListener {
        void setPriceRange(double minPrice, double maxPrice);

        void setSortOption(String option);

        void clearFilters();

        boolean isFilterApplied();

        int getSelectedCount();

        ArrayList<FilterCategory> getAppliedFilters();

        /**
         * method to show updated list of items
         * @param list updated list of the items
         */
        void showItems(List<Item> list);

        /**
         * @return dynamic filter object with keys and values
         */
        JSONObject getFilterJson();

        /**
         * @param generalFilters general filter categories
         */
        void updateFilters(HashMap<String, ArrayList<FilterSelectionItem>> generalFilters);
        /**
         * Takes the product selection map together with a separate price string.
         */
        void updateProductFilters(HashMap<String, ArrayList<ProductFilterSelectionItem>> productFilters, String priceData);

        /**
         * The request parameters of the next page; same as getFilterJson.
         */
        default JSONObject getFilterQuery() {
            return getFilterJson();
        }

        /**
         * Forwards the map to updateFilters as is.
         */
        default void setFilterSelections(HashMap<String, ArrayList<FilterSelectionItem>> selections) {
            updateFilters(selections);
        }

        /**
         * The filterText argument arrives in updateProductFilters as its priceData parameter.
         */
        default void setSortedFilters(HashMap<String, ArrayList<ProductFilterSelectionItem>> selections, String filterText) {
            updateProductFilters(selections, filterText);
        }

        /**
         * Sets the sort key of the requests; same as setSortOption.
         */
        default void setSearchText(String sortKey) {
            setSortOption(sortKey);
        }

        /**
         * Whether another page should be fetched; same as isFilterApplied.
         */
        default boolean shouldFetch() {
            return isFilterApplied();
        }

        /**
         * Marks a page load as running; same as clearFilters.
         */
        default void startLoading() {
            clearFilters();
        }

        /**
         * Forwards the list to showItems unchanged.
         */
        default void setItems(List<Item> items) {
            showItems(items);
        }

        /**
         * Returns the list that getAppliedFilters returns.
         */
        default ArrayList<FilterCategory> getFilterCategories() {
            return getAppliedFilters();
        }
    }

    /**
     * Largest listener: add, remove, swap, select, share, favorite, wishlist and compare callbacks
     * each receive an Item, while the request, tag, coupon and filter callbacks carry their own
     * data.
     */
    interface ProductListener extends EpoxyListeners {

        void onItemAdd(Item item);

        /**
         * Receives request and page parameters as two separate JSON objects.
         */
        void onRequestChange(JSONObject requestParams, JSONObject pageParams);

        void onItemViewClick(View view, Item item);

        void onItemRemove(Item item);

        /**
         * Passes both the item being replaced and its replacement.
         */
        void onItemSwap(Item existingItem, Item newItem);

        void onViewClick(View view);

        void onItemSelect(Item item);

        void onItemShare(Item item);

        void onItemDetails(Item item);

        void onItemFavorite(Item item);

        void onCartCouponApply(String couponCode);

        void onTagClick(String tag);

        /**
         * Receives the applied categories list together with the per-key selection map.
         */
        void applyFilters(ArrayList<FilterCategory> appliedFilters, HashMap<String, ArrayList<FilterSelectionItem>> filterItems);

        void onItemWishlist(Item wishlistItem);

        void onItemCompare(Item compareItem);

        void onPageRefresh();

    }
    interface  ImageWithTextListener extends EpoxyListeners {
        void onImageWithTextClick(ImageWithText entity);
    }

    interface  ImageSlideShowListener extends EpoxyListeners {
        void onSlideShowClick(ImageSlideShow slideShowItem);
    }

    interface BannerTextListener extends EpoxyListeners {

        void onBannerTextClick(BannerWithText bannerWithText);

    }

    interface BannerButtonListener extends EpoxyListeners {

        void onBannerButtonClick(BannerWithButton bannerWithButton);

    }

    /**
     * Both callbacks receive the same banner object; which one fires tells primary from secondary.
     */
    interface MultipleButtonBannerListener extends EpoxyListeners {

        void onBannerPrimaryClick(BannerWithMultipleButtons bannerWithMultipleButtons);

        void onBannerSecondaryClick(BannerWithMultipleButtons bannerWithMultipleButtons);

    }

    interface RetryListener extends EpoxyListeners {

        void onRetry();

    }
    interface SubstitutionClickListener extends EpoxyListeners {
        void onSubstitutionClick(ItemSubstitute item);
    }

    /**
     * Brand callbacks: a click passes the Brand, and a refresh carries no data.
     */
    interface BrandListener extends EpoxyListeners {
        void onBrandClick(Brand brand);
        void onBrandListRefresh();
    }
}
