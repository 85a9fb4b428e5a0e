/*
 * Holds the lifecycle owner, an isTextCaps flag and the password view model for the form that sets
 * a new password, each with a chained setter and a getter. Every setter calls onMutation first and
 * returns this. equals and hashCode build on the base class's result and then add the three fields
 * in the same order, so the two methods agree.
 */
package com.raltedor.platformapplication.epoxy.models;

import androidx.lifecycle.LifecycleOwner;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.auth.viewmodel.PasswordViewModel;

/**
 * Epoxy model of the set new password form reached from password verification (layout
 * change_password_v3), with a setter per attribute.
 */
public class ChangePasswordModelV3_ extends ChangePasswordModelV3 {

    public ChangePasswordModelV3_() {
        super();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.change_password_v3;
    }

    @Override
    public ChangePasswordModelV3_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public ChangePasswordModelV3_ lifecycleOwner(LifecycleOwner lifecycleOwner) {
        // onMutation comes before the assignment so Epoxy can report changes made to a model it
        // already holds.
        onMutation();
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    public LifecycleOwner lifecycleOwner() {
        return lifecycleOwner;
    }

    public ChangePasswordModelV3_ isTextCaps(boolean isTextCaps) {
        onMutation();
        this.isTextCaps = isTextCaps;
        return this;
    }

    public boolean isTextCaps() {
        return isTextCaps;
    }

    public ChangePasswordModelV3_ viewModel(PasswordViewModel viewModel) {
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    public PasswordViewModel viewModel() {
        return viewModel;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChangePasswordModelV3_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ChangePasswordModelV3_ that = (ChangePasswordModelV3_) o;
        // Either both lifecycle owners are null or they must be equal by equals.
        if (lifecycleOwner != null ? !lifecycleOwner.equals(that.lifecycleOwner) : that.lifecycleOwner != null) {
            return false;
        }
        // Compares the primitive flag directly; a differing value makes the models unequal and
        // Epoxy rebinds the form.
        if (isTextCaps != that.isTextCaps) {
            return false;
        }
        if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Null fields give 0, and each step computes 31 * result + part; for example a base hash
        // of 2 with no owner gives 62 here.
        result = 31 * result + (lifecycleOwner != null ? lifecycleOwner.hashCode() : 0);
        result = 31 * result + (isTextCaps ? 1 : 0);
        result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows this class's fields before the base class's own string.
        return "ChangePasswordModelV3_{" +
            "lifecycleOwner=" + lifecycleOwner +
            ", isTextCaps=" + isTextCaps +
            ", viewModel=" + viewModel +
            "}" + super.toString();
    }
}
