/*
 * Binds a DeliveryTime to a clickable row whose icon, background and text color switch between two
 * resource sets by a highlighted flag. Setters store a value, set a dirty bit (0x1 highlighted,
 * 0x2 view model, 0x4 delivery time, 0x8 full rebind) and request a rebind. executeBindings then
 * applies only the views whose mask matches. The view model draws nothing; it is read when the row
 * is clicked, and onClick hands it the current delivery time through selectTime. The time text is
 * set through the binding component's ViewBindings.
 */
package com.raltedor.platformapplication.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.checkout.data.DeliveryTime;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;
import com.raltedor.platformapplication.generated.callback.ClickCallback;

public class DeliveryTimeBinding2 extends com.raltedor.platformapplication.binding.DeliveryBindingBase implements ClickCallback.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is located by id alone, because each of the three views found by mapBindings
        // takes part in a binding.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout layoutRoot;
    private final View.OnClickListener mRootClickCallback;

    public DeliveryTimeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout; slots 1 and 2 are the time icon and time text
        // passed to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeliveryTimeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Throws at construction if the component has no ViewBindings, because the time text is
        // set through mBindingComponent.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.imageTime.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textTime.setTag(null);
        setRootTag(root);
        // One callback with source id 1 serves the root click; it is built before invalidateAll so
        // the first full pass has a listener to install.
        mRootClickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which every mask in executeBindings includes.
                mDirtyFlags = 0x8L;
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
            // Unknown ids return false; a value of the wrong type fails its cast with
            // ClassCastException.
            if (95 == variableId) {
                setHighlighted((java.lang.Boolean) variable);
            }
            else if (190 == variableId) {
                setViewModel((CheckoutSmeViewModel) variable);
            }
            else if (53 == variableId) {
                setDeliveryTime((DeliveryTime) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setDeliveryTime(@Nullable DeliveryTime deliveryTime) {
        this.mDeliveryTime = deliveryTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setHighlighted(@Nullable java.lang.Boolean highlighted) {
        this.mHighlighted = highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setViewModel(@Nullable CheckoutSmeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, so a new view model changes no view;
            // it takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // Reads the fields at click time, so the row acts on whatever view model and delivery time
        // were set last.
        CheckoutSmeViewModel viewModel = mViewModel;
        DeliveryTime deliveryTime = mDeliveryTime;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click does nothing; a null delivery time is still passed to
        // selectTime.
        if (viewModelJavaLangObjectNull) {
            viewModel.selectTime(deliveryTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter called during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textColor = 0;
        Drawable timeIconDrawable = null;
        java.lang.Boolean highlighted = null;
        DeliveryTime deliveryTime = null;
        boolean safeUnboxHighlighted = false;
        Drawable backgroundDrawable = null;

        highlighted = mHighlighted;
        deliveryTime = mDeliveryTime;
        if ((dirtyFlags & 0x9L) != 0) {

                // read ViewDataBinding.safeUnbox(highlighted)
                safeUnboxHighlighted = ViewDataBinding.safeUnbox(highlighted);
            if((dirtyFlags & 0x9L) != 0) {
                if(safeUnboxHighlighted) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read safeUnboxHighlighted ? @drawable/edit_text_with_border_black : @drawable/edit_text_with_border
                backgroundDrawable = safeUnboxHighlighted ? AppCompatResources.getDrawable(layoutRoot.getContext(), R.drawable.edit_text_with_border_black) : AppCompatResources.getDrawable(layoutRoot.getContext(), R.drawable.edit_text_with_border);

                // read ViewDataBinding.getColorFromResource(textTime, safeUnboxHighlighted ? @color/black : @color/hint_color)
                textColor = ViewDataBinding.getColorFromResource(this.textTime, safeUnboxHighlighted ? R.color.black : R.color.hint_color);

                // read safeUnboxHighlighted ? @drawable/ic_access_time_black_18dp : @drawable/ic_access_time_gray_18dp
                timeIconDrawable = safeUnboxHighlighted ? AppCompatResources.getDrawable(imageTime.getContext(), R.drawable.ic_access_time_black_18dp) : AppCompatResources.getDrawable(imageTime.getContext(), R.drawable.ic_access_time_gray_18dp);
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The click callback never changes, so it is installed only on a full rebind.
            this.layoutRoot.setOnClickListener(mRootClickCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageTime, timeIconDrawable);
            ViewBindingAdapter.setBackground(this.layoutRoot, backgroundDrawable);
            this.textTime.setTextColor(textColor);
        }
        // Mask 0xc covers the delivery time and a full rebind, so a highlight change alone
        // recolors the text without resetting it.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mBindingComponent.getViewBindings().setDeliveryTimeText(this.textTime, deliveryTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
