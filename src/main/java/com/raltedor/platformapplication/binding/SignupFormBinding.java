/*
 * Shared binding base for the two sign-up form layouts. It holds the eleven views, the view model,
 * the sign-in listener and one dirty-bit word, which the setters, LiveData changes and
 * invalidateAll all fill in. A theme subclass's executeBindings calls takeDirtyFlags once and
 * passes the bits to bindForm. bindForm re-registers LiveData slots, pushes values and error flags
 * into the inputs, and reattaches watchers and listeners only where a matching bit is set. Typed
 * text goes back to the view model through the watchers, and a tap on the submit button reaches
 * the view model through onClick.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.auth.viewmodel.PlaceAddressViewModel;
import com.raltedor.platformapplication.generated.callback.ClickCallback;

/**
 * Views, variables and shared bindings of the sign-up form of both themes. Each field is bound
 * both ways to PlaceAddressViewModel, four of them show the view model's error flags, and the
 * submit button runs its submit. LiveData slots 0 to 6 are the field values (address, phone,
 * landmark, street, area, locality, postal code), 7 to 10 the error flags (address, phone,
 * landmark, street); each sets dirty bit 1 << slot. Bit 0x800 is viewModel, 0x1000 signInClick,
 * 0x2000 the theme's own variable and 0x4000 a full rebind.
 */
public abstract class SignupFormBinding extends ViewDataBinding implements ClickCallback.Listener {

    /**
     * Number of LiveData slots reserved in ViewDataBinding; every slot number used by bindForm and
     * onFieldChange must stay below it.
     */
    protected static final int LIVE_DATA_COUNT = 11;
    protected static final long VIEW_MODEL = 0x800L;
    protected static final long SIGN_IN_CLICK = 0x1000L;
    protected static final long OWN_VARIABLE = 0x2000L;
    /**
     * Included in every mask that bindForm and the subclasses test, so a full rebind refreshes
     * every view.
     */
    protected static final long ALL = 0x4000L;

    public final LinearLayout rootLayout;

    public final EditText addressInput;

    public final EditText phoneInput;

    public final AutoCompleteTextView landmarkInput;

    public final EditText streetInput;

    public final EditText areaInput;

    public final EditText localityInput;

    public final EditText postalCodeInput;

    public final Button submitButton;

    public final TextView signInText;

    public final RecyclerView customRecyclerView;

    protected PlaceAddressViewModel mViewModel;

    protected View.OnClickListener mSignInClick;

    /**
     * Starts at -1 with all bits set, so hasPendingBindings reports true before the first bind.
     */
    protected long mDirtyFlags = -1;

    /**
     * The one callback this class creates, with source id 1. It reads mViewModel only when tapped,
     * so it is attached once, on a full rebind.
     */
    private final View.OnClickListener submitCallback = new ClickCallback(this, 1);

