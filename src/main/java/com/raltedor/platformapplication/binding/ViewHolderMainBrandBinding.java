/*
 * Fills one brand tile from a Brand, a click listener and an image scale. Each setter stores its
 * value, flags a dirty bit and schedules a rebind through the framework. executeBindings takes and
 * clears the pending bits and updates only what they touch. The logo depends on the brand and the
 * scale, the name on the brand alone, and the card's listener on the click value. A null brand
 * gives a null URL and null name, so a reused tile is cleared rather than keeping its old brand.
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
import com.raltedor.platformapplication.features.widget.brandcollection.data.Brand;

/**
 * Binds one brand tile: the logo sized by the scale, the name, and the click that opens the brand.
 */
public class ViewHolderMainBrandBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final CardView brandCard;

    @NonNull
    public final ImageView brandImage;

    @NonNull
    public final TextView brandNameText;

    @Nullable
    private Brand mBrand;

    @Nullable
    private View.OnClickListener mBrandClick;

    @Nullable
    private Float mImageScale;

    /**
     * Dirty bits: 0x1 brand, 0x2 brandClick, 0x4 imageScale, 0x8 full rebind. Starting at -1 marks
     * everything, until the constructor's invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderMainBrandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the card at 0, the logo at 1 and the name text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewHolderMainBrandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.brandCard = (CardView) bindings[0];
        this.brandImage = (ImageView) bindings[1];
        this.brandNameText = (TextView) bindings[2];
        ensureBindingComponentIsNotNull(ViewBindings.class);
        // Clearing the tags that mapBindings read to place each view in its slot frees them.
        // setRootTag then records this binding on the root.
        this.brandCard.setTag(null);
        this.brandImage.setTag(null);
        this.brandNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Unknown ids return false. Known ones are cast and passed to the matching setter.
        if (18 == variableId) {
            setBrand((Brand) variable);
        } else if (19 == variableId) {
            setBrandClick((View.OnClickListener) variable);
        } else if (83 == variableId) {
            setImageScale((Float) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setBrand(@Nullable Brand brand) {
        this.mBrand = brand;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setBrandClick(@Nullable View.OnClickListener brandClick) {
        this.mBrandClick = brandClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setImageScale(@Nullable Float imageScale) {
        this.mImageScale = imageScale;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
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
        // The brand is read once so that both the logo branch and the name branch see the same
        // value.
        Brand brand = mBrand;
        // 0xd covers brand, image scale and full rebind. A new scale alone (0x4) reloads the logo
        // at its current URL, while a new listener alone (0x2) skips the reload.
        if ((dirtyFlags & 0xdL) != 0) {
            mBindingComponent.getViewBindings().loadImageWithAspectRatio(this.brandImage, brand != null ? brand.getImageUrl() : null, mImageScale);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 covers the brand bit plus full rebind. The name does not depend on the scale, so
            // a scale change leaves the text as it is.
            TextViewBindingAdapter.setText(this.brandNameText, brand != null ? brand.getName() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa covers the click bit plus full rebind. The listener goes on the card, so the
            // whole tile responds to a tap.
            this.brandCard.setOnClickListener(mBrandClick);
        }
    }
}
