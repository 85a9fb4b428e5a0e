/*
 * Builds the app's object graph by hand in a fixed order and exposes it through dagger-android.
 * The constructor fills two tables that do not change afterwards: view model providers keyed by
 * class, wrapped in AppViewModelFactory, and injector factories keyed by screen class, wrapped in
 * a DispatchingAndroidInjector. When the platform asks the dispatcher to inject an object, the
 * factory for its exact class runs the matching private inject overload. Most overloads start by
 * handing the screen the dispatcher, then set its other fields. Every screen's view model provider
 * draws on the same AppViewModelFactory, so all view models share the component's repositories and
 * trackers.
 */
package com.raltedor.platformapplication.di.component;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.raltedor.platformapplication.address.view.AddressFragmentProvider;
import com.raltedor.platformapplication.address.view.AddressFragmentProviderMembersInjector;
import com.raltedor.platformapplication.base.customViews.dialog.address.AddAddressDialog;
import com.raltedor.platformapplication.base.customViews.dialog.address.AddAddressDialogMembersInjector;
import com.raltedor.platformapplication.category.FooterPage;
import com.raltedor.platformapplication.category.FooterPageMembersInjector;
import com.raltedor.platformapplication.checkout.CheckoutSubcomponent;
import com.raltedor.platformapplication.checkout.modules.CheckoutViewModelFactory;
import com.raltedor.platformapplication.features.contactus.ui.ContactScreen;
import com.raltedor.platformapplication.features.contactus.ui.ContactScreenMembersInjector;
import com.raltedor.platformapplication.features.contactus.ui.ContactUsFragment;
import com.raltedor.platformapplication.features.contactus.ui.ContactUsFragmentMembersInjector;
import com.raltedor.platformapplication.features.dynamicpage.ui.ProductListingPage;
import com.raltedor.platformapplication.features.widget.productdetail.ui.ImageViewerActivity;
import com.raltedor.platformapplication.features.widget.webview.ui.WebViewActivity;
import com.raltedor.platformapplication.modules.brand.ui.BrandListingFragment;
import com.raltedor.platformapplication.modules.brand.ui.BrandListingFragmentMembersInjector;
import com.raltedor.platformapplication.modules.payment.ui.PaymentFragment;
import com.raltedor.platformapplication.modules.payment.ui.PaymentFragmentMembersInjector;
import com.raltedor.platformapplication.modules.search.ui.PaymentRequest;
import com.raltedor.platformapplication.modules.search.ui.PaymentRequestMembersInjector;
import com.raltedor.platformapplication.payment.ui.fragments.PaymentDetailsFragment;
import com.raltedor.platformapplication.presentation.checkout.ui.CheckoutPage;
import com.raltedor.platformapplication.ui.address.di.AddressFragmentProviderSubcomponent;
import com.raltedor.platformapplication.ui.address.di.module.AddressFragmentProviderViewModelFactory;
import com.raltedor.platformapplication.PlatformApplication;
import com.raltedor.platformapplication.PlatformApplicationMembersInjector;
import com.raltedor.platformapplication.address.view.AddAddressFragment;
import com.raltedor.platformapplication.address.view.AddAddressMembersInjector;
import com.raltedor.platformapplication.address.view.ChangeDeliveryAddressFragment;
import com.raltedor.platformapplication.address.view.ChangeDeliveryAddressMembersInjector;
import com.raltedor.platformapplication.address.view.ChangePickupLocationFragment;
import com.raltedor.platformapplication.address.view.ChangePickupLocationMembersInjector;
import com.raltedor.platformapplication.address.view.EditAddressFragment;
import com.raltedor.platformapplication.address.view.EditAddressMembersInjector;
import com.raltedor.platformapplication.address.view.SelectLocalityFragment;
import com.raltedor.platformapplication.address.view.SelectLocalityMembersInjector;
import com.raltedor.platformapplication.address.viewmodel.AddAddressViewModel;
import com.raltedor.platformapplication.address.viewmodel.AddressCacheProvider;
import com.raltedor.platformapplication.address.viewmodel.AddressRepositoryFactory;
import com.raltedor.platformapplication.address.viewmodel.AddressRepositoryProvider;
import com.raltedor.platformapplication.address.viewmodel.PickupLocationViewModel;
import com.raltedor.platformapplication.auth.viewmodel.AccountViewModel;
import com.raltedor.platformapplication.auth.viewmodel.AccountViewModelFactory;
import com.raltedor.platformapplication.auth.viewmodel.CustomerLookupViewModel;
import com.raltedor.platformapplication.auth.viewmodel.CustomerLookupViewModelFactory;
import com.raltedor.platformapplication.auth.viewmodel.CustomerVerificationViewModel;
import com.raltedor.platformapplication.auth.viewmodel.CustomerVerificationViewModelFactory;
import com.raltedor.platformapplication.auth.viewmodel.FormSubmitViewModel;
import com.raltedor.platformapplication.auth.viewmodel.FormSubmitViewModelFactory;
import com.raltedor.platformapplication.auth.viewmodel.LoginViewModel;
import com.raltedor.platformapplication.auth.viewmodel.LoginViewModelFactory;
import com.raltedor.platformapplication.auth.viewmodel.PasswordAndroidViewModel;
import com.raltedor.platformapplication.auth.viewmodel.PasswordViewModel;
import com.raltedor.platformapplication.auth.viewmodel.PasswordViewModelFactory;
import com.raltedor.platformapplication.auth.viewmodel.PlaceAddressViewModel;
import com.raltedor.platformapplication.auth.viewmodel.PlaceAddressViewModelFactory;
import com.raltedor.platformapplication.auth.viewmodel.ProfileTabsViewModel;
import com.raltedor.platformapplication.auth.viewmodel.ProfileTabsViewModelFactory;
import com.raltedor.platformapplication.auth.viewmodel.ProfileViewModelFactory;
import com.raltedor.platformapplication.auth.viewmodel.SignInViewModel;
import com.raltedor.platformapplication.auth.viewmodel.SignInViewModelFactory;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.bindings.AnalyticsConfig;
import com.raltedor.platformapplication.bindings.AuthManager;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.bindings.ViewUtils;
import com.raltedor.platformapplication.brand.viewmodel.BrandViewModel;
import com.raltedor.platformapplication.brand.viewmodel.BrandViewModel_Factory;
import com.raltedor.platformapplication.cart.di.CartFragmentSubcomponent;
import com.raltedor.platformapplication.cart.di.module.CartFragmentModule_ProvideCartViewModelFactory;
import com.raltedor.platformapplication.cart.ui.CartFragment;
import com.raltedor.platformapplication.cart.ui.CartFragment_MembersInjector;
import com.raltedor.platformapplication.category.CategoryFragment;
import com.raltedor.platformapplication.category.CategoryFragmentInjector;
import com.raltedor.platformapplication.core.settings.environment.Environment;
import com.raltedor.platformapplication.data.remote.api.ApiClient;
import com.raltedor.platformapplication.data.remote.api.ApiClientFactory;
import com.raltedor.platformapplication.di.AppProvidersModule;
import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.di.ConfigStorageFactory;
import com.raltedor.platformapplication.di.PagesComponent;
import com.raltedor.platformapplication.epoxy.PageLayoutMapper;
import com.raltedor.platformapplication.features.account.ui.AccountPage;
import com.raltedor.platformapplication.features.account.ui.AccountPageMembersInjector;
import com.raltedor.platformapplication.features.account.ui.ChangePasswordFragment;
import com.raltedor.platformapplication.features.account.ui.ChangePasswordFragmentMembersInjector;
import com.raltedor.platformapplication.features.account.ui.ForgotPasswordPage;
import com.raltedor.platformapplication.features.account.ui.ForgotPasswordPageMembersInjector;
import com.raltedor.platformapplication.features.account.ui.MyAccountPage;
import com.raltedor.platformapplication.features.account.ui.MyAccountPageMembersInjector;
import com.raltedor.platformapplication.features.account.ui.SignInPage;
import com.raltedor.platformapplication.features.account.ui.SignInPageMembersInjector;
import com.raltedor.platformapplication.features.account.ui.SignUpFragment;
import com.raltedor.platformapplication.features.account.ui.SignUpFragmentMembersInjector;
import com.raltedor.platformapplication.features.account.ui.SignupPage;
import com.raltedor.platformapplication.features.account.ui.SignupPageMembersInjector;
import com.raltedor.platformapplication.features.account.ui.VerifyPasswordPage;
import com.raltedor.platformapplication.features.account.ui.VerifyPasswordPageMembersInjector;
import com.raltedor.platformapplication.features.account.ui.VisionForgotPasswordPage;
import com.raltedor.platformapplication.features.account.ui.VisionForgotPasswordPageMembersInjector;
import com.raltedor.platformapplication.features.cart.viewmodel.CartPageViewModel;
import com.raltedor.platformapplication.features.cart.viewmodel.CartPageViewModelFactory;
import com.raltedor.platformapplication.features.category.ui.CategoryListingFragment;
import com.raltedor.platformapplication.features.category.ui.CategoryListingFragmentMembersInjector;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel_MembersInjector;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragmentMembersInjector;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivityMembersInjector;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.DynamicPageViewModel;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.DynamicPageViewModel_Factory;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.ProductListingPageViewModel;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.ProductListingPageViewModel_Factory;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.SinglePageViewModel;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.SinglePageViewModel_Factory;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.StoreAddressViewModel;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.StoreAddressViewModel_Factory;
import com.raltedor.platformapplication.features.navdrawer.viewmodel.NavDrawerViewModel;
import com.raltedor.platformapplication.features.order.ui.InvoicePage;
import com.raltedor.platformapplication.features.order.ui.InvoicePage_MembersInjector;
import com.raltedor.platformapplication.features.order.ui.OrderDetailPage;
import com.raltedor.platformapplication.features.order.ui.OrderDetailPage_MembersInjector;
import com.raltedor.platformapplication.features.order.ui.OrdersFragment;
import com.raltedor.platformapplication.features.order.ui.OrdersFragmentMembersInjector;
import com.raltedor.platformapplication.features.order.ui.RescheduleDialog;
import com.raltedor.platformapplication.features.order.ui.RescheduleDialogMembersInjector;
import com.raltedor.platformapplication.features.order.viewmodel.OrderDetailViewModel;
import com.raltedor.platformapplication.features.order.viewmodel.OrderDetailViewModelFactory;
import com.raltedor.platformapplication.features.order.viewmodel.OrderListingViewModel;
import com.raltedor.platformapplication.features.order.viewmodel.OrderListingViewModelFactory;
import com.raltedor.platformapplication.features.order.viewmodel.OrderViewModel;
import com.raltedor.platformapplication.features.order.viewmodel.OrderViewModelFactory;
import com.raltedor.platformapplication.features.pages.ui.SplashPage;
import com.raltedor.platformapplication.features.pages.ui.SplashPageMembersInjector;
import com.raltedor.platformapplication.features.pages.ui.ThankYouFragment;
import com.raltedor.platformapplication.features.pages.ui.ThankYouFragmentMembersInjector;
import com.raltedor.platformapplication.features.search.viewmodel.SearchPageViewModel;
import com.raltedor.platformapplication.features.wishlist.di.FragmentMembersInjector;
import com.raltedor.platformapplication.features.wishlist.di.providers.WishListViewModelFactory;
import com.raltedor.platformapplication.features.wishlist.ui.WishListFragment;
import com.raltedor.platformapplication.features.wishlist.ui.WishListFragmentMembersInjector;
import com.raltedor.platformapplication.features.wishlist.viewmodel.WishListPageViewModel;
import com.raltedor.platformapplication.features.wishlist.viewmodel.WishListPageViewModelFactory;
import com.raltedor.platformapplication.firebase.DeviceIdProvider;
import com.raltedor.platformapplication.firebase.PushMessagingService;
import com.raltedor.platformapplication.firebase.PushMessagingServiceMembersInjector;
import com.raltedor.platformapplication.injection.account.screens.AccountSubcomponent;
import com.raltedor.platformapplication.injection.account.screens.ChangePasswordSubcomponent;
import com.raltedor.platformapplication.injection.account.screens.ForgotPasswordSubcomponent;
import com.raltedor.platformapplication.injection.account.screens.MyAccountSubcomponent;
import com.raltedor.platformapplication.injection.account.screens.ProfilePresenter;
import com.raltedor.platformapplication.injection.account.screens.ScreenPresenter;
import com.raltedor.platformapplication.injection.account.screens.SignInSubcomponent;
import com.raltedor.platformapplication.injection.account.screens.SignupSubcomponent;
import com.raltedor.platformapplication.injection.account.screens.VerifyPasswordSubcomponent;
import com.raltedor.platformapplication.injection.account.screens.modules.ChangePasswordViewModelFactory;
import com.raltedor.platformapplication.injection.account.screens.modules.ForgotPasswordViewModelFactory;
import com.raltedor.platformapplication.injection.account.screens.modules.MyAccountViewModelFactory;
import com.raltedor.platformapplication.injection.account.screens.modules.SignupViewModelFactory;
import com.raltedor.platformapplication.injection.account.screens.modules.VerifyPasswordViewModelFactory;
import com.raltedor.platformapplication.injection.account.screens.modules.VisionForgotPasswordViewModelFactory;
import com.raltedor.platformapplication.notification.di.NotificationPageComponent;
import com.raltedor.platformapplication.notification.di.module.NotificationPageModuleFactory;
import com.raltedor.platformapplication.notification.ui.NotificationPage;
import com.raltedor.platformapplication.notification.ui.NotificationPageFieldInjector;
import com.raltedor.platformapplication.notification.viewmodel.NotificationViewModel;
import com.raltedor.platformapplication.notification.viewmodel.NotificationViewModelFactory;
import com.raltedor.platformapplication.order.di.OrderDetailPageComponent;
import com.raltedor.platformapplication.order.di.OrderHistoryPageComponent;
import com.raltedor.platformapplication.order.di.OrderPageComponent;
import com.raltedor.platformapplication.order.di.OrderSummaryPageComponent;
import com.raltedor.platformapplication.order.di.module.OrderDetailPageModuleFactory;
import com.raltedor.platformapplication.order.di.module.OrderPageModuleFactory;
import com.raltedor.platformapplication.pharma.checkout.PharmaCheckoutFragment;
import com.raltedor.platformapplication.pharma.checkout.PharmaCheckoutInjector;
import com.raltedor.platformapplication.repository.db.room.repository.AddressDao;
import com.raltedor.platformapplication.repository.db.room.repository.CartRepository;
import com.raltedor.platformapplication.repository.db.room.repository.CategoryRepository;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.repository.NotificationRepository;
import com.raltedor.platformapplication.repository.db.room.repository.OrderRepository;
import com.raltedor.platformapplication.repository.db.room.repository.PickupLocationRepository;
import com.raltedor.platformapplication.repository.db.room.repository.SessionRepository;
import com.raltedor.platformapplication.repository.db.room.repository.UserRepository;
import com.raltedor.platformapplication.repository.webservice.service.ApiService;
import com.raltedor.platformapplication.repository.webservice.service.ZSRequest;
import com.raltedor.platformapplication.storage.local.prefs.AnalyticsTracker;
import com.raltedor.platformapplication.subcomponents.CategoryListingSubcomponent;
import com.raltedor.platformapplication.subcomponents.CategorySubcomponent;
import com.raltedor.platformapplication.subcomponents.DynamicPageSubcomponent;
import com.raltedor.platformapplication.subcomponents.PageSubcomponent;
import com.raltedor.platformapplication.subcomponents.PharmaCheckoutSubcomponent;
import com.raltedor.platformapplication.subcomponents.SinglePageSubcomponent;
import com.raltedor.platformapplication.subcomponents.SplashSubcomponent;
import com.raltedor.platformapplication.subcomponents.modules.CategoryListingViewModelFactory;
import com.raltedor.platformapplication.subcomponents.modules.CategoryViewModelFactory;
import com.raltedor.platformapplication.subcomponents.modules.DynamicPageViewModelFactory;
import com.raltedor.platformapplication.subcomponents.modules.PageViewModelFactory;
import com.raltedor.platformapplication.subcomponents.modules.PharmaCheckoutViewModelFactory;
import com.raltedor.platformapplication.subcomponents.modules.SinglePageAnalyticsFactory;
import com.raltedor.platformapplication.subcomponents.modules.SinglePageAppUpdateManagerFactory;
import com.raltedor.platformapplication.subcomponents.modules.SinglePageViewModelFactory;
import com.raltedor.platformapplication.subcomponents.modules.SplashAppUpdateManagerFactory;
import com.raltedor.platformapplication.subcomponents.modules.SplashViewModelFactory;
import com.raltedor.platformapplication.ui.address.di.AddAddressFragmentSubcomponent;
import com.raltedor.platformapplication.ui.address.di.ChangeDeliveryAddressFragmentSubcomponent;
import com.raltedor.platformapplication.ui.address.di.ChangePickupLocationFragmentSubcomponent;
import com.raltedor.platformapplication.ui.address.di.EditAddressFragmentSubcomponent;
import com.raltedor.platformapplication.ui.address.di.SelectLocalityFragmentSubcomponent;
import com.raltedor.platformapplication.ui.address.di.module.AddAddressViewModelFactory;
import com.raltedor.platformapplication.ui.address.di.module.ChangeDeliveryAddressViewModelFactory;
import com.raltedor.platformapplication.ui.address.di.module.ChangePickupLocationViewModelFactory;
import com.raltedor.platformapplication.ui.address.di.module.EditAddressViewModelFactory;
import com.raltedor.platformapplication.ui.address.di.module.SelectLocalityViewModelFactory;
import com.raltedor.platformapplication.view.AppView;
import com.raltedor.platformapplication.viewmodels.MainViewModel;
import com.raltedor.platformapplication.viewmodels.MainViewModelFactory;
import com.raltedor.platformapplication.viewmodels.OrderDetailsViewModel;
import com.raltedor.platformapplication.viewmodels.OrderDetailsViewModelFactory;
import com.raltedor.platformapplication.viewmodels.category.listing.CategoryListingViewModel;

