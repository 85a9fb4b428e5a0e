/*
 * Supplies the account feature's list models by asking the category repository for all of its
 * models. A failure from the repository comes back as an empty list, because any Exception is
 * caught, so loadModels never throws to its caller.
 */
package com.raltedor.platformapplication.features.account.data;

import com.raltedor.platformapplication.epoxy.EpoxyListeners;
import com.raltedor.platformapplication.epoxy.EpoxyModelFactory;
import com.raltedor.platformapplication.datasource.ModelSource;
import com.raltedor.platformapplication.repository.db.room.repository.CategoryRepository;

import java.util.ArrayList;
import java.util.List;

public class AccountModelSource implements ModelSource {

    private final CategoryRepository repository;

    public AccountModelSource(CategoryRepository repository) {
        this.repository = repository;
    }

    @Override
    public List<EpoxyModelFactory<? extends EpoxyListeners>> loadModels() {
        try {
            return repository.getAllModels();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
