/*
 * Binds a brand row layout (a root ConstraintLayout, an image and a name text) to three inputs:
 * brand, click listener and rating. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the same lock and
 * updates only the views whose inputs changed. The image depends on both brand and rating, the
 * text only on brand, and the click listener goes on the root layout.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

public class BrandItemBinding extends com.raltedor.platformapplication.binding.BrandItemBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // 0x1: brand, 0x2: clickListener, 0x4: rating, 0x8: invalidate all
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    public BrandItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The three slots hold the root at 0, the image at 1 and the name text at 2. With no
        // includes and no id map, views are located by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BrandItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Fails fast when no DataBindingComponent was supplied, since the image is bound through
        // the ViewBindings adapters.
        ensureBindingComponentIsNotNull(com.raltedor.platformapplication.bindings.ViewBindings.class);
        // Clears the binding tags on the mapped views once they have been located.
        this.brandImage.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.brandNameText.setTag(null);
        setRootTag(root);
        // Until this runs, the flags hold -1 with every bit set. This call narrows them to the
        // invalidate-all bit so the first pass binds every view.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use for the flags.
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
            // Replaces the flags with only the invalidate-all bit. Every mask in executeBindings
            // includes 0x8, so this bit alone refreshes all views.
            mDirtyFlags = 0x8L;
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
        // Ids are data binding variable ids: 18 is brand, 19 clickListener and 83 rating. An
        // unknown id returns false so the caller knows this layout has no such variable, and a
        // value of the wrong type throws ClassCastException.
        if (18 == variableId) {
            setBrand((com.raltedor.platformapplication.features.widget.brandcollection.data.Brand) variable);
        }
        else if (19 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (83 == variableId) {
            setRating((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBrand(com.raltedor.platformapplication.features.widget.brandcollection.data.Brand Brand) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mBrand = Brand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setRating(java.lang.Float Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step, so a setter called during this
            // pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltedor.platformapplication.features.widget.brandcollection.data.Brand brand = mBrand;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Float rating = mRating;
        java.lang.String brandImageUrl = null;
        java.lang.String brandName = null;

        // 0xd covers brand, rating and invalidate-all, so the URL is read again when only the
        // rating changed, because the image call needs both. A null brand leaves the URL null.
        if ((dirtyFlags & 0xdL) != 0) {

                if (brand != null) {
                    // read brand.imageUrl
                    brandImageUrl = brand.getImageUrl();
                }
        }
        // 0x9 is brand or invalidate-all.
        if ((dirtyFlags & 0x9L) != 0) {

                if (brand != null) {
                    // read brand.name
                    brandName = brand.getName();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: setRating(1.5f) alone sets 0x4, which hits 0xd. The image reloads with the
            // current brand's URL and 1.5, while the name text, gated by 0x9, is left as is.
            com.raltedor.platformapplication.binding.BindingAdapters.getViewBindings().loadImageWithAspectRatio(this.brandImage, brandImageUrl, rating);
        }
        // 0xa is clickListener or invalidate-all; a null listener is set as given.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mRootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameText, brandName);
        }
    }
}
