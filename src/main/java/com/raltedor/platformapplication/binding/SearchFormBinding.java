/*
 * Binds an AddAddressViewModel two ways to a form made of an auto-complete field, two edit texts,
 * a label, an icon and a submit button. executeBindings copies four string LiveData values into
 * the text views and submitEnabled into the button highlight, while four inverse listeners write
 * edits back into the same LiveData. The setters and the onXChanged callbacks OR bits into
 * mDirtyFlags: 1 to 16 for the five observed LiveData slots, 64 for the view model, 128 for the
 * click listener and 256 for a full rebind. executeBindings consumes these bits under the lock.
 * Clicks on submit reach onClick through a ClickCallback and call submit on the view model.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.generated.callback.ClickCallback;
import com.raltedor.platformapplication.address.viewmodel.AddAddressViewModel;

public class SearchFormBinding extends AutoCompleteFormBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no includes and no id-only views, every child view is located by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    /**
     * ClickCallback with this binding as listener and source id 1; it is put on submitButton only
     * during a full rebind.
     */
    private final View.OnClickListener clickListener;

    // autoCompleteInput <- autoCompleteInput
    private InverseBindingListener inputOneAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            // Runs on every edit of autoCompleteInput and reads its text as a String. The write
            // below is skipped when no view model is set or its autoCompleteText is null, so edits
            // made before setViewModel stay only in the view.
            String autoCompleteInputTextString = TextViewBindingAdapter.getTextString(autoCompleteInput);

            AddAddressViewModel ViewModel = selectedOption;
            if (ViewModel != null) {
                MutableLiveData<String> autoCompleteInputTextData = ViewModel.autoCompleteText;

                if (autoCompleteInputTextData != null) {
                    // If the binding observes this LiveData, the new value returns through slot 4
                    // and bit 16. TextViewBindingAdapter.setText then finds the text unchanged and
                    // leaves the field alone.
                    autoCompleteInputTextData.setValue(autoCompleteInputTextString);
                }
            }
        }
    };
    // firstInput <- firstInput
    private InverseBindingListener inputTwoAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            // Same flow as the auto-complete listener, writing firstInput's text to
            // firstInputText, which is observed in slot 3.
            String firstInputTextString = TextViewBindingAdapter.getTextString(firstInput);

            AddAddressViewModel ViewModel = selectedOption;
            if (ViewModel != null) {
                MutableLiveData<String> firstInputTextData = ViewModel.firstInputText;

                if (firstInputTextData != null) {
                    firstInputTextData.setValue(firstInputTextString);
                }
            }
        }
    };
    // secondInput <- secondInput
    private InverseBindingListener inputThreeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            // Writes secondInput's text to secondInputText, which is observed in slot 1.
            String secondInputTextString = TextViewBindingAdapter.getTextString(secondInput);

            AddAddressViewModel ViewModel = selectedOption;
            if (ViewModel != null) {
                MutableLiveData<String> secondInputTextData = ViewModel.secondInputText;

                if (secondInputTextData != null) {
                    secondInputTextData.setValue(secondInputTextString);
                }
            }

        }
    };
    // label <- label
    private InverseBindingListener inputFourAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            // label is a TextView but gets the same watcher, so any text set on it is written back
            // to labelText (slot 2), including text set by executeBindings.
            String labelTextString = TextViewBindingAdapter.getTextString(label);

            AddAddressViewModel ViewModel = selectedOption;
            if (ViewModel != null) {
                MutableLiveData<String> labelTextData = ViewModel.labelText;

                if (labelTextData != null) {
                    labelTextData.setValue(labelTextString);
                }
            }

        }
    };
    /**
     * Every bit is set at first, so the first executeBindings enters every gate, registers all
     * five LiveData slots and wires the listeners.
     */
    private long mDirtyFlags = -1L;

    public SearchFormBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the bindings array size: index 0 is the root layout and indices 1 to 6 are the
        // child views passed to the parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves local field slots 0 to 4, which executeBindings fills with LiveData
        // registrations.
        super(bindingComponent, root, 5
                , (Button) bindings[6]
                ,  (AutoCompleteTextView)bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]);
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.submitButton.setTag(null);
        this.autoCompleteInput.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        Q(root);
        // onClick ignores the source id, so every callback from this listener means submit.
        this.clickListener = new ClickCallback(this, 1);
        B();
    }

    /**
     * Slot 4 callback for autoCompleteText. Only fieldId 0 counts; it sets bit 16, which passes
     * the 0x150 gates that reread the value and write it into autoCompleteInput.
     */
    private boolean onLabelChanged(MutableLiveData<String> LabelLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                SearchFormBinding.this.mDirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 callback for firstInputText; bit 8 feeds the 0x148 gates for firstInput.
     */
    private boolean onHintChanged(MutableLiveData<String> HintLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                SearchFormBinding.this.mDirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 callback for submitEnabled; bit 1 feeds the 0x141 gates that recompute the submit
     * button highlight.
     */
    private boolean onEnabledChanged(LiveData<Boolean> LiveData_bEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                SearchFormBinding.this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 callback for labelText; bit 4 feeds the 0x144 gates for label.
     */
    private boolean onErrorChanged(MutableLiveData<String> Error, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                SearchFormBinding.this.mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 callback for secondInputText; bit 2 feeds the 0x142 gates for secondInput.
     */
    private boolean onTitleChanged(MutableLiveData<String> TitleLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                SearchFormBinding.this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit counts, including one set by a setter called after the last
            // executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is the full-rebind bit included in every gate of executeBindings(); assigning it
            // drops other pending bits, since the full rebind covers them.
            SearchFormBinding.this.mDirtyFlags = 256;
        }
        J();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations in executeBindings(): 0 submitEnabled, 1 secondInputText, 2
        // labelText, 3 firstInputText, 4 autoCompleteText. Only field id 0 marks the binding dirty.
        switch (localFieldId) {
            case 0:
                return onEnabledChanged((LiveData) object, fieldId);
            case 1:
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            case 2:
                return onErrorChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onHintChanged((MutableLiveData<String>) object, fieldId);
            case 4:
                return onLabelChanged((MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 157 goes to the cancel listener, 190 to the view model and 105 to the click listener;
        // any other id returns false and changes nothing.
        if (157 == variableId) {
            setCancelListener((View.OnClickListener) variable);
        } else if (190 == variableId) {
            setViewModel((AddAddressViewModel) variable);
        } else if (105 != variableId) {
            return false;
        } else {
            setClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        // Bit 128 re-runs only the 0x180 block, which attaches this listener to icon and label;
        // the submit button keeps its ClickCallback.
        this.primaryClickListener = listener;
        synchronized (this) {
            SearchFormBinding.this.mDirtyFlags |= 128;
        }
        e(105);
        super.J();
    }

    @Override
    public void setViewModel(AddAddressViewModel Option) {
        // Bit 64 is part of every LiveData sub-gate, so a new view model re-registers all five
        // slots and rereads every value, while the listeners stay in place. With a null model,
        // null is registered in each slot, the texts are set to null and the highlight gets false.
        this.selectedOption = Option;
        synchronized (this) {
            SearchFormBinding.this.mDirtyFlags |= 64;
        }
        e(190);
        super.J();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId and view are ignored; with no view model set, a click does nothing.
        AddAddressViewModel ViewModel = this.selectedOption;
        if (ViewModel != null) {
            ViewModel.submit();
        }
    }

    public void setCancelListener(View.OnClickListener listener) {
        this.secondaryClickListener = listener;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under one lock means a change that arrives during the pass sets a
        // new bit and is handled by a later pass.
        long dirtyMirrorFlagsMirror0;
        synchronized (this) {
            dirtyMirrorFlagsMirror0 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // selectedOption
        AddAddressViewModel viewModel_dataClass_dg = this.selectedOption;

        // primaryClickListener
        View.OnClickListener clickConfirmToSpecific = this.primaryClickListener;

        // bEnabled
        boolean submitButton_bEnabledLive_live = false;
        MutableLiveData<String> firstInput_firstInputTextValueLive_live = null;
        MutableLiveData<String> secondInput_secondInputTextValueLive_live = null;
        MutableLiveData<String> label_LabelLive_live = null;
        MutableLiveData<String> autoCompleteInput_autoCompleteInputTextValueLive_live = null;
        String autoCompleteInputTextString = null;
        String firstInputTextString = null;
        String secondInputTextString = null;

        String labelTextString_WTF = null;

        // 0x15f joins the five LiveData bits, the view model bit 64 and the full-rebind bit 256.
        // Each inner branch then tests its own LiveData bit together with those last two.
        if ((dirtyMirrorFlagsMirror0 & 0x15fL) != 0L) {
            // If this branch is skipped the local stays false, but the 0x141 gate that applies it
            // is skipped as well, so the button keeps its last highlight.
            if ((dirtyMirrorFlagsMirror0 & 0x141L) == 0L) {
                submitButton_bEnabledLive_live = false;
            } else {
                LiveData<Boolean> submitButtonEnabledLive = null;
                if (viewModel_dataClass_dg != null) {
                    submitButtonEnabledLive = viewModel_dataClass_dg.submitEnabled;
                }

                // The LiveData is registered before its value is read, which ties slot 0 to the
                // current submitEnabled. Registering null when there is no view model drops the
                // earlier observation. safeUnbox turns a null LiveData or null value into false.
                this.updateLiveDataRegistration(0, submitButtonEnabledLive);
                submitButton_bEnabledLive_live = ViewDataBinding.safeUnbox(submitButtonEnabledLive != null ? submitButtonEnabledLive.getValue() : null);
            }

            // Example: only labelText changed, so the copy is 4. 4 & 0x142 is 0, so secondInput is
            // neither reread here nor rewritten at its 0x142 gate below.
            if ((dirtyMirrorFlagsMirror0 & 0x142L) == 0L) {
                secondInput_secondInputTextValueLive_live = null;
                secondInputTextString = null;
            } else {
                if (viewModel_dataClass_dg != null) {
                    secondInput_secondInputTextValueLive_live = viewModel_dataClass_dg.secondInputText;
                }
                this.updateLiveDataRegistration(1, secondInput_secondInputTextValueLive_live);
                if (secondInput_secondInputTextValueLive_live != null) {
                    secondInputTextString = secondInput_secondInputTextValueLive_live.getValue();
                }
            }

            if ((dirtyMirrorFlagsMirror0 & 0x144L) == 0L) {
                label_LabelLive_live = null;
                labelTextString_WTF = null;
            } else {
                if (viewModel_dataClass_dg != null) {
                    label_LabelLive_live = viewModel_dataClass_dg.labelText;
                }
                this.updateLiveDataRegistration(2, label_LabelLive_live);
                if (label_LabelLive_live != null) {
                    labelTextString_WTF = label_LabelLive_live.getValue();
                }
            }

            if ((dirtyMirrorFlagsMirror0 & 0x148L) == 0L) {
                firstInput_firstInputTextValueLive_live = null;
                firstInputTextString = null;
            } else {
                if (viewModel_dataClass_dg != null) {
                    firstInput_firstInputTextValueLive_live = viewModel_dataClass_dg.firstInputText;
                }

                this.updateLiveDataRegistration(3, firstInput_firstInputTextValueLive_live);
                if (firstInput_firstInputTextValueLive_live != null) {
                    firstInputTextString = firstInput_firstInputTextValueLive_live.getValue();
                }
            }

            if ((dirtyMirrorFlagsMirror0 & 0x150L) == 0L) {
                autoCompleteInput_autoCompleteInputTextValueLive_live = null;
                autoCompleteInputTextString = null;
            } else {
                if (viewModel_dataClass_dg != null) {
                    autoCompleteInput_autoCompleteInputTextValueLive_live = viewModel_dataClass_dg.autoCompleteText;
                }

                this.updateLiveDataRegistration(4, autoCompleteInput_autoCompleteInputTextValueLive_live);
                if (autoCompleteInput_autoCompleteInputTextValueLive_live != null) {
                    autoCompleteInputTextString = autoCompleteInput_autoCompleteInputTextValueLive_live.getValue();
                }
            }
        }

        if ((dirtyMirrorFlagsMirror0 & 0x180L) != 0L) {
            if ((dirtyMirrorFlagsMirror0 & 0x100L) != 0L) {
                this.submitButton.setOnClickListener(this.clickListener);

                // Watchers are attached before the setText calls below, so on a full rebind those
                // calls already report back into the view model. The null before and on arguments
                // mean only the change listener is notified.
                TextViewBindingAdapter.setTextWatcher(this.autoCompleteInput, null, null, null, this.inputOneAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.inputTwoAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.inputThreeAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.label, null, null, null, this.inputFourAttrChanged);
            }

            // Runs for bit 128 or 256; a null listener leaves icon and label with no click
            // handler.
            this.icon.setOnClickListener(clickConfirmToSpecific);
            this.label.setOnClickListener(clickConfirmToSpecific);
        }
        if ((dirtyMirrorFlagsMirror0 & 0x141L) != 0L) {
            BindingAdapters.getInstance().setViewHighlight(this.submitButton, submitButton_bEnabledLive_live);
        }
        if ((dirtyMirrorFlagsMirror0 & 0x150L) != 0L) {
            // TextViewBindingAdapter.setText skips a view whose text already matches, so a value
            // an inverse listener just wrote does not rewrite the field being edited.
            TextViewBindingAdapter.setText(this.autoCompleteInput, autoCompleteInputTextString);
        }
        if ((dirtyMirrorFlagsMirror0 & 0x148L) != 0L) {
            TextViewBindingAdapter.setText(this.firstInput, firstInputTextString);
        }
        if ((dirtyMirrorFlagsMirror0 & 0x142L) != 0L) {
            TextViewBindingAdapter.setText(this.secondInput, secondInputTextString);
        }
        if ((dirtyMirrorFlagsMirror0 & 0x144L) != 0L) {
            TextViewBindingAdapter.setText(this.label, labelTextString_WTF);
        }
    }

}
