/*
 * Main-screen state holder: reads and writes the language and theme through CategoryRepository,
 * exposes the result of an app-update check and the session's network state as LiveData, and
 * forwards logout to AuthManager. On construction it registers onTokenChanged as
 * DeviceIdProvider's token listener and deletes notification cache entries older than two months.
 * Each new device token is saved and then sent through an ApiCallExecutor.
 */
package com.raltedor.platformapplication.viewmodels;

import android.annotation.SuppressLint;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.bindings.AuthManager;
import com.raltedor.platformapplication.features.account.ui.AccountPage;
import com.raltedor.platformapplication.firebase.DeviceIdProvider;
import com.raltedor.platformapplication.network.async.task.ApiCallExecutor;
import com.raltedor.platformapplication.network.async.task.ApiTask;
import com.raltedor.platformapplication.loadstate.LoadState;
import com.raltedor.platformapplication.model.AppTheme;
import com.raltedor.platformapplication.model.AppUpdate;
import com.raltedor.platformapplication.repository.db.room.repository.CategoryRepository;
import com.raltedor.platformapplication.repository.db.room.repository.NotificationRepository;
import com.raltedor.platformapplication.repository.db.room.repository.PickupLocationRepository;
import com.raltedor.platformapplication.repository.db.room.repository.SessionRepository;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Interacts with CategoryRepository to provide data to view
 */
public class MainViewModel extends ViewModel {

    /**
     * Holds no value until checkAppUpdate first runs; postValue lets the ApiTask callbacks write
     * from any thread.
     */
    public MutableLiveData<Response<AppUpdate>> appUpdateResponse = new MutableLiveData<>();
    /**
     * The same instance as AuthManager.networkState, so observers see the session's load state
     * rather than one owned by this view model.
     */
    public MediatorLiveData<LoadState> networkState;
    private final CategoryRepository accountRepository;
    private PickupLocationRepository settingsRepository;
    private SessionRepository storeRepository;
    private NotificationRepository cacheDao;
    private Config config;
    private AuthManager sessionManager;


    /**
     * Construction subscribes to token changes and purges old cache entries, so every new instance
     * repeats both.
     */
    public MainViewModel(CategoryRepository accountRepository,
                         PickupLocationRepository settingsRepository,
                         SessionRepository storeRepository,
                         NotificationRepository cacheDao, Config config,
                         DeviceIdProvider firebaseHandler,
                         AuthManager sessionManager) {
        this.accountRepository = accountRepository;
        this.settingsRepository = settingsRepository;
        this.storeRepository = storeRepository;
        this.cacheDao = cacheDao;
        this.config = config;
        this.sessionManager = sessionManager;
        networkState = sessionManager.networkState;
        firebaseHandler.setTokenListener(this::onTokenChanged);
        clearOldCache();
    }

    // Deletes entries older than two months (UTC).
    private void clearOldCache() {
        Calendar expiryDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        expiryDate.add(Calendar.MONTH,-2);
        // Calendar clamps the day when subtracting months: starting on the 31st and landing in a
        // 30-day month gives the 30th; the cutoff is then taken as epoch milliseconds.
        long timeInMillis = expiryDate.getTimeInMillis();
        cacheDao.deleteOlderThan(timeInMillis);
    }

    /**
     * Stores the given language if it differs from the current one.
     *
     * @param incoming language to store
     */
    public void updateAccount(AccountPage.Language incoming) {
        AccountPage.Language current = accountRepository.getLanguage();
        // Enum values compare by identity; a null current value always triggers a write, even when
        // incoming is null too.
        if (current == null || incoming != current) {
            accountRepository.setLanguage(incoming);
        }
    }

    /**
     * function will check app update
     */
    @SuppressLint("CheckResult")
    public void checkAppUpdate() {
        // Loading is posted before the task starts so observers show progress until onSuccess or
        // onError replaces it.
        appUpdateResponse.postValue(Response.loading());
        // The repository call runs inside ApiTask; its result or exception reaches the callbacks
        // below, which wrap it in Response.
        new ApiTask<AppUpdate>(accountRepository::fetchAppUpdate) {
            @Override
            public void onError(Throwable throwable) {
                appUpdateResponse.postValue(Response.error(throwable));
            }

            @Override
            public void onSuccess(AppUpdate appUpdate) {
                appUpdateResponse.postValue(Response.success(appUpdate));
            }
        }.execute();
    }

    /**
     * @return the current language.
     */
    public AccountPage.Language getAccount() {
        return accountRepository.getLanguage();
    }


    public AppTheme getTheme() {
        return accountRepository.getAppTheme();
    }

    public void logout() {
        sessionManager.logout();
    }

    /**
     * Stores the token locally first, then starts an ApiCallExecutor for sendDeviceToken; nothing
     * waits on or reads the send's result.
     */
    public void onTokenChanged(String s) {
        accountRepository.saveDeviceToken(s);
        ApiCallExecutor<?> apiCallExecutor =
                new ApiCallExecutor<>(accountRepository::sendDeviceToken);
        apiCallExecutor.execute();
    }

    /**
     * Unlike updateAccount, writes unconditionally, even when the language is unchanged.
     */
    public void setAccount(AccountPage.Language account) {
        accountRepository.setLanguage(account);
    }

}
