/*
 * Keeps the state a page host needs. A history stack of page names is published through
 * navigationStack on each push, pop and clear, and updateTitle builds a title from a page name.
 * The constructor takes cart, unread-notification and customer LiveData from repositories, while
 * loadOrders and selectPendingOrder find the order awaiting payment. Network calls run through
 * ApiTask and report back into LiveData, and theme and navigation flags read either Config or the
 * stored theme. navigationHelper is set only after construction and is needed by saveValue and
 * trackScreen; many public methods delegate to another one under a second name.
 */
package com.raltedor.platformapplication.features.dynamicpage.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.bindings.ListUtils;
import com.raltedor.platformapplication.network.async.task.ApiTask;
import com.raltedor.platformapplication.features.account.ui.AccountPage;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.model.AppTheme;
import com.raltedor.platformapplication.repository.db.room.repository.CartRepository;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.repository.NotificationRepository;
import com.raltedor.platformapplication.repository.db.room.repository.OrderRepository;
import com.raltedor.platformapplication.repository.db.room.repository.PickupLocationRepository;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.db.room.entity.Notification;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import d.e.a.a.e.h_2;

import java.util.Arrays;
import java.util.List;
import java.util.Stack;

import org.json.JSONObject;

public class SinglePageViewModel extends AndroidViewModel implements LifecycleObserver {
    /**
     * Package-private so SinglePageViewModel_MembersInjector can set it after the constructor;
     * until then it is null and saveValue would throw NullPointerException.
     */
    h_2 navigationHelper;
    public MutableLiveData<String> pageTitle = new MutableLiveData<>();
    /**
     * This class posts only navigationHistory into it, so observers receive that same mutable
     * Stack and see later pushes and pops through it.
     */
    public MutableLiveData<Stack<String>> navigationStack = new MutableLiveData<>();
    public boolean hasLoaded = false;
    public LiveData<Customer> customer;

    public LiveData<Integer> cartCount;
    public LiveData<Integer> notificationCount;
    public ListUtils.ResponseLiveData<Response<JSONObject>> orderDetailsResponse = new ListUtils.ResponseLiveData<>();
    private PickupLocationRepository dataSource;
    CustomerRepository localRepository;
    NotificationRepository notificationRepository;
    private OrderRepository remoteService;
    private Config config;
    /**
     * Single backing LiveData shared by currentOrder and latestOrder, so a value posted here or
     * set through latestOrder reaches observers of either.
     */
    private MutableLiveData<Order> orderLiveData = new MutableLiveData<>();
    public LiveData<Order> currentOrder = orderLiveData;
    /**
     * The open order that still waits for its online payment, as currentOrder.
     */
    public MutableLiveData<Order> latestOrder = orderLiveData;
    /**
     * The payment details of an order, as orderDetailsResponse.
     */
    public ListUtils.ResponseLiveData<Response<JSONObject>> paymentResponse = orderDetailsResponse;
    /**
     * Private history of page names, with the current page on top; each change to it is followed
     * by a navigationStack post.
     */
    private Stack<String> navigationHistory;

    public SinglePageViewModel(Application application, CartRepository cartRepository, PickupLocationRepository dataRepository, CustomerRepository localRepository, NotificationRepository notificationRepository, OrderRepository remoteService, Config config) {
        super(application);
        this.dataSource = dataRepository;
        this.localRepository = localRepository;
        this.notificationRepository = notificationRepository;
        // The repository LiveData are taken once here and kept for the view model's whole life.
        cartCount = cartRepository.observeCartCount();
        navigationHistory = new Stack<>();
        // Posts the empty stack so observers get a value before the first push.
        navigationStack.postValue(navigationHistory);
        notificationCount = notificationRepository.observeUnreadCount(false);
        this.remoteService = remoteService;
        customer = localRepository.observeCustomer();
        this.config = config;
    }

    private void resetDataSource() {
        dataSource.clear();
    }

    /**
     * Always requests page 0, so only that page is searched for a pending order.
     */
    private List fetchOrders() throws Exception {
        return remoteService.getOrdersPage(0);
    }

    /**
     * Looks the payment up by the order's reference number; any exception propagates into the task
     * that runs it.
     */
    private JSONObject fetchOrderDetails(Order order) throws Exception {
        return remoteService.getPayment(order.getReferenceNumber());
    }

    /**
     * Loads the orders and publishes the first pending one, if any.
     */
    public void loadOrders() {
        // onError is empty, so a failed fetch reports nothing and leaves currentOrder at its
        // previous value.
        new ApiTask<List<Order>>(SinglePageViewModel.this::fetchOrders) {
            @Override
            public void onSuccess(List<Order> orders) {
                selectPendingOrder(orders);
            }

            @Override
            public void onError(Throwable exception) {
            }
        }.execute();
    }

    /**
     * Passes the pair straight to navigationHelper.u, so navigationHelper must have been injected
     * first.
     */
    public void saveValue(String key, String value) {
        navigationHelper.u(key, value);
    }


