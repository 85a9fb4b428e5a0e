/*
 * Binds one variant row: an Item's name and selling price, a selected flag that styles the row,
 * and a click listener on the row. Setters mark a bit and request a rebind. executeBindings takes
 * and clears the bits and, mask by mask, restyles the row for selection, rewrites the name and
 * price, or reattaches the listener. Selection decides the row's border drawable, the color of
 * both texts and whether selectedIcon is shown.
 */
package com.raltedor.platformapplication.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;

public class VariantItemBinding extends VariantItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view needs an id lookup; all four slots come from mapBindings.
        sViewsWithIds = null;
    }

    /**
     * The bits are 0x1 selected, 0x2 item, 0x8 click listener and 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;

    public VariantItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VariantItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is also variantLayout, so no separate root field is
        // kept.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );

        // Stops construction when no binding component was passed, because the price text is set
        // through mBindingComponent.getViewBindings().
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.selectedIcon.setTag(null);
        this.variantLayout.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit, which all three apply masks contain.
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean retValue;
        boolean variableSet = true;
        // Dispatches by variable id; any other id returns false.
        if (55 == variableId) {
            setSelectedIndex((Integer) variable);
        } else if (95 == variableId) {
            setSelected((Boolean) variable);
        } else if (101 == variableId) {
            setItem((Item) variable);
        } else if (126 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        retValue = variableSet;
        return retValue;
    }

    /**
     * Takes a primitive int, so the Integer cast in setVariable is unboxed and a null value for id
     * 55 throws NullPointerException. The method only stores the field and marks nothing dirty.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.mSelectedIndex = selectedIndex;
    }

    /**
     * Bit 0x1 restyles the row, and a null value counts as not selected.
     */
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * Bit 0x2 rewrites the name and the price.
     */
    public void setItem(@Nullable Item item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    /**
     * Bit 0x8 reattaches the row listener.
     */
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock, so a setter that runs during this pass is
            // picked up by the next one.
            mDirtyFlags = 0;
        }
        Boolean selected = this.mSelected;
        Item item = this.mItem;
        View.OnClickListener clickListener = this.mClickListener;

        // Defaults to VISIBLE (0), which is the value kept when the row is selected.
        int visibility = 0;
        int nameTextColor;
        Drawable variantBackground;
        int priceTextColor;

        // Mask 0x11 means selected changed or a full rebind is due. For example,
        // setSelected(false) alone gives flags 0x1: the icon becomes INVISIBLE (4), both texts
        // take darker_gray, the row gets the not-selected border, and the name, price and listener
        // are left unchanged.
        long selectedJoinViews = dirtyFlags & 0x11L;
        if (selectedJoinViews != 0) {

            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if (selectedJoinViews != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }

            // getColorFromResource resolves the color through the context of the given view.
            nameTextColor = isSelected
                    ? ViewDataBinding.getColorFromResource(this.nameText, R.color.color_primary_text_default)
                    : ViewDataBinding.getColorFromResource(this.nameText, R.color.darker_gray);
            if (!isSelected) {
                visibility = 4;
            }
            variantBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.variantLayout.getContext(),
                    isSelected ? R.drawable.variant_selected_border_default : R.drawable.variant_not_selected_border);
            priceTextColor = isSelected
                    ? ViewDataBinding.getColorFromResource(this.priceText, R.color.color_primary_text_default)
                    : ViewDataBinding.getColorFromResource(this.priceText, R.color.darker_gray);
        } else {
            // These are only placeholders: they are applied under the same 0x11 mask, so in this
            // branch they are never written to views.
            priceTextColor = 0;
            nameTextColor = 0;
            variantBackground = null;
        }

        // Mask 0x12 means the item changed or a full rebind is due. A null item gives a null name
        // and a price of 0.0.
        long itemJoinViews = dirtyFlags & 0x12L;
        String itemNameTvItemName;
        double itemSellingPricedoubleFormat;
        if (itemJoinViews != 0) {
            Double itemSellingPrice;
            if (item != null) {
                // read item.name
                itemNameTvItemName = item.getName();
                // read item.sellingPrice
                itemSellingPrice = item.getSellingPrice();
            } else {
                itemNameTvItemName = null;
                itemSellingPrice = null;
            }

            // safeUnbox turns a null selling price into 0.0, and that is the value shown as the
            // price.
            itemSellingPricedoubleFormat = ViewDataBinding.safeUnbox(itemSellingPrice);
        } else {
            itemNameTvItemName = null;
            itemSellingPricedoubleFormat = 0.0;
        }
        // Mask 0x18 means the click listener changed or a full rebind is due.
        long clickJoinViews = dirtyFlags & 0x18L;
        if ((dirtyFlags & 0x11L) != 0) {
            this.selectedIcon.setVisibility(visibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.variantLayout, variantBackground);
            this.priceText.setTextColor(priceTextColor);
            this.nameText.setTextColor(nameTextColor);
        }
        if (clickJoinViews != 0) {
            this.variantLayout.setOnClickListener(clickListener);
        }
        if (itemJoinViews != 0) {
            mBindingComponent.getViewBindings().setPriceText(this.priceText, itemSellingPricedoubleFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemNameTvItemName);
        }
    }
}
