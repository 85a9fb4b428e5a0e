/*
 * Builds one product collection section straight from a page of server JSON. It then steps the
 * section through brand selections, a price range, a sort order and sorted filters, reading the
 * query object after each step. Every filter change resets the section's paging: the items are
 * emptied and the selected count goes back to 1. startLoading marks a fetch as under way, so
 * shouldFetch turns false.
 */
package com.raltedor.platformapplication.epoxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.raltedor.platformapplication.AppTest;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterCategory;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterKeyDataHolder;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterSelectionItem;
import com.raltedor.platformapplication.base.customViews.filter.data.ProductFilterSelectionItem;
import com.raltedor.platformapplication.model.CollectionType;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * What a filterable product collection asks the server for once the filter sheets, the
 * price range or the sort order change it, and how its paging starts over.
 */
public class ProductCollectionFilterTest extends AppTest {
    @Test
    public void selectionsPriceAndSortBecomeTheQueryAndPagingStartsOver() throws Exception {
        // The page reports 25 items at 10 per page and offers two filter groups, brand and
        // category.
        JSONObject page = new JSONObject("{'count':25,'limit':10,'filters':{"
                + "'brand':[{'name':'Orchard Fresh','slug':'orchard-fresh'},{'name':'Green Valley','slug':'green-valley'}],"
                + "'category':[{'name':'Milk','slug':'milk'}]}}");
        EpoxyModelFactory.ProductCollectionSection<?> section = new EpoxyModelFactory.ProductCollectionSection<>(
                new ArrayList<>(), "Fruits",
                new JSONObject("{'category':'fresh-fruits'}"), CollectionType.GRID, page, false, true, "Rs", false, false);
        // the given items are page 1 of 25 by 10, so page 2 comes next
        assertEquals(2, section.getSelectedCount());
        assertTrue(section.shouldFetch());
        List<FilterCategory> groups = section.getFilterCategories();
        // There is one filter category per key in the page's filters object.
        assertEquals(2, groups.size());

        HashMap<String, ArrayList<FilterSelectionItem>> checked = new HashMap<>();
        ArrayList<FilterSelectionItem> brands = new ArrayList<>();
        // The brand group is picked by key, so the test does not rely on group order.
        for (FilterKeyDataHolder option : groups.get(0).getKey().equals("brand") ? groups.get(0).getOptions() : groups.get(1).getOptions()) {
            brands.add(new FilterSelectionItem(true, option));
        }
        checked.put("brand", brands);
        checked.put("category", new ArrayList<>());
        section.setFilterSelections(checked);
        // The checked brand slugs are joined by commas after the key and then URI-encoded; the
        // empty category list adds nothing.
        assertEquals(Uri.encode("brand:orchard-fresh,green-valley"), section.getFilterQuery().getString("filter"));
        // The collection's own category stays in the query beside the filter.
        assertEquals("fresh-fruits", section.getFilterQuery().getString("category"));
        assertTrue(section.items.isEmpty());
        // A changed selection starts paging over from page 1.
        assertEquals(1, section.getSelectedCount());
        section.startLoading();
        // Once loading has started, no second fetch is asked for.
        assertFalse(section.shouldFetch());

        section.setPriceRange(10, 99.5);
        // The price range replaces the brand filter instead of joining it, and is written
        // unencoded with + for the spaces, so 10 and 99.5 become price:[10.0+TO+99.5].
        assertEquals("price:[10.0+TO+99.5]", section.getFilterQuery().getString("filter"));
        section.setSearchText("NEW_FIRST");
        // setSearchText sets the sorting key and leaves the filter as it was.
        assertEquals("NEW_FIRST", section.getFilterQuery().getString("sorting"));
        assertEquals("price:[10.0+TO+99.5]", section.getFilterQuery().getString("filter"));

        HashMap<String, ArrayList<ProductFilterSelectionItem>> fashion = new HashMap<>();
        ArrayList<ProductFilterSelectionItem> brand = new ArrayList<>();
        brand.add(new ProductFilterSelectionItem(true, new FilterKeyDataHolder("Orchard Fresh", "orchard-fresh")));
        fashion.put("brand", brand);
        section.setSortedFilters(fashion, "price:[0.0 TO 5.0]");
        // The brand part and the given price text are joined by & and then encoded as a whole, so
        // the price text keeps its spaces until encoding.
        assertEquals(Uri.encode("brand:orchard-fresh&price:[0.0 TO 5.0]"), section.getFilterQuery().getString("filter"));
        fashion.put("brand", new ArrayList<>());
        section.setSortedFilters(fashion, "");
        // With no brand checked and empty price text, the filter is present but empty.
        assertEquals("", section.getFilterQuery().getString("filter"));
        assertEquals(1, section.getSelectedCount());
    }
}
