/*
 * Binds a saved payment card to a row: the card's brand picks an icon through the ViewBindings
 * adapter, its number fills a text view, and a click listener goes on the container. setCard sets
 * dirty bit 0x1, setClickListener sets 0x2, and invalidateAll sets 0x4. executeBindings snapshots
 * and clears these bits, writes the card views under mask 0x5 and the listener under 0x6.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.hyperpay.data.Card;

public class HyperpayCardBinding extends BaseHyperpayCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_change is found by id and placed in slot 3, after the tagged container, icon and
        // number in slots 0 to 2.
        sViewsWithIds.put(R.id.tv_change, 3);
    }

    private long mDirtyFlags = -1L;

    public HyperpayCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks, so a full rebind writes the card views and the listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 27 takes a card and 28 a listener; any other id returns false, and a value of the
        // wrong type fails its cast.
        if (27 == variableId) {
            setCard((Card)variable);
        } else if (28 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCard(@Nullable Card card) {
        this.cardData = card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener listener) {
        clickListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object field, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter running during this pass
        // marks the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Card cardData = this.cardData;
        View.OnClickListener clickListener = this.clickListener;
        String cardBrand = null;
        String cardNumber = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // With no card, the brand and number stay null and are still passed to the icon and
            // text views.
            if (cardData != null) {
                cardBrand = cardData.getCardBrand();
                cardNumber = cardData.getNumber();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.cardContainer.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            mBindingComponent.getViewBindings().setCardIcon(this.cardIcon, cardBrand);
            TextViewBindingAdapter.setText(this.cardNumber, cardNumber);
        }
    }

    private HyperpayCardBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Throws here if the binding component provides no ViewBindings, since setCardIcon is
        // reached through it.
        ensureBindingComponentIsNotNull(com.raltedor.platformapplication.bindings.ViewBindings.class);

        this.cardContainer.setTag(null);
        this.cardIcon.setTag(null);
        this.cardNumber.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, which writes both the card views
        // and the listener.
        invalidateAll();
    }
}
