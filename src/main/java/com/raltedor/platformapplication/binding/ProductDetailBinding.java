/*
 * Binds a product row: name and selling price from an Item, and the text color of both from a
 * highlighted flag. Setters set bit 0x1 (highlighted) or 0x2 (item) and request a rebind.
 * executeBindings reads only the inputs whose bits, or the invalidate-all bit 0x4, are set. Both
 * text views get white when highlighted and primary_text_dark otherwise, with a null flag counting
 * as not highlighted.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import com.raltedor.bookhive.R;

public class ProductDetailBinding extends com.raltedor.platformapplication.binding.ProductDetailBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // 0x1: highlighted, 0x2: item, 0x4: invalidate all
    private long mDirtyFlags = -1L;
    public ProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots: root layout at 0, name text at 1 and price text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ensureBindingComponentIsNotNull(com.raltedor.platformapplication.bindings.ViewBindings.class);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids: 95 is highlighted and 5 item; any other id returns false.
        if (95 == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setItem((com.raltedor.platformapplication.features.widget.productdetail.data.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHighlighted(java.lang.Boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setItem(com.raltedor.platformapplication.features.widget.productdetail.data.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.Boolean Highlighted = mHighlighted;
        com.raltedor.platformapplication.features.widget.productdetail.data.Item Item = mItem;
        boolean HighlightedBoolean = false;
        java.lang.Double itemSellingPrice = null;
        double itemSellingPriceDouble0 = 0;
        int colorAccent = 0;
        int androidxDatabindingViewDataBindingSafeUnboxHighlighted = 0;
        // 0x5 is highlighted or invalidate-all.
        if ((dirtyFlags & 0x5L) != 0) {

                HighlightedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(Highlighted);
            if((dirtyFlags & 0x5L) != 0) {
                // 0x10 and 0x40 mark the highlighted branch, and 0x8 and 0x20 the other, in the
                // local copy of the flags only.
                if(HighlightedBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read safeUnbox(Highlighted) ? @color/white : @color/primary_text_dark
                colorAccent = HighlightedBoolean ? getColorFromResource(nameText, R.color.white) : getColorFromResource(nameText, R.color.primary_text_dark);
                // read safeUnbox(Highlighted) ? @color/white : @color/primary_text_dark
                androidxDatabindingViewDataBindingSafeUnboxHighlighted = HighlightedBoolean ? getColorFromResource(priceText, R.color.white) : getColorFromResource(priceText, R.color.primary_text_dark);
        }
        // 0x6 is item or invalidate-all; a null Item leaves the name null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (Item != null) {
                    // read Item.name
                    itemName = Item.getName();
                    // read Item.sellingPrice
                    itemSellingPrice = Item.getSellingPrice();
                }

                // read Item.sellingPrice
                itemSellingPriceDouble0 = androidx.databinding.ViewDataBinding.safeUnbox(itemSellingPrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
            // A null Item or a null sellingPrice becomes 0.0 through safeUnbox, so the price view
            // is given a zero price rather than null. Example: an item with sellingPrice null
            // leads to setPriceText(priceText, 0.0).
            com.raltedor.platformapplication.binding.BindingAdapters.getViewBindings().setPriceText(this.priceText, Double.valueOf(itemSellingPriceDouble0));
        }
        // Both colors come from the same pair of resources, each resolved through its own view, so
        // the name and price always share a color.
        if ((dirtyFlags & 0x5L) != 0) {

            this.nameText.setTextColor(colorAccent);
            this.priceText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxHighlighted);
        }
    }
}
