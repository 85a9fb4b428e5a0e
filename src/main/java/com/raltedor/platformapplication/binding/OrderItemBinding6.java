/*
 * Binds an OrderItem and an expandable flag to an order row: product image, name, MRP text,
 * selling price and two quantity views. Each setter stores its value, ORs its dirty bit and
 * schedules a rebind. executeBindings then works only on the groups whose bits are set, taking the
 * image URL from the first entry of the images list and the visibility of finalQty from the flag.
 * Quantity, price and image rendering go through the ViewBindings adapter of the binding
 * component, which the constructor requires to be present.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.order.data.OrderItem;

import java.util.ArrayList;

public class OrderItemBinding6 extends OrderItemBindingBase2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The divider has no expressions of its own, so it lands in slot 7 and is passed to the
        // base class without any tag handling.
        sViewsWithIds.put(R.id.horizontal_line2, 7);
    }

    @NonNull
    private final ConstraintLayout itemLayout;

    /**
     * Bits are 0x1 expandable, 0x2 orderItem and 0x4 full invalidation; 0x8/0x10 and 0x20/0x40 are
     * set only on the local copy in executeBindings to record which branch was taken.
     */
    private long mDirtyFlags = -1L;

    public OrderItemBinding6(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(
            bindingComponent,
            root,
            mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(
            bindingComponent,
            root,
            0,
            (TextView) bindings[4],
            (View) bindings[7],
            (TextView) bindings[5],
            (ImageView) bindings[1],
            (TextView) bindings[2],
            (TextView) bindings[6],
            (TextView) bindings[3]);
        ensureBindingComponentIsNotNull(ViewBindings.class);
        // Unlike the other mapped views, finalQty and orderedQty get string-resource tags instead
        // of having their tags cleared.
        this.finalQty.setTag(finalQty.getResources().getString(R.string.tag_final_qty));
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.priceText.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.qty.setTag(null);
        this.orderedQty.setTag(orderedQty.getResources().getString(R.string.tag_ordered_qty));
        setRootTag(root);
        // invalidate flag and run bindings for dirty data fields
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is in both the 0x5 and 0x6 masks, so a full refresh rebinds the visibility
            // and every view that depends on the item.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (162 == variableId) {
            setExpandable((java.lang.Boolean) variable);
        } else if (138 == variableId) {
            setOrderItem((OrderItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderItem(@Nullable OrderItem orderItem) {
        this.mOrderItem = orderItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    public void setExpandable(@Nullable Boolean expandable) {
        this.mExpandable = expandable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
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
            mDirtyFlags = 0;
        }
        @Nullable Boolean expandable = this.mExpandable;
        @Nullable OrderItem orderItem = this.mOrderItem;
        int expandableExpandableVISIBLEGONE = 0;
        ArrayList<String> orderItemImages = null;
        boolean orderItemImagesSize0 = false;
        java.lang.String orderItemImageUrl = null;
        java.lang.String orderItemGetItemName = null;
        java.lang.String orderItemGetMrpToString = null;
        java.lang.String orderItemImagesGet0 = null;
        java.lang.Double orderItemGetSellingPrice = null;

        // Runs when expandable changed or on a full refresh; safeUnbox turns a null Boolean into
        // false, so a null flag hides finalQty with GONE.
        if ((dirtyFlags & 0x5) != 0) {
            boolean expandableBoolean0 = ViewDataBinding.safeUnbox(expandable);
            if (expandableBoolean0) {
                dirtyFlags |= 0x10;
            } else {
                dirtyFlags |= 0x8;
            }
            // read expandable ? View.VISIBLE : View.GONE
            expandableExpandableVISIBLEGONE = (expandableBoolean0 ? View.VISIBLE : View.GONE);
        }

        if ((dirtyFlags & 0x6) != 0) {
            java.lang.Double orderItemGetMrp = null;
            if (orderItem != null) {
                // read orderItem.images
                orderItemImages = orderItem.images;
                // read orderItem.getItemName()
                orderItemGetItemName = orderItem.getItemName();
                // read orderItem.getMrp()
                orderItemGetMrp = orderItem.getMrp();
                // read orderItem.getSellingPrice()
                orderItemGetSellingPrice = orderItem.getSellingPrice();
            }
            // A null item or a null images list counts as size 0, so no element is read; an item
            // with images [a, b] gives size 2, sets 0x40 and later binds a.
            int orderItemImagesSize = orderItemImages != null ? orderItemImages.size() : 0;
            orderItemGetMrpToString = (orderItemGetMrp != null ? orderItemGetMrp.toString() : null);
            orderItemImagesSize0 = orderItemImagesSize > 0;
            if (orderItemImagesSize0) {
                dirtyFlags |= 0x40;
            } else {
                dirtyFlags |= 0x20;
            }
        }
        // Reached only with a non-empty list, because 0x40 is set only when the size is above 0,
        // so get(0) stays in range.
        if ((dirtyFlags & 0x40) != 0 && orderItemImages != null) {
            // read orderItem.images.get(0)
            orderItemImagesGet0 = orderItemImages.get(0);
        }
        // When the list is empty, orderItemImageUrl stays null and loadImageUrl is called with
        // null.
        if ((dirtyFlags & 0x6) != 0 && orderItemImagesSize0) {
            orderItemImageUrl = orderItemImagesGet0;
        }

        if ((dirtyFlags & 0x6) != 0) {
            // finalQty and orderedQty both receive the whole OrderItem; what each one shows is
            // decided inside setOrderItemQty.
            this.mBindingComponent.getViewBindings().setOrderItemQty(this.finalQty, orderItem);
            this.mBindingComponent.getViewBindings().setPriceText(this.priceText, orderItemGetSellingPrice);
            this.mBindingComponent.getViewBindings().loadImageUrl(this.productImage, orderItemImageUrl);
            TextViewBindingAdapter.setText(this.productName, orderItemGetItemName);
            // The qty view gets the MRP as text through Double.toString, so 250.0 becomes "250.0",
            // or null when the MRP is missing.
            TextViewBindingAdapter.setText(this.qty, orderItemGetMrpToString);
            this.mBindingComponent.getViewBindings().setOrderItemQty(this.orderedQty, orderItem);
        }
        // Applied only when a 0x5 bit was set, so a change to the item alone leaves the visibility
        // of finalQty as it was.
        if ((dirtyFlags & 0x5) != 0) {
            this.finalQty.setVisibility(expandableExpandableVISIBLEGONE);
        }
    }
}
