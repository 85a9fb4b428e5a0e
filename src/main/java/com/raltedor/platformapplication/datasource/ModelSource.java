/*
 * Supplies the model factories that a product-listing page is built from.
 */
package com.raltedor.platformapplication.datasource;

import com.raltedor.platformapplication.epoxy.EpoxyListeners;
import com.raltedor.platformapplication.epoxy.EpoxyModelFactory;

import java.util.List;

/**
 * Where the product-listing page gets its sections from.
 */
public interface ModelSource {

    List<EpoxyModelFactory<? extends EpoxyListeners>> loadModels() throws Exception;

    /**
     * Unless an implementation overrides it, this returns exactly what loadModels returns, and its
     * exceptions propagate unchanged.
     */
    default List<EpoxyModelFactory<? extends EpoxyListeners>> loadSections() throws Exception {
        return loadModels();
    }
}
