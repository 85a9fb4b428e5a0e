package com.raltedor.platformapplication.viewmodels.category.listing;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.features.widget.categorycollection.data.MCategory;
import com.raltedor.platformapplication.network.async.task.ApiTask;
import com.raltedor.platformapplication.repository.db.room.entity.Category;
import com.raltedor.platformapplication.repository.db.room.repository.CategoryRepository;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Backs the category listing page: the top-level categories fetched from the server (each with
 * its subcategories), the state of that request, and which theme lays them out.
 */
public class CategoryListingViewModel extends ViewModel {
    public final MutableLiveData<List<Category>> categories = new MutableLiveData<>();
    public final MutableLiveData<Response<?>> responseState = new MutableLiveData<>();
    private final CategoryRepository categoryRepository;
    private final Config config;

    public CategoryListingViewModel(CategoryRepository categoryRepository, Config config) {
        this.categoryRepository = categoryRepository;
        this.config = config;
    }

    public boolean isFashion() {
        return config.isFashionTheme();
    }

    public boolean isPharma() {
        return config.isPharmaTheme();
    }

    /**
     * Fetches the category tree; its slugs are given in the form the category pages take.
     */
    public void fetchCategories() {
        responseState.setValue(Response.loading());
        new ApiTask<List<Category>>(() -> {
            List<Category> tree = MCategory.parseCategories(categoryRepository.getCategories(), "");
            return tree == null ? new ArrayList<>() : tree;
        }) {
            @Override
            public void onSuccess(List<Category> result) {
                categories.setValue(result);
                responseState.setValue(Response.success(result));
            }

            @Override
            public void onError(Throwable throwable) {
                responseState.setValue(Response.error(throwable));
            }
        }.execute();
    }
}
