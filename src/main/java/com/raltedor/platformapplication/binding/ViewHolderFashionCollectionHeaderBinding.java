/*
 * Keeps a collection header row in step with four values: header text, slug, view-link flag and
 * view-link listener. Each setter stores its value, marks its own dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock. It updates only the views whose
 * bit, or the full-rebind bit, is set. The header text is set through the binding component's
 * ViewBindings, so the constructor must be given a component that supplies it.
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
 * Binds the header of a fashion collection: the title and, when enabled, a "view" link.
 */
public class ViewHolderFashionCollectionHeaderBinding extends ViewDataBinding {

    /**
     * No included layouts and no id-only views, so mapBindings looks up only the bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView viewAllText;

    @NonNull
    private final ConstraintLayout mboundView0;

    @Nullable
    private Boolean mEnableViewAll;

    @Nullable
    private String mHeader;

    @Nullable
    private String mSlug;

    @Nullable
    private View.OnClickListener mViewAllClick;

    /**
     * Dirty bits: 0x1 enableViewAll, 0x2 header, 0x4 slug, 0x8 viewAllClick, 0x10 full rebind.
     * Starting at -1 marks everything, until the constructor's invalidateAll narrows it to the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderFashionCollectionHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the count of views collected into the array, and the private constructor reads
        // indices 0 to 2 from it, so both must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewHolderFashionCollectionHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.headerText = (TextView) bindings[1];
        this.viewAllText = (TextView) bindings[2];
        // Fails at construction rather than at the first rebind when no binding component was
        // given, since executeBindings calls getViewBindings on it.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        // Clearing the tags that mapBindings used to locate the views leaves the tags free for
        // other use.
        this.mboundView0.setTag(null);
        this.headerText.setTag(null);
        this.viewAllText.setTag(null);
        // Associates this binding with its root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only the full-rebind bit, which every mask in
            // executeBindings includes.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until executeBindings has cleared the
            // bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id it does not own, so a caller trying any binding can tell; a
        // value of the wrong type throws on the cast.
        if (63 == variableId) {
            setEnableViewAll((Boolean) variable);
        } else if (77 == variableId) {
            setHeader((String) variable);
        } else if (172 == variableId) {
            setSlug((String) variable);
        } else if (185 == variableId) {
            setViewAllClick((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Only stores the flag and marks bit 0x1; the view itself changes when executeBindings runs.
     */
    public void setEnableViewAll(@Nullable Boolean enableViewAll) {
        this.mEnableViewAll = enableViewAll;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setHeader(@Nullable String header) {
        this.mHeader = header;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setSlug(@Nullable String slug) {
        this.mSlug = slug;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public void setViewAllClick(@Nullable View.OnClickListener viewAllClick) {
        this.mViewAllClick = viewAllClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass is given 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After only setHeader the flags are 0x2: 0x2 & 0x12 is 0x2, so the header is rebound,
        // while 0x2 & 0x14 is 0 and the slug step is skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            mBindingComponent.getViewBindings().setCollectionHeader(this.headerText, mHeader);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The slug names the collection the header belongs to.
            this.mboundView0.setContentDescription(mSlug);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A null flag hides the link.
            this.viewAllText.setVisibility(safeUnbox(mEnableViewAll) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null listener removes any earlier one from the link.
            this.viewAllText.setOnClickListener(mViewAllClick);
        }
    }
}
