/*
 * Builds Item and CartItem values with MItem from hand-written product JSON and checks what it
 * reads: prices, stock, VAT, category, brand, variants and cart quantities. The fixtures use
 * single quotes, which org.json's lenient parser accepts. APPLE, SALT and SOLD_OUT are reused
 * inside the cart reply of the last test, and TEA carries two variants. Each test parses fresh
 * JSONObjects, so no state passes between tests.
 */
package com.raltedor.platformapplication.features.widget.productdetail.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raltedor.platformapplication.AppTest;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

/** Products as the server sends them, the store data and stock rules, variants and cart lines. */
public class MItemTest extends AppTest {
    /**
     * Two store entries: the storeId 2 entry (mrp 90, stock 1) must be ignored, so the expected
     * 100 = 120 - 20, stock 40 and VAT 5 come only from the second entry.
     */
    private static final String APPLE = "{'id':101,'productId':101,'name':'Apple','fullName':'Red Apple 1 kg',"
            + "'slug':'red-apple','item':{'id':101,'entityType':'PRODUCT'},'brand':{'name':'Orchard'},"
            + "'categories':[{'slug':'/category/fresh-fruits'}],'images':['a.png'],'stockOverride':{'maxPurchasableStock':10},"
            + "'storeSpecificData':[{'storeId':2,'mrp':90,'discount':0,'stock':1},"
            + "{'mrp':120,'discount':20,'unit':'1','stock':40,'tax':{'VAT':5}}]}";
    /**
     * Its stock is 0 and its stockOverride is empty, yet unlimitedStock makes both stock and the
     * purchasable maximum read as Integer.MAX_VALUE.
     */
    private static final String SALT = "{'id':102,'name':'Salt','item':{'id':102},'categories':[],'stockOverride':{},"
            + "'storeSpecificData':[{'storeId':1,'mrp':50,'discount':0,'unlimitedStock':true,'stock':0}]}";
    /**
     * Stock is the boolean false rather than a number; it must read as 0 and block adding to cart.
     */
    private static final String SOLD_OUT = "{'id':103,'name':'Kiwi','item':{'id':103},'categories':[],'stockOverride':{},"
            + "'storeSpecificData':[{'storeId':1,'mrp':50,'discount':5,'stock':false}]}";
    /**
     * storeSpecificData is an object, not an array, and getItems drops this product from the list.
     */
    private static final String NO_STORE = "{'id':104,'name':'Plum','item':{'id':104},'categories':[],'storeSpecificData':{}}";
    /**
     * The parent has no store data; the variants differ in discount share, 10 of 100 (10%) for 201
     * and 25 of 50 (50%) for 202, and their entity types are spelled in different cases.
     */
    private static final String TEA = "{'id':105,'name':'Tea','slug':'tea','item':{'id':105},'brand':{'name':'Leaf'},"
            + "'categories':[],'storeSpecificData':[],'variants':["
            + "{'id':201,'name':'Tea 100 g','slug':'v1','item':{'id':201,'entityType':'variant'},'stockOverride':{},"
            + "'storeSpecificData':[{'mrp':100,'discount':10,'stock':3}]},"
            + "{'id':202,'name':'Tea 50 g','slug':'v2','item':{'id':202,'entityType':'VARIANT'},'stockOverride':{},"
            + "'storeSpecificData':[{'mrp':50,'discount':25,'stock':2}]}]}";

    @Test
    public void storeDataAndStockRules() throws Exception {
        Item apple = MItem.getItem(new JSONObject(APPLE));
        // the entry without a storeId is the one read; the price is mrp less discount
        assertEquals(100.0, apple.getSellingPrice(), 0);
        assertEquals(40L, (long) apple.getStock());
        assertEquals(5.0, apple.getVat(), 0);
        assertEquals("fresh-fruits", apple.getCategorySlug());
        assertEquals("Orchard", apple.getBrand());
        assertEquals(Item.ITEM_TYPE.PRODUCT, apple.getEntityType());
        // A product with no variants still has one variant entry, which carries the product's own
        // item id.
        assertEquals(101L, apple.getVariants().get(0).getItemId());

        Item salt = MItem.getItem(new JSONObject(SALT));
        assertEquals(Integer.MAX_VALUE, (long) salt.getStock());
        assertEquals(Integer.MAX_VALUE, (long) salt.getMaxPurchasableStock());

        Item kiwi = MItem.getItem(new JSONObject(SOLD_OUT));
        assertEquals(0L, (long) kiwi.getStock());
        assertFalse(kiwi.canAddToCart());

        // Three products go in and NO_STORE is dropped, so TEA moves up to index 1.
        List<Item> listed = MItem.getItems(new JSONArray("[" + APPLE + "," + NO_STORE + "," + TEA + "]"));
        assertEquals(2, listed.size());
        assertEquals(105L, listed.get(1).getId());
    }

    @Test
    public void variantsAreOrderedByDiscountShareAndShareTheParentsData() throws Exception {
        Item tea = MItem.getItem(new JSONObject(TEA));
        assertTrue(tea.isHasVariants());
        // 202 comes first and is selected even though 201 is listed first, because 50% beats 10%.
        assertEquals(202L, tea.getVariants().get(0).getId());
        assertEquals(201L, tea.getVariants().get(1).getId());
        assertEquals(202L, tea.getSelectedVariantId());
        Item selected = MItem.getSelectedVariantForItem(tea);
        assertEquals(Item.ITEM_TYPE.VARIANT, selected.getEntityType());
        // The selected variant's own price: mrp 50 less discount 25.
        assertEquals(25.0, selected.getSellingPrice(), 0);
        // The url is the parent's slug "tea", not the variant's "v2", and the brand is taken from
        // the parent too.
        assertEquals("tea", selected.getUrl());
        assertEquals("Leaf", selected.getBrand());
    }

    @Test
    public void cartLinesPreferTheNewQuantityCappedByStock() throws Exception {
        JSONObject cart = new JSONObject("{'data':{'cart':{'items':[{'product':" + APPLE + ",'q':50},"
                + "{'product':" + SOLD_OUT + ",'q':2},{'product':" + SALT + ",'q':1,'newQ':3}]}}}");
        List<CartItem> lines = MItem.getCartItems(cart);
        // An asked-for 50 is cut to the stock of 40, not to the stockOverride maximum of 10.
        assertEquals(40, lines.get(0).getQuantity());
        assertEquals(101L, lines.get(0).getItemId());
        assertEquals("a.png", lines.get(0).getImage());
        // The sold-out line keeps its place in the list with quantity 0.
        assertEquals(0, lines.get(1).getQuantity());
        // newQ 3 wins over q 1; salt's unlimited stock leaves it uncapped.
        assertEquals(3, lines.get(2).getQuantity());
    }
}
