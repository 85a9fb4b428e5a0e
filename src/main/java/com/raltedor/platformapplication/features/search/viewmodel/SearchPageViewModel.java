package com.raltedor.platformapplication.features.search.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;

import com.raltedor.platformapplication.epoxy.EpoxyModelFactory;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.network.async.task.ApiTask;
import com.raltedor.platformapplication.repository.db.room.repository.CategoryRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Backs the product search: the query typed in the search field (bound under two names), and
 * for the latest query the result sections to show and the products found. While the sections
 * are observed, every change of the query starts a new search; an empty query clears the results.
 */
public class SearchPageViewModel extends ViewModel {
    public final MutableLiveData<String> query = new MutableLiveData<>();
    public final MutableLiveData<String> searchQuery = query;
    public final MediatorLiveData<List<EpoxyModelFactory<?>>> searchSections = new MediatorLiveData<>();
    public final MutableLiveData<List<?>> searchResults = new MutableLiveData<>();
    private final CategoryRepository categoryRepository;

    public SearchPageViewModel(CategoryRepository categoryRepository) {
        this.categoryRepository = categoryRepository;
        searchSections.addSource(query, this::search);
    }

    private void search(String text) {
        if (text == null || text.trim().isEmpty()) {
            searchSections.setValue(new ArrayList<>());
            searchResults.setValue(new ArrayList<>());
            return;
        }
        new ApiTask<List<EpoxyModelFactory<?>>>(() -> new ArrayList<>(categoryRepository.searchProducts(text.trim()))) {
            @Override
            public void onSuccess(List<EpoxyModelFactory<?>> sections) {
                // A later query has replaced this one.
                if (!text.equals(query.getValue())) {
                    return;
                }
                List<Item> items = new ArrayList<>();
                for (EpoxyModelFactory<?> section : sections) {
                    if (section instanceof EpoxyModelFactory.ProductCollectionSection) {
                        items.addAll(((EpoxyModelFactory.ProductCollectionSection<?>) section).items);
                    }
                }
                searchSections.setValue(sections);
                searchResults.setValue(items);
            }

            @Override
            public void onError(Throwable throwable) {
                if (text.equals(query.getValue())) {
                    searchSections.setValue(new ArrayList<>());
                    searchResults.setValue(new ArrayList<>());
                }
            }
        }.execute();
    }

    /**
     * Empties the query, and with it the results.
     */
    public void clearSearch() {
        query.setValue("");
    }

    /**
     * The search field's clear button.
     */
    public void onClearClicked() {
        clearSearch();
    }
}
