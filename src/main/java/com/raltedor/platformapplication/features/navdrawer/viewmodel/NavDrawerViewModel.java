package com.raltedor.platformapplication.features.navdrawer.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.features.widget.categorycollection.data.MCategory;
import com.raltedor.platformapplication.network.async.task.ApiTask;
import com.raltedor.platformapplication.repository.db.room.entity.Category;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.db.room.entity.FooterLink;
import com.raltedor.platformapplication.repository.db.room.repository.CategoryRepository;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.storage.local.prefs.AnalyticsTracker;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Backs the navigation drawer: the category tree and the footer links, both fetched from the
 * server into the local database and read from there, the signed-in customer and signing out,
 * and the organisation's social pages.
 */
public class NavDrawerViewModel extends ViewModel {
    /**
     * Result of signing out; a success carries the message to show.
     */
    public final MutableLiveData<Response<Integer>> logoutResponse = new MutableLiveData<>();
    /**
     * Result of loading the categories; a success with true means the stored tree was replaced.
     */
    public final MutableLiveData<Response<Boolean>> loadResponse = new MutableLiveData<>();
    /**
     * The stored customer, null while signed out.
     */
    public final MediatorLiveData<Customer> customer = new MediatorLiveData<>();
    /**
     * Result of loading the footer links.
     */
    public final MutableLiveData<Response<Boolean>> footerResponse = new MutableLiveData<>();
    private final CategoryRepository categoryRepository;
    private final CustomerRepository customerRepository;
    private final Config config;
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    public NavDrawerViewModel(CategoryRepository categoryRepository, CustomerRepository customerRepository, Config config) {
        this.categoryRepository = categoryRepository;
        this.customerRepository = customerRepository;
        this.config = config;
        customer.addSource(customerRepository.observeCustomer(), customer::setValue);
    }

    /**
     * Fetches the category tree and stores it in place of the old one.
     */
    public void loadCategories() {
        loadResponse.setValue(Response.loading());
        subscriptions.add(categoryRepository.observeCategories().subscribe(response -> {
            List<Category> tree = MCategory.parseCategories(response.data.isEmpty() ? new ArrayList<>() : response.data.get(0), "");
            categoryRepository.replaceCategories(tree);
            loadResponse.postValue(Response.success(true));
        }, error -> loadResponse.postValue(Response.error(error))));
    }

    /**
     * Fetches the footer links and stores them in place of the old ones.
     */
    public void loadFooter() {
        footerResponse.setValue(Response.loading());
        subscriptions.add(categoryRepository.observeFooterLinks().subscribe(response -> {
            List<FooterLink> links = new ArrayList<>();
            for (List<FooterLink> column : response.data) {
                links.addAll(column);
            }
            categoryRepository.replaceFooterLinks(links);
            footerResponse.postValue(Response.success(true));
        }, error -> footerResponse.postValue(Response.error(error))));
    }

    /**
     * The stored categories whose parent has this slug; "" gives the top level.
     */
    public List<Category> getCategories(String parentSlug) {
        return categoryRepository.getCategoriesBySlug(parentSlug, null, false);
    }

    /**
     * The stored category with this slug, also when given as a "/category/" link; null when
     * unknown.
     */
    public Category findCategory(String slug) {
        return slug == null ? null : categoryRepository.getCategory(slug.replace("/category/", ""));
    }

    public List<FooterLink> getFooterLinks() {
        return categoryRepository.getFooterLinks();
    }

    /**
     * Signs the customer out on the server and forgets the customer and their data here, also
     * when the server cannot be reached.
     */
    public void onProfileClick() {
        logoutResponse.setValue(Response.loading());
        new ApiTask<Object>(customerRepository::logout) {
            @Override
            public void onSuccess(Object result) {
                customerRepository.clearCustomerData();
                logoutResponse.setValue(Response.success(R.string.logged_out));
            }

            @Override
            public void onError(Throwable throwable) {
                customerRepository.clearCustomerData();
                logoutResponse.setValue(Response.error(throwable));
            }
        }.execute();
    }

    public boolean isSignedIn() {
        return customerRepository.getCustomer() != null;
    }

    public Customer getCustomer() {
        return customerRepository.getCustomer();
    }

    /**
     * True for the pharma theme, whose drawer greets the customer by name, folds the support and
     * footer sections behind toggles and leaves out the social links.
     */
    public boolean isRegisteredUser() {
        return config.isPharmaTheme();
    }

    /**
     * The contact details and footer links are shown once the organisation's visit address,
     * support e-mail and support phone are known.
     */
    public boolean isFooterEnabled() {
        return config.getVisitAddress() != null && config.getSupportEmail() != null && config.getSupportPhone() != null;
    }

    private AnalyticsTracker storage() {
        return config.getLocalStorage();
    }

    private static boolean hasText(String text) {
        return text != null && !text.isEmpty();
    }

    public String getGooglePlusId() {
        return storage().getGooglePlusHandle();
    }

    public String getFacebookId() {
        return storage().getFacebookHandle();
    }

    public String getTwitterId() {
        return storage().getTwitterHandle();
    }

    public boolean isGooglePlusEnabled() {
        return hasText(getGooglePlusId());
    }

    public boolean isFacebookEnabled() {
        return hasText(getFacebookId());
    }

    public boolean isTwitterEnabled() {
        return hasText(getTwitterId());
    }

    @Override
    protected void onCleared() {
        subscriptions.clear();
    }
}
