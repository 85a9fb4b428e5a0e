/*
 * Binds a CartItem to a card layout of one image and three text views, using data binding's dirty
 * bits and deferred rebinds. The constructor maps the inflated views, and invalidateAll marks
 * everything dirty and schedules a rebind. setItem, called directly or through setVariable, stores
 * a new item and sets its bit. executeBindings later takes and clears the bits under the lock and
 * pushes image URL, brand, name and selling price into the views, with image loading and price
 * formatting going through the ViewBindings adapter of the binding component.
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
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;

public class CartItemViewBinding extends CartItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the view id that has no binding expression into slot 5 of the bindings array, which the
     * constructor passes on as the ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linearLayout, 5);
    }

    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full invalidation; the constructor
     * replaces this starting value through invalidateAll before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public CartItemViewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(
            bindingComponent,
            root,
            mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CartItemViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(
            bindingComponent,
            root,
            0,
            (ImageView) bindings[1],
            (ConstraintLayout) bindings[5],
            (TextView) bindings[2],
            (TextView) bindings[3],
            (TextView) bindings[4]);
        // Fails early when no component is supplied, because executeBindings calls
        // getViewBindings() on it for the image and the price.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        imageView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        brandText.setTag(null);
        nameText.setTag(null);
        priceText.setTag(null);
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
            // Assigns rather than ORs: a full refresh is bit 0x2, which the 0x3 mask in
            // executeBindings treats the same as an item change.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout does not declare it.
        if (101 == variableId) {
            setItem((CartItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CartItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Because the flags are copied and zeroed under the lock, a setter running during binding
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable CartItem item = this.mItem;
        java.lang.String brandItem = null;
        java.lang.String nameItem = null;
        java.lang.String imageUrlItem = null;
        java.lang.Double priceItem = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item all four values stay null, so both text views are cleared and
            // loadImageUrl and setPriceText receive null.
            if (item != null) {
                // read item.sellingPrice
                priceItem = item.getSellingPrice();
                // read item.image
                imageUrlItem = item.getImage();
                // read item.name
                nameItem = item.getName();
                // read item.brand
                brandItem = item.getBrand();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.mBindingComponent.getViewBindings().loadImageUrl(this.imageView, imageUrlItem);
            TextViewBindingAdapter.setText(this.brandText, brandItem);
            TextViewBindingAdapter.setText(this.nameText, nameItem);
            this.mBindingComponent.getViewBindings().setPriceText(this.priceText, priceItem);
        }
    }
}
