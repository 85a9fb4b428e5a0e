package com.raltedor.platformapplication.epoxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;
import com.raltedor.platformapplication.model.CollectionType;
import com.raltedor.platformapplication.repository.webservice.service.ApiService;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Page layouts from the server turned into the page's sections. */
public class PageLayoutMapperTest extends AppTest {
    private static List<Class<?>> types(List<? extends EpoxyModelFactory<?>> sections) {
        List<Class<?>> types = new ArrayList<>();
        sections.forEach(section -> types.add(section.getClass()));
        return types;
    }

    @Test
    public void layoutsBecomeSectionsWithHeadersAndOnlyTheLastCollectionInItsOwnLayout() throws Exception {
        ApiService api = AppHost.appObject(ApiService.class);
        List<EpoxyModelFactory<? extends EpoxyListeners>> home = api.fetchLayout("home");
        assertEquals(List.of(EpoxyModelFactory.ImageSlideShowSection.class, EpoxyModelFactory.CategoryCollectionSection.class,
                EpoxyModelFactory.ProductCollectionSection.class, EpoxyModelFactory.BrandCollectionSection.class,
                EpoxyModelFactory.ProductCollectionSection.class), types(home));
        assertEquals(CollectionType.SCROLLER, ((EpoxyModelFactory.ProductCollectionSection<?>) home.get(2)).collectionType);
        assertEquals(CollectionType.GRID, ((EpoxyModelFactory.ProductCollectionSection<?>) home.get(4)).collectionType);

        List<EpoxyModelFactory<? extends EpoxyListeners>> category = api.fetchLayout("category?url=fruits-vegetables");
        assertEquals(List.of(EpoxyModelFactory.PageHeaderSection.class, EpoxyModelFactory.CategoryCollectionSection.class,
                EpoxyModelFactory.ProductCollectionSection.class), types(category));
        EpoxyModelFactory.PageHeaderSection<?> header = (EpoxyModelFactory.PageHeaderSection<?>) category.get(0);
        assertEquals("Fruits & Vegetables", header.entity.getName());
        assertEquals(((EpoxyModelFactory.ProductCollectionSection<?>) category.get(2)).totalCount, header.entity.getProductsCount());

        List<EpoxyModelFactory<? extends EpoxyListeners>> found = api.fetchLayout("search?q=apple");
        assertEquals("apple", ((EpoxyModelFactory.PageHeaderSection<?>) found.get(0)).entity.getName());
        assertTrue(api.fetchLayout("search?q=nothing").isEmpty());
    }
}
