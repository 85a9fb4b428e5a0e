/*
 * Lists stored notifications with Epoxy and shows one at a time in a centered popup, keeping the
 * host's delete button in step with the data. onViewCreated fetches NotificationViewModel through
 * the injected provider, binds it, installs the model builder and starts observing. Each list
 * change refreshes the delete button and requests a rebuild, which reads the list back from the
 * ViewModel and adds one cell per item. Tapping a cell marks it read and opens the popup.
 */
package com.raltedor.platformapplication.notification.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyController;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.NotificationCellBindingModel_;
import com.raltedor.platformapplication.NotificationCellV2BindingModel_;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.binding.DataListBinding;
import com.raltedor.platformapplication.epoxy.EpoxyListeners;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.notification.viewmodel.NotificationViewModel;
import com.raltedor.platformapplication.repository.db.room.entity.Notification;
import com.raltedor.platformapplication.view.AppView;

import java.util.ArrayList;
import java.util.List;

public class NotificationPage extends SinglePageBaseFragment implements EpoxyListeners {

    /**
     * Set through NotificationPageFieldInjector, and must be in place before onViewCreated reads
     * it.
     */
    ViewModelProvider viewModelHolder;

    ViewBindings imageLoader;

    AppView deviceInfo;

    private NotificationViewModel viewModel;

    /**
     * Assigned in onCreateView; the list and header calls depend on it.
     */
    private DataListBinding binding;

    /**
     * Runs on every list emission: the button is active only for a non-null, non-empty list (3
     * items enables it, null or 0 disables it) and deletes everything when used; the rebuild then
     * redraws the cells from the new data.
     */
    private void updateDeleteCartButton(List<Notification> notifications) {
        boolean matchFound = notifications != null && notifications.size() != 0;
        setDeleteCartItemsButtonState(matchFound, () -> viewModel.deleteAll());
        binding.listView.requestModelBuild();
    }

    /**
     * The button is enabled only while any notification is stored.
     */
    private void updateDeleteAllButton(Integer unreadCount) {
        // Unboxes the count and compares it with zero, so 5 enables the button and 0 disables it.
        boolean matchFound = unreadCount != 0;
        enableDisableDeleteAllButton(matchFound);
    }

    public static NotificationPage newInstance() {
        NotificationPage notificationPage = new NotificationPage();
        Bundle args = new Bundle();
        notificationPage.setArguments(args);
        return notificationPage;
    }

    private void setupRecyclerView() {
        binding.listView.setLayoutManager(new LinearLayoutManager(context));
        // Each requestModelBuild reruns this builder, so it must be installed before the observers
        // start.
        binding.listView.buildModelsWith(this::buildNotificationItems);
    }

    /**
     * Marks the item read again, after showNotificationDetails already did, then closes the popup.
     */
    private void onDetailsOkClicked(Notification notification, PopupWindow popupWindow, View view) {
        viewModel.markAsRead(notification.id);
        popupWindow.dismiss();
    }

    private void onNotificationV2Clicked(Notification notification, View view) {
        showNotificationDetails(notification);
    }

    private void onNotificationClicked(Notification notification, View view) {
        showNotificationDetails(notification);
    }

    private void buildNotificationItems(EpoxyController controller) {
        // Reads the current list from the LiveData rather than taking a parameter; null is treated
        // as empty, so no cells are added.
        List<Notification> notifications = viewModel.notifications.getValue();
        if (notifications == null)
            notifications = new ArrayList<>();

        for (Notification notification : notifications) {
            // The theme is checked per item to pick the cell type. Ids are "notification_item_"
            // plus the notification id, so 42 gives "notification_item_42". Epoxy diffs by these
            // ids, so they must be distinct.
            if (viewModel.isPharmaTheme())
                new NotificationCellV2BindingModel_()
                        .id("notification_item_" + notification.getId())
                        .vm(viewModel)
                        .notificationItem(notification)
                        .notificationClick(view -> onNotificationV2Clicked(notification, view))
                        .addTo(controller);

            else
                new NotificationCellBindingModel_()
                        .id("notification_item_" + notification.getId())
                        .vm(viewModel)
                        .notificationItem(notification)
                        .notificationClick(view -> onNotificationClicked(notification, view))
                        .addTo(controller);

        }
    }


    private void onDeleteAllClicked() {
        viewModel.deleteAll();
    }

    private void dimPopupBackground(PopupWindow dimmerPopup) {
        View container = dimmerPopup.getContentView().getRootView();
        WindowManager wm = (WindowManager) dimmerPopup.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
        // The root's params are WindowManager.LayoutParams only once the popup is attached, hence
        // the call after showAtLocation; dimming is set to 30 percent.
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.3f;
        wm.updateViewLayout(container, p);
    }

    public void showNotificationDetails(Notification notification) {
        viewModel.markAsRead(notification.id);
        // Marks the item read as soon as the popup opens, before OK is pressed.
        View popupView = getLayoutInflater().inflate(R.layout.notification_details_popup, null);
        Display display = singlePageActivity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // find the width of the screen
        int width = size.x;

        // Width is the display width minus 240 pixels, so 1080 gives 840; height wraps the content
        // and true makes the popup focusable.
        PopupWindow popupWindow = new PopupWindow(
                popupView, width - 240, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        popupWindow.showAtLocation(binding.headerLayout, Gravity.CENTER, 0, 0);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dimPopupBackground(popupWindow);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);


        ImageView ivNotification = popupView.findViewById(R.id.iv_notification_image);
        TextView tvTitle = popupView.findViewById(R.id.tv_title);
        TextView tvDes = popupView.findViewById(R.id.tv_des);
        Button okButton = popupView.findViewById(R.id.ok_button);
        tvDes.setMovementMethod(new ScrollingMovementMethod());
        imageLoader.loadNotificationIcon(ivNotification, notification.imageUrl, notification.notificationType);

        tvTitle.setText(notification.title);
        tvDes.setText(notification.description);
        tvDes.setText(notification.description);

        okButton.setOnClickListener(view -> onDetailsOkClicked(notification, popupWindow, view));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_page, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Runs after super.onDestroy, passing false and the delete-all handler.
        toggleDeleteAllAndSearchButton(
                false,
                this::onDeleteAllClicked
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fetched first because the binding and the model builder both dereference it.
        viewModel = viewModelHolder.get(NotificationViewModel.class);

        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setDataItem(viewModel);

        setupRecyclerView();

        // Tied to the view's lifecycle, so observers stop with the view and do not pile up if it
        // is recreated.
        viewModel.notifications.observe(getViewLifecycleOwner(), this::updateDeleteCartButton);
        viewModel.unreadCount.observe(getViewLifecycleOwner(), this::updateDeleteAllButton);
    }
}
