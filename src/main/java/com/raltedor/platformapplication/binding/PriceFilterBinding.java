/*
 * Binds a price filter row: a name text, a product count text and an included
 * view_holder_price_filter layout, driven by a PageEntity, a visibility flag and a click listener.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * then copies and clears the flags, updates only the views whose bits are set, and finally runs
 * the included binding. Changes reported by the included binding arrive in onFieldChange as local
 * field 0.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.widget.PageEntity;

public class PriceFilterBinding extends BasePriceFilterBinding {


    /**
     * Four binding slots: the root (0), the two texts (1 and 2) and the include (3).
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Declares that the root (index 0) contains an included view_holder_price_filter layout in
        // slot 3, so mapBindings builds that layout's binding into bindings[3].
        INCLUDES.setIncludes(0, new String[]{"view_holder_price_filter"}, new int[]{3}, new int[]{R.layout.view_holder_price_filter});
        VIEWS_WITH_IDS = null;
    }

    /**
     * Starts at -1 (all bits set), so everything counts as dirty until the constructor's
     * invalidateAll sets it to 0x10.
     */
    private long mDirtyFlags = -1;

    private final ConstraintLayout mboundView0;

    public PriceFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private PriceFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, used for the included binding; onFieldChange handles it as local id
        // 0.
        super(bindingComponent, root, 1
                , (ViewHolderPriceFilterBinding) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Throws if no binding component was supplied, because executeBindings calls
        // mBindingComponent.getViewBindings() for both texts.
        ensureBindingComponentIsNotNull(ViewBindings.class);

        // Lets the included binding report its changes to this binding, where they arrive in
        // onFieldChange.
        this.setContainedBinding(this.priceFilter);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags were only needed by mapBindings to locate these views, so they are cleared once
        // the fields hold the views.
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.productsCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the all-invalid bit; every mask in executeBindings (0x12, 0x14, 0x18)
            // contains it, so after this call each view block runs.
            mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, because its views are part of this layout and would
        // otherwise keep stale values.
        priceFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work inside the include, so a caller checking this binding sees the
        // state of the whole layout.
        if (priceFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, which tells the caller the variable does not belong to this
        // layout.
        if (64 == variableId) {
            setEntity((PageEntity) variable);
        } else if (165 == variableId) {
            setVisible((Boolean) variable);
        } else if (70 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(PageEntity Entity) {
        this.entity = Entity;
        synchronized (this) {
            // Bit 0x2 marks the entity; executeBindings rereads the name and product count when
            // (flags & 0x12) is nonzero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // Bit 0x8 marks the click listener, which is passed on to the include under mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    public void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            // Bit 0x4 marks visibility, applied to the include's root under mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so that its LiveData observers follow this layout's
        // lifecycle.
        priceFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIncludedChanged((ViewHolderPriceFilterBinding) object, fieldId);
        }
        return false;
    }

    private boolean onIncludedChanged(ViewHolderPriceFilterBinding Included, int fieldId) {
        switch (fieldId) {

            case 0: {
                synchronized (this) {
                    // Returning true asks for a rebind; the include itself is rebound by
                    // executeBindingsOn at the end of executeBindings.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setter running during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringPropertiesNameText = null;
        com.raltedor.platformapplication.features.widget.PageEntity entity = this.entity;
        int entityProductsCount = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int visibleViewVISIBLEGONE = 0;
        java.lang.Boolean visible = this.visible;


        if ((dirtyFlags & 0x12L) != 0) {


            // With a null entity the name stays null and the count stays 0, and those defaults are
            // still written to the views.
            if (entity != null) {
                // read entity.name
                stringPropertiesNameText = entity.getName();
                // read entity.productsCount
                entityProductsCount = entity.getProductsCount();
            }
        }
        // safeUnbox turns a null visible into false, so an unset flag hides the include with GONE.
        if ((dirtyFlags & 0x14L) != 0) {


            // read visible.visibleGone()
            visibleViewVISIBLEGONE = androidx.databinding.ViewDataBinding.safeUnbox(visible) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.priceFilter.getRoot().setVisibility(visibleViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.priceFilter.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Text is set through the ViewBindings adapters on the binding component, not directly
            // on the views.
            mBindingComponent.getViewBindings().setTextOnly(this.nameText, stringPropertiesNameText);
            mBindingComponent.getViewBindings().setProductsCount(this.productsCountText, entityProductsCount);
        }
        // Runs the include's pending bindings in this same pass, after its visibility and listener
        // have been applied.
        executeBindingsOn(priceFilter);
    }

}
