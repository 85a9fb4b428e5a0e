/*
 * Runs the launch screen. On a fresh start it asks the view model for version data and compares it
 * with the installed version code to choose an immediate update, a flexible update or no update,
 * then drives that choice through AppUpdateManager. Each update branch ends in init, which makes
 * sure an account language exists (asking through a popup on regional builds), applies that locale
 * and calls retryLoad. When the view model's networkState reports LOADED, the home page opens and
 * this activity finishes. updateType is the state shared across these steps and is kept in the
 * saved instance bundle across recreation; a restored connection re-runs the version check.
 */
package com.raltedor.platformapplication.features.pages.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.base.configurations.RegionConfig;
import com.raltedor.platformapplication.binding.ImageTitleBinding;
import com.raltedor.platformapplication.bindings.AppVersion;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.features.account.ui.AccountPage;
import com.raltedor.platformapplication.listeners.CartAnimationListener;
import com.raltedor.platformapplication.listeners.SnackbarAction;
import com.raltedor.platformapplication.receivers.ConnectivityReceiver;
import com.raltedor.platformapplication.loadstate.LoadState;
import com.raltedor.platformapplication.model.AppUpdate;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.view.AppView;
import com.raltedor.platformapplication.view.ItemPicker;
import com.raltedor.platformapplication.viewmodels.MainViewModel;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.Locale;

