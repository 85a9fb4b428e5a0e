package com.raltedor.platformapplication.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.bindings.ViewUtils;
import com.raltedor.platformapplication.core.settings.environment.Environment;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;
import com.raltedor.platformapplication.features.pages.ui.SplashPage;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.listeners.ActionCallback;
import com.raltedor.platformapplication.listeners.DoneClickListener;
import com.raltedor.platformapplication.listeners.SnackbarAction;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The app's UI helper: dialogs, toasts and snackbars, opening pages, links and maps, restarting
 * the app, and ids for Epoxy models and views.
 */
public class AppView {
    private static final AtomicLong lastId = new AtomicLong(System.currentTimeMillis());

    private final Config config;
    private final ViewUtils viewUtils;
    private final Environment environment;

    public AppView(Config config, ViewUtils viewUtils, Environment environment) {
        this.config = config;
        this.viewUtils = viewUtils;
        this.environment = environment;
    }

    /**
     * An id no earlier call returned, for Epoxy models.
     */
    public static long uniqueId() {
        return lastId.incrementAndGet();
    }

    public static long generateId() {
        return uniqueId();
    }

    public static long generateUniqueId() {
        return uniqueId();
    }

    public static long createUniqueId() {
        return uniqueId();
    }

    public static long generateViewId() {
        return uniqueId();
    }

    /**
     * A view id that no other view of the app uses.
     */
    public static int nextViewId() {
        return View.generateViewId();
    }