import d.e.a.a.e.h_2;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment;
import dagger.android.support.DaggerFragment_MembersInjector;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import javax.inject.Provider;

/**
 * The application component. It builds every app-wide object once (the key-value store, the
 * configuration, the server client, the repositories, the view helpers), fills the
 * application's fields, and gives dagger-android one injector factory per activity, fragment and
 * dialog. Each of those sets the screen's fields through the screen's members injector, with the
 * view model provider its module builds for that screen.
 */
public final class AppComponentImpl implements dagger.android.AndroidInjector<PlatformApplication> {
    /**
     * The system property that has Play's in-app update service stand in by the fake the Play
     * library ships, offering an update to the version code it holds.
     */
    private static final String FAKE_APP_UPDATE_PROPERTY = "play.appUpdate.availableVersionCode";

    /**
     * Assigned from the Builder and passed to most repositories, to several view model factories
     * and to the fake update manager.
     */
    private final Application application;
    /**
     * The key-value store, built first. Config, the device id provider, the view bindings, every
     * repository and the API client's token check all read from it.
     */
    private final AnalyticsTracker preferences;
    private final Config config;
    private final ViewUtils viewUtils;
    private final AppView appView;
    private final ViewBindings viewBindings;
    private final AnalyticsConfig analyticsConfig;
    private final DeviceIdProvider deviceIdProvider;
    /**
     * Each repository from here down is made once. Every view model provider and every screen that
     * takes one gets this same instance.
     */
    private final SessionRepository sessionRepository;
    private final CustomerRepository customerRepository;
    private final CartRepository cartRepository;
    private final CategoryRepository categoryRepository;
    private final NotificationRepository notificationRepository;
    private final OrderRepository orderRepository;
    private final PickupLocationRepository pickupLocationRepository;
    private final UserRepository userRepository;
    private final AddressDao addressDao;
    private final AuthManager authManager;
    /**
     * Given to the application at inject. It makes InsertCartWorker with the shared cart and
     * session repositories and returns null for any other worker class.
     */
    private final PagesComponent workerFactory;
    /**
     * Made by the field initializer, before the constructor body runs. This one instance goes to
     * the SinglePage, DynamicPage and ProductListingPage view models.
     */
    private final h_2 productTracker = new h_2();
    /**
     * The single instance passed to every CartPageViewModel that is created.
     */
    private final analytics.sdk.core.events.tracker.AnalyticsTracker cartTracker =
            new analytics.sdk.core.events.tracker.AnalyticsTracker();
    /**
     * The single instance set on every CheckoutSmeViewModel after its constructor returns.
     */
    private final lib.analytics.core.event.tracker.AnalyticsTracker purchaseTracker =
            new lib.analytics.core.event.tracker.AnalyticsTracker();
    /**
     * Derived from config; appView, the API client, ApiService and PaymentFragment all take this
     * one object.
     */
    private final Environment environment;
    /**
     * Holds the provider table. Each screen's module turns it into a view model provider for that
     * screen.
     */
    private final AppViewModelFactory viewModelFactory;
    /**
     * Handed to the application and to each activity, fragment and dialog injected here. Objects
     * they host are therefore injected through the same table.
     */
    private final DispatchingAndroidInjector<Object> androidInjector;
    /**
     * Stays null until the first injection made while the fake-update property is set. From then
     * on that one fake is returned, so every screen sees the same update state.
     */
    private FakeAppUpdateManager fakeAppUpdateManager;

