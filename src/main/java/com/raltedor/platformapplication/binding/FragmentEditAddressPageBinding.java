/*
 * Keeps an address form and its view model in step in both directions. executeBindings copies each
 * LiveData value into its field, and on a full rebind it installs text watchers that write typed
 * text back through storeText and field. The save button goes through a ClickCallback to onClick,
 * which calls saveAddress. Typing sets a LiveData value and onFieldChange marks that field dirty.
 * The next pass then writes the same text back, which TextViewBindingAdapter.setText skips because
 * the text is unchanged.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.raltedor.platformapplication.address.viewmodel.AddressRepositoryFactory;
import com.raltedor.platformapplication.generated.callback.ClickCallback;

/**
 * Binds the edit-address form. Each field is bound both ways to its LiveData in the view model
 * (local fields 0 to 3: address line, locality, city, pincode). Dirty bits: 0x1 to 0x8 those
 * LiveData, 0x10 viewModel, 0x20 clickListener, 0x40 full rebind.
 */
public class FragmentEditAddressPageBinding extends EditAddressBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Every bit is set at first, and the constructor's invalidateAll replaces this with 0x40.
     */
    private long mDirtyFlags = -1;

    /**
     * The watchers read mViewModel when the text changes, so they keep working after setViewModel
     * without being installed again.
     */
    private final InverseBindingListener addressLineListener = () -> storeText(addressLineInput, 0);
    private final InverseBindingListener localityListener = () -> storeText(localityInput, 1);
    private final InverseBindingListener cityListener = () -> storeText(cityInput, 2);
    private final InverseBindingListener pincodeListener = () -> storeText(pincodeInput, 3);

    public FragmentEditAddressPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 to 5 the tagged fields and the save button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentEditAddressPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per LiveData. The root NestedScrollView in slot 0 also serves as
        // scrollView.
        super(bindingComponent, root, 4, (NestedScrollView) bindings[0], (EditText) bindings[1],
                (EditText) bindings[2], (EditText) bindings[3], (EditText) bindings[4], (Button) bindings[5]);
        this.scrollView.setTag(null);
        this.addressLineInput.setTag(null);
        this.localityInput.setTag(null);
        this.cityInput.setTag(null);
        this.pincodeInput.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to onClick, which does not look at it.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than these two are not variables of this layout and give false.
        if (190 == variableId) {
            setViewModel((AddressRepositoryFactory) variable);
        } else if (120 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddressRepositoryFactory viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (field id 0) of LiveData 0 to 3 counts. Example: a new city
        // value (id 2) sets 1 << 2 = 0x4.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the view model's LiveData for the given field number, or null without a view model.
     */
    private MutableLiveData<String> field(AddressRepositoryFactory viewModel, int index) {
        if (viewModel == null) {
            return null;
        }
        switch (index) {
            case 0:
                return viewModel.addressLine;
            case 1:
                return viewModel.locality;
            case 2:
                return viewModel.city;
            // Any index other than 0 to 2, including 3, yields pincode.
            default:
                return viewModel.pincode;
        }
    }

    /**
     * Writes the text typed into a field back to its LiveData.
     */
    private void storeText(EditText input, int index) {
        MutableLiveData<String> liveData = field(mViewModel, index);
        // Without a view model the typed text is not stored anywhere.
        if (liveData != null) {
            liveData.setValue(TextViewBindingAdapter.getTextString(input));
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        AddressRepositoryFactory viewModel = mViewModel;
        // A click before a view model is set does nothing.
        if (viewModel != null) {
            viewModel.saveAddress();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits set during the pass for the next pass.
            mDirtyFlags = 0;
        }
        AddressRepositoryFactory viewModel = mViewModel;
        View.OnClickListener clickListener = mClickListener;
        EditText[] inputs = {addressLineInput, localityInput, cityInput, pincodeInput};
        for (int i = 0; i < inputs.length; i++) {
            // Field i is rebound when its LiveData, the view model or everything changed.
            if ((dirtyFlags & ((1L << i) | 0x50L)) != 0) {
                MutableLiveData<String> liveData = field(viewModel, i);
                // Moves observation for slot i to the current LiveData, or drops it when there is
                // no view model. In that case the field then receives null text.
                updateLiveDataRegistration(i, liveData);
                TextViewBindingAdapter.setText(inputs[i], liveData != null ? liveData.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Watchers and the save callback are final, so they are installed only on a full
            // rebind.
            TextViewBindingAdapter.setTextWatcher(addressLineInput, null, null, null, addressLineListener);
            TextViewBindingAdapter.setTextWatcher(localityInput, null, null, null, localityListener);
            TextViewBindingAdapter.setTextWatcher(cityInput, null, null, null, cityListener);
            TextViewBindingAdapter.setTextWatcher(pincodeInput, null, null, null, pincodeListener);
            saveButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The clickListener variable goes to the locality field, not to the save button.
            localityInput.setOnClickListener(clickListener);
        }
    }
}
