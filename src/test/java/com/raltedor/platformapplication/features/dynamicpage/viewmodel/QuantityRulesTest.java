package com.raltedor.platformapplication.features.dynamicpage.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.AppTest;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.features.widget.productdetail.data.MItem;

import org.json.JSONObject;
import org.junit.Test;

/**
 * The quantity typed on a product card against the store's stock and the purchase cap: the
 * message the confirmation shows and the quantity that reaches the cart.
 */
public class QuantityRulesTest extends AppTest {
    private static Item product(String store, String override) throws Exception {
        return MItem.getSelectedVariantForItem(MItem.getItem(new JSONObject("{'id':1,'productId':1,'name':'Tea','categories':[],"
                + "'item':{'id':1,'entityType':'PRODUCT'},'storeSpecificData':[{" + store + "}],'stockOverride':{" + override + "}}")));
    }

    @Test
    public void stockAndCapDecideMessageAndQuantity() throws Exception {
        Activity shell = AppHost.home();
        DynamicPageViewModel model = new ViewModelProvider(((FragmentActivity) shell).getSupportFragmentManager()
                .findFragmentById(R.id.container)).get(DynamicPageViewModel.class);

        // stock below the cap: the stock decides
        Item scarce = product("'mrp':10,'discount':0,'stock':3", "'maxPurchasableStock':5");
        assertEquals(R.string.unable_to_fulfill, model.getQuantityMessageId(scarce, 4));
        assertEquals(3, model.clampQuantity(4, scarce));
        assertEquals(R.string.new_quantity, model.getQuantityMessageId(scarce, 3));
        // no cap: it is the stock; unlimited stock takes any quantity
        Item plenty = product("'mrp':10,'discount':0,'stock':0,'unlimitedStock':true", "");
        assertEquals(R.string.new_quantity, model.getQuantityMessageId(plenty, 1000));
        assertEquals(1000, model.clampQuantity(1000, plenty));
        // nothing is raised: zero goes on to the cart, which drops the line
        assertEquals(0, model.clampQuantity(0, scarce));
    }
}