public class SplashPage extends DaggerAppCompatActivity implements ItemPicker.ConnectivityListener, CartAnimationListener,
        InstallStateUpdatedListener {
    private Snackbar snackbar;
    // -1 while no update type has been decided
    private int updateType = -1;
    private MainViewModel viewModel;
    /**
     * Package-visible so SplashPageMembersInjector can assign it, as it does navigator,
     * viewModelFactory and config; these are read only after super.onCreate.
     */
    AppUpdateManager appUpdateManager;
    AppView navigator;
    ViewModelProvider viewModelFactory;
    /**
     * True once a flexible update is downloading or downloaded, reset by INSTALLED;
     * handleLoadState passes it to the home page.
     */
    private boolean updateDownloaded;
    Config config;
    private ImageTitleBinding binding;
    private ConnectivityReceiver connectivityReceiver;
    private FirebaseRemoteConfig remoteConfig;
    /**
     * Holds this same activity as a Context, set in onCreate, for string lookups and the error
     * dialog.
     */
    private Context activity;

    /**
     * Observer of viewModel.networkState. LOADED stores the theme, opens home and finishes so Back
     * does not return here; ERROR offers a dialog where OK runs retryLoad and Cancel finishes;
     * other states are ignored.
     */
    private void handleLoadState(LoadState networkState) {
        if (networkState == null) {
            return;
        }
        switch (networkState) {
            case LOADED:
                config.setCurrentTheme(viewModel.getTheme());
                navigator.openPage(getApplicationContext(), "home", updateDownloaded);
                finish();
                break;
            case ERROR:
                navigator.showAlertDialog(activity, getString(R.string.generic_error_try_again),
                        this::retryLoad, getString(R.string.ok), this::finish, getString(R.string.cancel));
                break;
            default:
                break;
        }
    }

    /**
     * A version lookup that fails skips updating and goes straight to init. On success, a last
     * supported version above the installed code forces IMMEDIATE, otherwise FLEXIBLE. Example:
     * installed 40 and last supported 42 gives IMMEDIATE; last supported 38 gives FLEXIBLE, which
     * handleAppUpdate still drops if the latest version is 40 or lower.
     */
    private void handleVersionResponse(Response<AppUpdate> response) {
        if (response == null) {
            return;
        }
        if (response.status == Response.Status.ERROR) {
            init();
        }
        if (response.status == Response.Status.SUCCESS) {
            if (response.data.getLastSupportedVersion() > getVersionCode()) {
                updateType = AppUpdateType.IMMEDIATE;
            } else {
                updateType = AppUpdateType.FLEXIBLE;
            }
            handleAppUpdate(response.data);
        }
    }

    /**
     * Used as the restart action of the DOWNLOADED snackbar raised by onStateUpdate.
     */
    private void restartAfterUpdate() {
        appUpdateManager.completeUpdate();
    }

    /**
     * Needs layout_splash to be attached to a window, which is why showLanguagePopup posts this
     * call instead of making it directly.
     */
    private void showPopupAtCenter(PopupWindow popup) {
        popup.showAtLocation((View) findViewById(R.id.layout_splash), Gravity.CENTER, 0, 0);
        dimBackground(popup);
    }

    /**
     * Stores the choice and applies it through onLanguageSelected before closing the popup.
     */
    private void selectEnglish(PopupWindow popup, View view) {
        onLanguageSelected(AccountPage.Language.en);
        popup.dismiss();
    }

    private void selectArabic(PopupWindow popup, View view) {
        onLanguageSelected(AccountPage.Language.ar);
        popup.dismiss();
    }

    /**
     * Restart action of the DOWNLOADED snackbar raised from handleUpdateInfo.
     */
    private void completeUpdate() {
        appUpdateManager.completeUpdate();
    }

    /**
     * Three outcomes. A flexible update that has already downloaded offers a restart snackbar. A
     * flexible update still downloading shows a downloading snackbar, but returns without calling
     * init if the current snackbar's text view is missing or already reads downloading. Any other
     * case launches the Play flow with request code 177, which onActivityResult matches. If the
     * flow does not start, or the intent cannot be sent, startup continues through init.
     */
    private void handleUpdateInfo(int updateType, AppUpdateInfo appUpdateInfo) {
        if (updateType == AppUpdateType.FLEXIBLE && appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            updateDownloaded = true;
            showSnackbar(ResourceUtils.getString(activity, R.string.downloaded), Snackbar.LENGTH_INDEFINITE,
                    Color.TRANSPARENT, getResources().getColor(R.color.accentColor), ResourceUtils.getString(activity,
                            R.string.restart), this::completeUpdate);
            init();
        } else if (updateType == AppUpdateType.FLEXIBLE && appUpdateInfo.installStatus() == InstallStatus.DOWNLOADING) {
            updateDownloaded = true;
            if (snackbar != null) {
                TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                if (textView == null
                        || textView.getText().toString().equals(ResourceUtils.getString(this, R.string.downloading))) {
                    return;
                }
            }
            showSnackbar(ResourceUtils.getString(activity, R.string.downloading), Snackbar.LENGTH_INDEFINITE,
                    Color.TRANSPARENT, Color.TRANSPARENT, null, null);
            init();
        } else {
            try {
                if (!appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, this, 177)) {
                    showSnackbar(ResourceUtils.getString(activity, R.string.error_occured), Snackbar.LENGTH_INDEFINITE,
                            Color.TRANSPARENT, Color.TRANSPARENT, null, null);
                    init();
                }
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                init();
            }
        }
    }

    /**
     * A failed update-info lookup still reaches init, so launching goes on without the update.
     */
    private void handleUpdateFailure(Exception e) {
        showSnackbar(ResourceUtils.getString(activity, R.string.error_occured), Snackbar.LENGTH_INDEFINITE,
                Color.TRANSPARENT, Color.TRANSPARENT, null, null);
        init();
    }

    /**
     * Serves both as the dialog's retry action and as the last step of applyLocale.
     */
    private void retryLoad() {
        viewModel.logout();
    }

    /**
     * The two -2 sizes are WRAP_CONTENT. Focus and outside touches are turned off after
     * construction, so tapping outside does not close the popup; only the two language labels
     * dismiss it.
     */
    private void showLanguagePopup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.language_popup, null);
        PopupWindow popup = new PopupWindow(customView, -2, -2, true);
        findViewById(R.id.layout_splash).post(() -> showPopupAtCenter(popup));
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setFocusable(false);
        popup.setOutsideTouchable(false);
        customView.findViewById(R.id.tv_select_eng).setOnClickListener(view -> selectEnglish(popup, view));
        customView.findViewById(R.id.tv_select_arab).setOnClickListener(view -> selectArabic(popup, view));
    }

    /**
     * Fetches update info asynchronously and hands it to handleUpdateInfo with the given type; a
     * failed fetch goes to handleUpdateFailure.
     */
    private void startUpdateFlow(int updateType) {
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(appUpdateInfo -> handleUpdateInfo(updateType, appUpdateInfo))
                .addOnFailureListener(this::handleUpdateFailure);
    }

    /**
     * Guarded because onDestroy calls it whatever state injection or startup reached.
     */
    private void unregisterUpdateListener() {
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(this);
        }
    }

    /**
     * Can run more than once, because several update paths and state callbacks call it. With no
     * account, a regional build waits for the popup, and onLanguageSelected continues from there;
     * other builds default to English.
     */
    private void init() {
        if (viewModel.getAccount() == null) {
            if (RegionConfig.isRegionalBuild()) {
                showLanguagePopup();
            } else {
                viewModel.setAccount(AccountPage.Language.en);
                applyLocale();
            }
        } else {
            applyLocale();
        }
    }

    /**
     * Stops flexible progress callbacks, then resumes an immediate update that is already running.
     * A failed lookup is ignored here.
     */
    private void checkUpdateOnResume() {
        unregisterUpdateListener();
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(appUpdateInfo -> startImmediateUpdate(appUpdateInfo))
                .addOnFailureListener(e -> {
                });
    }

    /**
     * Requires a non-null account, which both callers ensure first. It sets the JVM default locale
     * and updates the base context's resources so that later getString calls resolve in the chosen
     * language.
     */
    private void applyLocale() {
        String language = viewModel.getAccount().getCode();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;

        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources()
                .getDisplayMetrics());
        retryLoad();
    }

    /**
     * The content's root view is the popup window's own view. Adding FLAG_DIM_BEHIND to its layout
     * params and pushing them through updateViewLayout dims the activity behind it.
     */
    private static void dimBackground(PopupWindow popupWindow) {
        View container = popupWindow.getContentView().getRootView();
        Context context = popupWindow.getContentView().getContext();
        WindowManager wm = (WindowManager) context.getSystemService(WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.3f; // dim by making the background 30% opaque
        wm.updateViewLayout(container, p);
    }

    /**
     * Being on or above the latest version clears updateType and continues. Example: installed 45
     * and latest 45 means no update. IMMEDIATE unregisters the progress listener first, while
     * FLEXIBLE registers it so that onStateUpdate receives download progress.
     */
    private void handleAppUpdate(AppUpdate appUpdate) {
        if (getVersionCode() >= appUpdate.getLatestVersion()) {
            updateType = -1;
            init();
        } else if (updateType == AppUpdateType.IMMEDIATE) {
            unregisterUpdateListener();
            startUpdateFlow(AppUpdateType.IMMEDIATE);
        } else if (updateType == AppUpdateType.FLEXIBLE) {
            appUpdateManager.registerListener(this);
            startUpdateFlow(AppUpdateType.FLEXIBLE);
        } else {
            init();
        }
    }

    /**
     * A failed package lookup yields Integer.MAX_VALUE, so no last supported version can exceed it
     * and handleAppUpdate always takes the no-update branch.
     */
    private int getVersionCode() {
        int versionCode;
        try {
            versionCode = AppVersion.getVersionCode(activity);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionCode = Integer.MAX_VALUE;
        }
        return versionCode;
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SplashPage.class);
    }

    /**
     * Relaunches the flow only when an immediate update this app started is still in progress,
     * using the same request code 177; a send failure is only logged.
     */
    private void startImmediateUpdate(AppUpdateInfo appUpdateInfoTask) {
        if (appUpdateInfoTask.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfoTask, AppUpdateType.IMMEDIATE, this,
                        177);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called only while registered for a flexible update. DOWNLOADING repeats handleUpdateInfo's
     * duplicate-snackbar check, INSTALLED clears updateDownloaded, and other statuses are ignored.
     */
    @Override
    public void onStateUpdate(InstallState state) {
        switch (state.installStatus()) {
            case InstallStatus.DOWNLOADING:
                updateDownloaded = true;
                if (snackbar != null) {
                    TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    if (textView == null
                            || textView.getText().toString().equals(ResourceUtils.getString(this, R.string.downloading))) {
                        return;
                    }
                }
                showSnackbar(ResourceUtils.getString(activity, R.string.downloading), Snackbar.LENGTH_INDEFINITE,
                        Color.TRANSPARENT, Color.TRANSPARENT, null, null);
                init();
                break;
            case InstallStatus.DOWNLOADED:
                updateDownloaded = true;
                showSnackbar(ResourceUtils.getString(activity, R.string.downloaded), Snackbar.LENGTH_INDEFINITE,
                        Color.TRANSPARENT, getResources().getColor(R.color.accentColor),
                        ResourceUtils.getString(activity, R.string.restart), this::restartAfterUpdate);
                init();
                break;
            case InstallStatus.INSTALLED:
                updateDownloaded = false;
                init();
                break;
        }
    }

    /**
     * Keeps the returned snackbar so the DOWNLOADING checks can read its current text.
     */
    public void showSnackbar(String message, int duration, int backgroundAlertColor, int textAlertColor,
                             String buttonText, SnackbarAction snackbarAction) {
        snackbar = navigator.showSnackbar(binding.contentLayout, message, duration, backgroundAlertColor,
                textAlertColor, buttonText, snackbarAction);
    }

    @Override
    public void onLanguageSelected(AccountPage.Language language) {
        viewModel.updateAccount(language);
        applyLocale();
    }

    /**
     * Only request code 177 is handled. Cancelling an immediate update reopens the flow, so it
     * cannot be skipped, while cancelling a flexible one continues startup. A failed update shows
     * a short error and continues. Other result codes take no action here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 177) {
            if (resultCode == Activity.RESULT_CANCELED) {
                if (updateType == AppUpdateType.IMMEDIATE) {
                    startUpdateFlow(updateType);
                } else {
                    init();
                }

            } else if (resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
                showSnackbar(ResourceUtils.getString(activity, R.string.error_occured), Snackbar.LENGTH_SHORT,
                        Color.TRANSPARENT, Color.TRANSPARENT, null, null);
                init();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads viewModelFactory after super.onCreate, where the Dagger base class injects it.
        viewModel = viewModelFactory.get(MainViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setVersion(ResourceUtils.getFormattedString(this, R.string.version, "5.1.0"));
        this.activity = this;

        remoteConfig = FirebaseRemoteConfig.getInstance();
        // Remote Config may fetch at most once per 3600 seconds, meaning hourly. fetchAndActivate
        // is not awaited.
        FirebaseRemoteConfigSettings remoteConfig1 = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600).build();
        remoteConfig.setConfigSettingsAsync(remoteConfig1);
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        remoteConfig.fetchAndActivate();
        this.connectivityReceiver = new ConnectivityReceiver(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Observers are registered before checkAppUpdate so its response reaches
        // handleVersionResponse.
        viewModel.networkState.observe(this, this::handleLoadState);
        viewModel.appUpdateResponse.observe(this, this::handleVersionResponse);
        // On recreation only updateType is restored, and the version check is not repeated.
        if (savedInstanceState != null) {
            updateType = savedInstanceState.getInt("UPDATE_TYPE", -1);
        } else {
            viewModel.checkAppUpdate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterUpdateListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only an immediate update needs resuming when the activity returns to the foreground.
        if (updateType == AppUpdateType.IMMEDIATE) {
            checkUpdateOnResume();
        }
    }

    /**
     * A value of -1 is not stored, so restoring falls back to the -1 default of getInt.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (updateType != -1) {
            outState.putInt("UPDATE_TYPE", updateType);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        if (updateType != -1) {
            outState.putInt("UPDATE_TYPE", updateType);
        }
    }

    /**
     * Registered in onStart and unregistered in onStop so that each registration is balanced.
     */
    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    protected void onStop() {
        unregisterReceiver(connectivityReceiver);
        super.onStop();
    }

    /**
     * Re-running the version check restarts the whole path from the update decision to init.
     */
    @Override
    public void onConnectionRestored() {
        showSnackbar(ResourceUtils.getString(activity, R.string.we_are_back_online), Snackbar.LENGTH_LONG, R.color.green,
                0, null, null);
        viewModel.checkAppUpdate();
    }

    /**
     * Stays on screen until another showSnackbar call replaces it.
     */
    @Override
    public void onConnectionLost() {
        showSnackbar(ResourceUtils.getString(activity, R.string.no_internet), Snackbar.LENGTH_INDEFINITE, Color.TRANSPARENT,
                Color.TRANSPARENT, null, null);
    }
}