    /**
     * The body is ordered by dependency: each step uses only objects assigned before it. Reading a
     * blank final field by name above its assignment would not compile, so reordering these lines
     * shows up at build time.
     */
    private AppComponentImpl(Application application) {
        this.application = application;
        preferences = AppProvidersModule.provideCore(application);
        // Config comes from the store, and most objects below take it: the environment, the view
        // utils, the layout mapper, appView and the view bindings.
        config = AppProvidersModule.provideConfig(preferences);
        environment = ConfigStorageFactory.provideStorage(config);
        viewUtils = AppProvidersModule.provideSession(config);
        // Kept as a local because ApiService is the only object here that takes it.
        PageLayoutMapper layoutMapper = AppProvidersModule.provideEpoxyController(config);
        deviceIdProvider = AppProvidersModule.provideFirebase(preferences);
        // appView needs config, viewUtils and the environment, so it comes after all three;
        // viewBindings then needs appView, and analyticsConfig needs viewBindings.
        appView = AppProvidersModule.provideNavigator(config, viewUtils, environment);
        viewBindings = AppProvidersModule.provideController(preferences, config, appView, viewUtils);
        analyticsConfig = AppProvidersModule.provideWrapper(viewBindings);

        // The client's interceptor reads the access token from the store on each request. A token
        // saved later is therefore used without rebuilding the client.
        ApiClient apiClient = ApiClientFactory.create(environment, preferences);
        // sessionRepository must exist before ApiService, which takes it along with the store and
        // the environment.
        sessionRepository = new SessionRepository(application, preferences);
        ApiService apiService = new ApiService(application, new ZSRequest.RequestFactory(preferences), preferences,
                sessionRepository, environment, deviceIdProvider, layoutMapper, apiClient);
        // One thread for the local writes, so they happen in the order they were asked for.
        Executor diskExecutor = Executors.newSingleThreadExecutor();
        // Each repository that takes an ApiService gets this one instance, and through it the one
        // ApiClient built above.
        customerRepository = new CustomerRepository(application, apiService, preferences);
        cartRepository = new CartRepository(application, apiService, diskExecutor, preferences);
        categoryRepository = new CategoryRepository(application, apiService, preferences);
        // Shares the executor with the cart repository, so a notification write and a cart write
        // never run at the same time.
        notificationRepository = new NotificationRepository(application, preferences, diskExecutor);
        orderRepository = new OrderRepository(application, apiService, preferences);
        pickupLocationRepository = new PickupLocationRepository(application, apiService, preferences);
        userRepository = new UserRepository(application, apiService, preferences);
        // addressDao is given no ApiService, and CheckoutSmeViewModel is the only object here that
        // receives it.
        addressDao = new AddressDao(application, preferences);
        // authManager takes categoryRepository and config, so it must follow both assignments.
        authManager = new AuthManager(categoryRepository, config);
        workerFactory = new PagesComponent(cartRepository, sessionRepository);

        // This must run after every field above is assigned, because of() captures each field's
        // value at this moment. Moved above the repository assignments, it would leave those view
        // models holding null for the component's whole life.
        viewModelFactory = new AppViewModelFactory(viewModelProviders());
        // The second map, for string keys, is empty, so the class-keyed table is all the
        // dispatcher has. An object whose exact runtime class has no entry there makes it throw
        // IllegalArgumentException instead of injecting it.
        androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    /**
     * The constructor is private, so a component can only be made through Builder.build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets the application's fields. The last one gives it the dispatcher, through which
     * dagger-android later injects each activity, fragment and service bound below.
     */
    @Override
    public void inject(PlatformApplication instance) {
        PlatformApplicationMembersInjector.injectCustomerRepository(instance, customerRepository);
        PlatformApplicationMembersInjector.injectDataBindingComponent(instance, analyticsConfig);
        PlatformApplicationMembersInjector.injectWorkerFactory(instance, workerFactory);
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjector);
    }