    /**
     * Builds and shows a dialog. Each button is added only when it has a text, and a button whose
     * action is null just closes the dialog.
     */
    private void alert(Context context, String title, String message, String positiveText, ActionCallback onPositive,
                       String negativeText, ActionCallback onNegative, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, (dialog, which) -> run(onPositive));
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, (dialog, which) -> run(onNegative));
        }
        builder.show();
    }

    private static void run(ActionCallback action) {
        if (action != null) {
            action.onAction();
        }
    }

    private static void toast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public void showSuccessDialog(Context context, String message, ActionCallback onOk) {
        alert(context, null, message, context.getString(R.string.ok), onOk, null, null, false);
    }

    public void showErrorDialog(Context context, String message) {
        showErrorDialog(context, message, true, null);
    }

    /**
     * OK runs the retry action when there is one.
     */
    public void showErrorDialog(Context context, String message, ActionCallback retry) {
        showErrorDialog(context, message, retry == null, retry);
    }

    public void showErrorDialog(Context context, String message, boolean cancelable, ActionCallback onOk) {
        alert(context, context.getString(R.string.error_occured), message, context.getString(R.string.ok), onOk,
                null, null, cancelable);
    }

    /**
     * A non-cancelable "please wait" dialog with the message; the caller shows and dismisses it.
     */
    public ProgressDialog createProgressDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        return dialog;
    }

    public void showConfirmationDialog(Context context, String message, ActionCallback onPositive, String positiveText,
                                       ActionCallback onNegative, String negativeText, boolean cancelable) {
        alert(context, null, message, positiveText, onPositive, negativeText, onNegative, cancelable);
    }

    /**
     * The user must pick one of the two buttons.
     */
    public void showConfirmationDialog(Context context, String message, ActionCallback onPositive, String positiveText,
                                       ActionCallback onNegative, String negativeText) {
        showConfirmationDialog(context, message, onPositive, positiveText, onNegative, negativeText, false);
    }

    /**
     * The negative button only closes the dialog; the title may be null.
     */
    public void showConfirmationDialog(Context context, String message, String positiveText, String negativeText,
                                       String title, ActionCallback onPositive) {
        alert(context, title, message, positiveText, onPositive, negativeText, null, true);
    }

    public void showConfirmDialog(Context context, String message, String positiveText, String negativeText,
                                  String title, ActionCallback onPositive) {
        showConfirmationDialog(context, message, positiveText, negativeText, title, onPositive);
    }

    public void showAlertDialog(Context context, String message, ActionCallback onPositive, String positiveText,
                                ActionCallback onNegative, String negativeText) {
        showConfirmationDialog(context, message, onPositive, positiveText, onNegative, negativeText, false);
    }

    public void showDialogWithActions(Context context, String message, String positiveText, String negativeText,
                                      ActionCallback onPositive, ActionCallback onNegative) {
        alert(context, null, message, positiveText, onPositive, negativeText, onNegative, true);
    }

    public void showMessageDialog(Context context, String message, boolean cancelable, ActionCallback onOk) {
        alert(context, null, message, context.getString(R.string.ok), onOk, null, null, cancelable);
    }

    public void showDialog(Context context, String message, ActionCallback onOk) {
        alert(context, null, message, context.getString(R.string.ok), onOk, context.getString(R.string.cancel), null, true);
    }

    public void showMessageWithAction(Context context, String message, ActionCallback onOk) {
        showMessageDialog(context, message, false, onOk);
    }

    public void showSuccessMessage(Context context, String message) {
        toast(context, message, Toast.LENGTH_LONG);
    }

    public void showSuccessMessage(Context context, String message, ActionCallback onOk) {
        showMessageDialog(context, message, false, onOk);
    }

    /**
     * Asks for a text (digits only when numeric) and hands it to the listener on the positive
     * button; an empty text is handed on to none.
     */
    public void showInputDialog(Context context, String title, DoneClickListener onInput, String positiveText,
                                String negativeText, boolean numeric) {
        EditText input = new EditText(context);
        input.setInputType(numeric ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(input)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    if (input.length() > 0) {
                        onInput.onDone(input.getText().toString());
                    }
                })
                .setNegativeButton(negativeText, null)
                .show();
    }

    /**
     * The product's name and description.
     */
    public void showItemInfo(Context context, Item item) {
        alert(context, item.getFullName(), item.getDescription(), context.getString(R.string.ok), null, null, null, true);
    }

    public void showToast(Context context, String message) {
        toast(context, message, Toast.LENGTH_SHORT);
    }

    public void showMessage(Context context, String message) {
        toast(context, message, Toast.LENGTH_LONG);
    }

    public void showErrorMessage(Context context, String message) {
        toast(context, message, Toast.LENGTH_LONG);
    }

    public void showError(Context context, String message) {
        toast(context, message, Toast.LENGTH_LONG);
    }

    public void showSuccess(Context context, String message) {
        toast(context, message, Toast.LENGTH_SHORT);
    }

    public void showWelcomeMessage(Context context, String message) {
        toast(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * Shows a snackbar on the parent. Each colour is either a colour resource or a colour value;
     * 0 keeps the default. The first colours the background, the second the button text.
     */
    public Snackbar showSnackbar(View parent, String message, int duration, int backgroundColor, int actionColor,
                                 String actionText, SnackbarAction action) {
        Context context = parent.getContext();
        Snackbar snackbar = Snackbar.make(parent, message, duration);
        if (backgroundColor != 0) {
            snackbar.getView().setBackgroundColor(resolveColor(context, backgroundColor));
        }
        if (actionColor != 0) {
            snackbar.setActionTextColor(resolveColor(context, actionColor));
        }
        if (actionText != null && action != null) {
            snackbar.setAction(actionText, view -> action.onAction());
        }
        snackbar.show();
        return snackbar;
    }

    public Snackbar makeSnackbar(View parent, String message, int duration, int backgroundColor, int actionColor,
                                 String actionText, SnackbarAction action) {
        return showSnackbar(parent, message, duration, backgroundColor, actionColor, actionText, action);
    }

    public void showActionSnackbar(View parent, String message, int duration, int backgroundColor, int actionColor,
                                   String actionText, SnackbarAction action) {
        showSnackbar(parent, message, duration, backgroundColor, actionColor, actionText, action);
    }

    /**
     * Colour resources of the app (package id 0x7f) are looked up; other values are colours.
     */
    private static int resolveColor(Context context, int color) {
        return (color >>> 24) == 0x7f ? ContextCompat.getColor(context, color) : color;
    }

    /**
     * Opens the main screen on the page with the given slug.
     */
    public void openPage(Context context, String page, boolean updateDownloaded) {
        Intent intent = SinglePageActivity.createIntent(context, page, updateDownloaded);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts the app again from the splash screen, closing every open screen.
     */
    public void restart(Context context) {
        Intent intent = SplashPage.getStartIntent(context);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public void restartApp(Context context) {
        restart(context);
    }

    /**
     * Builds the activity again, which loads its pages anew.
     */
    public void retry(Activity activity) {
        activity.recreate();
    }

    public void openInBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the rewards page of the shop in the browser.
     */
    public void openRewards(Context context) {
        openInBrowser(context, environment.getBaseUrl() + "/rewards");
    }

    /**
     * Shows the shop's visit address in a maps app.
     */
    public void openMap(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(config.getVisitAddress())));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Loads the organisation's logo into the toolbar logo.
     */
    public void updateLogo(Activity activity, ImageView logo) {
        Glide.with(activity).load(config.getAppLogo()).into(logo);
    }
}
