/*
 * Holds the lifecycle owner, password view model and focus change listener of the change password
 * form, each set through a chained setter and read through a getter of the same name. Setters call
 * onMutation before writing and return this. equals, hashCode and toString each take in the three
 * fields after the base class's part, so two models with equal fields count as the same item when
 * Epoxy diffs the list.
 */
package com.raltedor.platformapplication.epoxy.models;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.auth.viewmodel.PasswordViewModel;

/**
 * Epoxy model of the change password form of the default theme (layout change_password_v1),
 * with a setter per attribute.
 */
public class ChangePasswordModelV1_ extends ChangePasswordModelV1 {

    public ChangePasswordModelV1_() {
        super();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.change_password_v1;
    }

    @Override
    public ChangePasswordModelV1_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public ChangePasswordModelV1_ lifecycleOwner(LifecycleOwner lifecycleOwner) {
        // onMutation runs before the field changes so Epoxy can flag a change to a model it
        // already holds.
        onMutation();
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    public LifecycleOwner lifecycleOwner() {
        return lifecycleOwner;
    }

    public ChangePasswordModelV1_ viewModel(PasswordViewModel viewModel) {
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    public PasswordViewModel viewModel() {
        return viewModel;
    }

    public ChangePasswordModelV1_ focusChangeListener(View.OnFocusChangeListener focusChangeListener) {
        onMutation();
        this.focusChangeListener = focusChangeListener;
        return this;
    }

    public View.OnFocusChangeListener focusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChangePasswordModelV1_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ChangePasswordModelV1_ that = (ChangePasswordModelV1_) o;
        if (lifecycleOwner != null ? !lifecycleOwner.equals(that.lifecycleOwner) : that.lifecycleOwner != null) {
            return false;
        }
        if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
            return false;
        }
        if (focusChangeListener != null ? !focusChangeListener.equals(that.focusChangeListener) : that.focusChangeListener != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null field hashes to 0, so a model without a lifecycle owner still hashes; the fields
        // fold in as 31 * result + field hash.
        result = 31 * result + (lifecycleOwner != null ? lifecycleOwner.hashCode() : 0);
        result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
        result = 31 * result + (focusChangeListener != null ? focusChangeListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the fields of this class first and appends the base class's string after the
        // closing brace.
        return "ChangePasswordModelV1_{" +
            "lifecycleOwner=" + lifecycleOwner +
            ", viewModel=" + viewModel +
            ", focusChangeListener=" + focusChangeListener +
            "}" + super.toString();
    }
}
