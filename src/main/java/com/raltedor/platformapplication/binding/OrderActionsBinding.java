/*
 * Binds an order-actions layout of two buttons, a carousel and a status text to an OrderViewModel,
 * an Order, a click handler, a title and an enabled flag. Each setter stores its value, sets one
 * bit in dirtyFlags and requests a rebind. executeBindings later takes and clears that mask under
 * the lock and updates only the views whose inputs changed. The view model supplies the theme and
 * the carousel items, and the order's status picks which of the carousel and the status text is
 * shown. Clicks on the refresh button come back through onClick to the view model's refreshOrder.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.epoxy.Carousel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.order.viewmodel.OrderViewModel;
import com.raltedor.platformapplication.generated.callback.ClickCallback;

import java.util.List;

public class OrderActionsBinding extends BaseOrderActionsBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 5 is filled by looking up the textView6 id; the other slots come from binding tags in
     * the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView6, 5);
    }

    // Bit mask of the variables that changed since the last executeBindings()
    private long dirtyFlags = -1L;
    /**
     * Held only so the constructor can clear its binding tag.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Routes refresh-button clicks to onClick; it is created once in the constructor and attached
     * only on a full rebind (bit 0x20).
     */
    private final View.OnClickListener callback;

    /**
     * mapBindings fills six slots from the views under root, and the private constructor casts
     * each slot to its view.
     */
    public OrderActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * True while any bit is set, that is, a setter or invalidateAll has run since executeBindings
     * last cleared the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the mask with 0x20, the full-rebind bit. Every check in executeBindings includes
     * 0x20, so the next pass writes every view whichever variables were set.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Ids without a case return false. A null value for id 21 throws NullPointerException when it
     * is unboxed into setEnabledState's boolean.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (190 == variableId) {
            setViewModel((OrderViewModel) variable);
        } else if (123 == variableId) {
            setOnClickHandler((View.OnClickListener) variable);
        } else if (21 == variableId) {
            setEnabledState((Boolean) variable);
        } else if (22 == variableId) {
            setTitle((String) variable);
        } else if (137 == variableId) {
            setOrder((Order) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, set its bit (0x4 here) under the lock,
     * notify observers and request a rebind. Several setter calls made before the next pass
     * therefore collapse into one executeBindings.
     */
    public void setEnabledState(boolean enabledState) {
        this.enabledState = enabledState;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Bit 0x8; the same title is written to both buttons.
     */
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setOnClickHandler(View.OnClickListener onClickHandler) {
        this.onClickHandler = onClickHandler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * Bit 0x10; an order change rebuilds the carousel items, the action-button visibility and the
     * carousel and status-text visibility.
     */
    public void setOrder(Order order) {
        this.order = order;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    /**
     * Bit 0x1; a view-model change re-reads the theme and rebuilds the carousel items, which moves
     * the visibility of both buttons.
     */
    public void setViewModel(OrderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so only the setters and invalidateAll mark this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads viewModel and order at click time, so the latest values apply without a rebind. The
     * order is passed on even when it is null, and the click does nothing while viewModel is null.
     */
    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        OrderViewModel viewModel = this.viewModel;
        Order order = this.order;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refreshOrder(order);
        }
    }

    /**
     * Snapshots and clears the mask under the lock, so bits set by setters during this pass
     * schedule the next one. Bits above 0x20 are scratch flags OR-ed into the local copy only.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderViewModel viewModel = this.viewModel;
        View.OnClickListener onClickHandler = this.onClickHandler;
        boolean enabledState = this.enabledState;
        String title = this.title;
        Order order = this.order;
        Order.Status orderStatus = null;
        boolean showActionButton = true;
        int hiddenVisibility = 8;
        boolean viewModelFashionTheme;
        List orderStateItems;
        int refreshButtonVisibility;
        int carouselVisibility;
        int statusTextVisibility;
        // Runs on a view-model (0x1), order (0x10) or full (0x20) change. With no view model the
        // carousel items are null and the theme is false.
        if ((dirtyFlags & 0x31L) != 0L) {
            if (viewModel != null) {
                viewModelFashionTheme = viewModel.isFashionTheme();
                orderStateItems = viewModel.buildOrderStateItems(order);
            } else {
                orderStateItems = null;
                viewModelFashionTheme = false;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= viewModelFashionTheme ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x31L) != 0L) {
                if (viewModelFashionTheme) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // The refresh button is hidden (8, View.GONE) under the fashion theme and visible (0)
            // otherwise; the value is applied only when 0x21 is set.
            refreshButtonVisibility = (dirtyFlags & 0x21L) != 0L && viewModelFashionTheme ? 8 : 0;
            long orderDirtyFlags = dirtyFlags & 0x30L;
            // A cancelled order hides the carousel and shows the status text, and any other status
            // or a null order does the reverse. Example: CANCELLED gives carouselVisibility 8 and
            // statusTextVisibility 0.
            if (orderDirtyFlags != 0L) {
                if (order != null) {
                    orderStatus = order.getStatus();
                }
                boolean orderCancelled = orderStatus == Order.Status.CANCELLED;
                if (orderDirtyFlags != 0L) {
                    if (orderCancelled) {
                        dirtyFlags = dirtyFlags | 0x200L | 0x8000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x4000L;
                    }
                }
                carouselVisibility = orderCancelled ? 8 : 0;
                statusTextVisibility = orderCancelled ? 0 : 8;
            } else {
                statusTextVisibility = 0;
                carouselVisibility = 0;
            }
        } else {
            // These defaults are never written to a view, because each setVisibility below is
            // guarded by bits that would have taken the branch above.
            orderStateItems = null;
            viewModelFashionTheme = false;
            refreshButtonVisibility = 0;
            statusTextVisibility = 0;
            carouselVisibility = 0;
        }
        // 0x20000 is set only when the block above ran under the fashion theme. In that case the
        // status is read again and 0x2000 marks an order that is not cancelled.
        long fashionThemeDirtyFlags = dirtyFlags & 0x20000L;
        boolean orderNotCancelled;
        if (fashionThemeDirtyFlags != 0L) {
            orderStatus = order != null ? order.getStatus() : orderStatus;
            orderNotCancelled = orderStatus != Order.Status.CANCELLED;
            if (fashionThemeDirtyFlags != 0L) {
                if (orderNotCancelled) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            orderNotCancelled = false;
        }
        // The action button stays visible only when the fashion theme is on, the order is not
        // cancelled (0x2000) and its status is not COMPLETED. Example: the fashion theme with a
        // COMPLETED order sets 0x2000 but still hides the button, while a null order leaves it
        // visible.
        if ((dirtyFlags & 0x2000L) == 0L || orderStatus == Order.Status.COMPLETED) {
            showActionButton = false;
        }
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (!orderNotCancelled) {
                showActionButton = false;
            }
        } else {
            showActionButton = false;
        }
        long actionDirtyFlags = dirtyFlags & 0x31L;
        int actionButtonVisibility;
        // Without the fashion theme the action button is always hidden (8), the opposite of the
        // refresh button.
        if (actionDirtyFlags != 0L) {
            if (!viewModelFashionTheme) {
                showActionButton = false;
            }
            if (actionDirtyFlags != 0L) {
                dirtyFlags |= showActionButton ? 0x800L : 0x400L;
            }
            actionButtonVisibility = showActionButton ? 0 : hiddenVisibility;
        } else {
            actionButtonVisibility = 0;
        }
        // In the apply phase each property is written only when one of its input bits or 0x20 is
        // set. The enabled flag (0x4) goes to both buttons.
        if ((dirtyFlags & 0x24L) != 0) {
            this.refreshButton.setEnabled(enabledState);
            this.actionButton.setEnabled(enabledState);
        }
        // The listener is the fixed callback, so it needs setting only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.refreshButton.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.refreshButton, title);
            TextViewBindingAdapter.setText(this.actionButton, title);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.refreshButton.setVisibility(refreshButtonVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.actionButton.setOnClickListener(onClickHandler);
        }
        // The carousel models are set through the ViewBindings of the binding component, which the
        // constructor requires.
        if ((dirtyFlags & 0x31L) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
            mBindingComponent.getViewBindings().setCarouselModels(this.carousel, orderStateItems);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.carousel.setVisibility(carouselVisibility);
            this.statusText.setVisibility(statusTextVisibility);
        }
    }

    /**
     * Casts the mapped slots to the base class's views and clears their binding tags. It ends with
     * invalidateAll so that the first executeBindings is a full pass.
     */
    private OrderActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[4]
                , (Carousel) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        // executeBindings calls getViewBindings on the component, so a component that provides
        // ViewBindings must be supplied.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        refreshButton.setTag(null);
        actionButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        carousel.setTag(null);
        statusText.setTag(null);
        setRootTag(root);
        // The id 1 arrives as onClick's first argument, which onClick does not read.
        callback = new ClickCallback(this, 1);
        invalidateAll();
    }
}
