/*
 * Concrete data binding for one sort option row that shows the SortItem's text in titleText and
 * attaches a click listener to the root layout. Setters record which variable changed in
 * dirtyFlags and request a rebind. executeBindings then reads and clears the flags under the lock
 * and updates only the views tied to the changed bits.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.base.customViews.sort.SortItem;

public class SortItemBinding extends SortItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Maps R.id.iv_icon to slot 2 of the three slots mapBindings fills; the constructor reads the
     * other two slots as the root layout and the title text.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Bit 1 is the click listener, bit 2 the sort item and bit 4 a full rebind; every access holds
     * this binding's lock.
     */
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.iv_icon, 2);
    }

    public SortItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls in both masks executeBindings uses (5 and 6), so a full rebind refreshes
            // both the listener and the text.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 126 and 48, telling the caller this layout has no
        // such variable; a value of the wrong type throws ClassCastException.
        if (126 == variableId) {
            setItemClickListener((View.OnClickListener) variable);
        } else if (48 != variableId) {
            return false;
        } else {
            setSortItem((SortItem) variable);
        }
        return true;
    }

    public void setSortItem(SortItem sortItem) {
        this.sortItem = sortItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public void setItemClickListener(View.OnClickListener onClickListener) {
        this.itemClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.itemClickListener;
        SortItem sortItem = this.sortItem;
        String text = null;
        // Example: after only setSortItem, dirty is 2, so 2 & 5 is 0 and the listener is left
        // alone, while 2 & 6 is 2 and the text is set. A null sortItem sets the text to null.
        long listenerDirty = 5 & dirty;
        long sortItemDirty = dirty & 6;
        if (!(sortItemDirty == 0 || sortItem == null)) {
            text = sortItem.getText();
        }
        if (listenerDirty != 0) {
            this.rootLayout.setOnClickListener(onClickListener);
        }
        if (sortItemDirty != 0) {
            TextViewBindingAdapter.setText(this.titleText, text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SortItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slot 1 the title text and slot 2 the icon. -1 marks
        // every bit dirty until invalidateAll replaces it with 4 and requests the first bind. The
        // icon's tag is not cleared because it was found by id.
        super(dataBindingComponent, view, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
