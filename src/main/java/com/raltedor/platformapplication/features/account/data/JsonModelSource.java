/*
 * Supplies one page of list models by passing the stored JSON parameters and page number to the
 * category repository. Any Exception during the load yields an empty list instead of propagating.
 */
package com.raltedor.platformapplication.features.account.data;

import com.raltedor.platformapplication.epoxy.EpoxyListeners;
import com.raltedor.platformapplication.epoxy.EpoxyModelFactory;
import com.raltedor.platformapplication.datasource.ModelSource;
import com.raltedor.platformapplication.repository.db.room.repository.CategoryRepository;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class JsonModelSource implements ModelSource {

    private final CategoryRepository repository;
    /**
     * The query parameters and the page index are fixed at construction, so loading a different
     * page needs a new instance.
     */
    final JSONObject params;
    final int page;

    public JsonModelSource(CategoryRepository repository, JSONObject params, int page) {
        this.repository = repository;
        this.params = params;
        this.page = page;
    }

    @Override
    public List<EpoxyModelFactory<? extends EpoxyListeners>> loadModels() {
        try {
            return repository.getModelsForPage(params, page);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
