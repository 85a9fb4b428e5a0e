/*
 * Binds a title-and-image row whose only variable is a click listener on its container. The image,
 * title and subtitle views are located by id and receive no data here. setClickListener sets bit
 * 0x1 and requests a rebind. executeBindings attaches the current listener whenever that bit or
 * the full-rebind bit 0x2 is set.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.bookhive.R;

public class TitleImageItemBinding extends TitleImageItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 4 are found by view id. Slot 1 (the container) and slot 0 (the root) are the
        // tagged views.
        viewsWithIds.put(R.id.iv_image, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.tv_sub_title, 4);
    }

    private long dirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    public TitleImageItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private TitleImageItemBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // No binding-component check is made here, as executeBindings calls no adapter on
        // mBindingComponent.
        super(bindingComponent, view, 0
                , (TextView) views[1]
                , (ImageView) views[2]
                , (TextView) views[4]
                , (TextView) views[3]
        );
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. Since the mask below is 0x3, the first pass attaches the
            // listener even if setClickListener was never called, passing null.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 133 is the only id this layout accepts. Any other id changes nothing and returns false.
        if (133 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps a listener set during this pass pending for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
