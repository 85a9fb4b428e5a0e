/*
 * Fills a brand tile from a Brand, a click listener and an image scale. Setters store their value,
 * set a dirty bit and request a rebind. executeBindings takes the pending bits under the lock and
 * reruns only the image load, name or listener whose masks meet them. The image goes through the
 * binding component's ViewBindings, with the scale passed alongside the URL.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.widget.brandcollection.data.Brand;

/**
 * Binds a brand tile of a brand listing: the image at the section's scale, the name, and the click
 * on the whole tile. Dirty bits: 0x1 brand, 0x2 brandClick, 0x4 imageScale, 0x8 full rebind.
 */
public class ViewHolderBrandListingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout brandLayout;

    public final ImageView brandImage;

    public final TextView brandName;

    @Nullable
    protected Brand mBrand;
    @Nullable
    protected View.OnClickListener mBrandClick;
    @Nullable
    protected Float mImageScale;

    private long mDirtyFlags = -1;

    public ViewHolderBrandListingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the tile layout, 1 the image, 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewHolderBrandListingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The image load in executeBindings goes through mBindingComponent, so construction fails
        // early when no ViewBindings component is supplied.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.brandLayout = (ConstraintLayout) bindings[0];
        this.brandLayout.setTag(null);
        this.brandImage = (ImageView) bindings[1];
        this.brandImage.setTag(null);
        this.brandName = (TextView) bindings[2];
        this.brandName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in each mask, so the first pass loads the image, name and listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setBrand((Brand) variable);
        } else if (19 == variableId) {
            setBrandClick((View.OnClickListener) variable);
        } else if (83 == variableId) {
            // The value is cast to Float, so a null scale is stored as null and handed to the
            // image loader as is.
            setImageScale((Float) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
        Brand brand = mBrand;
        // 0xd covers brand, scale and full rebind because the image depends on both values. For
        // example, setImageScale alone sets 0x4, which meets 0xd only, so the image reloads with
        // the new scale while the name and listener stay as they are.
        if ((dirtyFlags & 0xdL) != 0) {
            mBindingComponent.getViewBindings().loadImageWithAspectRatio(brandImage, brand != null ? brand.getImageUrl() : null,
                    mImageScale);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The name depends on the brand alone, hence 0x9; a null brand blanks it.
            TextViewBindingAdapter.setText(brandName, brand != null ? brand.getName() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Attached to the tile root, so a tap anywhere on the tile goes to mBrandClick.
            brandLayout.setOnClickListener(mBrandClick);
        }
    }
}
