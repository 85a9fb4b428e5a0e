/*
 * Turns page widgets (banners, product lists, categories, brands, slide shows, orders and page
 * headers) into lists of Epoxy models for a RecyclerView. Each nested section holds one widget's
 * data and does any image measuring in its constructor. It rebuilds its models on each buildModels
 * call, wiring click and visibility callbacks to methods of the listener object passed in. Layout
 * depends on the collection type (grid or scroller), the fashion and pharma flags given to the
 * constructor, and RegionConfig theme checks read during the build. The product and order sections
 * also keep paging counters that callers advance through showItems or appendOrders, and the last
 * cell's visibility callback notifies the listener through onTagClick or onOrderListRefresh.
 */
package com.raltedor.platformapplication.epoxy;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.CarouselModel_;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.BannerWithButtonBindingModel_;
import com.raltedor.platformapplication.BannerWithMultipleButtonsBindingModel_;
import com.raltedor.platformapplication.BannerWithTextBindingModel_;
import com.raltedor.platformapplication.BrandListingBindingModel_;
import com.raltedor.platformapplication.CollectionHeaderBindingModel_;
import com.raltedor.platformapplication.FashionCollectionHeaderBindingModel_;
import com.raltedor.platformapplication.FashionHomeCategoryBindingModel_;
import com.raltedor.platformapplication.FashionOrderCellBindingModel_;
import com.raltedor.platformapplication.FashionPageHeaderBindingModel_;
import com.raltedor.platformapplication.FashionProductCellBindingModel_;
import com.raltedor.platformapplication.FashionProductDetailBindingModel_;
import com.raltedor.platformapplication.FilterSortBindingModel_;
import com.raltedor.platformapplication.GapBindingModel_;
import com.raltedor.platformapplication.HomeCategoryBindingModel_;
import com.raltedor.platformapplication.HomePharmaGridContainerBindingModel_;
import com.raltedor.platformapplication.ImageWithTextBindingModel_;
import com.raltedor.platformapplication.KnowHowBindingModel_;
import com.raltedor.platformapplication.MainBrandBindingModel_;
import com.raltedor.platformapplication.NoProductsBindingModel_;
import com.raltedor.platformapplication.OrderCellBindingModel_;
import com.raltedor.platformapplication.PageHeaderBindingModel_;
import com.raltedor.platformapplication.PharmaBrandBindingModel_;
import com.raltedor.platformapplication.PharmaHomeCategoryBindingModel_;
import com.raltedor.platformapplication.PharmaProductCellBindingModel_;
import com.raltedor.platformapplication.ProductCellBindingModel_;
import com.raltedor.platformapplication.ProductDetailBindingModel_;
import com.raltedor.platformapplication.SearchItemBindingModel_;
import com.raltedor.platformapplication.SearchItemFashionBindingModel_;
import com.raltedor.platformapplication.SearchItemPharmaBindingModel_;
import com.raltedor.platformapplication.TmBrandBindingModel_;
import com.raltedor.platformapplication.TmOrderCellBindingModel_;
import com.raltedor.platformapplication.base.configurations.RegionConfig;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterCategory;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterSelectionItem;
import com.raltedor.platformapplication.base.customViews.filter.data.ProductFilterSelectionItem;
import com.raltedor.platformapplication.bindings.JsonUtils;
import com.raltedor.platformapplication.epoxy.views.SlideShowViewModel_;
import com.raltedor.platformapplication.features.dynamicpage.ui.ProductListingPage;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.widget.PageEntity;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithButton;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithMultipleButtons;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithText;
import com.raltedor.platformapplication.features.widget.banner.data.ImageWithText;
import com.raltedor.platformapplication.features.widget.brandcollection.data.Brand;
import com.raltedor.platformapplication.features.widget.brandcollection.data.BrandCollection;
import com.raltedor.platformapplication.features.widget.categorycollection.data.CategoryCollection;
import com.raltedor.platformapplication.features.widget.imageslideshow.data.ImageSlideShow;
import com.raltedor.platformapplication.features.widget.imageslideshow.data.MImageSlideShow;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.features.widget.productdetail.data.MItem;
import com.raltedor.platformapplication.model.CollectionType;
import com.raltedor.platformapplication.repository.db.room.entity.Category;
import com.raltedor.platformapplication.view.AppView;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of every section: it holds a per-instance id prefix and shared static builders, and leaves
 * buildModels to subclasses. T is the listener type a section's click handlers call into, so a
 * section can only be built with a listener that implements those callbacks.
 */
public abstract class EpoxyModelFactory<T extends EpoxyListeners> {
    /**
     * Evaluated once per instance, so models from repeated buildModels calls on the same section
     * keep stable ids for Epoxy's diffing. The prefix is joined in front of each item, category or
     * brand id and in front of suffixes such as "_carousel", "gap" and "_header".
     */
    public String idPrefix = "" + AppView.uniqueId();

    /**
     * Shorthand for collectionHeader with the view-all control turned on; BrandCollectionSection
     * uses it for its default-theme header.
     */
    static CollectionHeaderBindingModel_ collectionHeaderWithViewAll(String id, String header,
                                                                     String subHeader, View.OnClickListener onClickListener) {
        return EpoxyModelFactory.collectionHeader(id, header, subHeader, onClickListener, true);
    }

    /**
     * Builds the standard full-width header. The model id is the given id plus "_header".
     * ProductCollectionSection already passes idPrefix + "_header", so it ends up with idPrefix +
     * "_header_header", while the category and brand sections pass idPrefix and get idPrefix +
     * "_header".
     */
    static CollectionHeaderBindingModel_ collectionHeader(String id, String header,
                                                          String subHeader, View.OnClickListener onClickListener, boolean enableViewAll) {
        // A null subheader is replaced with an empty string so the binding gets text rather than
        // null.
        if (subHeader == null)
            subHeader = "";

        // The span lambda returns totalSpanSize, so the header fills the whole grid row whatever
        // the span count. The view-all click goes straight to the listener the caller supplied.
        return new CollectionHeaderBindingModel_()
            .id_5(id + "_header")
            .header_2(header)
            .subHeader_2(subHeader)
            .enableViewAll_2(enableViewAll)
            .spanSizeOverride_2((totalSpanSize, position, itemCount) -> totalSpanSize)
            .viewAllClick_3(onClickListener);
    }

    /**
     * Subtitle-less header variant that the sections below use for both fashion and pharma
     * layouts. Every pharma caller passes enableViewAll true and every fashion caller passes
     * false. The id gets the same "_header" suffix as collectionHeader.
     */
    static FashionCollectionHeaderBindingModel_ fashionCollectionHeader(String id, String header,
                                                                        View.OnClickListener onClickListener, boolean enableViewAll) {

        return new FashionCollectionHeaderBindingModel_()
            .id_5(id + "_header")
            .header_2(header)
            .enableViewAll_2(enableViewAll)
            .spanSizeOverride_2((totalSpanSize, position, itemCount) -> totalSpanSize)
            .viewAllClick_3(onClickListener);
    }

    /**
     * Full-width bar with separate filter and sort click targets; its id is "filter_sort_"
     * followed by the given id. Only ProductCollectionSection uses it, and only under the
     * alternate theme.
     */
    static FilterSortBindingModel_ filterSortBar(String id, View.OnClickListener filterClick, View.OnClickListener sortClick) {
        return new FilterSortBindingModel_()
            .id_5("filter_sort_" + id)
            .spanSizeOverride_2((totalSpanSize, position, itemCount) -> totalSpanSize)
            .filterClick_3(filterClick)
            .sortClick_3(sortClick);
    }

    /**
     * Decides pay-button visibility for the fashion order cell. Because && binds tighter than ||,
     * the parenthesised part is true when the status is neither CANCELLED nor COMPLETED, or the
     * status is PENDING, or the payment status is PENDING. canPay must also be true, and as a
     * Boolean it must be non-null to unbox. Example: a CANCELLED order with PENDING payment and
     * canPay true gives (false) || false || true, so the button shows. A COMPLETED order whose
     * payment is not PENDING gives false.
     */
    public boolean shouldShowPayButton(Order order, Boolean canPay) {
        return canPay && (!order.getStatus().getCode().equals(Order.Status.CANCELLED.getCode())
            && !order.getStatus().getCode().equals(Order.Status.COMPLETED.getCode()) ||
            order.getStatus().getCode().equals(Order.Status.PENDING.getCode()) ||
            order.getPaymentStatus().getCode()
                .equals(Order.PaymentStatus.PENDING.getCode()));
    }

    /**
     * Downloads the image at url and returns its width divided by height; 1200 by 600 pixels gives
     * 2.0. The whole image is decoded on the calling thread, so every constructor that calls this
     * blocks until the download ends. Any failure propagates to the caller, including a bad URL,
     * an I/O error, or a stream BitmapFactory cannot decode (a null bitmap, then a
     * NullPointerException on getWidth). Every caller in this class catches Exception and
     * substitutes a fixed scale.
     */
    public static float imageAspectRatio(String url) throws Exception {
        Bitmap bitmap;
        // FirebasePerfUrlConnection.instrument wraps the connection for Firebase Performance
        // Monitoring and returns Object, hence the cast back to URLConnection. Try-with-resources
        // closes the stream whether decoding returns or throws.
        try (InputStream stream = ((URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection()))
                .getInputStream()) {
            bitmap = BitmapFactory.decodeStream(stream);
        }
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // Float division of the two pixel sizes; for a 600-wide, 900-high image this gives about
        // 0.667.
        return (1.0f * width) / (1.0f * height);
    }

    /**
     * Wraps PageHeaderSection construction; the wildcard return type lets callers hold the section
     * without naming its listener type.
     */
    static PageHeaderSection<? extends EpoxyListeners.CartClickListener> pageHeaderSection(PageEntity entity, boolean isFashionTheme) {
        return new PageHeaderSection<>(entity, isFashionTheme);
    }

