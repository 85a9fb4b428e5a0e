/*
 * Holds the lifecycle owner, profile tabs view model and sign-out click listener for the account
 * header, each set through a chained setter that calls onMutation and returns this. equals and
 * hashCode compare the owner and view model by value, but the listener only by whether it is set.
 */
package com.raltedor.platformapplication.epoxy.models;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.auth.viewmodel.ProfileTabsViewModel;

/**
 * Epoxy model of the account header of the v2 theme (layout my_account_page_v2).
 */
public class MyAccountPageModelV2_ extends MyAccountPageModelV2 {

    @Override
    protected int getDefaultLayout() {
        return R.layout.my_account_page_v2;
    }

    @Override
    public MyAccountPageModelV2_ id(CharSequence key) {
        // Returns this typed as MyAccountPageModelV2_ so the setters can follow id.
        super.id(key);
        return this;
    }

    public MyAccountPageModelV2_ lifecycleOwner(LifecycleOwner lifecycleOwner) {
        onMutation();
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    public MyAccountPageModelV2_ viewModel(ProfileTabsViewModel viewModel) {
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    /**
     * The listener is kept as given; its identity does not affect equality, only whether it is
     * null.
     */
    public MyAccountPageModelV2_ signOut(View.OnClickListener signOut) {
        onMutation();
        this.signOut = signOut;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MyAccountPageModelV2_) || !super.equals(o)) {
            return false;
        }
        MyAccountPageModelV2_ that = (MyAccountPageModelV2_) o;
        if (this.lifecycleOwner != null ? !this.lifecycleOwner.equals(that.lifecycleOwner) : that.lifecycleOwner != null) {
            return false;
        }
        if (this.viewModel != null ? !this.viewModel.equals(that.viewModel) : that.viewModel != null) {
            return false;
        }
        // Only presence is compared, so swapping one sign-out listener for another keeps the
        // models equal and does not on its own cause a rebind.
        if ((this.signOut == null) != (that.signOut == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.lifecycleOwner != null ? this.lifecycleOwner.hashCode() : 0);
        result = 31 * result + (this.viewModel != null ? this.viewModel.hashCode() : 0);
        // Adds 1 for a set listener and 0 for none, matching equals, so equal models give equal
        // hashes.
        result = 31 * result + (this.signOut != null ? 1 : 0);
        return result;
    }
}
