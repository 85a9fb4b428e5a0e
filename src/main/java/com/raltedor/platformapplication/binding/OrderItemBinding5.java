/*
 * Shows one order line, with item name, MRP, amount paid and quantity, all drawn from a single
 * OrderItem variable. setItem stores the item, marks bit 0x1 and requests a rebind.
 * executeBindings clears the flags under the lock and, when the item bit or the full-rebind bit
 * 0x2 is set, rewrites all four text views at once. Formatting of the numbers and the quantity is
 * left to the binding component's view-binding helpers.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.order.data.OrderItem;

public class OrderItemBinding5 extends OrderItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits are 0x1 for the item and 0x2 for a full rebind. The field begins as all ones, and the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Views that have ids but no expressions go into slots 5 to 11 of the twelve-slot bindings
        // array. Slots 1 to 4 hold the four text views and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.vertical_divider, 6);
        sViewsWithIds.put(R.id.vertical_divider_2, 7);
        sViewsWithIds.put(R.id.vertical_divider_3, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
    }

    public OrderItemBinding5(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[5]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (Guideline) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[6]
                , (View) bindings[7]
                , (View) bindings[8]
        );
        // Required because executeBindings formats every value except the name through
        // getViewBindings.
        this.ensureBindingComponentIsNotNull(ViewBindings.class);
        this.itemNameText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mrpText.setTag(null);
        this.quantityText.setTag(null);
        this.youPayText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this one id is accepted; any other id returns false and leaves the item as it is.
        if (138 == variableId) {
            setItem((OrderItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable OrderItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemItemName = null;
        Double youPayYouPay = null;
        Double mrpValueYouPay = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        OrderItem item = this.item;


        // When item is null, the three values stay null and those nulls reach the views: the name
        // is cleared and setFormattedDouble receives null. The quantity helper receives the null
        // item itself.
        itemJavaLangObjectNull = (item) != (null);
        // 0x3 is the item bit plus the full-rebind bit, so either one refreshes all four fields.
        // There is no finer split because every field comes from the same item.
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemJavaLangObjectNull) {
                // read item.mrp
                mrpValueYouPay = item.getMrp();
                // read item.youPay
                youPayYouPay = item.getYouPay();
                // read item.itemName
                itemItemName = item.getItemName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameText, itemItemName);
            mBindingComponent.getViewBindings().setFormattedDouble(this.mrpText, mrpValueYouPay);
            mBindingComponent.getViewBindings().setItemQuantity(this.quantityText, item);
            mBindingComponent.getViewBindings().setFormattedDouble(this.youPayText, youPayYouPay);
        }
    }
}