    /**
     * Build models list for view.
     *
     * @param listeners An object as per interface.
     */
    public abstract List<? extends EpoxyModel<?>> buildModels(final T listeners);

    /**
     * One full-width banner model per build. The button click reports the stored banner to
     * onBannerButtonClick.
     */
    public static class BannerWithButtonSection<T extends EpoxyListeners.BannerButtonListener> extends EpoxyModelFactory<T> {
        BannerWithButton banner;

        public BannerWithButtonSection(BannerWithButton banner) {
            this.banner = banner;
        }

        /**
         * Returns a new single-element list on each call. Because the section emits one model, the
         * bare idPrefix is enough as its id.
         */
        @Override
        public List<? extends EpoxyModel<?>> buildModels(T listeners) {
            List<EpoxyModel<?>> models = new ArrayList<>();
            models.add(
                new BannerWithButtonBindingModel_()
                    .id_5(idPrefix)
                    .bannerWithButton_2(banner)
                    .spanSizeOverride_2((totalSpanSize, position, itemCount) -> totalSpanSize)
                    .onButtonClick_3(v -> onButtonClick(listeners, (View) v)));

            return models;
        }

        /**
         * The clicked View is ignored; only the banner held by the section is passed on.
         */
        private void onButtonClick(EpoxyListeners.BannerButtonListener listeners, View v) {
            listeners.onBannerButtonClick(banner);
        }
    }

    /**
     * Same pattern as the single-button banner, but with two click targets mapped to separate
     * primary and secondary callbacks.
     */
    public static class BannerWithMultipleButtonsSection<T extends EpoxyListeners.MultipleButtonBannerListener> extends EpoxyModelFactory<T> {
        BannerWithMultipleButtons banner;

        public BannerWithMultipleButtonsSection(BannerWithMultipleButtons banner) {
            this.banner = banner;
        }

        /**
         * Button 1 maps to onBannerPrimaryClick and button 2 to onBannerSecondaryClick, and both
         * forward this section's banner object. The model spans the full row.
         */
        @Override
        public List<? extends EpoxyModel<?>> buildModels(T listeners) {
            List<EpoxyModel<?>> models = new ArrayList<>();
            models.add(
                new BannerWithMultipleButtonsBindingModel_()
                    .id_5(idPrefix)
                    .bannerWithMultipleButtons_2(banner)
                    .spanSizeOverride_2((totalSpanSize, position, itemCount) -> totalSpanSize)
                    .onButtonClick1_3(v -> onButton1Click(listeners, (View) v))
                    .onButtonClick2_3(v -> onButton2Click(listeners, (View) v))
            );

            return models;
        }

        private void onButton1Click(EpoxyListeners.MultipleButtonBannerListener listeners, View v) {
            listeners.onBannerPrimaryClick(banner);
        }

        private void onButton2Click(EpoxyListeners.MultipleButtonBannerListener listeners, View v) {
            listeners.onBannerSecondaryClick(banner);
        }
    }

    /**
     * Single full-width text banner; tapping it forwards the stored banner to onBannerTextClick.
     */
    public static class BannerWithTextSection<T extends EpoxyListeners.BannerTextListener> extends EpoxyModelFactory<T> {
        BannerWithText banner;

        public BannerWithTextSection(BannerWithText banner) {
            this.banner = banner;
        }

        /**
         * Builds a fresh list with one model whose id is idPrefix, as in the other single-model
         * sections.
         */
        @Override
        public List<? extends EpoxyModel<?>> buildModels(T listeners) {
            List<EpoxyModel<?>> models = new ArrayList<>();
            models.add(
                new BannerWithTextBindingModel_()
                    .id_5(idPrefix)
                    .bannerWithText_2(banner)
                    .spanSizeOverride_2((totalSpanSize, position, itemCount) -> totalSpanSize)
                    .bannerClick_3(v -> onBannerClick(listeners, (View) v)));

            return models;
        }

        private void onBannerClick(EpoxyListeners.BannerTextListener listeners, View v) {
            listeners.onBannerTextClick(banner);
        }
    }

    /**
     * Holds no data of its own. It emits one full-width model whose click calls
     * listeners.onRetry().
     */
    public static class KnowHowSection<T extends EpoxyListeners.RetryListener> extends EpoxyModelFactory<T> {

        @Override
        public List<? extends EpoxyModel<?>> buildModels(final T listeners) {

            List<EpoxyModel<?>> models = new ArrayList<>();
            models.add(
                new KnowHowBindingModel_()
                    .id_5(idPrefix)
                    .spanSizeOverride_2((totalSpanSize, position, itemCount) -> totalSpanSize)
                    .onKnowHowClick_3((View v) -> {
                        listeners.onRetry();
                    })
            );

            return models;
        }
    }

    /**
     * Image-with-text banner whose scale comes from the image's aspect ratio, measured once at
     * construction and reused on every build.
     */
    public static class ImageWithTextSection<T extends EpoxyListeners.ImageWithTextListener> extends EpoxyModelFactory<T> {
        ImageWithText image;
        Float scale;

        public ImageWithTextSection(ImageWithText image) {
            this.image = image;
            // computeScale downloads the image here, so constructing this section performs network
            // I/O and blocks until it finishes or fails.
            this.scale = computeScale();
        }

        @Override
        public List<? extends EpoxyModel<?>> buildModels(T listeners) {
            List<EpoxyModel<?>> models = new ArrayList<>();
            models.add(
                new ImageWithTextBindingModel_()
                    .id_5(idPrefix)
                    .imageWithText_2(image)
                    .scale_2(scale)
                    .spanSizeOverride_2((totalSpanSize, position, itemCount) -> totalSpanSize)
                    .imageClick_3(v -> onImageClick(listeners, (View) v)));

            return models;
        }

        /**
         * Returns width over height of the image at getImageUrl(). On any exception it falls back
         * to 6.0f, and that covers a null URL, since new URL(null) throws MalformedURLException.
         */
        public Float computeScale() {
            try {
                return imageAspectRatio(image.getImageUrl());
            } catch (Exception e) {
                return 6.0f;
            }
        }

        private void onImageClick(EpoxyListeners.ImageWithTextListener listeners, View v) {
            listeners.onImageWithTextClick(image);
        }
    }

    /**
     * Product list rendered as a grid or a horizontal carousel. It also implements
     * EpoxyListeners.FilterListener, so sort, price and filter changes reset its items and paging
     * and rewrite requestParams. Paging state is nextPage, loadedUpTo, pageLimit and totalCount.
     * showItems records each loaded page, and in grid mode the last cell's visibility callback
     * calls onTagClick(idPrefix) while loading is false. getFilterJson returns the same
     * requestParams object these methods modify.
     */
    public static class ProductCollectionSection<T extends EpoxyListeners.ProductListener> extends EpoxyModelFactory<T> implements EpoxyListeners.FilterListener {
        /**
         * Public and reassignable: showItems appends to it, and the sort, price and filter methods
         * replace it with a new empty list. A reference taken earlier stops tracking the section
         * after such a reset.
         */
        public List<Item> items;
        public String title;
        public String subtitle;
        JSONObject requestParams;
        CollectionType collectionType;
        /**
         * Read from pageParams "count" and compared with loadedUpTo to decide whether more items
         * remain.
         */
        protected int totalCount;
        int pageLimit;
        /**
         * The start values match the state showItems leaves after one page: loadedUpTo equals
         * pageLimit and nextPage is 2.
         */
        int nextPage = 2, loadedUpTo;
        /**
         * Within this class only clearFilters sets this to true, and showItems clears it. While it
         * is true, the last-cell visibility callbacks stay silent and isFilterApplied returns
         * false.
         */
        protected boolean loading = false;
        ArrayList<FilterCategory> filters;
        /**
         * Latest selections handed to updateFilters; the filter clicks pass this map back to the
         * listener together with filters.
         */
        HashMap<String, ArrayList<FilterSelectionItem>> selectedFilters;
        HashMap<String, ArrayList<ProductFilterSelectionItem>> selectedProductFilters;
        /**
         * Defaults to an empty object so count and limit read as 0 when no page params are
         * supplied.
         */
        JSONObject pageParams = new JSONObject();
        /**
         * Set from defaultImageScale() in the constructor and bound to pharma and default cells.
         * Fashion cells use a fixed 0.66f instead.
         */
        protected Float imageScale;
        /**
         * In grid mode with a title: when false, a non-clickable header is placed above the filter
         * bar; when true, a clickable header that calls onRequestChange is used.
         */
        private final boolean headerLinked;
        private final boolean fashion;
        private final boolean pharma;

        /**
         * Copies the flags and data, reads the subtitle from requestParams, reads count and limit
         * from pageParams, and loads filter categories through MItem.getFilters. The selection
         * maps start empty.
         */
        public ProductCollectionSection(List<Item> items, String title,
                                        JSONObject requestParams,
                                        CollectionType collectionType,
                                        JSONObject pageParams,
                                        boolean enableSort,
                                        boolean headerLinked,
                                        String type,
                                        boolean isFashion,
                                        boolean isPharma) {

            this.headerLinked = headerLinked;
            this.items = items;
            this.title = title;
            this.requestParams = requestParams;
            this.fashion = isFashion;
            this.pharma = isPharma;
            // The subtitle comes from requestParams, not from pageParams.
            this.subtitle = JsonUtils.getString(requestParams, "subtitle");

            this.collectionType = collectionType;
            if (pageParams != null)
                this.pageParams = pageParams;

            // Example: pageParams {count: 45, limit: 20} gives totalCount 45 and pageLimit 20,
            // with loadedUpTo also set to 20. Missing keys give 0.
            totalCount = JsonUtils.getInt(this.pageParams, "count", 0);
            loadedUpTo = pageLimit = JsonUtils.getInt(this.pageParams, "limit", 0);


            filters = MItem.getFilters(pageParams, type);
            selectedFilters = new HashMap<>();
            selectedProductFilters = new HashMap<>();
            // defaultImageScale is overridable and runs inside this constructor, so a subclass
            // override executes before the subclass's own fields are assigned.
            imageScale = defaultImageScale();
        }

