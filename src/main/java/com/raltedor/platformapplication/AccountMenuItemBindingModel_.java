/*
 * Describes one account menu row for an Epoxy list. Callers set the menu item and click listener
 * through chained setters, and Epoxy inflates the default layout. setDataBindingVariables then
 * pushes both values into the layout's binding. equals and hashCode compare both fields by value,
 * so two models with equal items and equal listeners are treated as the same row content.
 */
package com.raltedor.platformapplication;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.account.ui.AccountPage;
import com.raltedor.platformapplication.model.AccountMenuItem;

import java.util.Objects;

/**
 * Epoxy model of one account menu row (layout view_holder_account_menu_item).
 */
public class AccountMenuItemBindingModel_ extends DataBindingEpoxyModel {
    private AccountMenuItem menuItem;
    private AccountPage.MenuClickListener itemClick;

    /**
     * Each setter calls onMutation() before writing, which lets Epoxy reject changes made after
     * the model has been added to a controller. Returning this allows the calls to be chained.
     */
    public AccountMenuItemBindingModel_ menuItem(AccountMenuItem menuItem) {
        onMutation();
        this.menuItem = menuItem;
        return this;
    }

    public AccountMenuItemBindingModel_ itemClick(AccountPage.MenuClickListener itemClick) {
        onMutation();
        this.itemClick = itemClick;
        return this;
    }

    /**
     * Overridden only to narrow the return type, so chaining after id keeps this model's setters
     * available.
     */
    @Override
    public AccountMenuItemBindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_account_menu_item;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable under this id. That case
        // becomes an IllegalStateException rather than a row that silently stays unbound.
        if (!binding.setVariable(110, menuItem)) {
            throw new IllegalStateException("The attribute menuItem was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(102, itemClick)) {
            throw new IllegalStateException("The attribute itemClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AccountMenuItemBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AccountMenuItemBindingModel_ that = (AccountMenuItemBindingModel_) o;
        if (!Objects.equals(menuItem, that.menuItem)) {
            return false;
        }
        // The listener is compared with its own equals here, not just by presence. A different
        // listener instance therefore counts as a change unless the listener type's equals says
        // otherwise.
        if (!Objects.equals(itemClick, that.itemClick)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The hash mixes the same fields that equals compares, so equal models always hash alike.
        result = 31 * result + Objects.hashCode(menuItem);
        result = 31 * result + Objects.hashCode(itemClick);
        return result;
    }
}
