/*
 * Handles the signed-in customer. It makes account calls to ApiService (login, registration, OTP
 * and password reset, addresses, cards, wallets, gift cards, loyalty balance) and keeps the cached
 * Customer row in Room through UserDao. Address edits follow one pattern: the server call runs
 * first, then the stored customer is read, its address list changed and written back through
 * saveCustomer. saveCustomer deletes every user row before inserting, so this class keeps at most
 * one customer in the table. Language, theme, username and organisation come from the preferences
 * that BaseRepository provides, while selectedPlace lives only in memory on this instance.
 */
package com.raltedor.platformapplication.repository.db.room.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.model.LatLng;
import com.raltedor.platformapplication.features.account.ui.AccountPage;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.features.hyperpay.data.Card;
import com.raltedor.platformapplication.features.payment.data.GiftCard;
import com.raltedor.platformapplication.features.payment.data.Wallet;
import com.raltedor.platformapplication.model.AppTheme;
import com.raltedor.platformapplication.model.GooglePlace;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;
import com.raltedor.platformapplication.repository.db.room.dao.UserDao;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.webservice.service.ApiService;
import com.raltedor.platformapplication.storage.local.prefs.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CustomerRepository extends BaseRepository {

    private final ApiService apiService;
    private final UserDao userDao;
    /**
     * Held in memory only; it is not written to Room or preferences and is lost with this
     * instance.
     */
    private GooglePlace selectedPlace;


    public CustomerRepository(Context context, ApiService apiService,
            AnalyticsTracker analyticsTracker) {
        super(context, analyticsTracker);
        this.apiService = apiService;
        // Only this class writes the user table through this DAO, so the one-row rule of
        // saveCustomer holds for it.
        userDao = database.getUserDao();
    }

    /**
     * Only the ar language maps to "ar"; every other value, including null from preferences, gives
     * "en".
     */
    public String getLanguageCode() {
        if (preferences.getLanguage() == AccountPage.Language.ar) {
            return "ar";
        }
        return "en";
    }

    public String getCardRegistrationKey(boolean is3DS) throws Exception {
        final String cardKey = apiService.fetchCardRegistrationKey(is3DS);
        return cardKey;
    }

    public String getLoyaltyBalance() throws Exception {
        final String loyaltyBalance = apiService.fetchLoyaltyBalance();
        return loyaltyBalance;
    }



    /**
     * Deletes all stored customers and then inserts this one, so saving doubles as replace. It
     * returns the row id from the DAO insert. Callers that edit a customer read it with
     * getLocalCustomer and pass the same object back here.
     */
    public Long saveCustomer(Customer customer) {
        clearCustomer();
        final Long rowId = userDao.insert(customer);
        return rowId;
    }

    public ArrayList<Card> getCards() throws Exception {
        return apiService.fetchCards();
    }

    public List<Wallet> getWallets() throws Exception {
        final List<Wallet> walletList = apiService.fetchWallets();
        return walletList;
    }

    /**
     * On success, the returned customer replaces the cached one. If the login call throws, nothing
     * is cleared or saved.
     */
    public Customer loginCustomer(final String credential, final String password,
            final boolean isSocialLogin) throws Exception {
        final Customer customer = apiService.login(credential, password, isSocialLogin);
        saveCustomer(customer);
        return customer;
    }

    /**
     * Only the server call; local data stays until clearData or clearCustomerData runs.
     */
    public JSONObject logout()
            throws Exception {
        return apiService.logout();
    }

    /**
     * Returns the server's copy without caching it, unlike loginCustomer.
     */
    public Customer fetchCustomer() throws Exception {
        return apiService.fetchCustomer();
    }

    /**
     * Returns the server's raw JSON; no customer is saved here.
     */
    public JSONObject register(
            final String firstName, final String lastName, final String email, String phone,
            final String password, final String gender, final String dateOfBirth, double longitude,
            double latitude, final Map<String, String> extraFields)
            throws Exception {
        final JSONObject jsonObject = apiService.register(firstName, lastName, email, phone, password,
                gender, dateOfBirth, longitude, latitude, extraFields);
        return jsonObject;
    }

    public String registerByPhone(String phone) throws Exception {
        return (apiService.registerWithPhone(phone));
    }

    public String requestOtp(String phone) throws Exception {
        final String otp = apiService.requestOtp(phone);
        return otp;
    }

    public JSONObject requestPasswordReset(String credential, String otp) throws Exception {
        return apiService.requestPasswordReset(credential, otp);
    }

    /**
     * The server call runs first. The returned address then replaces the entry with the same id in
     * the stored customer, and if the call throws, the cache is left untouched.
     */
    public Address updateAddress(Long id, String title, String style, String building, String city,
            String type, String country, String postalCode) throws Exception {
        final Address address = apiService
                .updateAddress(id, title, style, building, city, type, country, postalCode);
        replaceAddress(address);
        return address;
    }

    /**
     * The address the server returns is appended to the cached customer's list only after the call
     * succeeds.
     */
    public Address addAddressAtLocation(String title, String type, String style, String address,
            String buildingName, LatLng latLng) throws Exception {
        final Address newAddress = apiService
                .addAddressAtLocation(title, type, style, address, buildingName, latLng);
        addAddressToCustomer(newAddress);
        return newAddress;
    }

    /**
     * Same flow as addAddressAtLocation. Adding an address whose id is already cached keeps both
     * entries.
     */
    public Address addAddress(String title, String style, String building, String city,
            String type, String country, String postalCode) throws Exception {
        final Address newAddress = apiService
                .addAddress(title, style, building, city, type, country, postalCode);
        addAddressToCustomer(newAddress);
        return newAddress;
    }

    public GiftCard getGiftCard(final String voucher) throws Exception {
        final GiftCard giftCard = apiService.fetchGiftCard(voucher);
        return giftCard;
    }

    public JSONObject resetPasswordWithCode(String credential, String otp, String password,
            String confirmPassword,
            String retriedPassword)
            throws Exception {
        return apiService.resetPasswordWithCode(credential, otp, password, confirmPassword, retriedPassword);
    }

    /**
     * The returned customer is not saved locally, unlike in loginCustomer.
     */
    public Customer registerCustomer(String firstNameEt, String telephone, String emailId,
            String gender, String password, String date)
            throws Exception {
        final Customer customer = apiService
                .registerCustomer(firstNameEt, telephone, emailId, gender, password, date);
        return customer;
    }


    /**
     * Expects a stored customer. The list returned by getAddresses is changed in place before
     * setAddresses, so it must be modifiable. The whole customer is then rewritten through
     * saveCustomer.
     */
    public void addAddressToCustomer(Address newAddress) {
        Customer customer = getLocalCustomer();
        List<Address> addresses = customer.getAddresses();
        addresses.add(newAddress);
        customer.setAddresses(addresses);
        saveCustomer(customer);
    }

    /**
     * Without a stored customer, the id sent is the empty string. Otherwise the id becomes a
     * string by concatenation, for example 42 becomes "42".
     */
    public ArrayList<Card> addCard(String token, boolean isDefault) throws Exception {
        Customer localCustomer = getLocalCustomer();
        String customerId = localCustomer != null ? "" + localCustomer.getId() : "";
        final ArrayList<Card> cards = apiService.addCard(token, customerId, isDefault);
        return cards;
    }

    /**
     * Changes only the cached customer; no server call is made here.
     */
    public void setDefaultAddress(Address address) {
        Customer customer = getLocalCustomer();
        customer.setDefaultAddress(address);
        saveCustomer(customer);
    }

    public JSONObject changePassword(String currentPassword, String newPassword,
            String confirmPassword) throws Exception {
        final JSONObject response = apiService
                .changePassword(currentPassword, newPassword, confirmPassword);
        return response;
    }

    /**
     * The server delete comes first; the local list is pruned only if it returns without throwing.
     */
    public JSONObject deleteAddress(Long id) throws Exception {
        JSONObject response = apiService.deleteAddress(id);
        removeAddressFromCustomer(id);
        return response;
    }

    /**
     * Rebuilds the list without the given id, comparing with equals so Long values match by value.
     * If any addresses remain, the first becomes the default, whatever it was before. For example,
     * deleting id 7 from [7, 3, 9] leaves [3, 9] with 3 as the default. When none remain, the old
     * default is left as it was set.
     */
    public void removeAddressFromCustomer(Long addressId) {
        Customer customer = getLocalCustomer();
        List<Address> addresses = customer.getAddresses();
        List<Address> updatedAddressList = new ArrayList<>();
        for (Address address : addresses) {
            if (!address.getId().equals(addressId)) {
                updatedAddressList.add(address);
            }
        }
        customer.setAddresses(updatedAddressList);
        if (updatedAddressList.size() != 0) {
            customer.setDefaultAddress(updatedAddressList.get(0));
        }
        saveCustomer(customer);
    }

    /**
     * Deletes every customer row, not only the current one.
     */
    public void clearCustomer() {
        userDao.deleteAll();
    }

    /**
     * Keeps the list order and swaps in the new object for each entry whose id equals its id. An
     * id that is not present leaves the list as it was, so nothing is added.
     */
    public void replaceAddress(Address address) {
        Customer customer = getLocalCustomer();
        List<Address> addresses = customer.getAddresses();
        List<Address> updateAddressList = new ArrayList<>();
        for (Address oldAddress : addresses) {
            if (address.getId().equals(oldAddress.getId())) {
                updateAddressList.add(address);
            } else {
                updateAddressList.add(oldAddress);
            }
        }

        customer.setAddresses(updateAddressList);
        saveCustomer(customer);
    }

    public JSONObject resetPassword(String emailId) throws Exception {
        final JSONObject resp = apiService.resetPassword(emailId);
        return resp;
    }

    /**
     * Emits again each time saveCustomer or clearCustomer changes the table.
     */
    public LiveData<Customer> observeCustomer() {
        return userDao.observeCustomer();
    }

    /**
     * Synchronous read of the cached row; the address methods build on it.
     */
    public Customer getLocalCustomer() {
        return userDao.getCustomer();
    }

    /**
     * The stored customer, or null for a guest.
     */
    public Customer getCustomer() {
        return userDao.getCustomer();
    }

    public Customer getStoredCustomer() {
        // Alias of getCustomer.
        return getCustomer();
    }

    /**
     * Forgets the login session, the local cart and the cached wishlist.
     */
    public void clearData() {
        // Leaves the customer row in place; clearCustomerData also removes it.
        preferences.clear();
        database.getCartItemDao().clear();
        database.getWishListItemDao().deleteAll();
    }

    /**
     * Forgets the customer and everything kept for them.
     */
    public void clearCustomerData() {
        // Removes the customer row first, then preferences, the cart and the wishlist.
        clearCustomer();
        clearData();
    }

    /**
     * Signs in with the code sent to phone; with withPassword the code is the password instead.
     */
    public Customer verifyCustomer(String phone, String code, boolean withPassword) throws Exception {
        // The third argument of loginCustomer is the inverse of withPassword, so true here sends
        // false.
        return loginCustomer(phone, code, !withPassword);
    }

    /**
     * Registers a customer with the phone and the code sent to it.
     */
    public Customer createCustomer(String phone, String gender, String firstName, String lastName, String code,
            String nationality) throws Exception {
        return apiService.registerCustomer(phone, code, firstName, lastName, null, null);
    }

    public String sendOtp(String username) throws Exception {
        // Alias of requestOtp.
        return requestOtp(username);
    }

    /**
     * Starts a password reset for the username.
     */
    public JSONObject getCustomerJson(String username) throws Exception {
        return resetPassword(username);
    }

    /**
     * Sends a reset code to the phone number with its country code.
     */
    public JSONObject submitBasicDetails(String phoneNumber, String countryCode) throws Exception {
        return requestPasswordReset(phoneNumber, countryCode);
    }

    /**
     * Sets a new password with the reset code.
     */
    public JSONObject submitDetails(String phoneNumber, String countryCode, String password, String confirmPassword,
            String code) throws Exception {
        return resetPasswordWithCode(phoneNumber, countryCode, password, confirmPassword, code);
    }

    /**
     * Signs up with an address and the extra customer fields.
     */
    public JSONObject saveAddress(String name, String phone, String email, String address, String landmark,
            String pincode, String city, double latitude, double longitude, Map<String, String> customFields)
            throws Exception {
        return register(name, phone, email, address, landmark, pincode, city, latitude, longitude, customFields);
    }

    /**
     * Makes the address the stored customer's default.
     */
    public void saveAddress(Address address) {
        // Same as saveDefaultAddress: only the cached customer changes.
        setDefaultAddress(address);
    }

    public void saveDefaultAddress(Address address) {
        setDefaultAddress(address);
    }

    /**
     * The customer's wallet balance.
     */
    public String fetchToken() throws Exception {
        return getLoyaltyBalance();
    }

    /**
     * The username the customer signed in with.
     */
    public String getUserName() {
        // Read from preferences, not from the cached customer row.
        return preferences.getUsername();
    }

    public AccountPage.Language getLanguage() {
        return preferences.getLanguage();
    }

    public void setLanguage(AccountPage.Language language) {
        preferences.setLanguage(language);
    }

    public AppTheme getTheme() {
        return preferences.getAppTheme();
    }

    public String getSelectedOrganization() {
        return preferences.getOrganizationId();
    }

    public GooglePlace getSelectedPlace() {
        return selectedPlace;
    }

    public void setSelectedPlace(GooglePlace place) {
        selectedPlace = place;
    }

    /**
     * The organisation's minimum order value, which the cart checks before checkout.
     */
    public long getCustomerId() {
        return preferences.getMinimumOrderValue();
    }

    /**
     * The local cart lines.
     */
    public List<CartItem> getCart() {
        // Reads the cart table through the shared database, so it sees the same rows that
        // CartRepository stores but performs none of its syncing.
        return database.getCartItemDao().getAll();
    }
}
