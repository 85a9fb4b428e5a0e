/*
 * Fills a text banner row from a BannerWithText and hands the click listener to the root layout.
 * Setters record their value, set their dirty bit and request a rebind. executeBindings snapshots
 * and clears the bits under the lock and reruns just the texts or just the listener, as those bits
 * require.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.platformapplication.features.widget.banner.data.BannerWithText;

/**
 * Binds a text banner: title and details, the whole banner taking the click. Dirty bits: 0x1
 * bannerWithText, 0x2 bannerClick, 0x4 full rebind.
 */
public class ViewHolderBannerWithTextBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout bannerLayout;

    public final TextView titleText;

    public final TextView detailsText;

    @Nullable
    protected BannerWithText mBannerWithText;
    @Nullable
    protected View.OnClickListener mBannerClick;

    private long mDirtyFlags = -1;

    public ViewHolderBannerWithTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by binding tag: 0 root layout, 1 title, 2 details.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewHolderBannerWithTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange never has work to do.
        super(bindingComponent, root, 0);
        this.bannerLayout = (ConstraintLayout) bindings[0];
        this.bannerLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.detailsText = (TextView) bindings[2];
        this.detailsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both masks, so one full pass sets the texts and the listener.
            mDirtyFlags = 0x4L;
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
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (17 == variableId) {
            setBannerWithText((BannerWithText) variable);
        } else if (14 == variableId) {
            setBannerClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBannerWithText(@Nullable BannerWithText bannerWithText) {
        this.mBannerWithText = bannerWithText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setBannerClick(@Nullable View.OnClickListener bannerClick) {
        this.mBannerClick = bannerClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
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
            // Clearing inside the lock means a setter that lands mid-pass is not lost; its bit
            // waits for the next rebind.
            mDirtyFlags = 0;
        }
        BannerWithText banner = mBannerWithText;
        // Example: setBannerWithText sets 0x1, which meets 0x5 only, so the title and details
        // refresh and the listener is untouched. A null banner sets both texts to null.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(titleText, banner != null ? banner.getTitle() : null);
            TextViewBindingAdapter.setText(detailsText, banner != null ? banner.getDetails() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener sits on bannerLayout, the root, so a tap anywhere on the banner reaches
            // it; null replaces any earlier listener.
            bannerLayout.setOnClickListener(mBannerClick);
        }
    }
}
