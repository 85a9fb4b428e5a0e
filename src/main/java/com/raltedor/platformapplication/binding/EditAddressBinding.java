package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.address.viewmodel.AddressRepositoryFactory;

/**
 * Views and variables of the edit-address form: the four address fields and the save button.
 */
public abstract class EditAddressBinding extends ViewDataBinding {

    public final NestedScrollView scrollView;

    public final EditText addressLineInput;

    public final EditText localityInput;

    public final EditText cityInput;

    public final EditText pincodeInput;

    public final Button saveButton;

    protected AddressRepositoryFactory mViewModel;

    protected View.OnClickListener mClickListener;

    protected EditAddressBinding(Object bindingComponent, View root, int localFieldCount,
            NestedScrollView scrollView, EditText addressLineInput, EditText localityInput,
            EditText cityInput, EditText pincodeInput, Button saveButton) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.addressLineInput = addressLineInput;
        this.localityInput = localityInput;
        this.cityInput = cityInput;
        this.pincodeInput = pincodeInput;
        this.saveButton = saveButton;
    }

    /**
     * The view model whose address fields the form edits and which saves the address.
     */
    public abstract void setViewModel(AddressRepositoryFactory viewModel);

    /**
     * Called when the locality field is tapped, to pick a place.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
