/*
 * Shows one substitute offered for a cart item and reports taps on it. setItem and
 * setOnClickListener store their value and set a dirty bit. executeBindings loads the image,
 * writes the name and price, and shows or hides the preferred mark, all under one mask. On a full
 * rebind it attaches a fixed click handler that reads the current item and listener at tap time.
 * The shared ViewBindings component loads the image and formats the price, so it must be supplied
 * at construction.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.epoxy.EpoxyListeners;
import com.raltedor.platformapplication.features.cart.data.ItemSubstitute;

/**
 * Binds one substitute offered for a cart item: image, name and price, a mark when it is the
 * preferred one, and a tap that reports it to the listener.
 */
public class ViewHolderSubstitutionCellBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ImageView preferredIcon;

    @NonNull
    private final CardView mboundView0;

    @Nullable
    private ItemSubstitute mItem;

    @Nullable
    private EpoxyListeners.SubstitutionClickListener mOnClickListener;

    /**
     * Reports the bound substitute to the listener; both are read at click time.
     */
    @NonNull
    private final View.OnClickListener mItemCallback = view -> {
        EpoxyListeners.SubstitutionClickListener listener = mOnClickListener;
        // A tap before both the listener and the item are bound is ignored.
        if (listener != null && mItem != null) {
            listener.onSubstitutionClick(mItem);
        }
    };

    /**
     * Dirty bits: 0x1 item, 0x2 onClickListener, 0x4 full rebind. Starting at -1 marks everything,
     * until the constructor's invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderSubstitutionCellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the card root, the image, the name, the price and the preferred icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewHolderSubstitutionCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (CardView) bindings[0];
        this.itemImage = (ImageView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.priceText = (TextView) bindings[3];
        this.preferredIcon = (ImageView) bindings[4];
        // Fails early without a binding component, which executeBindings needs for the image and
        // the price.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.mboundView0.setTag(null);
        this.itemImage.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.preferredIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit remains, and both masks in executeBindings include it.
            mDirtyFlags = 0x4L;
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
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (101 == variableId) {
            setItem((ItemSubstitute) variable);
        } else if (127 == variableId) {
            setOnClickListener((EpoxyListeners.SubstitutionClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItem(@Nullable ItemSubstitute item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    public void setOnClickListener(@Nullable EpoxyListeners.SubstitutionClickListener onClickListener) {
        // Sets 0x2, which neither mask in executeBindings tests; the handler attached on a full
        // rebind picks up the new listener when tapped.
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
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
        ItemSubstitute item = mItem;
        // 0x5 is the item bit plus the full-rebind bit, so setOnClickListener alone (0x2) updates
        // no view. A null item passes null to the image loader, the name and the price formatter,
        // and hides the mark.
        if ((dirtyFlags & 0x5L) != 0) {
            mBindingComponent.getViewBindings().loadImageUrl(this.itemImage, item != null ? item.imageUrl : null);
            TextViewBindingAdapter.setText(this.nameText, item != null ? item.name : null);
            mBindingComponent.getViewBindings().setPriceText(this.priceText, item != null ? item.mrp : null);
            // INVISIBLE keeps the icon's space. For example, isPreferred false gives INVISIBLE and
            // true gives VISIBLE.
            this.preferredIcon.setVisibility(item != null && item.isPreferred ? View.VISIBLE : View.INVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind, because the same lambda serves any item and reads it
            // at tap time.
            this.mboundView0.setOnClickListener(mItemCallback);
        }
    }
}