    /**
     * Wraps an already built object as a Provider whose get returns that same object every time;
     * no new instance is made per view model.
     */
    private static <T> javax.inject.Provider<T> of(T instance) {
        return () -> instance;
    }

    /**
     * The provider of each view model the screens ask for; each call of a provider makes a new
     * view model.
     */
    private Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> viewModelProviders() {
        // A HashMap keyed by exact class. AppViewModelFactory finds a provider only for the very
        // class a screen asks for, and throws IllegalArgumentException for any other class,
        // subclasses included.
        Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> providers = new HashMap<>();
        // MainViewModel is the only view model given the device id provider. It and
        // SignInViewModel are the two given the auth manager.
        providers.put(MainViewModel.class, MainViewModelFactory.create(of(categoryRepository),
                of(pickupLocationRepository), of(sessionRepository), of(notificationRepository), of(config),
                of(deviceIdProvider), of(authManager)));
        // SinglePageViewModel is given the order repository, which the DynamicPage and
        // ProductListingPage providers below are not.
        providers.put(SinglePageViewModel.class, SinglePageViewModel_Factory.create(of(application),
                of(cartRepository), of(pickupLocationRepository), of(customerRepository), of(notificationRepository),
                of(orderRepository), of(config), of(productTracker)));
        // DynamicPageViewModel and ProductListingPageViewModel take the same nine dependencies in
        // the same order, but through separate factories. A change to one class's constructor must
        // be made in its own call here.
        providers.put(DynamicPageViewModel.class, DynamicPageViewModel_Factory.create(of(application),
                of(categoryRepository), of(cartRepository), of(sessionRepository), of(pickupLocationRepository),
                of(userRepository), of(customerRepository), of(config), of(productTracker)));
        providers.put(ProductListingPageViewModel.class, ProductListingPageViewModel_Factory.create(of(application),
                of(categoryRepository), of(cartRepository), of(sessionRepository), of(pickupLocationRepository),
                of(userRepository), of(customerRepository), of(config), of(productTracker)));
        // StoreAddressViewModel takes no application object, only three repositories and config.
        providers.put(StoreAddressViewModel.class, StoreAddressViewModel_Factory.create(of(customerRepository),
                of(sessionRepository), of(pickupLocationRepository), of(config)));
        providers.put(BrandViewModel.class, BrandViewModel_Factory.create(of(categoryRepository)));
        // CartPageViewModel is the one view model given cartTracker, and the only one taking both
        // category and cart repositories alongside the user repository and config.
        providers.put(CartPageViewModel.class, CartPageViewModelFactory.create(of(application),
                of(customerRepository), of(sessionRepository), of(cartRepository), of(userRepository), of(config),
                of(categoryRepository), of(cartTracker)));
        providers.put(SignInViewModel.class, SignInViewModelFactory.create(of(customerRepository),
                of(categoryRepository), of(userRepository), of(sessionRepository), of(config), of(authManager)));
        providers.put(LoginViewModel.class, LoginViewModelFactory.create(of(customerRepository), of(application),
                of(config)));
        providers.put(PlaceAddressViewModel.class, PlaceAddressViewModelFactory.create(of(customerRepository),
                of(application), of(config), of(pickupLocationRepository)));
        providers.put(CustomerLookupViewModel.class, CustomerLookupViewModelFactory.create(of(customerRepository)));
        providers.put(CustomerVerificationViewModel.class, CustomerVerificationViewModelFactory.create(of(config),
                of(customerRepository), of(categoryRepository), of(userRepository)));
        providers.put(FormSubmitViewModel.class, FormSubmitViewModelFactory.create(of(customerRepository)));
        providers.put(PasswordViewModel.class, PasswordViewModelFactory.create(of(customerRepository), of(config)));
        providers.put(ProfileTabsViewModel.class, ProfileTabsViewModelFactory.create(of(customerRepository),
                of(config)));
        providers.put(AccountViewModel.class, AccountViewModelFactory.create(of(application), of(customerRepository),
                of(pickupLocationRepository), of(sessionRepository)));
        // The key is PasswordAndroidViewModel even though ProfileViewModelFactory builds it. A
        // screen gets this provider only by asking for PasswordAndroidViewModel.class, since the
        // key alone decides the lookup.
        providers.put(PasswordAndroidViewModel.class, ProfileViewModelFactory.create(of(application),
                of(customerRepository), of(categoryRepository), of(userRepository)));
        providers.put(OrderViewModel.class, OrderViewModelFactory.create(of(application), of(orderRepository),
                of(config), of(cartRepository)));
        providers.put(OrderListingViewModel.class, OrderListingViewModelFactory.create(of(application),
                of(orderRepository), of(cartRepository), of(config)));
        // OrderDetailViewModel takes the view bindings rather than a repository, unlike the two
        // order view models above, which both take orderRepository and cartRepository.
        providers.put(OrderDetailViewModel.class, OrderDetailViewModelFactory.create(of(application),
                of(viewBindings)));
        providers.put(OrderDetailsViewModel.class, OrderDetailsViewModelFactory.create(of(config)));
        providers.put(NotificationViewModel.class, NotificationViewModelFactory.create(of(notificationRepository),
                of(config)));
        providers.put(WishListPageViewModel.class, WishListPageViewModelFactory.create(of(userRepository),
                of(customerRepository), of(sessionRepository), of(cartRepository), of(config)));
        // The tracker is a field, not a constructor argument, so this provider constructs the view
        // model itself and then fills that field.
        providers.put(CheckoutSmeViewModel.class, () -> {
            CheckoutSmeViewModel viewModel = new CheckoutSmeViewModel(cartRepository, orderRepository,
                    sessionRepository, customerRepository, pickupLocationRepository, config, addressDao);
            // Set before the view model is returned, so no caller ever receives a
            // CheckoutSmeViewModel without its tracker.
            CheckoutSmeViewModel_MembersInjector.injectAnalyticsTracker(viewModel, purchaseTracker);
            return viewModel;
        });
        // From here the providers are lambdas that call constructors directly and read the fields
        // when get runs. Since no field changes after the constructor, they get the same objects
        // that of() would have captured.
        providers.put(NavDrawerViewModel.class, () -> new NavDrawerViewModel(categoryRepository,
                customerRepository, config));
        providers.put(CategoryListingViewModel.class, () -> new CategoryListingViewModel(categoryRepository, config));
        providers.put(SearchPageViewModel.class, () -> new SearchPageViewModel(categoryRepository));
        providers.put(AddAddressViewModel.class, () -> new AddAddressViewModel(application, customerRepository));
        providers.put(AddressCacheProvider.class, () -> new AddressCacheProvider(config));
        providers.put(AddressRepositoryFactory.class, () -> new AddressRepositoryFactory(application,
                customerRepository, pickupLocationRepository));
        providers.put(AddressRepositoryProvider.class, () -> new AddressRepositoryProvider(customerRepository,
                sessionRepository, pickupLocationRepository, config));
        providers.put(PickupLocationViewModel.class, () -> new PickupLocationViewModel(pickupLocationRepository,
                sessionRepository));
        // The map is handed to AppViewModelFactory as it is, without a copy.
        return providers;
    }

