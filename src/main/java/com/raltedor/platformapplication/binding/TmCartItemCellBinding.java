/*
 * Concrete binding for one cart row. Seven variables arrive through setVariable or their setters.
 * Each setter marks a dirty bit and requests a rebind, and executeBindings then updates only the
 * views tied to the set bits, using the ViewBindings methods of the binding component for
 * formatting. Taps on the two stepper buttons and the note's done button go through three
 * ClickCallbacks into onClick, which reads the current item, view model and listener at tap time.
 * There are no observable slots, so updates come only from the setters or invalidateAll.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.cart.viewmodel.CartPageViewModel;
import com.raltedor.platformapplication.generated.callback.ClickCallback;
import com.raltedor.platformapplication.listeners.DoneClickListener;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;

/**
 * Binds a cart row of the v2 theme: image, brand, name, prices and discount, the quantity stepper
 * (through the cart view model) and the substitution note, whose text goes to doneClickListener.
 * Dirty bits: 0x1 cartItem, 0x2 doneClickListener, 0x4 viewModel, 0x8 discount, 0x10
 * showSubstitution, 0x20 allowSubstitution, 0x40 manualQuantityUpdateClick, 0x80 full rebind.
 */
public class TmCartItemCellBinding extends ViewDataBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view ids are mapped; all thirteen views are reached through their indexes in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;

    public final ImageView itemImage;

    public final TextView brandText;

    public final TextView nameText;

    public final TextView sellingPriceText;

    public final TextView mrpText;

    public final TextView discountText;

    public final ImageView decrementButton;

    public final TextView quantityText;

    public final ImageView incrementButton;

    public final LinearLayout substitutionNoteLayout;

    public final EditText substitutionNote;

    public final Button substitutionDoneButton;

    @Nullable
    protected CartItem mCartItem;
    @Nullable
    protected DoneClickListener mDoneClickListener;
    @Nullable
    protected CartPageViewModel mViewModel;
    @Nullable
    protected Integer mDiscount;
    @Nullable
    protected Boolean mShowSubstitution;
    @Nullable
    protected Boolean mAllowSubstitution;
    @Nullable
    protected View.OnClickListener mManualQuantityUpdateClick;

    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    /**
     * Starting at -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public TmCartItemCellBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps thirteen views, matching indexes 0 to 12 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TmCartItemCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData or observable slots, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        // executeBindings calls mBindingComponent.getViewBindings(), so the presence of a binding
        // component is checked up front.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.itemImage = (ImageView) bindings[1];
        this.brandText = (TextView) bindings[2];
        this.nameText = (TextView) bindings[3];
        this.sellingPriceText = (TextView) bindings[4];
        this.mrpText = (TextView) bindings[5];
        this.discountText = (TextView) bindings[6];
        this.decrementButton = (ImageView) bindings[7];
        this.quantityText = (TextView) bindings[8];
        this.incrementButton = (ImageView) bindings[9];
        this.substitutionNoteLayout = (LinearLayout) bindings[10];
        this.substitutionNote = (EditText) bindings[11];
        this.substitutionDoneButton = (Button) bindings[12];
        for (int i = 0; i < 13; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // Ids 1 to 3 match the sourceId cases in onClick: decrement, increment and note done.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        // Starts with the full-rebind bit, so the first pass fills every view and attaches the
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x80; every mask in executeBindings includes 0x80, so every
            // step runs.
            mDirtyFlags = 0x80L;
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
        // Ids are matched one by one, and an id with no match returns false.
        if (29 == variableId) {
            setCartItem((CartItem) variable);
        } else if (57 == variableId) {
            setDoneClickListener((DoneClickListener) variable);
        } else if (190 == variableId) {
            setViewModel((CartPageViewModel) variable);
        } else if (55 == variableId) {
            setDiscount((Integer) variable);
        } else if (166 == variableId) {
            setShowSubstitution((Boolean) variable);
        } else if (11 == variableId) {
            setAllowSubstitution((Boolean) variable);
        } else if (109 == variableId) {
            setManualQuantityUpdateClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCartItem(@Nullable CartItem cartItem) {
        this.mCartItem = cartItem;
        markDirty(0x1L, 29);
    }

    /**
     * Read when the note's button is tapped, so no view depends on bit 0x2.
     */
    public void setDoneClickListener(@Nullable DoneClickListener doneClickListener) {
        this.mDoneClickListener = doneClickListener;
        markDirty(0x2L, 57);
    }

    /**
     * Read when a stepper button is tapped, so no view depends on bit 0x4.
     */
    public void setViewModel(@Nullable CartPageViewModel viewModel) {
        this.mViewModel = viewModel;
        markDirty(0x4L, 190);
    }

    public void setDiscount(@Nullable Integer discount) {
        this.mDiscount = discount;
        markDirty(0x8L, 55);
    }

    public void setShowSubstitution(@Nullable Boolean showSubstitution) {
        this.mShowSubstitution = showSubstitution;
        markDirty(0x10L, 166);
    }

    public void setAllowSubstitution(@Nullable Boolean allowSubstitution) {
        this.mAllowSubstitution = allowSubstitution;
        markDirty(0x20L, 11);
    }

    public void setManualQuantityUpdateClick(@Nullable View.OnClickListener manualQuantityUpdateClick) {
        this.mManualQuantityUpdateClick = manualQuantityUpdateClick;
        markDirty(0x40L, 109);
    }

    private void markDirty(long flag, int variableId) {
        synchronized (this) {
            // Bits accumulate until executeBindings clears them, so several setter calls before a
            // frame give a single pass.
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Source 1 takes one off the quantity (the last one removes the line), source 2 adds one,
     * source 3 hands the typed note to doneClickListener.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // Read at tap time, so a row rebound to another item acts on the new item without
        // reattaching the callbacks.
        CartItem item = mCartItem;
        if (sourceId == 3) {
            DoneClickListener listener = mDoneClickListener;
            if (listener != null) {
                // Sends the note's current typed text, not the item's stored comment.
                listener.onDone(TextViewBindingAdapter.getTextString(substitutionNote));
            }
            return;
        }
        CartPageViewModel viewModel = mViewModel;
        if (viewModel != null && item != null) {
            // Example: with quantity 3, sourceId 1 asks for 2 and sourceId 2 asks for 4. A tap
            // does nothing unless both a view model and an item are set.
            viewModel.updateQuantity(item, item.getQuantity() + (sourceId == 2 ? 1 : -1));
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing happen under one lock; a bit set after this lands in the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartItem item = mCartItem;
        // 0x81 means the cart item changed or a full rebind is pending.
        if ((dirtyFlags & 0x81L) != 0) {
            // A null item or a null price unboxes to 0.0.
            double mrp = safeUnbox(item != null ? item.getMrp() : null);
            double sellingPrice = safeUnbox(item != null ? item.getSellingPrice() : null);
            mBindingComponent.getViewBindings().loadImage(itemImage, item != null ? item.getImage() : null);
            TextViewBindingAdapter.setText(brandText, item != null ? item.getBrand() : null);
            mBindingComponent.getViewBindings().setCartItemName(nameText, item);
            mBindingComponent.getViewBindings().setPriceText(sellingPriceText, sellingPrice);
            mBindingComponent.getViewBindings().setPriceText(mrpText, mrp);
            // Example: mrp 120 and selling price 100 strike the mrp through and show it; equal
            // prices, or 0.0 for both with a null item, hide it.
            mBindingComponent.getViewBindings().setStrikethrough(mrpText, mrp > sellingPrice);
            mrpText.setVisibility(mrp > sellingPrice ? View.VISIBLE : View.GONE);
            mBindingComponent.getViewBindings().setQuantityText(quantityText, item != null ? item.getQuantity() : null);
            // Resets the note to the item's stored comment whenever the item changes, replacing
            // any typed text.
            TextViewBindingAdapter.setText(substitutionNote, item != null ? item.getComment() : null);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // 0x88 is discount or full rebind, and null unboxes to 0. Example: 15 fills the
            // perc_off string with 15 and shows it, while 0, a negative value or null clears the
            // text and hides the view.
            int discount = safeUnbox(mDiscount);
            TextViewBindingAdapter.setText(discountText,
                    discount > 0 ? discountText.getContext().getString(R.string.perc_off, discount) : null);
            discountText.setVisibility(discount > 0 ? View.VISIBLE : View.GONE);
        }
        // 0xb0 covers both substitution flags and full rebind, since the note depends on both;
        // either flag true shows it, and null counts as false.
        if ((dirtyFlags & 0xb0L) != 0) {
            boolean noteShown = safeUnbox(mShowSubstitution) || safeUnbox(mAllowSubstitution);
            substitutionNoteLayout.setVisibility(noteShown ? View.VISIBLE : View.GONE);
        }
        // 0xc0 covers the quantity listener and full rebind; a null listener clears the quantity
        // text's click handling.
        if ((dirtyFlags & 0xc0L) != 0) {
            quantityText.setOnClickListener(mManualQuantityUpdateClick);
        }
        // The three callbacks are fixed objects, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            decrementButton.setOnClickListener(mCallback1);
            incrementButton.setOnClickListener(mCallback2);
            substitutionDoneButton.setOnClickListener(mCallback3);
        }
    }
}