        /**
         * Returns 1.0f here; overriding it changes the scale bound to pharma and default product
         * cells.
         */
        public Float defaultImageScale() {
            return 1.0f;
        }


        /**
         * Builds the cells first, then adds a header or an empty-state model, then appends a gap.
         * Grid mode puts one half-width cell per item straight into the list, while scroller mode
         * packs the cells into a single carousel model. Each call re-reads items, so the models
         * include whatever showItems has appended since the last build.
         */
        @Override
        public List<? extends EpoxyModel<?>> buildModels(T listeners) {
            // Listener side effect with the title, run on every build, but only when the fashion
            // flag is set and the listener is a ProductListingPage.
            if (fashion && (listeners instanceof ProductListingPage))
                listeners.onCartCouponApply(title);

            List<EpoxyModel<?>> models = new ArrayList<>();

            if (collectionType == CollectionType.GRID) {
                if (fashion) {
                    // Only a ProductListingPage listener gets the fashion page header. Its sort
                    // click calls onPageRefresh, and its filter click hands filters and
                    // selectedFilters to applyFilters.
                    if (listeners instanceof ProductListingPage) {
                        models.add(
                            new FashionPageHeaderBindingModel_()
                                .id_5(idPrefix)
                                .spanSizeOverride_2((totalSpanSize, position, itemCount) -> totalSpanSize)
                                .showFilter_2(true)
                                .sortClick_3(v -> listeners.onPageRefresh())
                                .filterClick_3(v -> onFilterClick(listeners, (View) v))
                        );
                    }

                    // Each grid cell spans half the row: totalSpanSize 4 gives 2, and an odd count
                    // such as 3 gives 1 through integer division. The loop counter is copied into
                    // a final local because the visibility lambda can only capture an effectively
                    // final value.
                    for (int i = 0; i < items.size(); i++) {
                        Item item = items.get(i);
                        // Resolved once per build; the click lambdas below capture the Item
                        // returned here, not the item list.
                        Item selectedVariant = MItem.getSelectedVariantForItem(item);
                        final int index = i;
                        // Fashion cells send brand clicks through onBrandClick to onItemShare and
                        // the quantity control to onItemDetails. A product tap goes to
                        // onItemWishlist, and the favourite add and remove controls go to
                        // onItemSelect and onItemAdd.
                        models.add(
                            new FashionProductCellBindingModel_()
                                .id_5(idPrefix + item.getId())
                                .item_2(item)
                                .selectedVariant_2(selectedVariant)
                                .spanSizeOverride_2((totalSpanSize, position, itemCount) -> (totalSpanSize / 2))
                                .variantChange_2(listeners::onItemSwap)
                                .imageScale_2(0.66f)
                                .onVisibilityStateChanged_2((model, view, visibilityState) -> onFashionProductVisibilityChanged(index, listeners, model, (DataBindingEpoxyModel.DataBindingHolder) view, visibilityState))
                                .brandClick_3(v -> onBrandClick(listeners,  selectedVariant, (View) v))
                                .manualQuantityUpdateClick_3(v -> listeners.onItemDetails(selectedVariant))
                                .productClick_3(v -> listeners.onItemWishlist(selectedVariant))
                                .favoriteAddClick_3(v -> listeners.onItemSelect(selectedVariant))
                                .favoriteRemoveClick_3(v -> listeners.onItemAdd(selectedVariant))
                        );
                    }


                } else if (pharma) {
                    // Pharma cells mark isPharma and use the measured imageScale. Remove and
                    // manual-quantity clicks go through private helpers that call onItemCompare
                    // and onItemDetails. There are no favourite handlers in this branch.
                    for (int i = 0; i < items.size(); i++) {
                        Item item = items.get(i);
                        Item selectedVariant = MItem.getSelectedVariantForItem(item);
                        final int index = i;

                        // The add click passes the clicked view and the variant to
                        // onItemViewClick, and the brand click goes directly to onItemShare.
                        models.add(
                            new PharmaProductCellBindingModel_()
                                .id_5(idPrefix + item.getId())
                                .item_2(item)
                                .isPharma_2(pharma)
                                .selectedVariant_2(selectedVariant)
                                .spanSizeOverride_2((totalSpanSize, position, itemCount) -> (totalSpanSize / 2))
                                .variantChange_2(listeners::onItemSwap)
                                .imageScale_2(imageScale)
                                .onVisibilityStateChanged_2((model, view, visibilityState) -> onPharmaProductVisibilityChanged(index, listeners, model, (DataBindingEpoxyModel.DataBindingHolder) view, visibilityState))
                                .brandClick_3(v -> listeners.onItemShare(selectedVariant))
                                .addClick_2(v -> listeners.onItemViewClick((View) v, selectedVariant))
                                .removeClick_3(v -> onRemoveItemClick(listeners, selectedVariant, (View) v))
                                .manualQuantityUpdateClick_3(v -> onManualQuantityClick(listeners, selectedVariant, (View) v))
                                .productClick_3(v -> listeners.onItemWishlist(selectedVariant))

                        );
                    }

                } else {
                    // Default grid cells use the measured imageScale and wire every click directly
                    // to the listener, favourite add and remove included.
                    for (int i = 0; i < items.size(); i++) {
                        Item item = items.get(i);
                        Item selectedVariant = MItem.getSelectedVariantForItem(item);
                        final int index = i;

                        // Same half-width span and visibility rule as the fashion and pharma
                        // branches, so paging behaves the same in all three themes.
                        models.add(
                            new ProductCellBindingModel_()
                                .id_5(idPrefix + item.getId())
                                .item_2(item)
                                .selectedVariant_2(selectedVariant)
                                .spanSizeOverride_2((totalSpanSize, position, itemCount) -> (totalSpanSize / 2))
                                .variantChange_2(listeners::onItemSwap)
                                .imageScale_2(imageScale)
                                .onVisibilityStateChanged_2((model, view, visibilityState) -> onProductVisibilityChanged(index, listeners, model, (DataBindingEpoxyModel.DataBindingHolder) view, visibilityState))
                                .brandClick_3(v -> listeners.onItemShare(selectedVariant))
                                .addClick_2(v -> listeners.onItemViewClick((View) v, selectedVariant))
                                .removeClick_3(v -> listeners.onItemCompare(selectedVariant))
                                .manualQuantityUpdateClick_3(v -> listeners.onItemDetails(selectedVariant))
                                .productClick_3(v -> listeners.onItemWishlist(selectedVariant))
                                .favoriteAddClick_3(v -> listeners.onItemSelect(selectedVariant))
                                .favoriteRemoveClick_3(v -> listeners.onItemAdd(selectedVariant))
                        );
                    }
                }

            } else {
                // Scroller mode builds the same cell types but sets no visibility callback, so
                // carousel cells never trigger onTagClick. All cells go into one CarouselModel_
                // with id idPrefix + "_carousel".
                if (fashion) {
                    List<EpoxyModel<?>> carouselModels = new ArrayList<>();
                    for (final Item item : items) {
                        Item selectedVariant = MItem.getSelectedVariantForItem(item);

                        carouselModels.add(
                            new FashionProductCellBindingModel_()
                                .id_5(idPrefix + item.getId())
                                .item_2(item)
                                .imageScale_2(0.66f)
                                .selectedVariant_2(selectedVariant)
                                .spanSizeOverride_2((totalSpanSize, position, itemCount) -> (totalSpanSize / 2))
                                .variantChange_2(listeners::onItemSwap)
                                .brandClick_3(v -> listeners.onItemShare(selectedVariant))
                                .manualQuantityUpdateClick_3(v -> listeners.onItemDetails(selectedVariant))
                                .productClick_3(v -> listeners.onItemWishlist(selectedVariant))
                                .favoriteAddClick_3(v -> listeners.onItemSelect(selectedVariant))
                                .favoriteRemoveClick_3(v -> listeners.onItemAdd(selectedVariant))
                        );
                    }

                    // Fashion carousel: no padding, two views per screen width, and the fixed
                    // 0.66f cell scale.
                    models.add(new CarouselModel_()
                        .id(idPrefix + "_carousel")
                        .paddingDp(0)
                        .numViewsToShowOnScreen(2f)
                        .models(carouselModels)
                    );
                } else if (pharma) {
                    // Pharma carousel cells set no span override and use the measured imageScale.
                    List<EpoxyModel<?>> carouselModels = new ArrayList<>();
                    for (final Item item : items) {
                        Item selectedVariant = MItem.getSelectedVariantForItem(item);

                        carouselModels.add(
                            new PharmaProductCellBindingModel_()
                                .id_5(idPrefix + item.getId())
                                .isPharma_2(pharma)
                                .item_2(item)
                                .imageScale_2(imageScale)
                                .selectedVariant_2(selectedVariant)
                                .variantChange_2(listeners::onItemSwap)
                                .brandClick_3(v -> listeners.onItemShare(selectedVariant))
                                .addClick_2(v -> listeners.onItemViewClick((View) v, selectedVariant))
                                .removeClick_3(v -> listeners.onItemCompare(selectedVariant))
                                .manualQuantityUpdateClick_3(v -> listeners.onItemDetails(selectedVariant))
                                .productClick_3(v -> listeners.onItemWishlist(selectedVariant))
                                .favoriteAddClick_3(v -> listeners.onItemSelect(selectedVariant))
                                .favoriteRemoveClick_3(v -> listeners.onItemAdd(selectedVariant))
                        );
                    }

                    // Pharma carousel uses 2dp padding and shows two views at a time.
                    models.add(new CarouselModel_()
                        .id(idPrefix + "_carousel")
                        .paddingDp(2)
                        .numViewsToShowOnScreen(2f)
                        .models(carouselModels)
                    );
                } else {
                    List<EpoxyModel<?>> carouselModels = new ArrayList<>();
                    for (final Item item : items) {
                        Item selectedVariant = MItem.getSelectedVariantForItem(item);

                        carouselModels.add(
                            new ProductCellBindingModel_()
                                .id_5(idPrefix + item.getId())
                                .item_2(item)
                                .imageScale_2(imageScale)
                                .selectedVariant_2(selectedVariant)
                                .spanSizeOverride_2((totalSpanSize, position, itemCount) -> (totalSpanSize / 2))
                                .variantChange_2(listeners::onItemSwap)
                                .brandClick_3(v -> listeners.onItemShare(selectedVariant))
                                .addClick_2(v -> listeners.onItemViewClick((View) v, selectedVariant))
                                .removeClick_3(v -> listeners.onItemCompare(selectedVariant))
                                .manualQuantityUpdateClick_3(v -> listeners.onItemDetails(selectedVariant))
                                .productClick_3(v -> listeners.onItemWishlist(selectedVariant))
                                .favoriteAddClick_3(v -> listeners.onItemSelect(selectedVariant))
                                .favoriteRemoveClick_3(v -> listeners.onItemAdd(selectedVariant)));
                    }

                    // The default carousel shows 2.3 views, so part of a third card is visible at
                    // the edge.
                    models.add(new CarouselModel_()
                        .id(idPrefix + "_carousel")
                        .paddingDp(2)
                        .numViewsToShowOnScreen(2.3f)
                        .models(carouselModels)
                    );
                }
            }

            // An empty list occurs only in grid mode with no items and no fashion page header,
            // because scroller mode always adds a carousel. The empty-state model is then full
            // width, and no header or filter bar is added.
            if (models.isEmpty()) {
                models.add(new NoProductsBindingModel_()
                    .id_5(idPrefix + "layout_no_products")
                    .spanSizeOverride_2((totalSpanSize, position, itemCount) -> totalSpanSize)
                );
            } else if (collectionType == CollectionType.SCROLLER) {
                // Scroller headers go at index 0, above the carousel, only when the title is
                // non-empty. In all three themes the click calls onRequestChange with the current
                // requestParams and pageParams.
                if (title != null && !title.isEmpty()) {
                    if (fashion) {
                        models.add(0, fashionCollectionHeader(
                            idPrefix + "_header", title,
                            v -> onFashionHeaderClick(listeners, (View) v), false));
                    } else if (pharma) {
                        models.add(0, fashionCollectionHeader(
                            idPrefix + "_header", title,
                            v -> onPharmaHeaderClick(listeners, (View) v), true));
                    } else {
                        models.add(0, collectionHeader(
                            idPrefix + "_header", title, subtitle,
                            v -> onHeaderSortClick(listeners, (View) v), true));
                    }
                }
            } else {
                // The filter/sort bar goes below an unlinked header, otherwise on top
                int filterSortIndex = 0;
                // Example: with a title and headerLinked false the order is [header, filter bar,
                // cells]. With headerLinked true it is [filter bar, header, cells], because the
                // bar is inserted at 0 after the header. Without a title it is [filter bar,
                // cells]. The filter bar exists only under the alternate theme.
                if (title != null && !title.isEmpty()) {
                    if (!headerLinked) {
                        // The unlinked header has a no-op click and view-all disabled. The fashion
                        // flag selects the subtitle-less header.
                        models.add(0,
                            (fashion) ?
                                fashionCollectionHeader(idPrefix + "_header", title, v -> {
                                }, false)
                                : collectionHeader(idPrefix + "_header", title, subtitle, v -> {
                            }, false)
                        );
                        filterSortIndex = 1;
                    } else {
                        // The linked header always uses the standard layout, even in fashion mode,
                        // and reports clicks to onRequestChange.
                        models.add(0, collectionHeader(idPrefix + "_header", title, subtitle,
                            v -> onHeaderClick(listeners, (View) v), true));
                    }
                }

                // The bar's filter click passes filters and selectedFilters to applyFilters, and
                // its sort click calls onPageRefresh.
                if (RegionConfig.isAlternateTheme())
                    models.add(filterSortIndex, filterSortBar(idPrefix,
                        view -> onFilterApplyClick(listeners, view),
                        v -> listeners.onPageRefresh()));
            }

            // A full-width gap ends every list this method returns, including the empty-state one.
            models.add(new GapBindingModel_()
                .id_5(idPrefix + "gap")
                .isFashion_2(fashion)
                .spanSizeOverride_2((totalSpanSize, position, itemCount) -> totalSpanSize));

            return models;
        }

