/*
 * Fills an invoice screen from an OrderDetailViewModel: the model's order supplies the header
 * title and most text views, while the address and payment lines come from two LiveData values
 * that this binding observes. Setters and LiveData callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * just the views whose bits are set. The included header binding keeps its own flags, so
 * invalidation, pending checks, the lifecycle owner and each pass are forwarded to it.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.order.viewmodel.OrderDetailViewModel;

/**
 * Binds the invoice page from the view model's order: the reference number in the included
 * header, then customer, date, status, item count, amount, discount, shipping, total and comments. The
 * address and payment lines follow the view model's LiveData. Dirty bits: 0x1 header, 0x2 address
 * text, 0x4 payment text, 0x8 view model, 0x10 a full rebind.
 */
public class ActivityInvoiceBinding extends OrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The header layout is included under the root and its binding is stored in slot 1 of a
        // 21-slot table, indices 0 to 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[] {"dynamic_header_layout"}, new int[] {1},
                new int[] {R.layout.dynamic_header_layout});
        // These views are found by resource id rather than by binding tag and go to slots 12 to
        // 19; slots 2 to 11 and 20 are the tagged views that expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invoice_divider_top, 12);
        sViewsWithIds.put(R.id.invoice_divider_middle, 13);
        sViewsWithIds.put(R.id.invoice_divider_bottom, 14);
        sViewsWithIds.put(R.id.invoice_summary, 15);
        sViewsWithIds.put(R.id.invoice_spacer, 16);
        sViewsWithIds.put(R.id.invoice_separator, 17);
        sViewsWithIds.put(R.id.invoice_divider, 18);
        sViewsWithIds.put(R.id.invoice_epoxy, 19);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView20;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-rebind bit 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityInvoiceBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and returns the 21-slot array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityInvoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers the ids 0 to 2 handled in onFieldChange; each cast must match
        // the view found in that slot or it throws ClassCastException.
        super(bindingComponent, root, 3
                , (View) bindings[12]
                , (View) bindings[13]
                , (View) bindings[14]
                , (ConstraintLayout) bindings[15]
                , (View) bindings[16]
                , (View) bindings[17]
                , (View) bindings[18]
                , (HeaderLayoutBinding) bindings[1]
                , (EpoxyRecyclerView) bindings[19]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]);
        // Throws at construction when no binding component was supplied, since executeBindings
        // calls the ViewBindings adapters through mBindingComponent.
        ensureBindingComponentIsNotNull(com.raltedor.platformapplication.bindings.ViewBindings.class);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tags only served mapBindings to find these views, so they are cleared once
        // the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        // Registers the header as a child binding so its pending work follows this binding's
        // passes.
        setContainedBinding(this.headerBinding);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.textStatus.setTag(null);
        this.textQuantity.setTag(null);
        this.textPrice.setTag(null);
        this.textDiscount.setTag(null);
        this.textTotal.setTag(null);
        this.textNote.setTag(null);
        this.textInfo.setTag(null);
        this.textFooter.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone matches every mask in executeBindings, so other
            // pending bits would add nothing.
            mDirtyFlags = 0x10L;
        }
        // The header keeps separate flags and its own pass, so it is invalidated as well.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first; only when none are set does the answer come from the
            // header.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return this.headerBinding.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header binding shares this binding's lifecycle owner.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 190 is the only variable this layout accepts; any other id returns false and leaves
        // the binding untouched.
        if (190 == variableId) {
            setViewModel((OrderDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(OrderDetailViewModel viewModel) {
        // The new model is applied only on the next pass, where bit 0x8 makes executeBindings
        // re-read the address LiveData, the payment LiveData and the order.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 190 changed, then schedules a pass instead
        // of binding at once.
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only notifications with field id 0 mark anything dirty; any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // Local field 1 is the address LiveData registered in executeBindings; its bit 0x2
            // makes the next pass re-read only that value.
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            // Local field 2 is the payment LiveData; bit 0x4 makes the next pass re-read only the
            // payment line.
            case 2:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them inside the lock, so a change arriving
            // during the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailViewModel viewModel = this.mViewModel;
        String addressText = null;
        String paymentText = null;
        // 0x1a means full rebind, view model or address change. Example: an address update alone
        // leaves 0x2, 0x2 & 0x1a is non-zero, so only this block and the textInfo write below run.
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<String> addressLive = viewModel != null ? viewModel.getAddressText() : null;
            // Moves the observer for local field 1 to the current LiveData and drops any earlier
            // one; with a null model it is unregistered and the text stays null.
            updateLiveDataRegistration(1, addressLive);
            addressText = addressLive != null ? addressLive.getValue() : null;
        }
        // 0x1c means full rebind, view model or payment change.
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData<String> paymentLive = viewModel != null ? viewModel.getPaymentText() : null;
            updateLiveDataRegistration(2, paymentLive);
            paymentText = paymentLive != null ? paymentLive.getValue() : null;
        }
        // The order is read straight from the model, not observed, so it is rebound only on a full
        // rebind or a new view model (0x18).
        if ((dirtyFlags & 0x18L) != 0) {
            Order order = viewModel != null ? viewModel.getOrder() : null;
            // Reference, customer and comments are written even for a null order, which clears
            // them; the other views are set only when an order exists and otherwise keep their
            // last content.
            this.headerBinding.setTitle(order != null ? order.getReferenceNumber() : null);
            TextViewBindingAdapter.setText(this.textTitle, order != null ? order.getCustomerName() : null);
            TextViewBindingAdapter.setText(this.textNote, order != null ? order.getComments() : null);
            if (order != null) {
                // A null date or status is skipped, so the previous text stays; statusTextId
                // cannot switch on a null status.
                if (order.getPlacedAt() != null) {
                    mBindingComponent.getViewBindings().setFormattedDateTime(this.textSubtitle, order.getPlacedAt());
                }
                if (order.getStatus() != null) {
                    this.textStatus.setText(statusTextId(order.getStatus()));
                    mBindingComponent.getViewBindings().setStatusTextStyle(this.textStatus, order.getStatus());
                }
                mBindingComponent.getViewBindings().setProductsCount(this.textQuantity, order.getnItems());
                mBindingComponent.getViewBindings().setPriceText(this.textPrice, order.getAmount());
                mBindingComponent.getViewBindings().setDiscountPriceText(this.textDiscount, order.getDiscount(), true);
                // The shipping label is the string resource followed by ": ", read from the view's
                // resources on every pass.
                mBindingComponent.getViewBindings().setLabelPrice(this.mboundView20, this.mboundView20.getResources()
                        .getString(R.string.shipping_charges) + ": ", order.getShippingCharges(), false);
                mBindingComponent.getViewBindings().setTotalAmount(this.textTotal, order);
            }
        }
        // The LiveData texts are written after the order block from values fetched above;
        // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.textInfo, addressText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.textFooter, paymentText);
        }
        // Runs the header's pending pass after setTitle, so the header shows the title set above.
        executeBindingsOn(this.headerBinding);
    }

    /**
     * The label shown for an order status.
     */
    static int statusTextId(Order.Status status) {
        // Switching on a null status throws NullPointerException, so both callers check for null
        // first; any status not listed falls back to the pending label.
        switch (status) {
            case INSTORE:
                return R.string.instore_id;
            case PACKED:
                return R.string.packed_id;
            case DISPATCHED:
                return R.string.dispatched_id;
            case COMPLETED:
                return R.string.completed_id;
            case CANCELLED:
                return R.string.cancelled_id;
            default:
                return R.string.pending_id;
        }
    }
}
