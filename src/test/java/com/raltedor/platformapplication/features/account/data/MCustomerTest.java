/*
 * Parses a customer JSON with MCustomer.createCustomer and checks how lists, missing values and
 * nested addresses come out in the Customer. Only the first phone is kept, and an empty email list
 * gives null. A default address with empty metaData gives an empty address text and no id. Each
 * address takes its name from its metaData, so one without a name gets null, and the numeric
 * pincode comes back as text.
 */
package com.raltedor.platformapplication.features.account.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.raltedor.platformapplication.AppTest;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;

import org.json.JSONObject;
import org.junit.Test;

/** The customer and the addresses as the server sends them. */
public class MCustomerTest extends AppTest {
    @Test
    public void customerKeepsTheFirstContactsAndNamesAddressesFromTheirMetaData() throws Exception {
        JSONObject data = new JSONObject("{'customer':{'id':1,'name':'Demo User',"
                + "'phones':[{'phone':'+919876543210'},{'phone':'+910000000000'}],'emails':[],"
                + "'defaultAddress':{'metaData':{}},'addresses':[{'id':7,'metaData':{'name':'Home'},'address':'12 Park Avenue',"
                + "'landmark':'Near the park','pincode':560001,'city':'Springfield','latitude':'12.97','longitude':'77.59'},"
                + "{'id':8,'metaData':{},'address':'3 Lake Road'}]}}");
        Customer customer = MCustomer.createCustomer(data);

        assertEquals(1L, (long) customer.getId());
        assertEquals("+919876543210", customer.getPhone());
        assertNull(customer.getEmail());
        assertEquals("", customer.getDefaultAddress().getAddress());
        assertNull(customer.getDefaultAddress().getId());
        Address home = customer.getAddresses().get(0);
        assertEquals("Home", home.getName());
        assertEquals("560001", home.getPincode());
        assertEquals("12.97", home.getLatitude());
        assertNull(customer.getAddresses().get(1).getName());
        // The raw customer object is kept as a string equal to the JSONObject's own serialization
        // of it.
        assertEquals(data.getJSONObject("customer").toString(), customer.getCustomerString());
    }
}
