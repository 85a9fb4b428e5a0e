/*
 * Binds a Category to a card view: name text, product count, an image passed with a ratio to
 * loadImageWithAspectRatio, a click listener on the card, and the name's visibility driven by a
 * selected flag. Each setter stores its value, sets one bit in mDirtyFlags (0x1 selected, 0x2
 * ratio, 0x4 category, 0x8 click, 0x10 full rebind) and requests a rebind. executeBindings later
 * takes and clears those bits under the instance lock and refreshes only the views whose mask
 * matches. Every mask includes 0x10, so invalidateAll refreshes everything. Image loading and the
 * product count go through the binding component's ViewBindings, which the constructor requires.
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
import com.raltedor.platformapplication.repository.db.room.entity.Category;

public class CategoryItemBinding extends com.raltedor.platformapplication.binding.CategoryBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 4);
    }
    @NonNull
    private final CardView rootCard;

    public CategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the layout's five views into an array whose slots the private constructor casts;
        // slot 0 is the card at the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Throws at construction if the component has no ViewBindings, because image loading
        // and the product count go through mBindingComponent.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        // Clears the tags of the bound views once they have been located, then tags the root and
        // schedules the first full binding pass.
        this.imageCategory.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.textName.setTag(null);
        this.textProductsCount.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with only the full-rebind bit before the first
        // pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 on its own matches every check in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id other than these four returns false, so the caller can tell the variable is
            // not part of this layout; a value of the wrong type fails its cast with
            // ClassCastException.
            if (75 == variableId) {
                setSelected((java.lang.Boolean) variable);
            }
            else if (83 == variableId) {
                setRatio((java.lang.Float) variable);
            }
            else if (30 == variableId) {
                setCategory((Category) variable);
            }
            else if (31 == variableId) {
                setCategoryClick((View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setCategory(@Nullable Category category) {
        this.mCategory = category;
        synchronized(this) {
            // Bit 0x4 feeds both the text branch (mask 0x14) and the image branch (mask 0x16),
            // since the image URL also comes from the category.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setCategoryClick(@Nullable View.OnClickListener categoryClick) {
        this.mCategoryClick = categoryClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setSelected(@Nullable java.lang.Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setRatio(@Nullable java.lang.Float ratio) {
        this.mRatio = ratio;
        synchronized(this) {
            // The ratio shares image mask 0x16 with the category, so a ratio change alone reloads
            // the image with the current category URL, which executeBindings reads again.
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits together, so a setter that runs during this pass marks
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = null;
        View.OnClickListener categoryClick = null;
        boolean safeUnboxSelected = false;
        java.lang.String categoryImageUrl = null;
        java.lang.Float ratio = null;
        Category category = null;
        int selectedViewGONEViewVISIBLE = 0;
        int categoryProductsCounter = 0;
        java.lang.String categoryName = null;

        // Reads the fields into locals once, so every view in this pass sees the same values.
        selected = mSelected;
        ratio = mRatio;
        category = mCategory;
        categoryClick = mCategoryClick;
        if ((dirtyFlags & 0x11L) != 0) {

                // read ViewDataBinding.safeUnbox(selected)
                safeUnboxSelected = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x11L) != 0) {
                if(safeUnboxSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read safeUnboxSelected ? View.GONE : View.VISIBLE
                selectedViewGONEViewVISIBLE = safeUnboxSelected ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x16L) != 0) {

            if((dirtyFlags & 0x14L) != 0) {

                    // With a null category the name stays null, the count 0 and the URL null, and
                    // these values are still pushed to the views.
                    if (category != null) {
                        // read category.getName()
                        categoryName = category.getName();
                        // read category.getProductsCount()
                        categoryProductsCounter = category.getProductsCount();
                    }
            }

            if((dirtyFlags & 0x16L) != 0) {

                    if (category != null) {
                        // read category.getImageUrl()
                        categoryImageUrl = category.getImageUrl();
                    }
            }
        }

        // Example: calling only setCategory gives dirty 0x4. Masks 0x16 and 0x14 match, so the
        // image, name and count refresh, while 0x18 and 0x11 miss and the click listener and
        // visibility are left alone.
        if ((dirtyFlags & 0x16L) != 0) {
            this.mBindingComponent.getViewBindings().loadImageWithAspectRatio(this.imageCategory, categoryImageUrl, ratio);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.rootCard.setOnClickListener(categoryClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.textName, categoryName);
            this.mBindingComponent.getViewBindings().setProductsCount(this.textProductsCount, categoryProductsCounter);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.textName.setVisibility(selectedViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
