/*
 * Turns server page JSON into an ordered list of EpoxyModelFactory sections, and wraps order,
 * product-list and search responses into single sections. parsePage reads data.page and dispatches
 * on its name, and every branch ends in buildModels, which walks the layouts array and adds one
 * section per recognised layoutName. Brand, category and unrecognised pages first build a
 * PageEntity from the page's entity object, so that a product collection with a count can put a
 * header for it at the top. The injected Config is the mapper's only state and supplies theme
 * flags, currency and payment flags to each section created.
 */
package com.raltedor.platformapplication.epoxy;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.errors.AppException;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.widget.MPageEntity;
import com.raltedor.platformapplication.features.widget.PageEntity;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithButton;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithMultipleButtons;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithText;
import com.raltedor.platformapplication.features.widget.banner.data.ImageWithText;
import com.raltedor.platformapplication.features.widget.banner.data.MBannerWithButton;
import com.raltedor.platformapplication.features.widget.banner.data.MBannerWithMultipleButtons;
import com.raltedor.platformapplication.features.widget.banner.data.MBannerWithText;
import com.raltedor.platformapplication.features.widget.banner.data.MImageWithText;
import com.raltedor.platformapplication.features.widget.brandcollection.data.BrandCollection;
import com.raltedor.platformapplication.features.widget.brandcollection.data.MBrandCollection;
import com.raltedor.platformapplication.features.widget.categorycollection.data.CategoryCollection;
import com.raltedor.platformapplication.features.widget.categorycollection.data.MCategoryCollection;
import com.raltedor.platformapplication.features.widget.imageslideshow.data.MImageSlideShow;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.features.widget.productdetail.data.MItem;
import com.raltedor.platformapplication.bindings.JsonUtils;
import com.raltedor.platformapplication.bindings.LayoutJsonReader;
import com.raltedor.platformapplication.model.CollectionType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PageLayoutMapper {

    /**
     * Read on each call for the fashion, pharma and theme V2 flags, the currency and the
     * online-payment setting.
     */
    private final Config config;

    public PageLayoutMapper(final Config config) {
        this.config = config;
    }

    /**
     * Brand pages take the same route as category and unrecognised pages, through
     * pageEntityLayouts, so their entity can head the list.
     */
    private List<EpoxyModelFactory<? extends EpoxyListeners>> brandLayouts(final JSONObject jsonObject) throws Exception {
        return pageEntityLayouts(jsonObject);

    }

    /**
     * Identical to brandLayouts: it delegates to pageEntityLayouts with the whole page object.
     */
    private List<EpoxyModelFactory<? extends EpoxyListeners>> categoryLayouts(final JSONObject jsonObject) throws Exception {
        return pageEntityLayouts(jsonObject);
    }

    /**
     * Produces sections in layout order. It skips entries whose layoutName is null or matches no
     * case below, and ImageSlideShow or ProductCollection entries with no items. Only product
     * collections use canAddHeader and query. A non-null pageEntity gets a header at index 0 from
     * each product collection whose count is nonzero. isPharmaTheme together with isHome inserts a
     * KnowHowSection after the loop. Parser and JSON exceptions propagate and abort the whole
     * list.
     */
    private List<EpoxyModelFactory<? extends EpoxyListeners>> buildModels(final JSONArray layouts, final boolean canAddHeader, final String query, final boolean isPharmaTheme, final boolean isHome, final PageEntity pageEntity) throws Exception {
        List<EpoxyModelFactory<? extends EpoxyListeners>> models = new ArrayList<>();

        for (int i = 0; i < layouts.length(); i++) {
            JSONObject object = layouts.getJSONObject(i);

            String layoutName = LayoutJsonReader.getLayoutName(object);
            JSONObject data = LayoutJsonReader.getData(object);
            JSONObject widgetMeta = LayoutJsonReader.getWidgetMeta(object);
            String title = LayoutJsonReader.getTitle(object);
            // A non-blank layout title is copied into widgetMeta only when widgetMeta has no title
            // of its own, so an existing meta title wins. For example, title "Deals" with no meta
            // title gives widgetMeta.title = "Deals". This same widgetMeta object is later handed
            // to the collection sections.
            if (title != null && !title.trim().isEmpty() && JsonUtils.getString(widgetMeta, "title") == null) {
                widgetMeta.put("title", title);
            }
            // Reads the raw data key directly. When that key is missing or JSON null, layoutConfig
            // stays an empty object, so the layoutType lookup below falls back to its default.
            JSONObject layoutConfig = new JSONObject();
            if (!object.isNull("data")) {
                layoutConfig = object.getJSONObject("data");
            }
            // Starts as GRID. Only a layoutType of "scroller", in any letter case, switches to
            // SCROLLER. A missing key returns GRID's own code, and any other value keeps GRID.
            CollectionType layoutType = CollectionType.GRID;
            if (JsonUtils.getStringOrDefault(layoutConfig, "layoutType", layoutType.getCode())
                    .equalsIgnoreCase("scroller")) {
                layoutType = CollectionType.SCROLLER;
            }
            if (layoutName != null) {
                switch (layoutName) {
                    case "BannerWithButton":
                        BannerWithButton bannerWithButton = MBannerWithButton.getData(data);
                        models.add(new EpoxyModelFactory.BannerWithButtonSection(bannerWithButton));
                        break;

                    case "BannerWithMultipleButtons":
                        BannerWithMultipleButtons bannerWithMultipleButtons = MBannerWithMultipleButtons.getData(data);
                        models.add(new EpoxyModelFactory.BannerWithMultipleButtonsSection(bannerWithMultipleButtons));
                        break;

                    case "ImageSlideShow":
                        List imageSlideShowList = MImageSlideShow.getImageCollection(data);
                        if (!imageSlideShowList.isEmpty()) {
                            models.add(new EpoxyModelFactory.ImageSlideShowSection(imageSlideShowList, config.isFashionTheme(), config.isPharmaTheme()));
                        }
                        break;

                    case "ImageWithText":
                        ImageWithText imageWithText = MImageWithText.getImageWithText(data);
                        models.add(new EpoxyModelFactory.ImageWithTextSection(imageWithText));
                        break;

                    case "BannerWithText":
                        BannerWithText bannerWithText = MBannerWithText.getData(data);
                        models.add(new EpoxyModelFactory.BannerWithTextSection(bannerWithText));
                        break;
                    // Category sections receive widgetMeta both when parsing and in the section
                    // itself, whereas brand sections use it only for parsing.
                    case "CategoryCollection":
                        CategoryCollection categoryCollection = MCategoryCollection.getCategoryCollection(data, widgetMeta);
                        models.add(new EpoxyModelFactory.CategoryCollectionSection(categoryCollection, widgetMeta, layoutType, config.isFashionTheme(), config.isPharmaTheme()));
                        break;

                    case "BrandCollection":
                        BrandCollection brandCollection = MBrandCollection.getBrandCollection(data, widgetMeta);
                        models.add(new EpoxyModelFactory.BrandCollectionSection(brandCollection, layoutType, config.isFashionTheme(), config.isPharmaTheme()));
                        break;

                    case "ProductCollection":
                        ArrayList<Item> items = MItem.getItems(data);
                        JSONObject collection = JsonUtils.optJSONObject(data, "collection");
                        // Every product collection except the last layout is shown as a scroller
                        CollectionType productCollectionType = (i < (layouts.length() - 1)) ? CollectionType.SCROLLER : layoutType;
                        // Example of the scroller rule above: with 3 layouts, product collections
                        // at i = 0 and i = 1 become SCROLLER, while one at i = 2 uses layoutType.
                        // A null or empty items list adds no section and skips the header logic.
                        if (items != null && !items.isEmpty()) {
                            // Stores the query under q before the section is built. For home,
                            // product and entity pages the query is null, and org.json's put with
                            // a null value removes any existing q instead of storing one.
                            widgetMeta.put("q", query);
                            models.add(new EpoxyModelFactory.ProductCollectionSection(items, title, widgetMeta, productCollectionType, collection, canAddHeader, true, config.getCURRENCY(), config.isFashionTheme(), config.isPharmaTheme()));
                            // A missing count reads as 0. A nonzero count, say 42, sets the
                            // entity's products count to 42 and inserts a header at index 0,
                            // shifting earlier sections down. This happens for each product
                            // collection that qualifies.
                            final int productsCount = JsonUtils.getInt(collection, "count", 0);
                            if (pageEntity != null && productsCount != 0) {
                                pageEntity.setProductsCount(productsCount);
                                models.add(0, EpoxyModelFactory.pageHeaderSection(pageEntity, config.isFashionTheme()));
                            }

                        }
                        break;

                    case "ProductDetail":
                        Item product = MItem.getItem(data);
                        models.add(new EpoxyModelFactory.ProductDetailSection(product, config.isPharmaTheme()));
                        break;
                }
            }
        }

        // Runs after the loop, so the KnowHowSection lands right after the first section; with
        // three sections it goes between the first and the second. The size check matters because
        // add(1, ...) on an empty list throws IndexOutOfBoundsException.
        if (isPharmaTheme && isHome && models.size() > 0) {
            models.add(1, new EpoxyModelFactory.KnowHowSection());
        }

        return models;
    }

    /**
     * This is the only path with isHome true. It passes no header permission, no query and no page
     * entity.
     */
    private List<EpoxyModelFactory<? extends EpoxyListeners>> homeLayouts(final JSONObject jsonObject, final boolean isPharmaTheme) throws Exception {
        final JSONArray layouts = JsonUtils.getJSONArray(jsonObject, "layouts");
        return buildModels(layouts, false, null, isPharmaTheme, true, null);
    }

    /**
     * The query is always null on this path. The PageEntity built from the entity object lets a
     * counted product collection add a header.
     */
    private List<EpoxyModelFactory<? extends EpoxyListeners>> pageEntityLayouts(final JSONObject jsonObject) throws Exception {
        final JSONArray layouts = JsonUtils.getJSONArray(jsonObject, "layouts");
        final PageEntity pageEntity = MPageEntity.getPageEntity(JsonUtils.optJSONObject(jsonObject, "entity"));
        return parseLayoutArray(layouts, null, pageEntity);
    }

    private List<EpoxyModelFactory<? extends EpoxyListeners>> defaultLayouts(final JSONObject jsonObject) throws Exception {
        return pageEntityLayouts(jsonObject);
    }

    /**
     * Public entry for non-home layout arrays. Headers are allowed, and isHome is false, so no
     * KnowHowSection is ever added. The pharma flag comes from config, and a null pageEntity
     * disables the count header.
     */
    public List<EpoxyModelFactory<? extends EpoxyListeners>> parseLayoutArray(final JSONArray layouts, final String query, PageEntity pageEntity) throws Exception {
        return buildModels(layouts, true, query, config.isPharmaTheme(), false, pageEntity);
    }

    /**
     * Expects data.page to hold name and layouts. The layouts array is read up front but used
     * directly only by PRODUCT and SEARCH; the other branches read it again from layoutJson. Only
     * SEARCH passes the query, together with a PageEntity built for it.
     */
    public List<EpoxyModelFactory<? extends EpoxyListeners>> parsePage(final JSONObject jsonObject, final String query) throws Exception {
        List<EpoxyModelFactory<? extends EpoxyListeners>> models;

        JSONObject dataJson = JsonUtils.getJSONObject(jsonObject, "data");
        JSONObject layoutJson = JsonUtils.getJSONObject(dataJson, "page");
        JSONArray layouts = JsonUtils.getJSONArray(layoutJson, "layouts");

        // Names match case-sensitively, and unlisted names go to defaultLayouts. If getString
        // returns null, the string switch throws NullPointerException.
        switch (JsonUtils.getString(layoutJson, "name")) {
            case "PRODUCT":
                models = parseLayoutArray(layouts, null, null);
                break;
            case "BRAND":
                models = brandLayouts(layoutJson);
                break;
            case "CATEGORY":
                models = categoryLayouts(layoutJson);
                break;
            case "HOME":
                models = homeLayouts(layoutJson, config.isPharmaTheme());
                break;
            case "SEARCH":
                models = parseLayoutArray(layouts, query, PageEntity.pageEntityForSearch(query));
                break;
            default:
                models = defaultLayouts(layoutJson);
        }

        return models;
    }

    /**
     * Returns one OrderListSection over the given orders and raw JSON, using the theme V2 and
     * online-payment flags from config.
     */
    public EpoxyModelFactory.OrderListSection<? extends EpoxyListeners.OrderClickListener> orderItemsModel(List<Order> orders, JSONObject jsonObject) {
        return new EpoxyModelFactory.OrderListSection<>(orders, jsonObject, config.isThemeV2(), config.isOnlinePaymentEnabled());
    }

    /**
     * Returns a one-element list holding a GRID product section built from data.product, even when
     * no items are parsed. The title comes from widgetMeta, and dataJson is passed where
     * buildModels passes the collection object. The seventh constructor argument is false here,
     * where buildModels passes true.
     */
    public List<EpoxyModelFactory<? extends EpoxyListeners>> productCollectionModels(JSONObject widgetMeta, JSONObject jsonObject, Boolean canAddHeader) throws AppException {
        JSONObject dataJson = JsonUtils.getJSONObject(jsonObject, "data");
        ArrayList<Item> items = MItem.getItems(JsonUtils.getJSONArray(dataJson, "product"));
        String title = JsonUtils.getString(widgetMeta, "title");

        EpoxyModelFactory model = new EpoxyModelFactory.ProductCollectionSection<>(items, title, widgetMeta, CollectionType.GRID, dataJson, canAddHeader, false, config.getCURRENCY(), config.isFashionTheme(), config.isPharmaTheme());
        List<EpoxyModelFactory<? extends EpoxyListeners>> models = new ArrayList<>();
        models.add(model);
        return models;
    }

    /**
     * Returns a one-element list with a search section over data.product. param carries only q;
     * with a null query, org.json's put removes the key and param stays empty.
     */
    public List<EpoxyModelFactory<? extends EpoxyListeners>> searchResultModels(String query, JSONObject jsonObject) throws AppException {
        JSONObject dataJson = JsonUtils.getJSONObject(jsonObject, "data");
        ArrayList<Item> items = MItem.getItems(JsonUtils.getJSONArray(dataJson, "product"));
        JSONObject param = new JSONObject();
        // put declares JSONException, but with the literal key q and a String value it has no case
        // that throws. The catch only prints a stack trace.
        try {
            param.put("q", query);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EpoxyModelFactory model = new EpoxyModelFactory.SearchItemsSection<>(items, query, param, dataJson, config.getCURRENCY(), config.isFashionTheme(), config.isPharmaTheme());
        List<EpoxyModelFactory<? extends EpoxyListeners>> models = new ArrayList<>();
        models.add(model);
        return models;
    }

    /**
     * Same as orderItemsModel.
     */
    public EpoxyModelFactory.OrderListSection<? extends EpoxyListeners.OrderClickListener> createOrderSection(List<Order> orders, JSONObject jsonObject) {
        return orderItemsModel(orders, jsonObject);
    }

    /**
     * Same as productCollectionModels.
     */
    public List<EpoxyModelFactory<? extends EpoxyListeners>> createProductList(JSONObject widgetMeta, JSONObject jsonObject, Boolean canAddHeader) throws AppException {
        return productCollectionModels(widgetMeta, jsonObject, canAddHeader);
    }

    /**
     * Same as searchResultModels.
     */
    public List<EpoxyModelFactory<? extends EpoxyListeners>> createSearchResults(String query, JSONObject jsonObject) throws AppException {
        return searchResultModels(query, jsonObject);
    }
}
