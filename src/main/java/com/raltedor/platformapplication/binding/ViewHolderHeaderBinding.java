/*
 * Holds the views of a section header row and copies one header string into its title text through
 * the app's ViewBindings adapter. setHeader stores the value, sets its dirty bit and schedules a
 * rebind. executeBindings later takes and clears the dirty bits under the object's lock, and
 * pushes the text only when the header or a full rebind is pending. The constructor ends with
 * invalidateAll so that the first pass binds even if no variable is ever set.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.bindings.ViewBindings;

/**
 * Binds a section header: one title text.
 */
public class ViewHolderHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView headerText;

    @NonNull
    private final ConstraintLayout mboundView0;

    @Nullable
    private String mHeader;

    /**
     * Dirty bits: 0x1 header, 0x2 full rebind. Starting at -1 marks everything, until the
     * constructor's invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns two view slots: the root layout at index
        // 0 and the title text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewHolderHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.headerText = (TextView) bindings[1];
        // Fails here at construction, rather than at the first bind, when no binding component was
        // supplied, because executeBindings needs its ViewBindings adapter.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.mboundView0.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id this layout does not declare returns false, so a caller that sets variables
        // generically can tell the value was ignored.
        if (77 == variableId) {
            setHeader((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setHeader(@Nullable String header) {
        this.mHeader = header;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a setter that runs during binding
            // sets a fresh bit, and the next pass picks it up instead of losing it.
            mDirtyFlags = 0;
        }
        // 0x3 is the header bit plus the full-rebind bit, so even a null header reaches the
        // adapter on the first bind.
        if ((dirtyFlags & 0x3L) != 0) {
            mBindingComponent.getViewBindings().setCollectionHeader(this.headerText, mHeader);
        }
    }
}
