/*
 * Binds an order-item row and places a click listener on the root. The row shows an image from the
 * item's first image URL and the item name. quantityText shows the MRP, statusText shows the
 * selling price, and priceText is filled by the adapter's setOrderItemQty from the whole item.
 * Each setter that affects the views sets a bit in mDirtyFlags under the lock and requests a
 * rebind, and executeBindings reads and clears the bits and updates only the views behind them.
 * Prices are turned into strings, stripped of a trailing ".0" and given a fixed prefix; the image
 * is passed as null when the item has no images.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.order.data.OrderItem;

import java.util.ArrayList;

public class OrderItemBinding4 extends OrderItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        // Maps two view ids to slots 6 and 7. The constructor hands slot 6 to the parent as its
        // CardView and slot 7 as a TextView, while medImage comes from slot 1.
        sViewIdMap.put(R.id.med_image, 6);
        sViewIdMap.put(R.id.tv_amount_text, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Held only by this class; executeBindings loads the first image URL into it.
     */
    @Nullable
    private final ImageView medImage;

    // update flag
    private long mDirtyFlags = -1;

    public OrderItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: root at 0, image at 1, texts at 2 to 5 and 7, and the card at
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIdMap));
    }

    private OrderItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[6],
                (TextView) bindings[2], (TextView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[7],
                (TextView) bindings[4]);


        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.medImage = (ImageView) bindings[1];
        this.medImage.setTag(null);
        this.productName.setTag(null);
        this.quantityText.setTag(null);
        // Unlike the other views, priceText keeps a tag: the tag_ordered_qty string resource
        // replaces its binding tag.
        this.priceText.setTag(this.priceText.getResources().getString(R.string.tag_ordered_qty));
        this.statusText.setTag(null);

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
            // The value 8 is in both the 0xa and 0xc masks, so a full pass sets the listener and
            // every item view.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 162, 138 and 103 are accepted; any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (162 == variableId) {
            setQuantityVisible((Boolean) variable);
        } else if (138 == variableId) {
            setItem((OrderItem) variable);
        } else if (103 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 4 is read only through the 0xc mask, so swapping the listener leaves the item
            // views alone.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable OrderItem Item) {
        this.mOrderItem = Item;
        synchronized (this) {
            // Bit 2 drives the 0xa mask, which covers every view derived from the item.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    // not bound in this layout, so no rebind is requested
    @Override
    public void setQuantityVisible(@Nullable Boolean QuantityVisible) {
        this.mIsSelected = QuantityVisible;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderItem item = mOrderItem;
        android.view.View.OnClickListener clickListener = mClickListener;
        ArrayList<String> orderItemImages = null;
        String orderItemGetItemName = null;
        boolean hasImages = false;
        String itemMrpSPriceSellingPrice = null;
        String itemMrpSPriceSellingPrice1 = null;

        if ((dirtyFlags & 0xaL) != 0) {
            Double itemMrp = null;
            Double itemSellingPrice = null;

            // With a null item every value stays null and the image count is 0.
            if (item != null) {
                // read item.images
                orderItemImages = item.images;
                // read item.itemName
                orderItemGetItemName = item.getItemName();
                // read item.mrp
                itemMrp = item.getMrp();
                // read item.sellingPrice
                itemSellingPrice = item.getSellingPrice();
            }

            // read item.images.size()
            int itemImagesSize = orderItemImages != null ? orderItemImages.size() : 0;
            // Double.toString gives forms such as "250.0" or "199.5".
            String itemMrpToString = itemMrp != null ? itemMrp.toString() : null;
            String itemSellingPriceToString = itemSellingPrice != null ? itemSellingPrice.toString() : null;

            // read item.images.size() > 0
            hasImages = itemImagesSize > 0;
            // Bit 0x20 (has images) or 0x10 (none) is recorded in the local copy only; 0x20
            // decides below whether the first image is fetched.
            if ((dirtyFlags & 0xaL) != 0) {
                if (hasImages) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // drop the trailing ".0" of whole-number prices
            String itemMrpToStringReplace = itemMrpToString != null ? itemMrpToString.replaceAll("\\.0$", "") : null;
            String itemSellingPriceToStringReplace = itemSellingPriceToString != null ? itemSellingPriceToString.replaceAll("\\.0$", "") : null;

            // Example: MRP 250.0 becomes "250.0", then "250", and shows with the prefix and no
            // space. A selling price of 199.5 stays "199.5" and gets the prefix that ends in a
            // space. A null price makes the text end in "null", because string concatenation
            // writes null that way.
            itemMrpSPriceSellingPrice = "\u20B9" + itemMrpToStringReplace;
            itemMrpSPriceSellingPrice1 = "\u20B9 " + itemSellingPriceToStringReplace;
        }
        // read item.images.get(0)
        String orderItemImagesInt0 = ((dirtyFlags & 0x20L) != 0) && orderItemImages != null ? orderItemImages.get(0) : null;
        // When the item did not change this is null but unused, because the image is set only
        // inside the 0xa block below.
        String itemImagesInt0 = ((dirtyFlags & 0xaL) != 0) && hasImages ? orderItemImagesInt0 : null;

        if ((dirtyFlags & 0xcL) != 0) {

            // Example: after only setClickListener the flags are 4. 4 & 0xc is nonzero, so the
            // root listener is replaced, while 4 & 0xa is zero, so the item views are left alone.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            mBindingComponent.getViewBindings().loadImageUrl(this.medImage, itemImagesInt0);
            TextViewBindingAdapter.setText(this.productName, orderItemGetItemName);
            TextViewBindingAdapter.setText(this.quantityText, itemMrpSPriceSellingPrice);
            // This adapter receives the whole item and is called even when the item is null.
            mBindingComponent.getViewBindings().setOrderItemQty(this.priceText, item);
            TextViewBindingAdapter.setText(this.statusText, itemMrpSPriceSellingPrice1);
        }
    }
    /* flag mapping
        flag 1 (0x2L): orderItem
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): item.images.size() > 0 ? item.images.get(0) : null
        flag 5 (0x20L): item.images.size() > 0 ? item.images.get(0) : null
    flag mapping end*/
}
