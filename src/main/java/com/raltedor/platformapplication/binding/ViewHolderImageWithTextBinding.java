/*
 * Binds an image row from three separately set values: a click listener, an ImageWithText item and
 * a scale factor. Each setter stores its value, flags its own dirty bit and schedules a rebind.
 * executeBindings takes and clears the pending bits. It reloads the image only when the item, the
 * scale or a full rebind changed, and it reattaches the listener to the root layout only when the
 * listener changed or everything is rebound. Only the item's image URL is read, and a null item
 * loads a null URL.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.widget.banner.data.ImageWithText;

/**
 * Binds an image widget of a page: the image sized by its scale, and the click that follows its
 * link.
 */
public class ViewHolderImageWithTextBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView imageView;

    @NonNull
    private final ConstraintLayout mboundView0;

    @Nullable
    private View.OnClickListener mImageClick;

    @Nullable
    private ImageWithText mImageWithText;

    @Nullable
    private Float mScale;

    /**
     * Dirty bits: 0x1 imageClick, 0x2 imageWithText, 0x4 scale, 0x8 full rebind. Starting at -1
     * marks everything, until the constructor's invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderImageWithTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the root layout at 0 and the image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewHolderImageWithTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches. None are watched, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.imageView = (ImageView) bindings[1];
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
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
        // Each known id goes to its typed setter. A value of the wrong type fails with a
        // ClassCastException at the cast.
        if (82 == variableId) {
            setImageClick((View.OnClickListener) variable);
        } else if (84 == variableId) {
            setImageWithText((ImageWithText) variable);
        } else if (157 == variableId) {
            setScale((Float) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setImageClick(@Nullable View.OnClickListener imageClick) {
        this.mImageClick = imageClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        // notifyPropertyChanged tells observers of this binding about the change. requestRebind
        // schedules executeBindings instead of running it now, so several setters called in a row
        // lead to one bind.
        super.requestRebind();
    }

    public void setImageWithText(@Nullable ImageWithText imageWithText) {
        this.mImageWithText = imageWithText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    public void setScale(@Nullable Float scale) {
        this.mScale = scale;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(157);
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
        // The item is read once into a local so that the null check and the URL read use the same
        // value.
        ImageWithText imageWithText = mImageWithText;
        // 0xe covers item, scale and full rebind. For example, setScale alone leaves 0x4, and 0x4
        // & 0xe is nonzero, so the image reloads at the new ratio with the current URL.
        if ((dirtyFlags & 0xeL) != 0) {
            mBindingComponent.getViewBindings().loadImageWithAspectRatio(this.imageView,
                    imageWithText != null ? imageWithText.getImageUrl() : null, mScale);
        }
        // 0x9 is the click bit plus full rebind. A null listener is attached too, which removes
        // any earlier one from a reused view.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setOnClickListener(mImageClick);
        }
    }
}
