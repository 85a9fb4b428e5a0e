/*
 * Serves catalogue data to the app: category trees, footer links, brands, page layouts made of
 * Epoxy model factories, product listings and search, app-update and device-registration calls,
 * and a few values read from preferences. Remote reads go straight to ApiService, either as
 * blocking calls declared to throw Exception or as RxJava Observables. Only categories and footer
 * links are cached in Room, through CategoryDao and FooterLinkDao. The replace methods clear a
 * table before writing, so the cache holds just the latest lists handed to them. Many public
 * methods are aliases that forward to another method of this class.
 */
package com.raltedor.platformapplication.repository.db.room.repository;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.raltedor.platformapplication.storage.local.prefs.AnalyticsTracker;
import com.raltedor.platformapplication.epoxy.EpoxyListeners;
import com.raltedor.platformapplication.epoxy.EpoxyModelFactory;
import com.raltedor.platformapplication.features.account.ui.AccountPage;
import com.raltedor.platformapplication.features.navdrawer.data.LinkDescription;
import com.raltedor.platformapplication.features.widget.brandcollection.data.Brand;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.model.AppTheme;
import com.raltedor.platformapplication.model.AppUpdate;
import com.raltedor.platformapplication.repository.db.room.dao.CategoryDao;
import com.raltedor.platformapplication.repository.db.room.dao.FooterLinkDao;
import com.raltedor.platformapplication.repository.db.room.entity.Category;
import com.raltedor.platformapplication.repository.db.room.entity.FooterLink;
import com.raltedor.platformapplication.repository.webservice.model.OrganizationData;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.repository.webservice.service.ApiService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CategoryRepository extends BaseRepository {
    private final ApiService apiService;
    /**
     * Room access to the flattened category cache; only this class writes through it.
     */
    private CategoryDao categoryDao;
    private FooterLinkDao footerLinkDao;

    public CategoryRepository(Context context, ApiService apiService,
            AnalyticsTracker analyticsTracker) {
        super(context, analyticsTracker);
        this.apiService = apiService;
        // database and preferences come from BaseRepository; both DAOs are fetched once here and
        // reused by every call.
        categoryDao = database.getCategoryDao();
        footerLinkDao = database.getFooterLinkDao();
    }

    /**
     * Used only by replaceFooterLinks.
     */
    private void clearFooterLinks() {
        footerLinkDao.deleteAll();
    }

    /**
     * Flattens the category tree into the table depth-first, inserting each category's
     * sub-categories before the category itself. For A with children B and C, the insert order is
     * B, C, A. A null list at the top returns at once, and a null sub-category list ends that
     * branch, so neither throws.
     */
    public void storeCategories(List<Category> categoryList) {
        if (categoryList == null) {
            return;
        }
        for (Category category : categoryList) {
            final List<Category> subCategories = category.getSubCategories();
            if (subCategories != null) {
                storeCategories(subCategories);
            }
            categoryDao.insert(category);
        }
    }

    /**
     * Blocking server call; nothing is cached here, so each call makes a new request.
     */
    public ArrayList<Brand> getBrands() throws Exception {
        final ArrayList<Brand> brands = apiService.fetchBrands();
        return brands;
    }

    public ArrayList<Category> getCategories() throws Exception {
        ArrayList<Category> categories = apiService.fetchCategories();
        return categories;
    }

    /**
     * The sections of the page named by slug; getPageSections builds on this and adds a fallback
     * for empty search pages.
     */
    public List<EpoxyModelFactory<? extends EpoxyListeners>> getLayout(
            String slug) throws Exception {
        final List<EpoxyModelFactory<? extends EpoxyListeners>> factoryList = apiService
                .fetchLayout(slug);
        return factoryList;
    }

    /**
     * Returns the server's Observable without subscribing; footer links reach the Room table only
     * when a caller passes the result to replaceFooterLinks.
     */
    public Observable<Response<List<List<FooterLink>>>> observeFooterLinks() {
        return apiService.observeFooterLinks();
    }

    /**
     * As with footer links, nothing is stored until a caller hands the lists to replaceCategories
     * or storeCategories.
     */
    public Observable<Response<List<List<Category>>>> observeCategories() {
        return apiService.observeCategories();
    }

    public Observable<Response<OrganizationData>> observeOrganization() {
        return apiService.observeOrganization();
    }

    public List<EpoxyModelFactory<? extends EpoxyListeners>> getMyProducts() throws Exception {
        List<EpoxyModelFactory<? extends EpoxyListeners>> layout = apiService.fetchMyProducts();
        return layout;
    }

    /**
     * Used by getModelsForPage and by the empty-search fallback of getPageSections, which passes
     * 1.
     */
    public List<EpoxyModelFactory<? extends EpoxyListeners>> getProductPage(
            JSONObject jsonObject, int versionCode) throws Exception {
        return apiService.fetchProductPage(jsonObject, versionCode);
    }


    public List<Item> getItems(JSONObject jsonObject, int pageNo) throws Exception {
        return apiService.fetchItems(jsonObject, pageNo);
    }

    /**
     * sendDeviceToken, fetchSettingsJson and fetchData all end here, so each of them sends this
     * same registration request.
     */
    public JSONObject registerDevice() throws Exception {
        final JSONObject deviceId = apiService.registerDevice();
        return deviceId;
    }

    /**
     * Walks the tree depth-first and maps each category id to its parent slug, with a parent put
     * before its children. The map passed in is filled and also returned. Because it is a
     * LinkedHashMap, visit order is kept: A (id 1) with child B (id 2) and sibling C (id 3) gives
     * keys 1, 2, 3. A repeated id keeps its first position but takes the last value.
     */
    public LinkedHashMap<Integer, String> collectParentSlugs(ArrayList<Category> categoryList, LinkedHashMap<Integer, String> resultMap) {
        for (Category category : categoryList) {
            resultMap.put(category.getId(), category.getParentSlug());
            if (category.getSubCategories() != null) {
                // The cast requires each sub-category list to be an ArrayList; any other List type
                // throws ClassCastException here.
                collectParentSlugs((ArrayList<Category>) category.getSubCategories(), resultMap);
            }
        }
        return resultMap;
    }

    public Observable<Response<JsonObject>> registerDeviceRx() {
        return apiService.registerDeviceRx();
    }

    public void clearCategories() {
        categoryDao.deleteAll();
    }

    public Observable<AppUpdate> getAppUpdate() {
        return apiService.fetchAppUpdate();
    }

    /**
     * Without traverseHierarchy, returns every cached row for the slug in DAO order. With it, rows
     * are ordered by the key order of parentSlugs, and rows whose id is not a key are dropped. For
     * example, keys 5, 2 and rows with ids 2, 5, 9 give the rows 5, 2. parentSlugs must be
     * non-null in that case.
     */
    public ArrayList<Category> getCategoriesBySlug(String slug, LinkedHashMap<Integer, String> parentSlugs, boolean traverseHierarchy) {
        List<Category> categories = categoryDao.getCategoriesBySlug(slug);
        // Copied into a new ArrayList, so the caller can change the result without touching the
        // list the DAO returned.
        if (!traverseHierarchy) return new ArrayList<>(categories);
        ArrayList<Category> categoryList = new ArrayList<Category>();
        for (Map.Entry<Integer, String> entry : parentSlugs.entrySet()) {
            for (Category category : categories) {
                if (entry.getKey().intValue() == category.getId()) {
                    categoryList.add(category);
                }
            }
        }
        return categoryList;
    }

    /**
     * Reads the local cache only, so it finds a category only after replaceCategories or
     * storeCategories has stored it.
     */
    public Category getCategory(String slug) {
        return categoryDao.getCategoryBySlug(slug);
    }

    public LatLng getStoreLatLng(int locationId) throws Exception {
        return apiService.fetchStoreLocation(locationId);
    }

    public List<FooterLink> getFooterLinks() {
        return footerLinkDao.getAll();
    }

    public Observable<Response<LinkDescription>> observeLinkDescription(String slug) {
        return apiService.observeLinkDescription(slug);
    }

    /**
     * Read from preferences; nothing in this class writes it.
     */
    public Long getLastSync() {
        return preferences.getLastSync();
    }

    public List<EpoxyModelFactory<? extends EpoxyListeners>> searchProducts(String query) throws Exception {
        return apiService.searchProducts(query);
    }

    /**
     * Clearing first removes categories that are absent from the new list. A null list leaves the
     * table empty, because storeCategories returns on null.
     */
    public void replaceCategories(List<Category> categories) {
        clearCategories();
        storeCategories(categories);
    }

    /**
     * Clears first, so links missing from the new list do not stay cached.
     */
    public void replaceFooterLinks(List<FooterLink> links) {
        clearFooterLinks();
        footerLinkDao.insertAll(links);
    }

    /**
     * The app's version info; waits for the answer.
     */
    public AppUpdate fetchAppUpdate() {
        // blockingFirst waits on the calling thread for the first AppUpdate and rethrows the
        // stream's error. A stream that completes without emitting throws NoSuchElementException.
        return getAppUpdate().blockingFirst();
    }

    /**
     * Registers this device with the server, linking it to the signed-in customer.
     */
    public JSONObject sendDeviceToken() throws Exception {
        return registerDevice();
    }

    /**
     * Sends the device registration request, the same as sendDeviceToken.
     */
    public JSONObject fetchSettingsJson() throws Exception {
        return registerDevice();
    }

    /**
     * Also the device registration request; the returned JSON is that call's answer.
     */
    public JSONObject fetchData() throws Exception {
        return registerDevice();
    }

    /**
     * Only stores the token in preferences; nothing in this method sends it anywhere.
     */
    public void saveDeviceToken(String token) {
        preferences.saveDeviceToken(token);
    }

    public AccountPage.Language getLanguage() {
        return preferences.getLanguage();
    }

    public void setLanguage(AccountPage.Language language) {
        preferences.setLanguage(language);
    }

    public AppTheme getAppTheme() {
        return preferences.getAppTheme();
    }

    /**
     * Same value as getAppTheme.
     */
    public AppTheme getTheme() {
        return preferences.getAppTheme();
    }

    public ArrayList<Brand> getAllBrands() throws Exception {
        return getBrands();
    }

    /**
     * The sections of the customer's past products.
     */
    public List<EpoxyModelFactory<? extends EpoxyListeners>> getAllModels() throws Exception {
        return getMyProducts();
    }

    /**
     * Same request as getAllModels.
     */
    public List<EpoxyModelFactory<? extends EpoxyListeners>> getProductModels() throws Exception {
        return getMyProducts();
    }

    /**
     * One page of the product listing that params describe.
     */
    public List<EpoxyModelFactory<? extends EpoxyListeners>> getModelsForPage(JSONObject params, int page)
            throws Exception {
        return getProductPage(params, page);
    }

    /**
     * The sections of the dynamic page, e.g. "home" or "category?url=fruits". A search page whose
     * query matches nothing has none (its empty collection is dropped), so it gets the product
     * listing of the query instead, which says that there are no products.
     */
    public List<EpoxyModelFactory<? extends EpoxyListeners>> getPageSections(String page) throws Exception {
        // For "search?query=red%20apple" with no sections, the 13-character prefix is cut off and
        // Uri.decode gives "red apple". Page 1 of the listing for {"q":"red apple"} is then
        // returned. Any other page that comes back empty is returned empty as it is.
        List<EpoxyModelFactory<? extends EpoxyListeners>> sections = getLayout(page);
        if (sections.isEmpty() && page.startsWith("search?query=")) {
            return getProductPage(new JSONObject().put("q", Uri.decode(page.substring("search?query=".length()))), 1);
        }
        return sections;
    }

    /**
     * The given page of the products that filter selects.
     */
    public List<Item> getSectionItems(int page, JSONObject filter) throws Exception {
        // Takes the page first and the filter second, the reverse of getItems.
        return getItems(filter, page);
    }

    /**
     * The id is sent to the server as the location id of fetchStoreLocation.
     */
    public LatLng getStoreLocation(int storeId) throws Exception {
        return getStoreLatLng(storeId);
    }

    /**
     * The order value from which delivery is free; Long.MIN_VALUE when the organisation has none.
     */
    public Long getStoreId() {
        // Read from preferences; no request is made.
        return preferences.getMinimumOrderValueForFreeDelivery();
    }
}