        private void onRemoveItemClick(EpoxyListeners.ProductListener listeners, Item selectedVariant, View view) {
            listeners.onItemCompare(selectedVariant);
        }

        private void onManualQuantityClick(EpoxyListeners.ProductListener listeners, Item selectedVariant, View view) {
            listeners.onItemDetails(selectedVariant);
        }

        private void onBrandClick(EpoxyListeners.ProductListener listeners, Item item, View view) {
            listeners.onItemShare(item);
        }

        /**
         * Same call as onFilterClick: the category list read at construction together with the
         * last selections stored by updateFilters.
         */
        private void onFilterApplyClick(EpoxyListeners.ProductListener listeners, View view) {
            listeners.applyFilters(filters, selectedFilters);
        }

        /**
         * This helper and the three header helpers below all send the section's own requestParams
         * and pageParams objects, not copies, to onRequestChange.
         */
        private void onHeaderClick(EpoxyListeners.ProductListener listeners, View view) {
            listeners.onRequestChange(requestParams, pageParams);
        }

        private void onFashionHeaderClick(EpoxyListeners.ProductListener listeners, View view) {
            listeners.onRequestChange(requestParams, pageParams);
        }

        private void onPharmaHeaderClick(EpoxyListeners.ProductListener listeners, View view) {
            listeners.onRequestChange(requestParams, pageParams);

        }

        private void onHeaderSortClick(EpoxyListeners.ProductListener listeners, View view) {
            listeners.onRequestChange(requestParams, pageParams);
        }

        private void onFilterClick(EpoxyListeners.ProductListener listeners, View view) {
            listeners.applyFilters(filters, selectedFilters);
        }

        /**
         * Visibility callbacks fire onTagClick(idPrefix) only for the cell at the last index of
         * items, only for state 0, and only while loading is false. index is fixed at build time,
         * so after showItems appends items the old last cell no longer matches until the models
         * are rebuilt.
         */
        private void onPharmaProductVisibilityChanged(int index, EpoxyListeners.ProductListener listener, PharmaProductCellBindingModel_ model,
                                                      DataBindingEpoxyModel.DataBindingHolder holder, int state) {
            if (index == items.size() - 1 && state == 0 && !loading)
                listener.onTagClick(idPrefix);
        }

        private void onFashionProductVisibilityChanged(int index, EpoxyListeners.ProductListener listener, FashionProductCellBindingModel_ model,
                                                       DataBindingEpoxyModel.DataBindingHolder holder, int state) {
            if (index == items.size() - 1 && state == 0 && !loading)
                listener.onTagClick(idPrefix);
        }

        private void onProductVisibilityChanged(int index, EpoxyListeners.ProductListener listener, ProductCellBindingModel_ model,
                                                DataBindingEpoxyModel.DataBindingHolder holder, int state) {
            if (index == items.size() - 1 && state == 0 && !loading)
                listener.onTagClick(idPrefix);
        }

        /**
         * Returns nextPage: 2 right after construction, and 1 right after any sort, price or
         * filter reset.
         */
        @Override
        public int getSelectedCount() {
            return nextPage;
        }

