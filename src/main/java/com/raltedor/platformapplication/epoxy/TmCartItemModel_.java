/*
 * Configures one cart row through chained setters and lets Epoxy's diffing tell whether the row
 * has changed. Each setter calls onMutation before it writes its field and returns this, so calls
 * can chain. equals and hashCode compare the data fields by value but the three listeners only by
 * whether they are set, which keeps the two methods consistent with each other.
 */
package com.raltedor.platformapplication.epoxy;

import android.view.View;

import androidx.annotation.Nullable;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.cart.data.CartWithSubstitution;
import com.raltedor.platformapplication.features.cart.viewmodel.CartPageViewModel;
import com.raltedor.platformapplication.listeners.DoneClickListener;

import java.util.Objects;

/**
 * Epoxy model of a cart row of the v2 theme (layout tm_cart_item_cell) with its substitutions.
 */
public class TmCartItemModel_ extends TmCartItemModel {

    @Override
    protected int getDefaultLayout() {
        return R.layout.tm_cart_item_cell;
    }

    /**
     * Sets the model id through the base id method and returns this typed as TmCartItemModel_, so
     * chaining can go on with the setters below.
     */
    public TmCartItemModel_ id_5(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    public TmCartItemModel_ viewModel_2(CartPageViewModel viewModel) {
        // Called before the write so Epoxy can check that the model is not being changed once a
        // controller holds it.
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    public TmCartItemModel_ manualQuantityUpdateClick_3(View.OnClickListener manualQuantityUpdateClick) {
        onMutation();
        this.manualQuantityUpdateClick = manualQuantityUpdateClick;
        return this;
    }

    public TmCartItemModel_ cartWithSubstitution_2(CartWithSubstitution cartWithSubstitution) {
        onMutation();
        this.cartWithSubstitution = cartWithSubstitution;
        return this;
    }

    public TmCartItemModel_ discount_2(int discount) {
        onMutation();
        this.discount = discount;
        return this;
    }

    public TmCartItemModel_ allowSubstitution_2(boolean allowSubstitution) {
        onMutation();
        this.allowSubstitution = allowSubstitution;
        return this;
    }

    public TmCartItemModel_ doneClickListener_2(DoneClickListener doneClickListener) {
        onMutation();
        this.doneClickListener = doneClickListener;
        return this;
    }

    public TmCartItemModel_ onClickListener_2(EpoxyListeners.SubstitutionClickListener onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // super.equals decides the state held by the base class before the fields of this class
        // are checked.
        if (!(o instanceof TmCartItemModel_) || !super.equals(o)) {
            return false;
        }
        TmCartItemModel_ that = (TmCartItemModel_) o;
        if (discount != that.discount || allowSubstitution != that.allowSubstitution) {
            return false;
        }
        // showSubstitution takes part in equality even though no setter here writes it.
        // Objects.equals treats two nulls as equal.
        if (!Objects.equals(showSubstitution, that.showSubstitution)
                || !Objects.equals(cartWithSubstitution, that.cartWithSubstitution)
                || !Objects.equals(viewModel, that.viewModel)) {
            return false;
        }
        // Listeners count only as present or absent. Replacing one non-null listener with another
        // keeps the models equal, so a new listener on its own does not rebind the row.
        return (doneClickListener == null) == (that.doneClickListener == null)
                && (manualQuantityUpdateClick == null) == (that.manualQuantityUpdateClick == null)
                && (onClickListener == null) == (that.onClickListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each field folds in as 31 * result + value. For example, with a base hash of 7 and a
        // discount of 10, this step gives 227.
        result = 31 * result + discount;
        result = 31 * result + (allowSubstitution ? 1 : 0);
        result = 31 * result + Objects.hashCode(showSubstitution);
        result = 31 * result + Objects.hashCode(cartWithSubstitution);
        result = 31 * result + Objects.hashCode(viewModel);
        // A listener adds 1 when set and 0 when null, matching equals, so any two models that are
        // equal under equals give the same hash.
        result = 31 * result + (doneClickListener != null ? 1 : 0);
        result = 31 * result + (manualQuantityUpdateClick != null ? 1 : 0);
        result = 31 * result + (onClickListener != null ? 1 : 0);
        return result;
    }
}