    public void loadOrderDetails(Order order) {
        // Publishes loading with setValue, which LiveData allows only on the main thread, so this
        // method must be called there; the callbacks below use setValue too.
        orderDetailsResponse.setValue(Response.loading());
        new ApiTask<JSONObject>(() -> fetchOrderDetails(order)) {
            @Override
            public void onError(Throwable error) {
                orderDetailsResponse.setValue(Response.error(error));
            }

            @Override
            public void onSuccess(JSONObject response) {
                orderDetailsResponse.setValue(Response.success(response));
            }
        }.execute();

    }

    /**
     * Returns the removed top page name, or null when the history is empty, in which case nothing
     * is posted.
     */
    public String popPage() {
        if (!navigationHistory.empty()) {
            String url = navigationHistory.pop();
            navigationStack.postValue(navigationHistory);
            return url;
        }
        return null;
    }

    /**
     * Duplicates are kept: pushing "cartPage" twice leaves two entries, which take two pops to
     * remove.
     */
    public void pushPage(String url) {
        navigationHistory.push(url);
        navigationStack.postValue(navigationHistory);
    }

    public void deleteNotification(Notification notification) {
        notificationRepository.removeNotification(notification.id);
    }

    /**
     * A null url throws NullPointerException at the switch. Exact names map to fixed titles, and
     * sign-in pages such as "signIn" map to an empty title. Any other name is capitalised, so
     * "wishlist" gives "Wishlist", "MYORDERS" gives "Myorders", and "" stays "".
     */
    public void updateTitle(String url) {
        String title = "";
        switch (url) {
            case "changeAddress":
            case "signIn":
            case "signUp":
            case "forgotPassword":
            case "verifyPassword":
                title = "";
                break;
            case "invoice": {
                title = "Invoice";
                break;
            }
            case "My Addresses":
                title = "My Addresses";
                break;
            case "pharmaThankYou":
                title = "Order Summary";
                break;
            case "categoryListing":
                title = "Categories";
                break;
            case "myAccount": {
                title = "My Account";
                break;
            }
            case "changePassword": {
                title = "Change Password";
                break;
            }
            case "cartPage": {
                title = "My Cart";
                break;
            }
            case "checkout":
                title = "Checkout";
                break;
            case "paymentDetails": {
                title = "Payment Details";
                break;
            }
            case "thankYou":
                title = "Order Summary";
                break;
            case "orderDetailPage":
                title = "Order Details";
                break;
            case "Selectlocality":
                title = "Select Locality";
                break;
            case "pastItems":
                title = "Items from past orders";
                break;
            case "addAddress":
                title = "Add New Address";
                break;
            case "brandListingPage":
                title = "Brands";
                break;
            default:
                if (url.length() > 0)
                    title = url.substring(0, 1).toUpperCase() + url.substring(1).toLowerCase();
        }

        // These prefix checks run after the switch, so they win: "product?id=7" first becomes
        // "Product?id=7" in the default case, then "Product Details", while "brand?x",
        // "category?x" and "tag?x" get an empty title.
        if (url.startsWith("product?"))
            title = "Product Details";
        else if (url.startsWith("brand?") || url.startsWith("category?") || url.startsWith("tag?"))
            title = "";
        // postValue lets this run on any thread; if several posts come before dispatch, observers
        // see only the last.
        pageTitle.postValue(title);
    }

    public int getPageDepth() {
        return navigationHistory.size();
    }

    /**
     * The value is stored through localRepository.setLanguage before resetDataSource runs.
     */
    public void selectAddress(AccountPage.Language language) {
        localRepository.setLanguage(language);
        resetDataSource();
    }

    /**
     * Clears in place, keeping the same Stack instance that observers of navigationStack already
     * hold.
     */
    public void clearNavigation() {
        navigationHistory.clear();
        navigationStack.postValue(navigationHistory);
    }


    // Publishes the first open, unpaid order when online payment is enabled.
    public void selectPendingOrder(List<Order> orders) {
        // Null or empty lists publish null. Otherwise the first order that is neither COMPLETED
        // nor CANCELLED and has payment status PENDING is posted, but only while online payment is
        // enabled, and the method returns. For example, given [a completed order, an open order
        // with PENDING payment], the second is posted. If nothing matches, including whenever
        // online payment is disabled, null is posted.
        if (orders != null && orders.size() > 0) {
            for (Order order : orders) {
                if ((order.getStatus() != Order.Status.COMPLETED && order.getStatus() != Order.Status.CANCELLED) && (order.getPaymentStatus() == Order.PaymentStatus.PENDING) && config.isOnlinePaymentEnabled()) {
                    orderLiveData.postValue(order);
                    return;
                }
            }
            orderLiveData.postValue(null);
        }
        orderLiveData.postValue(null);
    }


    /**
     * Returns the language stored in localRepository, the value selectAddress writes.
     */
    public AccountPage.Language getAddress() {
        return localRepository.getLanguage();
    }

