/*
 * Binds one pickup location row. Its views and data fields are inherited from
 * PickupLocationItemBinding and filled in by the constructor. Three setters store the default
 * flag, the location and a click listener into the inherited fields, flag a dirty bit and schedule
 * a rebind. executeBindings writes the name and address, shows the check icon only for the chosen
 * location, and attaches the listener to the row. Each step runs only when its own bit or the
 * full-rebind bit is set.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.repository.db.room.entity.PickupLocation;

/**
 * Binds one pickup location: name and address, a check mark on the chosen one, and a tap that
 * chooses it.
 */
public class ViewHolderPickupLocationBinding extends PickupLocationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This table tells mapBindings to put the view whose id is iv_store into slot 4. It is the
        // one mapped view whose tag is not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_store, 4);
    }

    /**
     * Dirty bits: 0x1 isDefault, 0x2 location, 0x4 onClick, 0x8 full rebind. Starting at -1 marks
     * everything, until the constructor's invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderPickupLocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots, 0 to 3 and the iv_store view at 4. The constructor passes slot 4
        // first to match the superclass order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewHolderPickupLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        this.rootLayout.setTag(null);
        this.checkIcon.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Unknown ids return false. Each known id is cast and routed to its setter.
        if (86 == variableId) {
            setIsDefault((Boolean) variable);
        } else if (108 == variableId) {
            setLocation((PickupLocation) variable);
        } else if (126 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setIsDefault(@Nullable Boolean isDefault) {
        // isDefault is stored in the inherited mSelected field, which controls the check mark.
        this.mSelected = isDefault;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    public void setLocation(@Nullable PickupLocation location) {
        this.mPickupLocation = location;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    public void setOnClick(@Nullable View.OnClickListener onClick) {
        this.mClickListener = onClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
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
            mDirtyFlags = 0;
        }
        // The location is read once so that the name and the address come from the same object.
        PickupLocation location = mPickupLocation;
        // 0xa is the location bit plus full rebind. A null location clears both texts.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, location != null ? location.name : null);
            TextViewBindingAdapter.setText(this.addressText, location != null ? location.address : null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 is the default bit plus full rebind. safeUnbox maps null to false, so an unset
            // flag hides the icon. INVISIBLE, unlike GONE, keeps the icon's space in the layout.
            this.checkIcon.setVisibility(safeUnbox(mSelected) ? View.VISIBLE : View.INVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is the click bit plus full rebind. A null listener removes an earlier one from a
            // reused row.
            this.rootLayout.setOnClickListener(mClickListener);
        }
    }
}
