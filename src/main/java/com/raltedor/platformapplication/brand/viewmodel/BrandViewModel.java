/*
 * Loads every brand from the category repository on demand and publishes the outcome through two
 * LiveData streams. fetchBrands posts a loading state and runs the repository read inside an
 * ApiTask. It then posts either an error or a success. On success the same list also goes to
 * brands, so observers of brands see only loaded lists.
 */
package com.raltedor.platformapplication.brand.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.raltedor.platformapplication.features.widget.brandcollection.data.Brand;
import com.raltedor.platformapplication.network.async.task.ApiTask;
import com.raltedor.platformapplication.repository.db.room.repository.CategoryRepository;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import java.util.ArrayList;
import java.util.List;

public class BrandViewModel extends ViewModel {
    private CategoryRepository brandDao;

    public MutableLiveData<List<Brand>> brands;

    public MutableLiveData<Response<List<Brand>>> brandsResponse;

    public BrandViewModel(CategoryRepository brandDao) {
        brands = new MutableLiveData<>();
        brandsResponse = new MutableLiveData<>();
        this.brandDao = brandDao;
    }

    private ArrayList loadBrands() throws Exception {
        // Any exception from the repository read is thrown on to the ApiTask that wraps this call.
        return this.brandDao.getAllBrands();
    }

    public void fetchBrands() {
        // postValue may be called from any thread. If the loading state and the result are both
        // posted before the main thread delivers them, observers may see only the later value.
        brandsResponse.postValue(Response.loading());
        ApiTask<ArrayList<Brand>> loadBrands = new ApiTask<ArrayList<Brand>>(() -> loadBrands()) {

            @Override
            public void onError(Throwable e) {
                // brands is not touched on failure, so it keeps whatever list it last held.
                brandsResponse.postValue(Response.error(e));
            }

            @Override
            public void onSuccess(ArrayList<Brand> result) {
                brandsResponse.postValue(Response.success(result));
                brands.postValue(result);
            }
        };
        loadBrands.execute();
    }
}
