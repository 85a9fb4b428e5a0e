/*
 * Keeps a category tile in step with a category, its click listener, a full-image flag and an
 * image scale. Setters store a value, mark a dirty bit and request a rebind. executeBindings takes
 * and clears the bits and updates the image, the name, the name's visibility and the card click,
 * each as its inputs changed. The category feeds two views: its image URL goes with the scale to
 * ViewBindings, and its name goes to the text, so setting it redoes both. The root card is itself
 * one of the bound views.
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
import com.raltedor.platformapplication.repository.db.room.entity.Category;

/**
 * Binds one category tile of a fashion home grid: the image sized by the scale, the name unless the
 * image fills the tile, and the click that opens the category.
 */
public class ViewHolderFashionHomeCategoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final CardView categoryCard;

    @NonNull
    public final ImageView categoryImage;

    @NonNull
    public final TextView categoryNameText;

    @Nullable
    private Category mCategory;

    @Nullable
    private View.OnClickListener mCategoryClick;

    @Nullable
    private Boolean mFullImage;

    @Nullable
    private Float mImageScale;

    /**
     * Dirty bits: 0x1 category, 0x2 categoryClick, 0x4 fullImage, 0x8 imageScale, 0x10 full rebind.
     * Starting at -1 marks everything, until the constructor's invalidateAll narrows it to the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderFashionHomeCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are collected; indices 0 to 2 become the card, the image and the name text in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewHolderFashionHomeCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.categoryCard = (CardView) bindings[0];
        this.categoryImage = (ImageView) bindings[1];
        this.categoryNameText = (TextView) bindings[2];
        // executeBindings loads the image through getViewBindings, so a missing binding component
        // fails here at construction.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.categoryCard.setTag(null);
        this.categoryImage.setTag(null);
        this.categoryNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only the full-rebind bit, which all four masks in executeBindings include.
            mDirtyFlags = 0x10L;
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
        // Returns false for ids this binding does not use; wrong value types throw on the cast.
        if (30 == variableId) {
            setCategory((Category) variable);
        } else if (31 == variableId) {
            setCategoryClick((View.OnClickListener) variable);
        } else if (75 == variableId) {
            setFullImage((Boolean) variable);
        } else if (83 == variableId) {
            setImageScale((Float) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setCategory(@Nullable Category category) {
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setCategoryClick(@Nullable View.OnClickListener categoryClick) {
        this.mCategoryClick = categoryClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public void setFullImage(@Nullable Boolean fullImage) {
        this.mFullImage = fullImage;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * The scale is passed on as a Float, null included, with no unboxing here.
     */
    public void setImageScale(@Nullable Float imageScale) {
        this.mImageScale = imageScale;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying then clearing under one lock keeps a setter that runs during the pass from
            // being lost; it marks a new bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both steps below see the same category.
        Category category = mCategory;
        // Mask 0x19 covers category, scale and full rebind. After setImageScale alone the flags
        // are 0x8: 0x8 & 0x19 is 0x8, so the image is reloaded, while 0x8 & 0x11 is 0 and the name
        // text is left alone.
        if ((dirtyFlags & 0x19L) != 0) {
            mBindingComponent.getViewBindings().loadImageWithAspectRatio(this.categoryImage,
                    category != null ? category.getImageUrl() : null, mImageScale);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A null category clears the name text.
            TextViewBindingAdapter.setText(this.categoryNameText, category != null ? category.getName() : null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A full image carries its own title, so the name is hidden.
            this.categoryNameText.setVisibility(safeUnbox(mFullImage) ? View.GONE : View.VISIBLE);
        }
        // A null listener removes the card's earlier one.
        if ((dirtyFlags & 0x12L) != 0) {
            this.categoryCard.setOnClickListener(mCategoryClick);
        }
    }
}