    /**
     * One injector factory per injected screen class, each implementing that screen's subcomponent,
     * and one for the messaging service.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        // Keys are screen classes. The dispatcher reaches a factory only for the exact runtime
        // class of the object being injected, so each class needs its own entry.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = new HashMap<>();
        // Each factory is a lambda cast to that screen's subcomponent builder or factory type. It
        // ignores the screen it is given and returns a subcomponent whose single inject method is
        // a method reference. The cast on that reference picks the private overload for this
        // class, SplashPage here.
        bind(factories, SplashPage.class, (SplashSubcomponent.Builder) screen -> (SplashSubcomponent) this::inject);
        bind(factories, SinglePageActivity.class,
                (SinglePageSubcomponent.Builder) screen -> (SinglePageSubcomponent) this::inject);
        bind(factories, ThankYouFragment.class, (PageSubcomponent.Builder) screen -> (PageSubcomponent) this::inject);
        bind(factories, CartFragment.class,
                (CartFragmentSubcomponent.Builder) screen -> (CartFragmentSubcomponent) this::inject);
        // The factory and subcomponent types differ from screen to screen, but each pairing works
        // the same way. The subcomponent cast decides which inject overload the method reference
        // resolves to.
        bind(factories, AccountPage.class,
                (AccountSubcomponent.ScreenPresenterFactory) screen -> (AccountSubcomponent) this::inject);
        bind(factories, ChangePasswordFragment.class,
                (ChangePasswordSubcomponent.Builder) screen -> (ChangePasswordSubcomponent) this::inject);
        bind(factories, ForgotPasswordPage.class,
                (ForgotPasswordSubcomponent.Builder) screen -> (ForgotPasswordSubcomponent) this::inject);
        bind(factories, MyAccountPage.class,
                (MyAccountSubcomponent.Builder) screen -> (MyAccountSubcomponent) this::inject);
        bind(factories, SignInPage.class, (SignInSubcomponent.Builder) screen -> (SignInSubcomponent) this::inject);
        bind(factories, SignupPage.class, (SignupSubcomponent.Builder) screen -> (SignupSubcomponent) this::inject);
        bind(factories, VerifyPasswordPage.class,
                (VerifyPasswordSubcomponent.Builder) screen -> (VerifyPasswordSubcomponent) this::inject);
        bind(factories, VisionForgotPasswordPage.class,
                (ProfilePresenter.ProfilePresenterFactoryContract) screen -> (ProfilePresenter) this::inject);
        bind(factories, SignUpFragment.class, (ScreenPresenter.Factory) screen -> (ScreenPresenter) this::inject);
        bind(factories, NotificationPage.class,
                (NotificationPageComponent.NotificationPageSubcomponentFactory) screen
                        -> (NotificationPageComponent) this::inject);
        bind(factories, OrderDetailPage.class,
                (OrderDetailPageComponent.AddressSubcomponentFactory) screen -> (OrderDetailPageComponent) this::inject);
        // The dialog is bound like a screen. Its overload sets the dialog's own injector field
        // instead of calling injectFragment.
        bind(factories, RescheduleDialog.class,
                (OrderHistoryPageComponent.OrderTrackingProvider) screen -> (OrderHistoryPageComponent) this::inject);
        bind(factories, InvoicePage.class,
                (OrderPageComponent.OrderDetailSubcomponentFactory) screen -> (OrderPageComponent) this::inject);
        bind(factories, OrdersFragment.class,
                (OrderSummaryPageComponent.OrderDetailProvider) screen -> (OrderSummaryPageComponent) this::inject);
        bind(factories, AddAddressFragment.class,
                (AddAddressFragmentSubcomponent.Factory) screen -> (AddAddressFragmentSubcomponent) this::inject);
        bind(factories, ChangeDeliveryAddressFragment.class,
                (ChangeDeliveryAddressFragmentSubcomponent.Factory) screen
                        -> (ChangeDeliveryAddressFragmentSubcomponent) this::inject);
        bind(factories, ChangePickupLocationFragment.class,
                (ChangePickupLocationFragmentSubcomponent.Factory) screen
                        -> (ChangePickupLocationFragmentSubcomponent) this::inject);
        bind(factories, EditAddressFragment.class,
                (EditAddressFragmentSubcomponent.Factory) screen -> (EditAddressFragmentSubcomponent) this::inject);
        bind(factories, SelectLocalityFragment.class,
                (SelectLocalityFragmentSubcomponent.Factory) screen -> (SelectLocalityFragmentSubcomponent) this::inject);
        bind(factories, WishListFragment.class,
                (FragmentMembersInjector.Builder) screen -> (FragmentMembersInjector) this::inject);
        bind(factories, DynamicPageFragment.class,
                (DynamicPageSubcomponent.Builder) screen -> (DynamicPageSubcomponent) this::inject);
        bind(factories, CategoryFragment.class, (CategorySubcomponent.Builder) screen -> (CategorySubcomponent) this::inject);
        bind(factories, CategoryListingFragment.class,
                (CategoryListingSubcomponent.Builder) screen -> (CategoryListingSubcomponent) this::inject);
        bind(factories, PharmaCheckoutFragment.class,
                (PharmaCheckoutSubcomponent.Builder) screen -> (PharmaCheckoutSubcomponent) this::inject);
        bind(factories, CheckoutPage.class, (CheckoutSubcomponent.Builder) screen -> (CheckoutSubcomponent) this::inject);
        bind(factories, AddressFragmentProvider.class,
                (AddressFragmentProviderSubcomponent.Factory) screen -> (AddressFragmentProviderSubcomponent) this::inject);
        // No cast is needed from here on: the class argument fixes T, so the lambda is typed as
        // AndroidInjector.Factory of that class. The method reference then resolves to the most
        // specific inject overload for it, here inject(ProductListingPage).
        bind(factories, ProductListingPage.class, screen -> this::inject);
        bind(factories, PaymentRequest.class, screen -> this::inject);
        bind(factories, BrandListingFragment.class, screen -> this::inject);
        bind(factories, AddAddressDialog.class, screen -> this::inject);
        bind(factories, PaymentFragment.class, screen -> this::inject);
        bind(factories, ContactUsFragment.class, screen -> this::inject);
        bind(factories, ContactScreen.class, screen -> this::inject);
        bind(factories, FooterPage.class, screen -> this::inject);
        // These three resolve to injectFragment, which the compiler accepts only because each
        // class is a DaggerFragment. They receive the dispatcher and nothing else.
        bind(factories, PaymentDetailsFragment.class, screen -> this::injectFragment);
        bind(factories, WebViewActivity.class, screen -> this::injectFragment);
        bind(factories, ImageViewerActivity.class, screen -> this::injectFragment);
        // The messaging service is dispatched like a screen, and its overload fills the service's
        // two fields.
        bind(factories, PushMessagingService.class, service -> this::inject);
        return factories;
    }

    /**
     * The stored Provider returns the same factory object on every get. Binding a class twice
     * keeps only the later factory, since HashMap.put replaces the earlier entry.
     */
    private static <T> void bind(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories, Class<T> screen,
                                 AndroidInjector.Factory<T> factory) {
        factories.put(screen, () -> factory);
    }

