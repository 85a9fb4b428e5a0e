/*
 * Wires the cart page's views to a CartPageViewModel and to click listeners passed in as
 * variables. Each setter stores its value, sets one dirty bit and schedules a pass, and LiveData
 * changes reach onFieldChange, which sets bits of their own. executeBindings takes and clears the
 * bits under the lock and rewrites only the views whose mask is hit. It then runs the passes of
 * the two included layouts. Those includes are invalidated, polled and given the lifecycle owner
 * together with this binding, so they stay in step with it.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.cart.viewmodel.CartPageViewModel;

/**
 * Binds the cart page. The cart tab shows the cart's item count and the selected tab is bold.
 * On the cart tab an empty cart shows the empty state instead of the list and the checkout row;
 * the total follows the view model. Dirty bits: 0x1 price summary, 0x2 empty view, 0x4 cart
 * count, 0x8 total, 0x10 view model, 0x20 cartSelected, 0x40 cart tab click, 0x80 saved tab
 * click, 0x100 checkout click, 0x200 a full rebind.
 */
public class FragmentCartBinding2 extends FragmentCartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots. The order summary include sits under the root (slot 0) and fills
        // slot 7. The empty-state include sits inside the content layout (slot 1) and fills slot
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"order_summary_layout"}, new int[] {7},
                new int[] {R.layout.order_summary_layout});
        sIncludes.setIncludes(1, new String[] {"empty_layout_products"}, new int[] {6},
                new int[] {R.layout.empty_layout_products});
        sViewsWithIds = new SparseIntArray();
        // The list has an id but no binding expression, so mapBindings finds it by id and no tag
        // is cleared on it.
        sViewsWithIds.put(R.id.cart_epoxy, 8);
    }

    private final FrameLayout mboundView0;
    /**
     * Every bit is set at first, and the constructor's invalidateAll replaces this with the
     * full-rebind bit 0x200.
     */
    private long mDirtyFlags = -1L;

    public FragmentCartBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, ids 0 to 3, which is the range onFieldChange accepts. The count and
        // total LiveData use ids 2 and 3.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (EpoxyRecyclerView) bindings[8]
                , (EmptyLayoutProductsBinding) bindings[6]
                , (TextView) bindings[4]
                , (Button) bindings[5]
                , (OrderSummaryLayoutBinding) bindings[7]);
        // Throws here when no binding component is given, instead of failing later when
        // executeBindings calls getViewBindings on it.
        ensureBindingComponentIsNotNull(com.raltedor.platformapplication.bindings.ViewBindings.class);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        this.cartTab.setTag(null);
        this.savedTab.setTag(null);
        this.totalText.setTag(null);
        this.checkoutButton.setTag(null);
        // Registering the includes as contained means a rebind request from an include is handled
        // through this binding.
        setContainedBinding(this.priceSummary);
        setContainedBinding(this.emptyView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        // The includes are invalidated too, so a full rebind also rewrites the order summary and
        // empty-state views.
        this.priceSummary.invalidateAll();
        this.emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return this.priceSummary.hasPendingBindings() || this.emptyView.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so LiveData they observe follows the same lifecycle as
        // this binding.
        this.priceSummary.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids not listed here return false, telling the caller the variable is not part of this
        // layout. Each listed id returns true after its setter runs.
        if (97 == variableId) {
            setIsPharma((Boolean) variable);
        } else if (190 == variableId) {
            setVm((CartPageViewModel) variable);
        } else if (93 == variableId) {
            setCartSelected((Boolean) variable);
        } else if (21 == variableId) {
            setCartTabClick((View.OnClickListener) variable);
        } else if (160 == variableId) {
            setSavedTabClick((View.OnClickListener) variable);
        } else if (26 == variableId) {
            setCheckoutClick((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores the theme flag; no view of this layout depends on it.
     */
    @Override
    public void setIsPharma(boolean isPharma) {
        this.mIsPharma = isPharma;
    }

    @Override
    public void setVm(CartPageViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // requestRebind schedules the pass rather than running it, so several setters called in a
        // row lead to one pass.
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setCartSelected(boolean cartSelected) {
        this.mCartSelected = cartSelected;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setCartTabClick(View.OnClickListener cartTabClick) {
        this.mCartTabClick = cartTabClick;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setSavedTabClick(View.OnClickListener savedTabClick) {
        this.mSavedTabClick = savedTabClick;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public void setCheckoutClick(View.OnClickListener checkoutClick) {
        this.mCheckoutClick = checkoutClick;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (field id 0) of local fields 0 to 3 count. Example: a new value
        // on the total LiveData, registered as id 3, sets 1 << 3 = 0x8, which the 0x218 mask below
        // picks up.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that lands during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartPageViewModel vm = this.mVm;
        boolean cartSelected = this.mCartSelected;
        if ((dirtyFlags & 0x234L) != 0) {
            LiveData<Integer> countLive = vm != null ? vm.cartCount : null;
            // Moves observation for id 2 to the current count LiveData. With no view model, null
            // is passed and the old observation is dropped.
            updateLiveDataRegistration(2, countLive);
            // A missing view model or value unboxes to 0, so the cart tab then shows the empty
            // state.
            int count = ViewDataBinding.safeUnbox(countLive != null ? countLive.getValue() : null);
            mBindingComponent.getViewBindings().setProductsCount(this.cartTab, count);
            // Example: on the cart tab with 0 items, showEmpty is true, so the list, total and
            // button are hidden. With 3 items, showCheckout is true and all three show. On the
            // saved tab both are false, so the list shows and the checkout row stays hidden
            // whatever the count.
            boolean showEmpty = cartSelected && count == 0;
            boolean showCheckout = cartSelected && count > 0;
            this.emptyView.getRoot().setVisibility(showEmpty ? View.VISIBLE : View.GONE);
            this.recyclerView.setVisibility(showEmpty ? View.GONE : View.VISIBLE);
            this.totalText.setVisibility(showCheckout ? View.VISIBLE : View.GONE);
            this.checkoutButton.setVisibility(showCheckout ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x218L) != 0) {
            // 0x218 covers a full rebind, a new view model and a total change. With no view model,
            // setPriceText receives null.
            LiveData<Double> totalLive = vm != null ? vm.totalAmount : null;
            updateLiveDataRegistration(3, totalLive);
            mBindingComponent.getViewBindings().setPriceText(this.totalText, totalLive != null ? totalLive.getValue() : null);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The two tabs always receive opposite flags from the same cartSelected value.
            mBindingComponent.getViewBindings().setNormalOrBold(this.cartTab, !cartSelected);
            mBindingComponent.getViewBindings().setNormalOrBold(this.savedTab, cartSelected);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // Listeners are re-applied only when their own bit or a full rebind is set. A null
            // listener is passed on as it is.
            this.cartTab.setOnClickListener(this.mCartTabClick);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.savedTab.setOnClickListener(this.mSavedTabClick);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.checkoutButton.setOnClickListener(this.mCheckoutClick);
        }
        // The includes run after this binding's views, on every pass whatever the bits.
        executeBindingsOn(this.priceSummary);
        executeBindingsOn(this.emptyView);
    }
}
