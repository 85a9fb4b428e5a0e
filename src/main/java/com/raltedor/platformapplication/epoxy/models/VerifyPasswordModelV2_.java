/*
 * Holds the three settings of the v2 password check model behind chained setters that call
 * onMutation first and return this class. equals and hashCode cover exactly these fields on top of
 * the superclass result, so equal models hash alike.
 */
package com.raltedor.platformapplication.epoxy.models;

import androidx.lifecycle.LifecycleOwner;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.auth.viewmodel.CustomerVerificationViewModel;

/**
 * Epoxy model of the password check of the v2 theme (layout verify_password_v2).
 */
public class VerifyPasswordModelV2_ extends VerifyPasswordModelV2 {

    @Override
    protected int getDefaultLayout() {
        return R.layout.verify_password_v2;
    }

    @Override
    public VerifyPasswordModelV2_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public VerifyPasswordModelV2_ lifecycleOwner(LifecycleOwner lifecycleOwner) {
        onMutation();
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    public VerifyPasswordModelV2_ viewModel(CustomerVerificationViewModel viewModel) {
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    public VerifyPasswordModelV2_ isTextCaps(boolean isTextCaps) {
        onMutation();
        this.isTextCaps = isTextCaps;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VerifyPasswordModelV2_) || !super.equals(o)) {
            return false;
        }
        VerifyPasswordModelV2_ that = (VerifyPasswordModelV2_) o;
        if (this.lifecycleOwner != null ? !this.lifecycleOwner.equals(that.lifecycleOwner) : that.lifecycleOwner != null) {
            return false;
        }
        if (this.viewModel != null ? !this.viewModel.equals(that.viewModel) : that.viewModel != null) {
            return false;
        }
        if (this.isTextCaps != that.isTextCaps) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked case: with lifecycleOwner and viewModel both null and isTextCaps true, the result
        // is 31 * (31 * (31 * s + 0) + 0) + 1, where s is super.hashCode(); isTextCaps is
        // primitive, so it is compared with != and hashed as 1 or 0.
        int result = super.hashCode();
        result = 31 * result + (this.lifecycleOwner != null ? this.lifecycleOwner.hashCode() : 0);
        result = 31 * result + (this.viewModel != null ? this.viewModel.hashCode() : 0);
        result = 31 * result + (this.isTextCaps ? 1 : 0);
        return result;
    }
}