    protected SignupFormBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, LIVE_DATA_COUNT);
        this.rootLayout = (LinearLayout) bindings[0];
        this.addressInput = (EditText) bindings[1];
        this.phoneInput = (EditText) bindings[2];
        this.landmarkInput = (AutoCompleteTextView) bindings[3];
        this.streetInput = (EditText) bindings[4];
        this.areaInput = (EditText) bindings[5];
        this.localityInput = (EditText) bindings[6];
        this.postalCodeInput = (EditText) bindings[7];
        this.submitButton = (Button) bindings[8];
        this.signInText = (TextView) bindings[9];
        this.customRecyclerView = (RecyclerView) bindings[10];
        // Clears the tags of views 0 to 9 before the root gets its binding tag; index 10, the
        // recycler view, is left as it is.
        for (int i = 0; i < 10; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
    }

    public void setViewModel(PlaceAddressViewModel viewModel) {
        this.mViewModel = viewModel;
        markDirty(VIEW_MODEL, 186);
    }

    public void setSignInClick(View.OnClickListener signInClick) {
        this.mSignInClick = signInClick;
        markDirty(SIGN_IN_CLICK, 167);
    }

    protected void markDirty(long flag, int variableId) {
        synchronized (this) {
            // Bits are only ORed in here and stay set until takeDirtyFlags clears them, so several
            // setter calls before one rebind merge into a single pass.
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of ORing them; ALL is in every tested mask, so the other
            // bits are not needed.
            mDirtyFlags = ALL;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (field id 0) on a known slot count. Example: a change on slot
        // 8, the phone error, sets 1 << 8 = 0x100, and the next bindForm refreshes only the phone
        // input's error.
        if (localFieldId >= 0 && localFieldId < LIVE_DATA_COUNT && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        PlaceAddressViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.submit();
        }
    }

    /**
     * Takes the pending dirty bits and clears them.
     */
    protected long takeDirtyFlags() {
        // Reading and clearing happen under one lock, so a bit set by another thread lands either
        // in this pass or in the next.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            return dirtyFlags;
        }
    }

    /**
     * Binds the fields, error flags, watchers and click handlers that changed.
     */
    protected void bindForm(long dirtyFlags) {
        PlaceAddressViewModel viewModel = mViewModel;
        // Array index i equals LiveData slot i for values, which keeps slot, bit and view aligned;
        // reordering this array would bind values to the wrong inputs.
        EditText[] inputs = {addressInput, phoneInput, landmarkInput, streetInput, areaInput, localityInput,
                postalCodeInput};
        for (int i = 0; i < inputs.length; i++) {
            // Example: a new phone value sets bit 1 << 1 = 0x2, so only i = 1 passes, unless the
            // viewModel bit or ALL is also set.
            if ((dirtyFlags & ((1L << i) | VIEW_MODEL | ALL)) != 0) {
                LiveData<String> value = viewModel != null ? fieldValue(viewModel, i) : null;
                // Moves the observer in slot i to the current LiveData, or drops it when there is
                // no view model, so later changes reach onFieldChange.
                updateLiveDataRegistration(i, value);
                TextViewBindingAdapter.setText(inputs[i], value != null ? value.getValue() : null);
            }
        }
        // Messages pair by index with inputs 0 to 3 and slots 7 to 10; the fourth, the general
        // empty-field message, goes on the street input.
        int[] errorMessages = {R.string.empty_address, R.string.empty_phone, R.string.empty_landmark,
                R.string.field_cannot_be_empty};
        for (int i = 0; i < errorMessages.length; i++) {
            int slot = 7 + i;
            if ((dirtyFlags & ((1L << slot) | VIEW_MODEL | ALL)) != 0) {
                LiveData<Boolean> error = viewModel != null ? fieldError(viewModel, i) : null;
                updateLiveDataRegistration(slot, error);
                // A missing LiveData or a null value unboxes to false, which clears the error.
                boolean shown = safeUnbox(error != null ? error.getValue() : null);
                inputs[i].setError(shown ? inputs[i].getContext().getString(errorMessages[i]) : null);
            }
        }
        // The watchers are method references bound to one view model instance, so they are rebuilt
        // only when the view model changes or on a full rebind.
        if ((dirtyFlags & (VIEW_MODEL | ALL)) != 0) {
            for (int i = 0; i < inputs.length; i++) {
                TextViewBindingAdapter.setTextWatcher(inputs[i], null, null,
                        viewModel != null ? watcher(viewModel, i) : null, null);
            }
        }
        if ((dirtyFlags & ALL) != 0) {
            submitButton.setOnClickListener(submitCallback);
        }
        if ((dirtyFlags & (SIGN_IN_CLICK | ALL)) != 0) {
            signInText.setOnClickListener(mSignInClick);
        }
    }

    /**
     * Index 6 and any higher index fall to postalCode; index 2 returns addressLine.
     */
    private static LiveData<String> fieldValue(PlaceAddressViewModel viewModel, int index) {
        switch (index) {
            case 0:
                return viewModel.address;
            case 1:
                return viewModel.phone;
            case 2:
                return viewModel.addressLine;
            case 3:
                return viewModel.street;
            case 4:
                return viewModel.area;
            case 5:
                return viewModel.locality;
            default:
                return viewModel.postalCode;
        }
    }

    /**
     * Index 3 and any higher index return streetError, the fourth error slot.
     */
    private static LiveData<Boolean> fieldError(PlaceAddressViewModel viewModel, int index) {
        switch (index) {
            case 0:
                return viewModel.addressError;
            case 1:
                return viewModel.phoneError;
            case 2:
                return viewModel.addressLineError;
            default:
                return viewModel.streetError;
        }
    }

    /**
     * Each reference passes the changed text to the matching view model setter; the index order
     * matches fieldValue and the inputs array.
     */
    private static TextViewBindingAdapter.AfterTextChanged watcher(PlaceAddressViewModel viewModel, int index) {
        switch (index) {
            case 0:
                return viewModel::setAddressText;
            case 1:
                return viewModel::setPhoneText;
            case 2:
                return viewModel::setAddressLineText;
            case 3:
                return viewModel::setStreetText;
            case 4:
                return viewModel::setAreaText;
            case 5:
                return viewModel::setLocalityText;
            default:
                return viewModel::setPostalCodeText;
        }
    }
}