    /**
     * Gives an activity the injector its fragments are injected with.
     */
    private void injectActivity(DaggerAppCompatActivity activity) {
        // Both activity overloads call this before setting their other fields.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, androidInjector);
    }

    /**
     * Gives a fragment the injector its child fragments are injected with.
     */
    private void injectFragment(DaggerFragment fragment) {
        // Most fragment overloads call this first; PaymentDetailsFragment, WebViewActivity and
        // ImageViewerActivity get nothing but this.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, androidInjector);
    }

    /**
     * Play's in-app update service for a screen, as its module makes it; or, while the system
     * property FAKE_APP_UPDATE_PROPERTY is set, Play's fake, one for the app as Play's own state is,
     * offering an update to that version code.
     */
    private AppUpdateManager appUpdateManager(Supplier<AppUpdateManager> play) {
        // The property is read on every call, so setting or clearing it changes the path the next
        // injected screen takes; only the fake's creation happens once.
        String offered = System.getProperty(FAKE_APP_UPDATE_PROPERTY);
        if (offered == null) {
            // With the property unset, the supplier runs on each injection and nothing fake is
            // created.
            return play.get();
        }
        // The fake is made once. A later change to the property's value does not change the
        // version code it offers.
        if (fakeAppUpdateManager == null) {
            fakeAppUpdateManager = new FakeAppUpdateManager(application);
            // parseInt takes a decimal integer, so a value of 7 offers version code 7; a value
            // that is not a number throws NumberFormatException out of the injection.
            fakeAppUpdateManager.setUpdateAvailable(Integer.parseInt(offered));
        }
        return fakeAppUpdateManager;
    }

    /**
     * SplashPage is a DaggerAppCompatActivity, as its use with injectActivity shows. It is given
     * the dispatcher first, then its update manager, navigator, config and view model factory.
     */
    private void inject(SplashPage page) {
        injectActivity(page);
        // The module's real update manager is built only when the fake-update property is unset,
        // because appUpdateManager calls this supplier only on that path.
        SplashPageMembersInjector.injectAppUpdateManager(page,
                appUpdateManager(() -> SplashAppUpdateManagerFactory.provideAppUpdateManager(page)));
        SplashPageMembersInjector.injectNavigator(page, appView);
        SplashPageMembersInjector.injectConfig(page, config);
        SplashPageMembersInjector.injectViewModelFactory(page, SplashViewModelFactory.provideSplashViewModel(page, viewModelFactory));
    }

    /**
     * SinglePageActivity is also an activity; besides the dispatcher it receives seven objects.
     */
    private void inject(SinglePageActivity activity) {
        injectActivity(activity);
        SinglePageActivityMembersInjector.injectViewModelProvider(activity,
                SinglePageViewModelFactory.provideViewModelProvider(activity, viewModelFactory));
        // With the fake-update property set, this receives the same fake as SplashPage, so the two
        // screens share one update state.
        SinglePageActivityMembersInjector.injectAppUpdateManager(activity,
                appUpdateManager(() -> SinglePageAppUpdateManagerFactory.provideAppUpdateManager(activity)));
        SinglePageActivityMembersInjector.injectUiHelper(activity, appView);
        SinglePageActivityMembersInjector.injectHelper(activity, viewBindings);
        SinglePageActivityMembersInjector.injectSettings(activity, viewUtils);
        // The analytics object is built from this activity on each injection, not shared through a
        // field of the component.
        SinglePageActivityMembersInjector.injectAnalytics(activity, SinglePageAnalyticsFactory.provideAnalytics(activity));
        SinglePageActivityMembersInjector.injectConfig(activity, config);
    }

    /**
     * ThankYouFragment gets appView as its navigator and a view model factory from the page
     * module.
     */
    private void inject(ThankYouFragment fragment) {
        injectFragment(fragment);
        ThankYouFragmentMembersInjector.injectNavigator(fragment, appView);
        ThankYouFragmentMembersInjector.injectViewModelFactory(fragment,
                PageViewModelFactory.providePageViewModel(fragment, viewModelFactory));
    }