    /**
     * Synchronous lookup by id in the notification repository.
     */
    public Notification getNotification(long notificationId) {
        return notificationRepository.getNotification(notificationId);
    }

    // Turns "page?key=value" into "page/value".
    public String normalizeUrl(String page) {
        // Null and empty input both give "".
        if (page == null || page.isEmpty()) {
            return "";
        }
        // Both a "?" and an "=" are required, so "cart?x" or "a=b" pass through unchanged. The
        // value after the last "=" is kept, so "tag?a=1&b=2" becomes "tag/2".
        if (page.contains("?") && page.contains("=")) {
            String urlbeforeQuery = page.substring(0, page.indexOf("?"));
            String tagNamee = page.substring(page.lastIndexOf("=") + 1);
            page = urlbeforeQuery + "/" + tagNamee;
        }
        return page;
    }

    public AppTheme getTheme() {
        return localRepository.getTheme();
    }

    /**
     * Combines two Config checks with the theme stored in localRepository, so its pharma part can
     * differ from config.isPharmaTheme.
     */
    public boolean isSpecialTheme() {
        return isPharmaAppTheme() || isFashionTheme() || isDefaultTheme();
    }

    public boolean isDefaultTheme() {
        return config.getCurrentTheme() == AppTheme.DEFAULT;
    }

    /**
     * Gives the same result as isFashionTheme.
     */
    public boolean isFashionThemeActive() {
        return config.isFashionTheme();
    }

    public boolean isFashionTheme() {
        return config.isFashionTheme();
    }

    /**
     * Same test as isLoggedIn: true whenever localRepository has a customer, whatever that
     * customer's addresses are.
     */
    public boolean hasStoreAddress() {
        return localRepository.getCustomer() != null;
    }

    /**
     * Reads the stored theme through getTheme, while isPharmaTheme asks Config, so the two can
     * disagree.
     */
    public boolean isPharmaAppTheme() {
        return getTheme() == AppTheme.PHARMA;
    }

    public boolean isPharmaTheme() {
        return config.isPharmaTheme();
    }

    public boolean isThemeV2() {
        return config.isThemeV2();
    }

    /**
     * Whether a customer is signed in.
     */
    public boolean isLoggedIn() {
        return localRepository.getCustomer() != null;
    }

    /**
     * Reloads what depends on the customer: the order still waiting for payment.
     */
    public void refreshData() {
        loadOrders();
    }

    /**
     * Shows the title of the page with this name, as updateTitle.
     */
    public void setPageTitle(String page) {
        updateTitle(page);
    }

    /**
     * Empties the page history, as clearNavigation.
     */
    public void clearPages() {
        clearNavigation();
    }

    /**
     * The number of pages in the history, as getPageDepth.
     */
    public int getPageCount() {
        return getPageDepth();
    }

    /**
     * The languages the customer can choose from.
     */
    public List<AccountPage.Language> getLanguages() {
        // Builds a new fixed-size list of every enum constant in declaration order; adding to it
        // or removing from it throws UnsupportedOperationException.
        return Arrays.asList(AccountPage.Language.values());
    }

    /**
     * Stores the chosen language, as selectAddress.
     */
    public void setLanguage(AccountPage.Language language) {
        selectAddress(language);
    }

    /**
     * The analytics name of the page with this name ("page/value" for "page?key=value"); "" for
     * none, which is not tracked.
     */
    public String getScreenName(String page) {
        return normalizeUrl(page);
    }

    /**
     * Reports the screen shown and the class showing it to analytics.
     */
    public void trackScreen(String screenName, String screenClass) {
        // Goes through saveValue, so it needs navigationHelper to have been injected.
        saveValue(screenName, screenClass);
    }

    /**
     * Marks the notification read.
     */
    public void updateNotification(Notification notification) {
        // Changes the caller's object before saving, so it stays marked read even if the
        // repository call throws.
        notification.isRead = true;
        notificationRepository.updateNotification(notification);
    }

    /**
     * The fashion themes' bottom navigation: home, categories, wishlist and account.
     */
    public boolean isWishlistNavigation() {
        // Same value as isFashionTheme, read from Config.
        return isFashionTheme();
    }

    /**
     * The pharma theme's bottom navigation: home, past items, account and cart.
     */
    public boolean isPastItemsNavigation() {
        return isPharmaAppTheme();
    }

    /**
     * Whether the bottom navigation shows titles under its icons; the past-items navigation does.
     */
    public boolean isTitledNavigation() {
        return isPastItemsNavigation();
    }

    /**
     * Titled navigation keeps the selected icon at its size.
     */
    public boolean isIconSizeFixed() {
        // Resolves through isTitledNavigation and isPastItemsNavigation to isPharmaAppTheme.
        return isTitledNavigation();
    }

    /**
     * The default bottom navigation shows the selected item with a filled icon.
     */
    public boolean useFilledIcons() {
        // True only when neither of the other two navigations applies: with the fashion theme on,
        // isWishlistNavigation is true and this is false.
        return !isWishlistNavigation() && !isPastItemsNavigation();
    }

}
