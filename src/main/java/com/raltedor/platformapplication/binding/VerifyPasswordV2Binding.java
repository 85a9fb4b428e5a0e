/*
 * Setters store the view model or the caps flag, set a dirty bit and request a rebind. LiveData
 * changes reach onFieldChange, which sets the bit of the slot that changed. executeBindings takes
 * and clears the bits under the lock and reruns only the view updates whose masks meet them. It
 * re-registers the LiveData it reads, so later changes come back the same way.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.raltedor.platformapplication.auth.viewmodel.CustomerVerificationViewModel;
import com.raltedor.platformapplication.generated.callback.ClickCallback;

/**
 * Binds the password check of the v2 theme to CustomerVerificationViewModel: the input both ways,
 * and the verify button with its label, enabled state and action. LiveData slots: 0 input, 1
 * button enabled. Dirty bits: 0x1 and 0x2 those slots, 0x4 viewModel, 0x8 isTextCaps, 0x10 full
 * rebind.
 */
public class VerifyPasswordV2Binding extends ViewDataBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    public final EditText inputEdit;

    public final Button verifyButton;

    @Nullable
    protected CustomerVerificationViewModel mViewModel;

    protected boolean mIsTextCaps;

    @NonNull
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1;

    public VerifyPasswordV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root layout, 1 the input, 2 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VerifyPasswordV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.inputEdit = (EditText) bindings[1];
        this.inputEdit.setTag(null);
        this.verifyButton = (Button) bindings[2];
        this.verifyButton.setTag(null);
        setRootTag(root);
        // Created once and reused; the button receives it only during a full rebind.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough for a full pass, because every mask in executeBindings includes
            // it.
            mDirtyFlags = 0x10L;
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
        if (186 == variableId) {
            setViewModel((CustomerVerificationViewModel) variable);
        } else if (96 == variableId) {
            setIsTextCaps((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CustomerVerificationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    public void setIsTextCaps(boolean isTextCaps) {
        this.mIsTextCaps = isTextCaps;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a fieldId of 0 counts. The slot id doubles as its bit, so slot 0 sets 0x1 and slot
        // 1 sets 0x2; a new input value then reruns only the 0x15 block.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // Read once into a local so the null check and the call see the same reference; with no
        // view model the click does nothing.
        CustomerVerificationViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.loadCustomer();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Because the bits are taken and cleared under the lock, a setter that runs during
            // this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomerVerificationViewModel viewModel = mViewModel;
        // Example: setViewModel alone sets 0x4, which meets 0x15, 0x16 and 0x14. The input,
        // enabled state, label and watcher rebind, while the 0x18 caps block and the 0x10 click
        // block are skipped.
        if ((dirtyFlags & 0x15L) != 0) {
            LiveData<String> input = viewModel != null ? viewModel.input : null;
            // Re-registering moves observation to the current view model's input, or drops it when
            // input is null.
            updateLiveDataRegistration(0, input);
            TextViewBindingAdapter.setText(inputEdit, input != null ? input.getValue() : null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            LiveData<Boolean> enabled = viewModel != null ? viewModel.buttonEnabled : null;
            updateLiveDataRegistration(1, enabled);
            // safeUnbox turns a missing value into false, so the button stays disabled without a
            // view model or before the LiveData holds a value.
            verifyButton.setEnabled(safeUnbox(enabled != null ? enabled.getValue() : null));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(verifyButton, viewModel != null ? viewModel.getActionLabel() : null);
            // The watcher forwards text changes to onInputChanged; null removes it when there is
            // no view model.
            TextViewBindingAdapter.setTextWatcher(inputEdit, null, null,
                    viewModel != null ? viewModel::onInputChanged : null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            verifyButton.setAllCaps(mIsTextCaps);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            verifyButton.setOnClickListener(mCallback1);
        }
    }
}