    private void inject(CartFragment fragment) {
        injectFragment(fragment);
        // The dialog helper is the shared appView, as it is for most screens below.
        CartFragment_MembersInjector.injectDialogHelper(fragment, appView);
        CartFragment_MembersInjector.injectConfig(fragment, config);
        // The cart module's static method combines this fragment with the shared factory into the
        // provider the fragment keeps.
        CartFragment_MembersInjector.injectViewModelFactory(fragment,
                CartFragmentModule_ProvideCartViewModelFactory.proxyProvideCartViewModel(fragment, viewModelFactory));
    }

    private void inject(AccountPage page) {
        injectFragment(page);
        AccountPageMembersInjector.injectAppView(page, appView);
        // The setter named injectViewUtils is given viewBindings here, not the viewUtils field.
        AccountPageMembersInjector.injectViewUtils(page, viewBindings);
        // The fully qualified name is needed because the imported AccountViewModelFactory is the
        // auth.viewmodel class used in viewModelProviders, not this module class.
        AccountPageMembersInjector.injectViewModelProvider(page,
                com.raltedor.platformapplication.injection.account.screens.modules.AccountViewModelFactory
                        .provideViewModel(page, viewModelFactory));
    }

    private void inject(ChangePasswordFragment fragment) {
        injectFragment(fragment);
        ChangePasswordFragmentMembersInjector.injectAppView(fragment, appView);
        ChangePasswordFragmentMembersInjector.injectViewModelProvider(fragment,
                ChangePasswordViewModelFactory.provideViewModel(fragment, viewModelFactory));
    }

    private void inject(ForgotPasswordPage page) {
        injectFragment(page);
        ForgotPasswordPageMembersInjector.injectAppView(page, appView);
        ForgotPasswordPageMembersInjector.injectViewModelProvider(page,
                ForgotPasswordViewModelFactory.provideViewModel(page, viewModelFactory));
    }

    private void inject(MyAccountPage page) {
        injectFragment(page);
        // MyAccountPage gets only the dispatcher and its view model provider; it receives no
        // appView or config.
        MyAccountPageMembersInjector.injectViewModelProvider(page,
                MyAccountViewModelFactory.provideViewModel(page, viewModelFactory));
    }

    private void inject(SignInPage page) {
        injectFragment(page);
        SignInPageMembersInjector.injectAppView(page, appView);
        // Fully qualified for the same reason as on AccountPage: the imported
        // SignInViewModelFactory is the auth.viewmodel one.
        SignInPageMembersInjector.injectViewModelProvider(page,
                com.raltedor.platformapplication.injection.account.screens.modules.SignInViewModelFactory
                        .provideViewModel(page, viewModelFactory));
        SignInPageMembersInjector.injectConfig(page, config);
    }

    private void inject(SignupPage page) {
        injectFragment(page);
        SignupPageMembersInjector.injectAppView(page, appView);
        SignupPageMembersInjector.injectViewModelProvider(page,
                SignupViewModelFactory.provideViewModel(page, viewModelFactory));
        // Here the setter named injectViewUtils is given viewUtils itself, unlike on AccountPage.
        SignupPageMembersInjector.injectViewUtils(page, viewUtils);
    }

    private void inject(VerifyPasswordPage page) {
        injectFragment(page);
        VerifyPasswordPageMembersInjector.injectAppView(page, appView);
        VerifyPasswordPageMembersInjector.injectViewModelProvider(page,
                VerifyPasswordViewModelFactory.provideViewModel(page, viewModelFactory));
        VerifyPasswordPageMembersInjector.injectConfig(page, config);
    }

    private void inject(VisionForgotPasswordPage page) {
        injectFragment(page);
        VisionForgotPasswordPageMembersInjector.injectAppView(page, appView);
        VisionForgotPasswordPageMembersInjector.injectViewModelProvider(page,
                VisionForgotPasswordViewModelFactory.provideViewModel(page, viewModelFactory));
    }

    /**
     * The field takes a ViewModelProvider, so the fragment's provider is built as one.
     */
    private void inject(SignUpFragment fragment) {
        injectFragment(fragment);
        // ViewModelProvider(fragment, factory) keeps view models in the fragment's own store. They
        // are created once per fragment instance and cleared with it.
        SignUpFragmentMembersInjector.injectViewModelFactory(fragment, new ViewModelProvider(fragment, viewModelFactory));
        SignUpFragmentMembersInjector.injectDialogHelper(fragment, appView);
        // The field named sessionManager is given viewUtils.
        SignUpFragmentMembersInjector.injectSessionManager(fragment, viewUtils);
    }

    private void inject(NotificationPage page) {
        injectFragment(page);
        // NotificationPage's setters are on NotificationPageFieldInjector; its image loader is
        // viewBindings and its device info is appView.
        NotificationPageFieldInjector.injectViewModelHolder(page,
                NotificationPageModuleFactory.provideViewModel(page, viewModelFactory));
        NotificationPageFieldInjector.injectImageLoader(page, viewBindings);
        NotificationPageFieldInjector.injectDeviceInfo(page, appView);
    }

    private void inject(OrderDetailPage page) {
        injectFragment(page);
        OrderDetailPage_MembersInjector.injectAppView(page, appView);
        OrderDetailPage_MembersInjector.injectViewModelProvider(page,
                OrderDetailPageModuleFactory.provideViewModel(page, viewModelFactory));
        OrderDetailPage_MembersInjector.injectConfig(page, config);
    }

    private void inject(RescheduleDialog dialog) {
        // The dialog is not passed to injectFragment, so its injector field is set through the
        // dialog members injector with the same dispatcher.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, androidInjector);
        // The dialog's delivery formatter is the shared viewBindings.
        RescheduleDialogMembersInjector.injectDeliveryFormatter(dialog, viewBindings);
    }

    private void inject(InvoicePage page) {
        injectFragment(page);
        // InvoicePage gets only the dispatcher and a view model provider from the order page
        // module.
        InvoicePage_MembersInjector.injectViewModelProvider(page, OrderPageModuleFactory.provideViewModel(page, viewModelFactory));
    }

    /**
     * The field takes a ViewModelProvider, so the fragment's provider is built as one.
     */
    private void inject(OrdersFragment fragment) {
        injectFragment(fragment);
        OrdersFragmentMembersInjector.injectUiMessages(fragment, appView);
        // Like SignUpFragment's, this provider keeps its view models in the fragment's own store.
        OrdersFragmentMembersInjector.injectViewModelFactory(fragment, new ViewModelProvider(fragment, viewModelFactory));
    }

    /**
     * The five address fragments below each get a provider from their own address module. All
     * except ChangePickupLocationFragment also get appView for dialogs.
     */
    private void inject(AddAddressFragment fragment) {
        injectFragment(fragment);
        AddAddressMembersInjector.injectDialogs(fragment, appView);
        AddAddressMembersInjector.injectViewModelProvider(fragment, AddAddressViewModelFactory.create(fragment, viewModelFactory));
    }

    private void inject(ChangeDeliveryAddressFragment fragment) {
        injectFragment(fragment);
        ChangeDeliveryAddressMembersInjector.injectDialogs(fragment, appView);
        ChangeDeliveryAddressMembersInjector.injectViewModelProvider(fragment,
                ChangeDeliveryAddressViewModelFactory.create(fragment, viewModelFactory));
    }

    private void inject(ChangePickupLocationFragment fragment) {
        injectFragment(fragment);
        ChangePickupLocationMembersInjector.injectViewModelProvider(fragment,
                ChangePickupLocationViewModelFactory.create(fragment, viewModelFactory));
    }