        /**
         * Clears items and sets nextPage to 0, then stores sortBy under "sorting" in
         * requestParams. The closing showItems call with an empty list advances paging as an empty
         * page would: nextPage goes from 0 to 1, loadedUpTo becomes 0, and loading is cleared.
         */
        @Override
        public void setSortOption(String sortBy) {
            items = new ArrayList<>();
            nextPage = 0;
            // JSONObject.put declares JSONException. Here it is printed and otherwise ignored, so
            // the reset still finishes.
            try {
                requestParams.put("sorting", sortBy);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            showItems(new ArrayList<>());
        }

        /**
         * True while not loading and loadedUpTo is below totalCount. Example with limit 20 and
         * count 45: after construction 20 < 45 gives true. After one showItems loadedUpTo is 40,
         * still true. After another it is 60, so false.
         */
        @Override
        public boolean isFilterApplied() {
            return !loading && loadedUpTo < totalCount;
        }

        /**
         * Same reset as setSortOption, but it writes the filter key. It replaces whatever filter
         * string was stored under that key before, including one from updateFilters.
         */
        @Override
        public void setPriceRange(double minPrice, double maxPrice) {
            items = new ArrayList<>();
            nextPage = 0;
            // Doubles print in Java's default form, so 10 and 99.5 give "price:[10.0+TO+99.5]".
            // Unlike updateFilters, this string is not passed through Uri.encode.
            String priceFilter = "price:[" + minPrice + "+TO+" + maxPrice + "]";
            try {
                requestParams.put("filter", priceFilter);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            showItems(new ArrayList<>());
        }


        /**
         * Only sets loading, which silences the last-cell callbacks and makes isFilterApplied
         * false until showItems runs. requestParams, items and selections are left as they are.
         */
        @Override
        public void clearFilters() {
            loading = true;
        }

        /**
         * Returns the live requestParams object, so later sort and filter changes show through the
         * same reference.
         */
        @Override
        public JSONObject getFilterJson() {
            return requestParams;
        }

        /**
         * Returns the filter categories read at construction, not the user's selections.
         */
        @Override
        public ArrayList<FilterCategory> getAppliedFilters() {
            return filters;
        }

        /**
         * Records one loaded page. Non-empty input is appended to the field list; the parameter
         * shadows the field, hence this.items. loadedUpTo is set to nextPage × pageLimit before
         * nextPage is incremented. Example: nextPage 2 and limit 20 give loadedUpTo 40 and
         * nextPage 3. A null or empty page still advances both counters.
         */
        @Override
        public void showItems(List<Item> items) {
            if (items != null && !items.isEmpty()) this.items.addAll(items);
            loadedUpTo = nextPage * pageLimit;
            nextPage++;
            loading = false;
        }

        /**
         * Stores the selections, then joins them as key:slug1,slug2 groups separated by &,
         * skipping keys with empty lists. Example: {color: [red, blue], size: []} becomes
         * "color:red,blue", which Uri.encode turns into "color%3Ared%2Cblue". HashMap iteration
         * order decides group order. It ends with the same reset as setSortOption.
         */
        @Override
        public void updateFilters(HashMap<String, ArrayList<FilterSelectionItem>> filters) {
            selectedFilters = filters;

            StringBuilder updatedFilters = new StringBuilder();
            for (Map.Entry<String, ArrayList<FilterSelectionItem>> entry : filters.entrySet()) {
                // This local items shadows the field only inside the loop; the assignment after
                // the loop targets the field.
                ArrayList<FilterSelectionItem> items = entry.getValue();

                if (items.isEmpty()) continue;

                if (updatedFilters.length() > 0) updatedFilters.append("&");
                updatedFilters.append(entry.getKey()).append(":");
                for (int i = 0; i < items.size(); i++) {
                    updatedFilters.append(items.get(i).getData().getSlug());
                    if (i != items.size() - 1) updatedFilters.append(",");
                }
            }

            // Uri.encode also percent-escapes the ':', ',' and '&' separators, so the stored value
            // contains none of them raw.
            String updatedFilter = Uri.encode(updatedFilters.toString());

            items = new ArrayList<>();
            nextPage = 0;
            try {
                requestParams.put("filter", updatedFilter);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            showItems(new ArrayList<>());
        }

        /**
         * Same joining as updateFilters, then rawFilters is appended, preceded by '&' when
         * anything comes before it, and the whole string is encoded. Example: {brand: [a]} with
         * rawFilters "p:1" gives "brand:a&p:1" before encoding. With no non-empty selections the
         * result is just "p:1".
         */
        @Override
        public void updateProductFilters(HashMap<String, ArrayList<ProductFilterSelectionItem>> selectedFilters, String rawFilters) {
            this.selectedProductFilters = selectedFilters;

            StringBuilder updatedFilters = new StringBuilder();
            for (Map.Entry<String, ArrayList<ProductFilterSelectionItem>> entry : selectedFilters.entrySet()) {
                ArrayList<ProductFilterSelectionItem> items = entry.getValue();

                if (items.isEmpty()) continue;

                if (updatedFilters.length() > 0) updatedFilters.append("&");
                updatedFilters.append(entry.getKey()).append(":");
                for (int i = 0; i < items.size(); i++) {
                    updatedFilters.append(items.get(i).getData().getSlug());
                    if (i != items.size() - 1) updatedFilters.append(",");
                }
            }

            // The separator is only added when at least one group was written, so the string never
            // starts with '&'.
            if (updatedFilters.length() != 0) updatedFilters.append("&");
            updatedFilters.append(rawFilters);

            String updatedFilter = Uri.encode(updatedFilters.toString());

            items = new ArrayList<>();
            nextPage = 0;
            try {
                requestParams.put("filter", updatedFilter);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            showItems(new ArrayList<>());
        }
    }

    /**
     * Single full-width detail model for one item. The pharma flag chooses between two binding
     * models with different click sets.
     */
    public static class ProductDetailSection<T extends EpoxyListeners.ProductListener> extends EpoxyModelFactory<T> {
        public Item item;
        private final boolean pharma;

        public ProductDetailSection(Item item, boolean isPharma) {
            this.item = item;
            pharma = isPharma;
        }

        @Override
        public List<? extends EpoxyModel<?>> buildModels(final T listeners) {

            // Resolved once per build. The click lambdas capture this variant, while brand clicks
            // pass the parent item to onItemShare.
            Item selectedVariant = MItem.getSelectedVariantForItem(item);

            List<EpoxyModel<?>> models = new ArrayList<>();

            // Non-pharma layout: add goes to onItemViewClick with the view, remove to
            // onItemCompare, quantity to onItemDetails, and the favourite controls to onItemSelect
            // and onItemAdd.
            if (!pharma) {
                models.add(
                    new ProductDetailBindingModel_()
                        .id_5(idPrefix + "_product_detail")
                        .item_2(item)
                        .spanSizeOverride_2((totalSpanSize, position, itemCount) -> totalSpanSize)
                        .variant_2(selectedVariant)
                        .brandClick_3(v -> onBrandClick(listeners, (View) v))
                        .addClick_2(v -> listeners.onItemViewClick((View) v, selectedVariant))
                        .removeClick_3(v -> listeners.onItemCompare(selectedVariant))
                        .manualQuantityUpdateClick_3(v -> listeners.onItemDetails(selectedVariant))
                        .variantChange_2(listeners::onItemSwap)
                        .favoriteAddClick_3(v -> listeners.onItemSelect(selectedVariant))
                        .favoriteRemoveClick_3(v -> listeners.onItemAdd(selectedVariant))

                );
            } else {
                // Pharma uses FashionProductDetailBindingModel_ with isPharma true. It adds an
                // expand/collapse control wired to onViewClick, buy-now to onItemRemove and share
                // to onItemFavorite.
                models.add(
                    new FashionProductDetailBindingModel_()
                        .id_5(idPrefix + "_product_detail")
                        .isPharma_2(true)
                        .item_2(item)
                        .spanSizeOverride_2((totalSpanSize, position, itemCount) -> totalSpanSize)
                        .variant_2(selectedVariant)
                        .brandClick_3(v -> onFashionBrandClick(listeners, (View) v))
                        .expandCollapse_3(listeners::onViewClick)
                        .addClick_2(v -> listeners.onItemViewClick((View) v, selectedVariant))
                        .removeClick_3(v -> listeners.onItemCompare(selectedVariant))
                        .manualQuantityUpdateClick_3(v -> listeners.onItemDetails(selectedVariant))
                        .variantChange_2((v, s) -> listeners.onItemSwap(v, s))
                        .buyNow_3(v -> listeners.onItemRemove(selectedVariant))
                        .share_3(v -> listeners.onItemFavorite(selectedVariant))
                        .favoriteAddClick_3(v -> listeners.onItemSelect(selectedVariant))
                        .favoriteRemoveClick_3(v -> listeners.onItemAdd(selectedVariant))
                );
            }

            return models;
        }

        private void onFashionBrandClick(EpoxyListeners.ProductListener listeners, View view) {
            listeners.onItemShare(item);
        }

        private void onBrandClick(EpoxyListeners.ProductListener listeners, View view) {
            listeners.onItemShare(item);
        }
    }

    /**
     * Reuses the parent's paging and filter handling but builds only result cells and a trailing
     * gap: no header, filter bar or empty-state model. It keeps its own fashion and pharma fields
     * because the parent's are private.
     */
    public static class SearchItemsSection<T extends EpoxyListeners.ProductListener> extends ProductCollectionSection<T> {
        private final boolean fashion;
        private final boolean pharma;

        public SearchItemsSection(List<Item> items, String title, JSONObject requestParams, JSONObject pageParams, String type, boolean isFashionTheme, boolean isPharmaTheme) {
            // Always grid mode with enableSort and headerLinked set to true; the title and
            // pageParams go to the parent as given.
            super(items, title, requestParams, CollectionType.GRID, pageParams, true, true, type, isFashionTheme, isPharmaTheme);
            this.fashion = isFashionTheme;
            this.pharma = isPharmaTheme;
        }

        /**
         * Fashion and pharma results span half the row; default results take the full row, one per
         * line. Each cell carries the same last-index visibility rule as the parent.
         */
        @Override
        public List<? extends EpoxyModel<?>> buildModels(T listeners) {
            List<EpoxyModel<?>> models = new ArrayList<>();

            if (fashion) {
                for (int i = 0; i < items.size(); i++) {
                    Item item = items.get(i);
                    Item selectedVariant = MItem.getSelectedVariantForItem(item);

                    final int index = i;
                    // Fashion result: a product tap goes through this class's onBrandClick to
                    // onItemWishlist, and there is no brand click.
                    models.add(new SearchItemFashionBindingModel_()
                        .id_5(idPrefix + item.getId())
                        .item_2(item)
                        .selectedVariant_2(selectedVariant)
                        .spanSizeOverride_2((totalSpanSize, position, itemCount) -> (totalSpanSize / 2))
                        .variantChange_2(listeners::onItemSwap)
                        .imageScale_2(imageScale)
                        .onVisibilityStateChanged_2((model, view, visibilityState) -> onFashionItemVisibilityChanged(index, listeners, model, (DataBindingEpoxyModel.DataBindingHolder) view, visibilityState))
                        .addClick_3(v -> listeners.onItemViewClick((View) v, selectedVariant))
                        .removeClick_3(v -> listeners.onItemCompare(selectedVariant))
                        .manualQuantityUpdateClick_3(v -> listeners.onItemDetails(selectedVariant))
                        .productClick_3(v -> onBrandClick(listeners, selectedVariant, (View) v))
                    );
                }

            } else if (pharma) {
                for (int i = 0; i < items.size(); i++) {
                    Item item = items.get(i);
                    Item selectedVariant = MItem.getSelectedVariantForItem(item);

                    final int index = i;
                    // Pharma result: a product tap goes directly to onItemWishlist, and add passes
                    // the clicked view to onItemViewClick.
                    models.add(new SearchItemPharmaBindingModel_()
                        .id_5(idPrefix + item.getId())
                        .item_2(item)
                        .selectedVariant_2(selectedVariant)
                        .spanSizeOverride_2((totalSpanSize, position, itemCount) -> (totalSpanSize / 2))
                        .variantChange_2(listeners::onItemSwap)
                        .imageScale_2(imageScale)
                        .onVisibilityStateChanged_2((model, view, visibilityState) -> onPharmaItemVisibilityChanged(index, listeners, model, (DataBindingEpoxyModel.DataBindingHolder) view, visibilityState))
                        .addClick_3(v -> listeners.onItemViewClick((View) v, selectedVariant))
                        .removeClick_3(v -> listeners.onItemCompare(selectedVariant))
                        .manualQuantityUpdateClick_3(v -> listeners.onItemDetails(selectedVariant))
                        .productClick_3(v -> listeners.onItemWishlist(selectedVariant))
                    );

                }
            } else {
                for (int i = 0; i < items.size(); i++) {
                    Item item = items.get(i);
                    Item selectedVariant = MItem.getSelectedVariantForItem(item);

                    final int index = i;
                    // Default result: the brand click goes through onRemoveItemClick to
                    // onItemShare, and add goes through onManualQuantityClick to onItemViewClick.
                    // These helpers are this class's own private methods. Private methods are not
                    // overridden, so the parent's same-named helpers, which call onItemCompare and
                    // onItemDetails, still serve the parent's models.
                    models.add(new SearchItemBindingModel_()
                        .id_5(idPrefix + item.getId())
                        .item_2(item)
                        .selectedVariant_2(selectedVariant)
                        .spanSizeOverride_2((totalSpanSize, position, itemCount) -> totalSpanSize)
                        .variantChange_2(listeners::onItemSwap)
                        .onVisibilityStateChanged_2((model, view, visibilityState) -> onItemVisibilityChanged(index, listeners, model, (DataBindingEpoxyModel.DataBindingHolder) view, visibilityState))
                        .imageScale_2(imageScale)
                        .brandClick_3(v -> onRemoveItemClick(listeners, selectedVariant, (View) v))
                        .addClick_3(v -> onManualQuantityClick(listeners, selectedVariant, (View) v))
                        .removeClick_3(v -> listeners.onItemCompare(selectedVariant))
                        .manualQuantityUpdateClick_3(v -> listeners.onItemDetails(selectedVariant))
                        .productClick_3(v -> listeners.onItemWishlist(selectedVariant))
                    );

                }
            }

            models.add(new GapBindingModel_()
                .id_5(idPrefix + "gap")
                .isFashion_2(fashion)
                .spanSizeOverride_2((totalSpanSize, position, itemCount) -> totalSpanSize));

            return models;
        }

        private void onRemoveItemClick(EpoxyListeners.ProductListener listeners, Item selectedVariant, View view) {
            listeners.onItemShare(selectedVariant);
        }

        private void onManualQuantityClick(EpoxyListeners.ProductListener listeners, Item selectedVariant, View view) {
            listeners.onItemViewClick(view, selectedVariant);
        }

        private void onBrandClick(EpoxyListeners.ProductListener listeners, Item item, View view) {
            listeners.onItemWishlist(item);
        }

        /**
         * Same last-index, state 0 and not-loading rule as the parent's callbacks, reading the
         * inherited items and loading fields.
         */
        private void onFashionItemVisibilityChanged(int index, EpoxyListeners.ProductListener listener, SearchItemFashionBindingModel_ model,
                                                    DataBindingEpoxyModel.DataBindingHolder holder, int state) {
            if (index == items.size() - 1 && state == 0 && !loading)
                listener.onTagClick(idPrefix);
        }

        private void onItemVisibilityChanged(int index, EpoxyListeners.ProductListener listener, SearchItemBindingModel_ model,
                                             DataBindingEpoxyModel.DataBindingHolder holder, int state) {
            if (index == items.size() - 1 && state == 0 && !loading)
                listener.onTagClick(idPrefix);
        }

        private void onPharmaItemVisibilityChanged(int index, EpoxyListeners.ProductListener listener, SearchItemPharmaBindingModel_ model,
                                                   DataBindingEpoxyModel.DataBindingHolder holder, int state) {
            if (index == items.size() - 1 && state == 0 && !loading)
                listener.onTagClick(idPrefix);
        }
    }

    /**
     * Category widget rendered as a grid or carousel in three themes. The fullImage flag from data
     * suppresses the header and is forced off for pharma. Default-theme cells use a scale measured
     * from the first category's image at construction.
     */
    public static class CategoryCollectionSection<T extends EpoxyListeners.CategoryListener> extends EpoxyModelFactory<T> {
        private final CategoryCollection categoryCollection;
        private final CollectionType collectionType;
        private final Float imageScale;
        private boolean fullImage;
        private final boolean fashion;
        private final boolean pharma;

        public CategoryCollectionSection(CategoryCollection categoryCollection, JSONObject data,
                                         CollectionType collectionType,
                                         boolean isFashion, boolean isPharma) {
            this.categoryCollection = categoryCollection;
            this.collectionType = collectionType;
            this.fashion = isFashion;
            this.pharma = isPharma;
            // JsonUtils.getBoolean reads "fullImage" from the data object passed in.
            fullImage = JsonUtils.getBoolean(data, "fullImage");

            // Pharma never uses full images, whatever data says.
            if (isPharma) fullImage = false;

            // computeImageScale downloads the first category image here, so construction blocks on
            // the network.
            this.imageScale = computeImageScale();
        }

        /**
         * Returns an empty list with no gap when the category list is null or empty. Otherwise it
         * builds the cells, adds an optional header at index 0, and appends a gap.
         */
        @Override
        public List<? extends EpoxyModel<?>> buildModels(final EpoxyListeners.CategoryListener listener) {
            List<EpoxyModel<?>> models = new ArrayList<>();
            if (categoryCollection.getCategories() == null || categoryCollection.getCategories().isEmpty())
                return models;

            if (collectionType == CollectionType.GRID) {
                // The fashion grid uses a fixed 1.0f scale and half-width cells placed directly in
                // the grid.
                if (fashion) {
                    for (final Category category : categoryCollection.getCategories()) {
                        models.add(new FashionHomeCategoryBindingModel_()
                            .id_5(idPrefix + category.getId())
                            .category_2(category)
                            .imageScale_2(1.0f)
                            .fullImage_2(fullImage)
                            .spanSizeOverride_2((totalSpanSize, position, itemCount) -> (totalSpanSize / 2))
                            .categoryClick_3(v -> listener.onCategoryClick(category)));
                    }
                } else if (pharma) {
                    // Pharma wraps its category buttons, scale 2.0f, in one full-width
                    // HomePharmaGridContainerBindingModel_ instead of adding them to the grid
                    // itself.
                    List<EpoxyModel<?>> buttonModels = new ArrayList<>();
                    for (final Category category : categoryCollection.getCategories()) {
                        buttonModels.add(new PharmaHomeCategoryBindingModel_()
                            .id_5(idPrefix + category.getId())
                            .category_2(category)
                            .imageScale_2(2.0f)
                            .spanSizeOverride_2((totalSpanSize, position, itemCount) -> (totalSpanSize / 2))
                            .categoryClick_3(v -> listener.onCategoryClick(category)));
                    }

                    if (buttonModels.size() > 0)
                        models.add(new HomePharmaGridContainerBindingModel_()
                            .id_5(idPrefix + "_holder_grid")
                            .models_2(buttonModels)
                            .spanSizeOverride_2((totalSpanSize, position, itemCount) -> totalSpanSize));

                } else {
                    // The default grid uses the measured imageScale with two half-width cells per
                    // row.
                    for (final Category category : categoryCollection.getCategories()) {
                        models.add(new HomeCategoryBindingModel_()
                            .id_5(idPrefix + category.getId())
                            .category_2(category)
                            .imageScale_2(imageScale)
                            .fullImage_2(fullImage)
                            .spanSizeOverride_2((totalSpanSize, position, itemCount) -> (totalSpanSize / 2))
                            .categoryClick_3(v -> listener.onCategoryClick(category)));
                    }
                }
            } else {
                // Fashion carousel: scale 0.84f and 3.8 views on screen.
                if (fashion) {
                    List<EpoxyModel<?>> carouselModels = new ArrayList<>();
                    for (final Category category : categoryCollection.getCategories()) {
                        carouselModels.add(new FashionHomeCategoryBindingModel_()
                            .id_5(idPrefix + category.getId())
                            .category_2(category)
                            .imageScale_2(0.84f)
                            .fullImage_2(fullImage)
                            .spanSizeOverride_2((totalSpanSize, position, itemCount) -> (totalSpanSize / 2))
                            .categoryClick_3(v -> listener.onCategoryClick(category)));
                    }

                    models.add(new CarouselModel_()
                        .id(idPrefix + "_carousel")
                        .numViewsToShowOnScreen(3.8f)
                        .models(carouselModels));
                } else if (pharma) {
                    // Pharma carousel cells use scale 1.65f.
                    List<EpoxyModel<?>> carouselModels = new ArrayList<>();
                    for (final Category category : categoryCollection.getCategories()) {
                        carouselModels.add(new PharmaHomeCategoryBindingModel_()
                            .id_5(idPrefix + category.getId())
                            .category_2(category)
                            .imageScale_2(1.65f)
                            .fullImage_2(fullImage)
                            .spanSizeOverride_2((totalSpanSize, position, itemCount) -> (totalSpanSize / 2))
                            .categoryClick_3(v -> listener.onCategoryClick(category)));
                    }

                    // Carousel.Padding.dp takes left, top, right, bottom and item spacing, so this
                    // gives 6dp on the left only; two views show at once.
                    models.add(new CarouselModel_()
                        .id(idPrefix + "_carousel")
                        .padding(Carousel.Padding.dp(6, 0, 0, 0, 0))
                        .numViewsToShowOnScreen(2f)
                        .models(carouselModels));
                } else {
                    // The default carousel uses the measured scale and shows 1.2 views, leaving
                    // part of the next card visible.
                    List<EpoxyModel<?>> carouselModels = new ArrayList<>();
                    for (final Category category : categoryCollection.getCategories()) {
                        carouselModels.add(new HomeCategoryBindingModel_()
                            .id_5(idPrefix + category.getId())
                            .category_2(category)
                            .imageScale_2(imageScale)
                            .fullImage_2(fullImage)
                            .spanSizeOverride_2((totalSpanSize, position, itemCount) -> (totalSpanSize / 2))
                            .categoryClick_3(v -> listener.onCategoryClick(category)));
                    }

                    models.add(new CarouselModel_()
                        .id(idPrefix + "_carousel")
                        .numViewsToShowOnScreen(1.2f)
                        .models(carouselModels));
                }
            }

            // A header is added only when something was built, fullImage is false and the title is
            // non-empty. Fashion gets a no-op click without view-all; pharma and default call
            // onCategoryRefresh. The default header shows view-all only under the alternate theme.
            // Its id is idPrefix + "_header".
            if (!models.isEmpty() && !fullImage) {
                if (categoryCollection.getCollectionTitle() != null &&
                    !categoryCollection.getCollectionTitle().isEmpty()) {

                    if (fashion) {
                        models.add(0, fashionCollectionHeader(idPrefix, categoryCollection.getCollectionTitle(),
                            v -> {
                            }, false));

                    } else if (pharma) {
                        models.add(0, fashionCollectionHeader(idPrefix, categoryCollection.getCollectionTitle(),
                            v -> listener.onCategoryRefresh(), true));

                    } else {
                        models.add(0, collectionHeader(idPrefix,
                            categoryCollection.getCollectionTitle(),
                            categoryCollection.getCollectionSubTitle(),
                            v -> listener.onCategoryRefresh(), RegionConfig.isAlternateTheme()));
                    }

                }
            }

            models.add(new GapBindingModel_()
                .id_5(idPrefix + "gap")
                .isFashion_2(fashion)
                .spanSizeOverride_2((totalSpanSize, position, itemCount) -> totalSpanSize));

            return models;
        }

        /**
         * Aspect ratio of the first category's image: a 400 by 300 image gives about 1.33. A
         * failed download or decode gives 1f, and an empty list gives 1.91f.
         */
        public Float computeImageScale() {
            if (!categoryCollection.getCategories().isEmpty()) {
                final Category aCategory = categoryCollection.getCategories().get(0);
                try {
                    return imageAspectRatio(aCategory.getImageUrl());
                } catch (Exception e) {
                    return 1f;
                }
            }

            return 1.91f;
        }
    }

    /**
     * Single slide-show model for a list of slides, all scaled by one ratio measured from the
     * first slide's image.
     */
    public static class ImageSlideShowSection<T extends EpoxyListeners.ImageSlideShowListener> extends EpoxyModelFactory<T> {
        List<ImageSlideShow> slides;
        private final float scale;
        private final boolean isFashion;
        private final boolean isPharma;

        public ImageSlideShowSection(List<ImageSlideShow> slides, boolean isFashion, boolean isPharma) {
            this.isFashion = isFashion;
            this.isPharma = isPharma;
            // Lists with more than one slide are replaced by MImageSlideShow.duplicate(slides,
            // 20); a single or empty list is kept as given. computeScale then reads the first
            // element of whichever list was stored.
            if (slides.size() > 1) {
                this.slides = MImageSlideShow.duplicate(slides, 20);
            } else {
                this.slides = slides;
            }
            this.scale = computeScale();
        }

        /**
         * Returns the first slide's width over height. On failure it prints the stack trace and
         * falls through, so both a failure and an empty list give 3.6f. The Float result is
         * unboxed into the float field.
         */
        public Float computeScale() {
            if (!slides.isEmpty()) {
                final ImageSlideShow aSlide = slides.get(0);
                try {
                    return imageAspectRatio(aSlide.getImageUrl());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return 3.6f;
        }

        @Override
        public List<? extends EpoxyModel<?>> buildModels(final T listeners) {
            // Writes the same scale into every slide object on each build, changing the stored
            // slides before they are handed to the model.
            for (ImageSlideShow slide : slides) {
                slide.setScale(scale);
            }

            List<EpoxyModel<?>> models = new ArrayList<>();
            // Slide clicks reach onSlideShowClick through a method reference; the model receives
            // the whole slide list.
            models.add(new SlideShowViewModel_()
                .id_5(idPrefix)
                .isFashion_2(isFashion)
                .isPharmaTheme_2(isPharma)
                .onSlideClick_2(listeners::onSlideShowClick)
                .updateSlides_2(slides));

            return models;
        }
    }

    /**
     * Brand widget bound to a plain BrandListener. Grid, carousel and header choices depend on the
     * pharma and fashion flags and on RegionConfig theme checks made during the build.
     */
    public static class BrandCollectionSection extends EpoxyModelFactory<EpoxyListeners.BrandListener> {
        private final BrandCollection brandCollection;
        private final CollectionType collectionType;
        private final Float imageScale;
        private final boolean fashion;
        private final boolean pharma;

        public BrandCollectionSection(BrandCollection brandCollection,
                                      CollectionType collectionType,
                                      boolean isFashion, boolean isPharma) {
            this.brandCollection = brandCollection;
            this.collectionType = collectionType;
            this.fashion = isFashion;
            this.pharma = isPharma;
            // Measured once here by downloading the first brand's image, with the fallbacks
            // described at computeImageScale.
            this.imageScale = computeImageScale();
        }

        @Override
        public List<? extends EpoxyModel<?>> buildModels(EpoxyListeners.BrandListener listener) {
            List<EpoxyModel<?>> models = new ArrayList<>();
            // A null or empty brand list yields an empty list with no gap.
            if (brandCollection.getBrands() == null || brandCollection.getBrands().isEmpty())
                return models;

            if (collectionType == CollectionType.GRID) {

                // The pharma grid wraps brand buttons, scale 1.65f, in one full-width container.
                // Other themes add half-width BrandListing cells with the measured scale; the
                // fashion flag does not change grid cells.
                if (pharma) {
                    List<EpoxyModel<?>> buttonModels = new ArrayList<>();
                    for (final Brand brand : brandCollection.getBrands()) {
                        buttonModels.add(new PharmaBrandBindingModel_()
                            .id_5(idPrefix + brand.getId())
                            .brand_2(brand)
                            .imageScale_2(1.65f)
                            .spanSizeOverride_2((totalSpanSize, position, itemCount) -> (totalSpanSize / 2))
                            .brandClick_3(v -> listener.onBrandClick(brand)));
                    }

                    if (buttonModels.size() > 0)
                        models.add(new HomePharmaGridContainerBindingModel_()
                            .id_5(idPrefix + "_holder_grid")
                            .models_2(buttonModels)
                            .spanSizeOverride_2((totalSpanSize, position, itemCount) -> totalSpanSize));

                } else {
                    for (final Brand brand : brandCollection.getBrands()) {
                        models.add(new BrandListingBindingModel_()
                            .id_5(idPrefix + brand.getId())
                            .brand_2(brand)
                            .imageScale_2(imageScale)
                            .spanSizeOverride_2((totalSpanSize, position, itemCount) -> (totalSpanSize / 2))
                            .brandClick_3(v -> listener.onBrandClick(brand)));
                    }
                }
            } else {

                // viewsToShow is reassigned for each brand by whichever branch applies, so the
                // value left after the loop comes from the branch taken for the last brand. With
                // neither theme check true and pharma off it stays 1.1f. Example: under the
                // alternate theme the cells are Tm cells with 3.3 views, even when pharma is set.
                float viewsToShow = 1.1f;
                List<EpoxyModel<?>> carouselModels = new ArrayList<>();
                for (final Brand brand : brandCollection.getBrands()) {
                    // The theme checks run per brand and take priority over the pharma flag;
                    // pharma cells use a fixed 1.2f scale.
                    if (RegionConfig.isAlternateTheme() || RegionConfig.isAlternateBrandTheme()) {
                        viewsToShow = 3.3f;
                        carouselModels.add(
                            new TmBrandBindingModel_()
                                .id_5(idPrefix + brand.getId())
                                .brand_2(brand)
                                .imageScale_2(imageScale)
                                .spanSizeOverride_2((totalSpanSize, position, itemCount) -> (totalSpanSize / 2))
                                .brandClick_3(v -> listener.onBrandClick(brand)));
                    } else if (pharma) {
                        viewsToShow = 2f;
                        carouselModels.add(new PharmaBrandBindingModel_()
                            .id_5(idPrefix + brand.getId())
                            .brand_2(brand)
                            .imageScale_2(1.2f)
                            .spanSizeOverride_2((totalSpanSize, position, itemCount) -> (totalSpanSize / 2))
                            .brandClick_3(v -> listener.onBrandClick(brand)));
                    } else {
                        carouselModels.add(
                            new MainBrandBindingModel_()
                                .id_5(idPrefix + brand.getId())
                                .brand_2(brand)
                                .imageScale_2(imageScale)
                                .spanSizeOverride_2((totalSpanSize, position, itemCount) -> (totalSpanSize / 2))
                                .brandClick_3(v -> listener.onBrandClick(brand)));
                    }

                }

                // Padding follows the pharma flag alone, even when the alternate theme supplied
                // the cells: 6dp left-only padding for pharma, 2dp all round otherwise.
                if (pharma) {
                    models.add(new CarouselModel_()
                        .id(idPrefix + "_carousel")
                        .padding(Carousel.Padding.dp(6, 0, 0, 0, 0))
                        .numViewsToShowOnScreen(viewsToShow)
                        .models(carouselModels));
                } else {
                    models.add(new CarouselModel_()
                        .id(idPrefix + "_carousel")
                        .paddingDp(2)
                        .numViewsToShowOnScreen(viewsToShow)
                        .models(carouselModels));
                }
            }

            // A header goes at index 0 when the title is non-empty. Every variant calls
            // onBrandListRefresh on click; fashion has no view-all, while pharma and default show
            // it.
            if (!models.isEmpty()) {
                if (brandCollection.getCollectionTitle() != null &&
                    !brandCollection.getCollectionTitle().isEmpty()) {

                    if (fashion) {
                        models.add(0, fashionCollectionHeader(idPrefix,
                            brandCollection.getCollectionTitle(),
                            v -> listener.onBrandListRefresh(), false));
                    } else if (pharma) {
                        models.add(0, fashionCollectionHeader(idPrefix,
                            brandCollection.getCollectionTitle(),
                            v -> listener.onBrandListRefresh(), true));
                    } else {
                        models.add(0, collectionHeaderWithViewAll(idPrefix,
                            brandCollection.getCollectionTitle(),
                            brandCollection.getCollectionSubTitle(),
                            v -> listener.onBrandListRefresh()));
                    }
                }
            }

            models.add(new GapBindingModel_()
                .id_5(idPrefix + "gap")
                .isFashion_2(fashion)
                .spanSizeOverride_2((totalSpanSize, position, itemCount) -> totalSpanSize));

            return models;
        }

        /**
         * Same measuring as the category section, but the result is 1f both on failure and for an
         * empty brand list.
         */
        public Float computeImageScale() {
            if (!brandCollection.getBrands().isEmpty()) {
                final Brand aBrand = brandCollection.getBrands().get(0);
                try {
                    return imageAspectRatio(aBrand.getImageUrl());
                } catch (Exception e) {
                    return 1f;
                }
            }

            return 1f;
        }
    }

    /**
     * Paged list of order cells whose layout depends on the alternate theme and the fashion flag.
     * Paging mirrors the product section: nextPage starts at 2 and loadedUpTo at the page limit,
     * appendOrders advances both, and markLoading silences the last-cell callback until the next
     * append. previousCount lets a caller work out how many orders the latest append added.
     */
    public static class OrderListSection<T extends EpoxyListeners.OrderClickListener> extends EpoxyModelFactory<T> {

        List<Order> orders;
        Boolean canPay;
        protected boolean loading = false;
        private final int pageLimit;
        int totalCount, nextPage = 2;
        private final boolean isFashion;
        private int loadedUpTo;
        /**
         * Number of orders held before the last appendOrders.
         */
        private int previousCount;


        public OrderListSection(List<Order> orders, JSONObject paging, boolean isFashionTheme, boolean canPay) {
            this.orders = orders;
            this.isFashion = isFashionTheme;
            // A null paging object is replaced with an empty one, so count and limit both read as
            // 0.
            if (paging == null) paging = new JSONObject();
            totalCount = JsonUtils.getInt(paging, "count", 0);
            pageLimit = JsonUtils.getInt(paging, "limit", 0);
            // Same start values as after one page: loadedUpTo equals pageLimit, and nextPage is 2.
            loadedUpTo = pageLimit;
            this.canPay = canPay;
            // Before any append, previousCount equals the current count.
            previousCount = getOrderCount();
        }

        @Override
        public List<? extends EpoxyModel<?>> buildModels(final T listener) {

            List<EpoxyModel<?>> models = new ArrayList<>();

            if (orders == null) {
                orders = new ArrayList<>();
            }

            for (int i = 0; i < orders.size(); i++) {
                final Order order = orders.get(i);
                // The alternate-theme check runs for each order. Its cell shows the status id from
                // getStatusTextId and sends the more-button click, with the view, to
                // onOrderViewClick.
                if (RegionConfig.isAlternateTheme()) {
                    final int index = i;
                    models.add(new TmOrderCellBindingModel_()
                        .id_5("order_" + order.getReferenceNumber())
                        .order_2(order)
                        .orderStatus_2(getStatusTextId(order))
                        .onVisibilityStateChanged_2((model, view, visibilityState) -> onTmOrderVisibilityChanged(index, listener, model, (DataBindingEpoxyModel.DataBindingHolder) view, visibilityState))
                        .moreClick_3(v -> listener.onOrderViewClick((View) v, order)));

                } else {
                    if (isFashion) {
                        final int index = i;
                        // Fashion cells always show the status, and show the pay button when
                        // shouldShowPayButton allows; view-order goes to onOrderSelect.
                        models.add(new FashionOrderCellBindingModel_()
                            .id_5("order_" + order.getReferenceNumber())
                            .order_2(order)
                            .payButtonVisibility_2(shouldShowPayButton(order, canPay))
                            .statusVisibility_2(true)
                            .onVisibilityStateChanged_2((model, view, visibilityState) -> onFashionOrderVisibilityChanged(index, listener, model, (DataBindingEpoxyModel.DataBindingHolder) view, visibilityState))
                            .viewOrderClick_3(v -> listener.onOrderSelect(order)));
                    } else {
                        final int index = i;
                        models.add(new OrderCellBindingModel_()
                            .id_5("order_" + order.getReferenceNumber())
                            .order_2(order)
                            .onVisibilityStateChanged_2((model, view, visibilityState) -> onOrderVisibilityChanged(index, listener, model, (DataBindingEpoxyModel.DataBindingHolder) view, visibilityState))
                            .viewOrderClick_3(v -> listener.onOrderSelect(order)));
                    }
                }
            }


            return models;
        }

        /**
         * Maps the six listed statuses to the ids named in the switch; any other value leaves 0.
         */
        private int getStatusTextId(Order order) {
            int stringId = 0;
            switch (order.getStatus()) {
                case PENDING:
                    stringId = R.string.pending_id;
                    break;
                case INSTORE:
                    stringId = R.string.instore_id;
                    break;
                case PACKED:
                    stringId = R.string.packed_id;
                    break;
                case DISPATCHED:
                    stringId = R.string.dispatched_id;
                    break;
                case COMPLETED:
                    stringId = R.string.completed_id;
                    break;
                case CANCELLED:
                    stringId = R.string.cancelled_id;
                    break;
            }
            return stringId;
        }

        private void onFashionOrderVisibilityChanged(int index, EpoxyListeners.OrderClickListener listener, FashionOrderCellBindingModel_ model,
                                                     DataBindingEpoxyModel.DataBindingHolder holder, int state) {
            // As with the product callbacks, only the cell that was last at build time, in state 0
            // and while not loading, calls onOrderListRefresh.
            if (index == orders.size() - 1 && state == 0 && !loading) {
                listener.onOrderListRefresh();
            }
        }

        private void onOrderVisibilityChanged(int index, EpoxyListeners.OrderClickListener listener, OrderCellBindingModel_ model,
                                              DataBindingEpoxyModel.DataBindingHolder holder, int state) {
            if (index == orders.size() - 1 && state == 0 && !loading) {
                listener.onOrderListRefresh();
            }
        }

        private void onTmOrderVisibilityChanged(int index, EpoxyListeners.OrderClickListener listener, TmOrderCellBindingModel_ model,
                                                DataBindingEpoxyModel.DataBindingHolder holder, int state) {
            if (index == orders.size() - 1 && state == 0 && !loading) {
                listener.onOrderListRefresh();
            }
        }

        public int getNextPage() {
            return nextPage;
        }

        /**
         * True while not loading and loadedUpTo is below totalCount. Example with limit 10 and
         * count 25: 10 < 25 gives true. One append makes loadedUpTo 2 × 10 = 20, still true.
         * Another makes it 30, so false.
         */
        public boolean hasMore() {
            return !loading && loadedUpTo < totalCount;
        }

        /**
         * Meant to be set before another page is requested; appendOrders clears it.
         */
        public void markLoading() {
            loading = true;
        }

        /**
         * Records previousCount before adding, so getOrderCount() minus getPreviousCount() is the
         * number just appended. Example: 10 held and 5 appended give previousCount 10 and a count
         * of 15. A null or empty page still advances nextPage and loadedUpTo.
         */
        public void appendOrders(List<Order> orders) {
            previousCount = getOrderCount();
            if (orders != null && !orders.isEmpty()) this.orders.addAll(orders);
            loadedUpTo = nextPage * pageLimit;
            nextPage++;
            loading = false;
        }


        public int getPageLimit() {
            return pageLimit;
        }

        /**
         * Returns 0 while the list is null, before the first build or append sets it.
         */
        public int getOrderCount() {
            return orders != null ? orders.size() : 0;
        }

        /**
         * Number of orders held now; same as getOrderCount.
         */
        public int getTotalCount() {
            return getOrderCount();
        }

        public int getPreviousCount() {
            return previousCount;
        }
    }

    /**
     * Single full-width page header whose layout and click wiring depend on the alternate theme
     * and the fashion flag.
     */
    public static class PageHeaderSection<T extends EpoxyListeners.CartClickListener> extends EpoxyModelFactory<T> {
        PageEntity entity;
        boolean fashion;

        public PageHeaderSection(PageEntity entity, boolean isFashionTheme) {
            this.entity = entity;
            this.fashion = isFashionTheme;
        }

        @Override
        public List<? extends EpoxyModel<?>> buildModels(final T listener) {
            List<EpoxyModel<?>> models = new ArrayList<>();

            // The alternate theme gets a PageHeaderBindingModel_ with the entity and no click
            // handlers.
            if (RegionConfig.isAlternateTheme()) {
                models.add(new PageHeaderBindingModel_()
                    .id_5(idPrefix)
                    .spanSizeOverride_2((totalSpanSize, position, itemCount) -> totalSpanSize)
                    .entity_2(entity));

            } else {

                if (fashion) {
                    // Fashion calls onCartCouponApply with the entity name on every build before
                    // adding the header. The header's sort click goes to onCartUpdate and its
                    // filter click to onCartCheckout.
                    listener.onCartCouponApply(entity.getName());

                    models.add(new FashionPageHeaderBindingModel_()
                        .id_5(idPrefix)
                        .spanSizeOverride_2((totalSpanSize, position, itemCount) -> totalSpanSize)
                        .showFilter_2(true)
                        .sortClick_3(v -> listener.onCartUpdate())
                        .filterClick_3(v -> listener.onCartCheckout()));

                } else {
                    // The default header shows the filter control, wired to onCartClear, and binds
                    // the entity.
                    models.add(new PageHeaderBindingModel_()
                        .id_5(idPrefix)
                        .spanSizeOverride_2((totalSpanSize, position, itemCount) -> totalSpanSize)
                        .showFilter_2(true)
                        .filterClick_3(v -> listener.onCartClear())
                        .entity_2(entity));
                }
            }

            return models;
        }
    }
}
