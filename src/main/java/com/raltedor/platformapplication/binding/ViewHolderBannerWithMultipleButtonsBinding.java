/*
 * Fills a two-button banner row from a BannerWithMultipleButtons and two click listeners held in
 * fields of the BannerBinding2 parent. Each setter stores its value in the parent's field, sets
 * one dirty bit and requests a rebind. executeBindings then updates only the views whose masks
 * meet the pending bits. Images load through the ViewBindings of the binding component, so
 * construction insists that this component exists.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithMultipleButtons;

/**
 * Binds a banner with two buttons: image, title, details and the two button labels, each button
 * with its own click handler. Dirty bits: 0x1 banner, 0x2 first button handler, 0x4 second button
 * handler, 0x8 full rebind.
 */
public class ViewHolderBannerWithMultipleButtonsBinding extends BannerBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The guidelines and the action text are found by view id at slots 6 to 9; slots 0 to 5
        // are the views the layout tagged for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 6);
        sViewsWithIds.put(R.id.guideline_middle, 7);
        sViewsWithIds.put(R.id.guideline_end, 8);
        sViewsWithIds.put(R.id.tv_banner_action, 9);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    public ViewHolderBannerWithMultipleButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all: the six tagged views plus the four looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewHolderBannerWithMultipleButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed to the parent: buttons 4 and 5, guidelines 6 to 8, image 1, title 2,
        // details 3, action text 9.
        super(bindingComponent, root, 0, (Button) bindings[4], (Button) bindings[5], (Guideline) bindings[6],
                (Guideline) bindings[7], (Guideline) bindings[8], (ImageView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[9]);
        // executeBindings calls mBindingComponent.getViewBindings(), so a missing component fails
        // here at construction rather than at the first rebind.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views get their tag cleared; the id-found slots 6 to 9 are left alone.
        this.bannerImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings contains 0x8, so this runs all three blocks.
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
        if (16 == variableId) {
            setBannerWithMultipleButtons((BannerWithMultipleButtons) variable);
        } else if (121 == variableId) {
            setOnButtonClick1((View.OnClickListener) variable);
        } else if (122 == variableId) {
            setOnButtonClick2((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBannerWithMultipleButtons(@Nullable BannerWithMultipleButtons banner) {
        this.banner = banner;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setOnButtonClick1(@Nullable View.OnClickListener onButtonClick1) {
        this.primaryClickListener = onButtonClick1;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    public void setOnButtonClick2(@Nullable View.OnClickListener onButtonClick2) {
        this.secondaryClickListener = onButtonClick2;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(122);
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
        // Read once so that all five views take their values from the same banner. A null banner
        // blanks every text and passes a null URL to the image loader.
        BannerWithMultipleButtons banner = this.banner;
        if ((dirtyFlags & 0x9L) != 0) {
            mBindingComponent.getViewBindings().loadImageUrl(bannerImage, banner != null ? banner.getImageUrl() : null);
            TextViewBindingAdapter.setText(titleText, banner != null ? banner.getTitle() : null);
            TextViewBindingAdapter.setText(subtitleText, banner != null ? banner.getDetails() : null);
            TextViewBindingAdapter.setText(primaryButton, banner != null ? banner.getButtonTextOne() : null);
            TextViewBindingAdapter.setText(secondaryButton, banner != null ? banner.getButtonTextTwo() : null);
        }
        // Example: setOnButtonClick1 alone sets 0x2, which meets only 0xa. Just the first button's
        // listener is reset, and the banner content is not reloaded.
        if ((dirtyFlags & 0xaL) != 0) {
            primaryButton.setOnClickListener(primaryClickListener);
        }
        // 0xc pairs the second handler's bit with full rebind, so a change to the first handler or
        // the banner never touches this button's listener.
        if ((dirtyFlags & 0xcL) != 0) {
            secondaryButton.setOnClickListener(secondaryClickListener);
        }
    }
}
