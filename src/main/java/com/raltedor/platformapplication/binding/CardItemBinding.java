/*
 * Binds one payment card row: the card number text, a brand icon chosen through ViewBindings, a
 * filled or hollow indicator for whether the card is the default, and a click listener on the
 * whole row. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Bit 1 tracks the card, bit 2 the listener and bit 4 a full refresh.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.hyperpay.data.Card;

public class CardItemBinding extends BaseCardItemBinding {
    @Nullable
    private static final IncludedLayouts ID_INCLUDES = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-change bits, read and written only inside synchronized (this), so a bit a setter
     * adds while a pass is running is kept for the next pass.
     */
    private long mDirtyFlags;

    public CardItemBinding(@NonNull DataBindingComponent component, @NonNull View variable) {
        // Four view slots are mapped, with no included layouts and no id-only views.
        this(component, variable, mapBindings(component, variable, 4, ID_INCLUDES, sViewsWithIds));
    }

    private CardItemBinding(DataBindingComponent component, View view, Object[] bBinding) {
        super(component, view, 0, (ConstraintLayout) bBinding[0], (ImageView) bBinding[1], (TextView) bBinding[2], (View) bBinding[3]);
        this.mDirtyFlags = -1;
        // Requires a binding component that offers ViewBindings, because executeBindings calls
        // getViewBindings on it for the card icon.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        // Clears the tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.cardIcon.setTag(null);
        this.cardNumber.setTag(null);
        this.defaultIndicator.setTag(null);
        setRootTag(view);
        // Sets the flags to 4 and requests a rebind, so the first pass fills every view: 4 falls
        // inside both the card mask 5 and the listener mask 6.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 27 carries the card and 28 the click listener; any other id returns false and changes
        // nothing.
        if (27 == variableId) {
            setCard((Card) variable);
        } else if (28 != variableId) {
            return false;
        } else {
            setClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    public void setCard(@Nullable Card card) {
        this.card = card;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String cardNumberText = null;
        String brand = null;
        Drawable defaultIndicatorDrawable = null;
        boolean flag = false;
        boolean z = false;
        // Snapshot and reset the bits in one locked step; a bit a setter adds after this stays for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Card card = this.card;
        View.OnClickListener clickListener = this.clickListener;
        // Mask 5 means the card changed or a full refresh was requested. Example: after setCard
        // alone the flags are 1, so 1 & 5 is nonzero and the card views update, while 1 & 6 is
        // zero and the row listener is left alone.
        if ((dirtyFlags & 5) != 0) {
            // A null card leaves the number and brand null and the flag false, so the hollow
            // circle is shown.
            if (card != null) {
                boolean isDefault = card.isDefault();
                cardNumberText = card.getNumber();
                brand = card.getCardBrand();
                flag = isDefault;
            }
            if ((dirtyFlags & 5) != 0) {
                if (flag) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (flag) {
                z = true;
            }
            if (z) {
                defaultIndicatorDrawable = AppCompatResources.getDrawable(this.defaultIndicator.getContext(), R.drawable.circle_filled);
            } else {
                defaultIndicatorDrawable = AppCompatResources.getDrawable(this.defaultIndicator.getContext(), R.drawable.circle_hollow);
            }
        }
        if ((dirtyFlags & 6) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 5) != 0) {
            mBindingComponent.getViewBindings().setCardIcon(this.cardIcon, brand);
            TextViewBindingAdapter.setText(this.cardNumber, cardNumberText);
            ViewBindingAdapter.setBackground(this.defaultIndicator, defaultIndicatorDrawable);
        }
    }
}
