/*
 * Loads an image into the inherited image view from the single string variable text, using
 * BindingAdapters.loadImageUrl. setVariable and setText set bit 1 of mDirtyFlags, and
 * invalidateAll sets bit 2. executeBindings clears the flags under the lock and loads the image
 * only when either bit was set.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.bindings.ViewBindings;

public class HeaderTitleBinding extends ImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Neither includes nor id-only views exist here, so mapBindings finds both views through their
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    /**
     * Starts as -1 with every bit set, so the first executeBindings passes the 0x3 gate and loads
     * the image even if setText was never called.
     */
    private long mDirtyFlags = -1L;

    public HeaderTitleBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the bindings array size: index 0 is the root layout and index 1 is the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HeaderTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]);
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        Q(root);
        B();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because bit 2 alone already passes the 0x3 gate in
            // executeBindings.
            HeaderTitleBinding.this.mDirtyFlags = 2;
        }
        J();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id changes nothing and returns false.
        if (4 == variableId) {
            setText((String) variable);
            return variableSet;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            HeaderTitleBinding.this.mDirtyFlags |= 1;
        }
        e(4);
        super.J();
    }

    @Override
    protected void executeBindings() {
        long dirtyMirrorFlagsMirror0;
        String text_debug_important = null;
        synchronized (this) {
            // Copying and clearing happen in one synchronized block. A setText that lands after
            // the clear sets a fresh bit, so its change is not lost and a later pass picks it up.
            dirtyMirrorFlagsMirror0 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        text_debug_important = this.text;
        // Example: setText on a clean binding leaves the copy at 1; 1 & 0x3 is nonzero, so the
        // image loads from the new text, which is passed to the adapter even when null.
        if ((dirtyMirrorFlagsMirror0 & 0x3L) != 0L) {
            BindingAdapters.getInstance().loadImageUrl(this.image, text_debug_important);
        }
    }
}
