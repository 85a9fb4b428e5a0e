/*
 * Epoxy model for a notification row that inflates view_holder_notification_cell_v2. Callers chain
 * three setters for the click listener, the Notification and the NotificationViewModel. Binding
 * hands the three values to the layout in that order and throws if a variable is missing. Equality
 * uses value comparison for the item and view model and presence only for the listener, with
 * hashCode kept in step.
 */
package com.raltedor.platformapplication;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.notification.viewmodel.NotificationViewModel;
import com.raltedor.platformapplication.repository.db.room.entity.Notification;

import java.util.Objects;

/**
 * Epoxy model of one received notification in the pharma theme (layout
 * view_holder_notification_cell_v2).
 */
public class NotificationCellV2BindingModel_ extends DataBindingEpoxyModel {
    private View.OnClickListener notificationClick;
    private Notification notificationItem;
    /**
     * Stored as given and passed unchanged to the binding on each bind.
     */
    private NotificationViewModel vm;

    /**
     * Each setter calls onMutation before assigning so that Epoxy can detect a change made after
     * the model was added.
     */
    public NotificationCellV2BindingModel_ notificationClick(View.OnClickListener notificationClick) {
        onMutation();
        this.notificationClick = notificationClick;
        return this;
    }

    public NotificationCellV2BindingModel_ notificationItem(Notification notificationItem) {
        onMutation();
        this.notificationItem = notificationItem;
        return this;
    }

    public NotificationCellV2BindingModel_ vm(NotificationViewModel vm) {
        onMutation();
        this.vm = vm;
        return this;
    }

    @Override
    public NotificationCellV2BindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NotificationCellV2BindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NotificationCellV2BindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_notification_cell_v2;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // The listener is bound first; if this fails, neither the notification nor the view model
        // reaches the binding.
        if (!binding.setVariable(115, notificationClick)) {
            throw new IllegalStateException("The attribute notificationClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(116, notificationItem)) {
            throw new IllegalStateException("The attribute notificationItem was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(190, vm)) {
            throw new IllegalStateException("The attribute vm was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NotificationCellV2BindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NotificationCellV2BindingModel_ that = (NotificationCellV2BindingModel_) o;
        // A listener set on one model and missing on the other makes them unequal; two different
        // non-null listeners still compare equal.
        if ((notificationClick == null) != (that.notificationClick == null)) {
            return false;
        }
        if (!Objects.equals(notificationItem, that.notificationItem)) {
            return false;
        }
        // Equality here depends on how NotificationViewModel defines equals.
        if (!Objects.equals(vm, that.vm)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (notificationClick != null ? 1 : 0);
        result = 31 * result + Objects.hashCode(notificationItem);
        // The listener adds 1 or 0, and the item and view model add their own hashes, or 0 when
        // null, each after a multiply by 31.
        result = 31 * result + Objects.hashCode(vm);
        return result;
    }
}
