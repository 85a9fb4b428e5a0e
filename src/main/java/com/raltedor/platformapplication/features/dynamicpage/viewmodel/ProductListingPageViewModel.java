/*
 * Builds a dynamic page whose sections come from a ModelSource instead of the page-type request.
 * setListingSource must run before loadPageSections, because the fetch calls productListingSource;
 * it picks an account source or a source built from a JSON configuration. Loaded sections then
 * pass through the inherited pageSections and mediator, just as on any dynamic page, so cart,
 * wishlist and store handling are unchanged.
 */
package com.raltedor.platformapplication.features.dynamicpage.viewmodel;

import android.app.Application;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.epoxy.EpoxyListeners;
import com.raltedor.platformapplication.epoxy.EpoxyModelFactory;
import com.raltedor.platformapplication.features.account.data.AccountModelSource;
import com.raltedor.platformapplication.features.account.data.JsonModelSource;
import com.raltedor.platformapplication.datasource.ModelSource;
import com.raltedor.platformapplication.network.async.task.ApiTask;
import com.raltedor.platformapplication.repository.db.room.repository.CartRepository;
import com.raltedor.platformapplication.repository.db.room.repository.CategoryRepository;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.repository.PickupLocationRepository;
import com.raltedor.platformapplication.repository.db.room.repository.SessionRepository;
import com.raltedor.platformapplication.repository.db.room.repository.UserRepository;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import java.util.List;

import org.json.JSONObject;

public class ProductListingPageViewModel extends DynamicPageViewModel {
    public JSONObject jsonConfig;
    /**
     * Holds its own reference to the same Config, because the parent keeps its reference private.
     */
    private final Config themeConfig;
    public ModelSource productListingSource;

    public ProductListingPageViewModel(Application application,
                                       CategoryRepository catalogRepository,
                                       CartRepository cartRepository,
                                       SessionRepository storeAddressRepository,
                                       PickupLocationRepository addressRepository,
                                       UserRepository wishListRepository,
                                       CustomerRepository customerRepository,
                                       Config config) {
        super(application, catalogRepository, cartRepository, storeAddressRepository, addressRepository, wishListRepository, customerRepository, config);
        this.themeConfig = config;
    }


    private List fetchListingSections() throws Exception {
        return productListingSource.loadSections();
    }

    /**
     * An account listing ignores jsonConfig and leaves the field as it was. Any other listing
     * keeps jsonConfig and builds a JSON source with a fixed third argument of 1.
     */
    public void setListingSource(boolean isAccount, JSONObject jsonConfig) {
        if (isAccount) {
            this.productListingSource = new AccountModelSource(catalogRepository);
        } else {
            this.jsonConfig = jsonConfig;
            productListingSource = new JsonModelSource(catalogRepository, jsonConfig, 1);
        }
    }

    @Override
    public boolean isThemeV2() {
        return themeConfig.isThemeV2();
    }

    /**
     * Unlike the parent, this posts whatever the source returns, null or empty included, both to
     * pageSections and as the success value. An empty result therefore clears sections that were
     * shown before.
     */
    @Override
    public void loadPageSections() {
        pageSectionsResponse.postValue(Response.loading());
        new ApiTask<List<EpoxyModelFactory<? extends EpoxyListeners>>>(() -> fetchListingSections()) {
            @Override
            public void onSuccess(List<EpoxyModelFactory<? extends EpoxyListeners>> response) {
                pageSections.postValue(response);
                pageSectionsResponse.postValue(Response.success(response));
            }

            @Override
            public void onError(Throwable e) {
                pageSectionsResponse.postValue(Response.error(e));
            }
        }.execute();
    }
}
