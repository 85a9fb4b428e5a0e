/*
 * Binds a notification row whose views and data fields are inherited from NotificationItemBinding;
 * this class fills them and maps binding variables onto them. The three setters store into those
 * inherited fields, flag a dirty bit and schedule a rebind. executeBindings copies the
 * notification's icon URL, type, title and description into the icon and the texts, and puts the
 * caller's listener on the row. It attaches its own delete listener to arrowIcon only on a full
 * rebind. Because the delete listener reads the fields when tapped, it keeps working after the row
 * is rebound to another item.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.notification.viewmodel.NotificationViewModel;
import com.raltedor.platformapplication.repository.db.room.entity.Notification;

/**
 * Binds one received notification: its icon, title and text, a tap that opens it and a delete
 * button that removes it through the view model.
 */
public class ViewHolderNotificationCellBinding extends NotificationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Deletes the bound notification. The view model and notification are read at click time; with
     * either missing the click does nothing.
     */
    @NonNull
    private final View.OnClickListener mDeleteCallback = view -> {
        NotificationViewModel viewModel = mState;
        Notification notification = mNotification;
        if (viewModel != null && notification != null) {
            viewModel.deleteNotification(notification);
        }
    };

    /**
     * Dirty bits: 0x1 notificationClick, 0x2 notificationItem, 0x4 vm, 0x8 full rebind. Starting at
     * -1 marks everything, until the constructor's invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderNotificationCellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped. The constructor passes them to the superclass in the order it
        // expects, which is not index order: slots 1 and 4 are the image views, and 2, 3 and 5 are
        // the texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewHolderNotificationCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]);
        ensureBindingComponentIsNotNull(ViewBindings.class);
        // Clears the tags that mapBindings used to find each view, then records this binding on
        // the root.
        this.rootLayout.setTag(null);
        this.statusIcon.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.arrowIcon.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false. Known ones are cast to their type, which throws if the wrong
        // type is passed.
        if (115 == variableId) {
            setNotificationClick((View.OnClickListener) variable);
        } else if (116 == variableId) {
            setNotificationItem((Notification) variable);
        } else if (190 == variableId) {
            setVm((NotificationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setNotificationClick(@Nullable View.OnClickListener notificationClick) {
        // The value is stored in the inherited listener field. It reaches the row only when
        // executeBindings runs.
        this.mClickListener = notificationClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    public void setNotificationItem(@Nullable Notification notificationItem) {
        this.mNotification = notificationItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    public void setVm(@Nullable NotificationViewModel vm) {
        // Only the delete listener reads the view model, at tap time. Its bit 0x4 is in none of
        // executeBindings' masks, so setting it schedules a pass that changes no view.
        this.mState = vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Notification notification = mNotification;
        // 0xa is the notification bit plus full rebind. The defaults above mean a null
        // notification clears the icon URL, title and text, and passes an empty type rather than
        // null.
        if ((dirtyFlags & 0xaL) != 0) {
            String imageUrl = null;
            String type = "";
            CharSequence title = null;
            CharSequence description = null;
            if (notification != null) {
                imageUrl = notification.imageUrl;
                // The icon adapter compares the type, so a missing type becomes empty.
                type = notification.notificationType != null ? notification.notificationType : "";
                title = notification.title;
                description = notification.description;
            }
            // The adapter receives the URL and the type together, so it can choose the icon from
            // either one.
            mBindingComponent.getViewBindings().loadNotificationIcon(this.statusIcon, imageUrl, type);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.messageText, description);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 is the click bit plus full rebind. A null listener removes an earlier one from a
            // reused row.
            this.rootLayout.setOnClickListener(mClickListener);
        }
        // Only a full rebind attaches the delete listener. It is a single fixed object that looks
        // up its data when tapped, so later item changes do not need to touch it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.arrowIcon.setOnClickListener(mDeleteCallback);
        }
    }
}