    private void inject(EditAddressFragment fragment) {
        injectFragment(fragment);
        EditAddressMembersInjector.injectDialogs(fragment, appView);
        EditAddressMembersInjector.injectViewModelProvider(fragment, EditAddressViewModelFactory.create(fragment, viewModelFactory));
    }

    private void inject(SelectLocalityFragment fragment) {
        injectFragment(fragment);
        SelectLocalityMembersInjector.injectDialogs(fragment, appView);
        SelectLocalityMembersInjector.injectViewModelProvider(fragment,
                SelectLocalityViewModelFactory.create(fragment, viewModelFactory));
        // Only SelectLocalityFragment gets a location provider, and it is viewUtils.
        SelectLocalityMembersInjector.injectLocationProvider(fragment, viewUtils);
    }

    private void inject(WishListFragment fragment) {
        injectFragment(fragment);
        WishListFragmentMembersInjector.injectViewModelFactory(fragment,
                WishListViewModelFactory.createViewModel(fragment, viewModelFactory));
        WishListFragmentMembersInjector.injectConfig(fragment, config);
    }

    /**
     * ProductListingPage reuses this overload, so a field added here reaches it as well.
     */
    private void inject(DynamicPageFragment fragment) {
        injectFragment(fragment);
        DynamicPageFragmentMembersInjector.injectDialogHelper(fragment, appView);
        DynamicPageFragmentMembersInjector.injectConfig(fragment, config);
        DynamicPageFragmentMembersInjector.injectViewModelFactory(fragment,
                DynamicPageViewModelFactory.provideViewModelProvider(fragment, viewModelFactory));
    }

    private void inject(CategoryFragment fragment) {
        // CategoryFragment's injector uses set names rather than inject names; the image loader it
        // gets is viewUtils.
        injectFragment(fragment);
        CategoryFragmentInjector.setUiHelper(fragment, appView);
        CategoryFragmentInjector.setConfig(fragment, config);
        CategoryFragmentInjector.setViewModelProvider(fragment,
                CategoryViewModelFactory.provideViewModelProvider(fragment, viewModelFactory));
        CategoryFragmentInjector.setImageLoader(fragment, viewUtils);
    }

    private void inject(CategoryListingFragment fragment) {
        injectFragment(fragment);
        CategoryListingFragmentMembersInjector.injectAppView(fragment, appView);
        CategoryListingFragmentMembersInjector.injectBindingAdapters(fragment, viewBindings);
        CategoryListingFragmentMembersInjector.injectViewModelProvider(fragment,
                CategoryListingViewModelFactory.provideViewModelProvider(fragment, viewModelFactory));
    }

    private void inject(PharmaCheckoutFragment fragment) {
        injectFragment(fragment);
        PharmaCheckoutInjector.injectDialogHelper(fragment, appView);
        PharmaCheckoutInjector.injectConfig(fragment, config);
        PharmaCheckoutInjector.injectViewModelProvider(fragment,
                PharmaCheckoutViewModelFactory.provideViewModelProvider(fragment, viewModelFactory));
    }

    /**
     * CheckoutPage is filled through PharmaCheckoutInjector, like PharmaCheckoutFragment above.
     * Only its view model provider comes from the checkout module.
     */
    private void inject(CheckoutPage fragment) {
        injectFragment(fragment);
        PharmaCheckoutInjector.injectDialogHelper(fragment, appView);
        PharmaCheckoutInjector.injectConfig(fragment, config);
        PharmaCheckoutInjector.injectViewModelProvider(fragment,
                CheckoutViewModelFactory.provideCheckoutViewModel(fragment, viewModelFactory));
    }

    private void inject(AddressFragmentProvider fragment) {
        injectFragment(fragment);
        AddressFragmentProviderMembersInjector.injectViewModelProvider(fragment,
                AddressFragmentProviderViewModelFactory.create(fragment, viewModelFactory));
        AddressFragmentProviderMembersInjector.injectDialogHelper(fragment, appView);
    }

    private void inject(ProductListingPage fragment) {
        // The cast selects the DynamicPageFragment overload, so this page gets exactly that
        // fragment's fields. Without the cast the call would resolve to this same method and
        // recurse until the stack overflows.
        inject((DynamicPageFragment) fragment);
    }

    private void inject(PaymentRequest fragment) {
        // PaymentRequest, BrandListingFragment, ContactScreen and AddAddressDialog build their
        // providers directly from the shared factory, with no module in between.
        injectFragment(fragment);
        PaymentRequestMembersInjector.injectViewModelProvider(fragment, new ViewModelProvider(fragment, viewModelFactory));
    }

    private void inject(BrandListingFragment fragment) {
        injectFragment(fragment);
        BrandListingFragmentMembersInjector.injectViewModelProvider(fragment, new ViewModelProvider(fragment, viewModelFactory));
        BrandListingFragmentMembersInjector.injectDialogHelper(fragment, appView);
    }

    private void inject(AddAddressDialog dialog) {
        // As with RescheduleDialog, this dialog gets its injector field from the dialog members
        // injector.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, androidInjector);
        AddAddressDialogMembersInjector.injectViewModelProvider(dialog, new ViewModelProvider(dialog, viewModelFactory));
        AddAddressDialogMembersInjector.injectDialogHelper(dialog, appView);
    }

    private void inject(PaymentFragment fragment) {
        injectFragment(fragment);
        // PaymentFragment is given the order repository and environment directly, and no view
        // model provider.
        PaymentFragmentMembersInjector.injectOrderRepository(fragment, orderRepository);
        PaymentFragmentMembersInjector.injectEnvironment(fragment, environment);
        PaymentFragmentMembersInjector.injectDialogHelper(fragment, appView);
    }

    private void inject(ContactUsFragment fragment) {
        injectFragment(fragment);
        // ContactUsFragment gets the dispatcher and config, nothing else.
        ContactUsFragmentMembersInjector.injectConfig(fragment, config);
    }

    private void inject(ContactScreen fragment) {
        injectFragment(fragment);
        ContactScreenMembersInjector.injectViewModelProvider(fragment, new ViewModelProvider(fragment, viewModelFactory));
    }

    private void inject(FooterPage fragment) {
        injectFragment(fragment);
        // FooterPage gets no view model provider; it is given the category repository itself.
        FooterPageMembersInjector.injectCategoryRepository(fragment, categoryRepository);
        FooterPageMembersInjector.injectDialogHelper(fragment, appView);
    }

    /**
     * The service receives no dispatcher and no view model, only the device id provider and the
     * notification repository.
     */
    private void inject(PushMessagingService service) {
        PushMessagingServiceMembersInjector.injectDeviceIdProvider(service, deviceIdProvider);
        PushMessagingServiceMembersInjector.injectNotificationRepository(service, notificationRepository);
    }

    /**
     * Builds the component around the application.
     */
    public static final class Builder {
        /**
         * Null until application is called; build checks it.
         */
        private Application application;

        private Builder() {
        }

        /**
         * Returns this for chaining; a second call replaces the earlier application.
         */
        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        /**
         * @throws IllegalStateException when no application was given
         */
        public AppComponentImpl build() {
            if (application == null) {
                throw new IllegalStateException("application not set");
            }
            // Each call builds a full new graph: new store, repositories, executor, client and
            // tables, none shared with a component built earlier.
            return new AppComponentImpl(application);
        }
    }
}
