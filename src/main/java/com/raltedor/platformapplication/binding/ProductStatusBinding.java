/*
 * Shows a status row made of a text, a round icon and two included views. The selected flag is
 * shared by several views: it picks the icon's background drawable, decides whether the badge
 * count or the item count goes to the icon, and is passed together with promoted to the
 * backgrounds of both included views. The stock and sale flags set the visibility of the included
 * views. Setters set one dirty bit and request a rebind. executeBindings takes the bits, unboxes
 * each flag with null read as false, and writes only the views whose masks hit.
 */
package com.raltedor.platformapplication.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;

/**
 * Binds a step text, two icon resources and five flags onto a status icon, a status text and two
 * included views.
 */
public class ProductStatusBinding extends ProductStatusBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // include4 and include9 are found by id and placed in slots 3 and 4. Slot 0 is the root
        // ConstraintLayout, and slots 1 and 2 are the icon and the text.
        sViewsWithIds.put(R.id.include4, 3);
        sViewsWithIds.put(R.id.include9, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * The bits are 0x1 total count, 0x2 on sale, 0x4 selected, 0x8 item count, 0x10 in stock, 0x20
     * badge count, 0x80 promoted and 0x100 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ProductStatusBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProductStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (View) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );

        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.statusIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, the full-rebind bit, which every apply mask in executeBindings
            // contains.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Boolean whislistSet;
        boolean retValue;
        boolean variableSet = true;
        if (140 == variableId) {
            setTotalCount((String) variable);
        } else if (91 == variableId) {
            setOnSale((Boolean) variable);
        } else if (40 == variableId) {
            setSelected((Boolean) variable);
        } else if (81 == variableId) {
            setItemCount((Integer) variable);
        } else if (90 == variableId) {
            setInStock((Boolean) variable);
        } else if (80 == variableId) {
            setBadgeCount((Integer) variable);
        } else if (89 == variableId) {
            whislistSet = (Boolean) variable;
            setDismissed(whislistSet);
        } else if (93 == variableId) {
            setPromoted((Boolean) variable);
        } else {
            variableSet = false;
        }
        retValue = variableSet;
        return retValue;
    }

    /**
     * Bit 0x4 falls in three masks: the icon background (0x104), the icon image (0x12c) and the
     * backgrounds of the included views (0x184).
     */
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Bit 0x20 rewrites the icon image, but the badge count is used only while selected is true.
     */
    public void setBadgeCount(@Nullable Integer badgeCount) {
        this.mBadgeCount = badgeCount;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    /**
     * Bit 0x8 rewrites the icon image; the item count is used while selected is false or null.
     */
    public void setItemCount(@Nullable Integer ItemCount) {
        this.mItemCount = ItemCount;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * Only stores the field; no dirty bit, notification or rebind follows.
     */
    public void setDismissed(@Nullable Boolean dismissed) {
        this.mDismissed = dismissed;
    }

    /**
     * Bit 0x10 toggles the visibility of include4.
     */
    public void setInStock(@Nullable Boolean inStock) {
        this.mInStock = inStock;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    /**
     * Bit 0x2 toggles the visibility of include9.
     */
    public void setOnSale(@Nullable Boolean onsale) {
        this.mOnSale = onsale;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    /**
     * Bit 0x80 re-applies the backgrounds of both included views.
     */
    public void setPromoted(@Nullable Boolean promoted) {
        this.mPromoted = promoted;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * Bit 0x1 rewrites the status text.
     */
    public void setTotalCount(@Nullable String totalCount) {
        this.mTotalCount = totalCount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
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
            // Takes and clears the bits under the lock, so a setter that runs during this pass is
            // picked up by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable dynamicDrawable = null;
        String totalCount = this.mTotalCount;
        Boolean onSale = this.mOnSale;
        Boolean selected = this.mSelected;
        Integer itemCount = this.mItemCount;
        Boolean inStock = this.mInStock;
        Integer badgeCount = this.mBadgeCount;
        Boolean promoted = this.mPromoted;

        // A null total count shows no text.
        String totalCountValue = (dirtyFlags & 0x101L) != 0 ? totalCount : null;

        // When on-sale is true, include9 becomes INVISIBLE (4); false or null leaves it VISIBLE
        // (0).
        long onSaleJoinViews = dirtyFlags & 0x102L;
        int onSaleVisibility;
        if (onSaleJoinViews != 0) {
            boolean hiddenOnSale = ViewDataBinding.safeUnbox(onSale);
            if (onSaleJoinViews != 0) {
                if (hiddenOnSale) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            onSaleVisibility = hiddenOnSale ? 4 : 0;
        } else {
            onSaleVisibility = 0;
        }

        boolean hiddenSelected;
        // Mask 0x1ac joins every bit whose views need the selected value: full, selected, item
        // count, badge count and promoted. Reading it here keeps hiddenSelected current for the
        // count mask 0x12c and the background mask 0x184, which are both subsets of this one.
        if ((dirtyFlags & 0x1acL) != 0) {
            hiddenSelected = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x104L) != 0) {
                if (hiddenSelected) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x12cL) != 0) {
                if (hiddenSelected) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // The drawable is resolved only when the icon background is going to be applied, which
            // happens under the same 0x104 mask.
            if ((dirtyFlags & 0x104L) != 0) {
                dynamicDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusIcon.getContext(),
                        hiddenSelected ? R.drawable.circle_filled_theme_color : R.drawable.circle_filled_lightgray);
            }
        } else {
            // This branch runs only when no mask that depends on selected hits, so this false
            // value is not read by any apply step.
            hiddenSelected = false;
        }

        long inStockJoinViews = dirtyFlags & 0x110L;
        int inStockVisibility;
        // When in-stock is true, include4 becomes INVISIBLE (4); false or null leaves it VISIBLE
        // (0).
        if (inStockJoinViews != 0) {
            boolean hiddenInStock = ViewDataBinding.safeUnbox(inStock);
            if (inStockJoinViews != 0) {
                if (hiddenInStock) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            inStockVisibility = hiddenInStock ? 4 : 0;
        } else {
            inStockVisibility = 0;
        }

        // Mask 0x184 covers full, promoted and selected, because setStatusBackground takes both
        // flags.
        long promotedJoinViews = dirtyFlags & 0x184L;
        boolean hiddenPromoted;
        if (promotedJoinViews != 0) {
            hiddenPromoted = ViewDataBinding.safeUnbox(promoted);
        } else {
            hiddenPromoted = false;
        }

        long countJoinViews = dirtyFlags & 0x12cL;
        // Uses the badge count when selected and the item count otherwise, and a null Integer
        // unboxes to 0. For example, with badge 7 and item 3, selected true gives 7 and selected
        // null gives 3. The result is passed to setImageRes for the icon.
        int countImageRes = countJoinViews != 0 ? ViewDataBinding.safeUnbox(hiddenSelected ? badgeCount : itemCount) : 0;

        if ((dirtyFlags & 0x110L) != 0) {
            this.include4.setVisibility(inStockVisibility);
        }
        if (promotedJoinViews != 0) {
            mBindingComponent.getViewBindings().setStatusBackground(this.include4, hiddenSelected, hiddenPromoted);
            mBindingComponent.getViewBindings().setStatusBackground(this.include9, hiddenSelected, hiddenPromoted);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.include9.setVisibility(onSaleVisibility);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusIcon, dynamicDrawable);
        }
        if (countJoinViews != 0) {
            mBindingComponent.getViewBindings().setImageRes(this.statusIcon, countImageRes);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.statusText.setText(totalCountValue);
        }
    }
}
