/*
 * Binds an order row to an Order, an OrderViewModel and a click listener, with no observed fields,
 * so views change only when a setter or invalidateAll marks bits in mDirtyFlags. executeBindings
 * derives from the order's status and pending amount whether the action button and status text are
 * shown. The remaining views are formatted through the component's ViewBindings. A tap on
 * actionButton asks the view model to refresh the current order, while statusText uses the
 * listener supplied from outside.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.order.viewmodel.OrderViewModel;
import com.raltedor.platformapplication.generated.callback.ClickCallback;

public class OrderItemBinding3 extends OrderDetailBinding implements ClickCallback.Listener {

    /**
     * There are no includes; the divider and a label view are found by id into slots 7 and 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.tv_label_order_ref_no, 8);
    }

    private final ConstraintLayout constraintRoot;
    private final View.OnClickListener clickCallback;
    /**
     * Bits: 1 is the view model, 2 the click listener, 4 the order and 8 a full rebind. The
     * view-model bit guards no view update, since the view model is read only at click time.
     */
    private long mDirtyFlags = -1L;

    public OrderItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 to 6 hold the bound views, and 7 and 8 the views found only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (Button) bindings[3], (View) bindings[7], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[6]);

        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.actionButton.setTag(null);
        this.constraintRoot = bindings[0] != null ? (ConstraintLayout) bindings[0] : null;
        this.constraintRoot.setTag(null);
        this.orderIdText.setTag(null);
        this.statusText.setTag(null);
        this.totalText.setTag(null);
        this.addressText.setTag(null);
        this.itemCountText.setTag(null);
        setRootTag(root);

        // Id 1 routes the action button tap to onClick.
        clickCallback = new ClickCallback(this, 1);
        invalidateAll();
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
            // 8 alone forces every guarded step, since each mask in executeBindings includes it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(OrderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.mClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public void setOrder(Order object) {
        this.mOrder = object;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean hasVar = true;
        // 190 is the view model, 143 the click listener and 137 the order; other ids return false.
        if (190 == variableId) {
            setViewModel((OrderViewModel) variable);
        } else if (143 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (137 != variableId) {
            hasVar = false;
        } else {
            setOrder((Order) variable);
        }
        return hasVar;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Only the view model is checked. The current order is passed as it is, null included, and
        // a click with no view model is dropped.
        OrderViewModel orderViewModel = mViewModel;
        Order order = mOrder;

        boolean hasOrder = orderViewModel != null;
        if (hasOrder) {
            orderViewModel.refreshOrder(order);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are taken and cleared under the lock, so changes made during the pass get a
            // pass of their own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener mClickListener = this.mClickListener;
        Order mOrder = this.mOrder;
        int statusTextVisibility = 0;
        Double amount = null;
        boolean cancelled = false;
        String refId = null;
        Order.Status status = null;
        boolean isPaid = false;
        boolean refreshable = false;
        int actionButtonVisibility = 0;
        boolean isPaidCancelledOrder = false;
        boolean pending = false;
        // Mask 12 is the order (4) or a full rebind. With a null order, status and amount stay
        // null, and safeUnbox later turns the null amount into 0.0.
        if ((dirtyFlags & 12) != 0) {
            if (mOrder != null) {
                status = mOrder.getStatus();
                refId = mOrder.getReferenceNumber();
                amount = mOrder.getPendingAmount();
            }
            boolean cancelled2 = status == Order.Status.CANCELLED;
            if ((dirtyFlags & 12) != 0) {
                if (cancelled2) {
                    dirtyFlags |= 128;
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 64;
                    dirtyFlags |= 1024;
                }
            }
            cancelled = cancelled2;
        }
        // Bit 64, set above for a non-cancelled order, lets a zero pending amount count as paid;
        // bit 1024 likewise lets a COMPLETED status count as refreshable.
        if ((dirtyFlags & 64) != 0 && ViewDataBinding.safeUnbox(amount) == 0.0d) {
            isPaid = true;
        }
        if ((dirtyFlags & 1024) != 0 && status == Order.Status.COMPLETED) {
            refreshable = true;
        }
        if ((dirtyFlags & 12) != 0) {
            // a cancelled order counts as both settled and finished
            if (cancelled) {
                isPaid = true;
            }
            if (cancelled) {
                refreshable = true;
            }
            if ((dirtyFlags & 12) != 0) {
                if (isPaid) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 12) != 0) {
                if (refreshable) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            // Worked values: a COMPLETED order owing 150.0 is refreshable but not paid, so
            // actionButton is invisible (4). A null order has status null and amount 0.0, so it is
            // paid but not refreshable, and actionButton stays visible (0).
            actionButtonVisibility = refreshable ? 4 : 0;
            isPaidCancelledOrder = isPaid;
        }
        // pending also becomes true below whenever isPaidCancelledOrder is set, so any paid or
        // cancelled order hides statusText (8, gone), while the COMPLETED order owing 150.0 keeps
        // it visible.
        if ((dirtyFlags & 16) != 0 && ViewDataBinding.safeUnbox(amount) == 0.0d) {
            pending = true;
        }
        if ((dirtyFlags & 12) != 0) {
            if (isPaidCancelledOrder) {
                pending = true;
            }
            if ((dirtyFlags & 12) != 0) {
                if (pending) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            statusTextVisibility = pending ? 8 : 0;
        }
        if ((dirtyFlags & 8) != 0) {
            actionButton.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 12) != 0) {
            actionButton.setVisibility(actionButtonVisibility);
            // Date, amount and reference formatting is done by the component's ViewBindings, which
            // the constructor required.
            mBindingComponent.getViewBindings().setOrderDate(orderIdText, mOrder);
            mBindingComponent.getViewBindings().setPendingPaymentText(statusText, amount);
            statusText.setVisibility(statusTextVisibility);
            mBindingComponent.getViewBindings().setFormattedNumberText(totalText, refId);
            mBindingComponent.getViewBindings().setPreferredDate(addressText, mOrder);
            mBindingComponent.getViewBindings().setPreferredSlot(itemCountText, mOrder);
        }
        if ((dirtyFlags & 10) != 0) {
            // Bit 2 or a full rebind; the outside listener goes on statusText, separate from the
            // action button's callback.
            statusText.setOnClickListener(mClickListener);
        }
    }
}
