/*
 * Binds a Category, a nullable hidden flag, an aspect ratio and a click listener onto a card that
 * holds an image, a name text and a count text. Each setter stores its value, ORs one bit into
 * mDirtyFlags under the object lock and schedules a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose masks they hit. The constructor calls invalidateAll
 * so that the first pass fills every view. The image and the count are written through the
 * ViewBindings adapter on the binding component, so a component has to be supplied.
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
import androidx.databinding.ViewDataBinding;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.repository.db.room.entity.Category;

public class CategoryCardBinding extends CategoryCardBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 of the bindings array is filled by looking up main_layout by id; slots 0 to 3
        // hold the views that carry bindings.
        sViewsWithIds.put(R.id.main_layout, 4);
    }

    @NonNull
    private final CardView mboundView0;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x10. The bits
     * are 0x1 hidden, 0x2 aspect ratio, 0x4 category, 0x8 click listener and 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;

    public CategoryCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and returns an array of five slots, which the
        // private constructor casts by index: 0 is the root CardView, 1 the image, 2 and 3 the
        // name and count texts, and 4 the main layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CategoryCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );

        // Stops construction when no binding component was passed, rather than failing at the
        // first bind, because executeBindings calls getViewBindings on mBindingComponent for the
        // image and the count.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.categoryImage.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.categoryNameText.setTag(null);
        this.productsCountText.setTag(null);
        // Stores this binding as a tag on the root view so the binding can later be found from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Routes a value by its numeric variable id to the matching setter and casts it to that
     * setter's type, so a value of the wrong type throws ClassCastException. Any other id stores
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Boolean visibility;
        boolean retValue;
        boolean variableSet = true;
        if (75 == variableId) {
            visibility = (Boolean) variable;
            setHidden(visibility);
        } else if (83 == variableId) {
            setAspectRatio((Float) variable);
        } else if (30 == variableId) {
            setCategory((Category) variable);
        } else if (31 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        retValue = variableSet;
        return retValue;
    }

    /**
     * Sets the bit under the lock so that a concurrent executeBindings cannot drop it, then
     * notifies observers with the same id that setVariable uses. Bit 0x4 refreshes the image, the
     * name and the count.
     */
    public void setCategory(@Nullable Category category) {
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Bit 0x8 only reattaches the listener to the root card.
     */
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Bit 0x1 only affects the visibility of the name text, and a null value counts as not hidden.
     */
    public void setHidden(@Nullable Boolean hidden) {
        this.mHidden = hidden;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Bit 0x2 belongs to the image mask 0x16, so a new ratio reloads the image using the current
     * category's URL.
     */
    public void setAspectRatio(@Nullable Float aspectRatio) {
        this.mAspectRatio = aspectRatio;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable fields are registered and
        // there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits in one locked step. A setter that runs while the views are
            // being updated sets its bit again and gets a later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean hidden = this.mHidden;
        Float aspectRatio = this.mAspectRatio;
        Category category = this.mCategory;
        View.OnClickListener clickListener = this.mClickListener;

        int hiddenViewGone = 0;
        // Mask 0x11 means the hidden flag changed or a full rebind is due. safeUnbox turns a null
        // hidden into false, which keeps the name VISIBLE (0); true makes it GONE (8).
        long hiddenJoinViews = dirtyFlags & 0x11L;
        if (hiddenJoinViews != 0) {

            boolean hidden1 = ViewDataBinding.safeUnbox(hidden);
            if (hiddenJoinViews != 0) {
                if (hidden1) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            if (hidden1) {
                hiddenViewGone = 8;
            }
        }
        String categoryImageUrl = null;
        // Mask 0x16 covers category, aspect ratio and full rebind, which are the inputs of
        // loadImageWithAspectRatio. For example, if only setAspectRatio ran, the flags are 0x2:
        // 0x2 & 0x16 is nonzero, so the image reloads, but 0x2 & 0x14 is zero, so the name and
        // count are neither read nor rewritten.
        long categoryJoinViews = dirtyFlags & 0x16L;
        String categoryName = null;
        int categoryProductsCount = 0;
        if (categoryJoinViews != 0) {

            // A null category gives a null URL, and that null is passed to the image loader
            // unchanged.
            categoryImageUrl = category != null ? category.getImageUrl() : null;

            // The name and count depend only on the category, so this narrower mask leaves out the
            // aspect ratio bit.
            if ((dirtyFlags & 0x14L) != 0) {
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                    // read category.productsCount
                    categoryProductsCount = category.getProductsCount();
                }
            }
        }

        long clickJoinViews = dirtyFlags & 0x18L;
        if (categoryJoinViews != 0) {
            mBindingComponent.getViewBindings().loadImageWithAspectRatio(this.categoryImage, categoryImageUrl, aspectRatio);
        }
        if (clickJoinViews != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }

        // When the category is null, the name is set to null and the product count to 0.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryNameText, categoryName);
            mBindingComponent.getViewBindings().setProductsCount(this.productsCountText, categoryProductsCount);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.categoryNameText.setVisibility(hiddenViewGone);
        }
    }
}
