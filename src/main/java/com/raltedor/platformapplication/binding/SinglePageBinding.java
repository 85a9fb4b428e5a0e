/*
 * Binds a page layout holding a drawer, toolbar, bottom navigation and two included bindings: the
 * toolbar content inside the toolbar and an order pop-up inside an inner ConstraintLayout. The
 * page variables (view model, banner and loader flags, order) set bits in mDirtyFlags.
 * executeBindings chooses the bottom navigation menu from the banner and loader flags, sets up the
 * bottom navigation with the view model's store-address check, and passes the order and view model
 * to the pop-up. Invalidation, lifecycle owner and pending-binding checks go to both included
 * bindings as well, and their own bindings run at the end of each pass.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.SinglePageViewModel;
import com.raltedor.platformapplication.features.order.data.Order;

public class SinglePageBinding extends BaseSinglePageBinding {
    @Nullable
    private static final IncludedLayouts ORDER_POP_UP_INCLUDES = new IncludedLayouts(16);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Bits: 1 order pop-up changed, 2 toolbar content changed, 4 view model, 16 show banner, 32
     * show loader, 64 order, 128 full refresh.
     */
    private long mDirtyFlags;

    static {
        // Slot 1, the inner ConstraintLayout, includes order_pop_up_v2 at slot 5, and slot 2, the
        // toolbar, includes toolbar_content at slot 4, out of sixteen slots in all.
        ORDER_POP_UP_INCLUDES.setIncludes(1, new String[]{"order_pop_up_v2"}, new int[]{5}, new int[]{R.layout.order_pop_up_v2});
        ORDER_POP_UP_INCLUDES.setIncludes(2, new String[]{"toolbar_content"}, new int[]{4}, new int[]{R.layout.toolbar_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 6);
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.corporateLink, 8);
        sViewsWithIds.put(R.id.linkTitle, 9);
        sViewsWithIds.put(R.id.horizontal_strip, 10);
        sViewsWithIds.put(R.id.nested_scroll, 11);
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.all_screen_whatsapp_fab, 13);
        sViewsWithIds.put(R.id.nav_view, 14);
        sViewsWithIds.put(R.id.catListPlaceHolder, 15);
    }

    public SinglePageBinding(@NonNull DataBindingComponent component, @NonNull View variable) {
        this(component, variable, ViewDataBinding.mapBindings(component, variable, 16, ORDER_POP_UP_INCLUDES, sViewsWithIds));
    }

    private SinglePageBinding(DataBindingComponent component, View view, Object[] bBinding) {
        // The 2 tells the base class that this binding observes two local fields, ids 0 and 1,
        // which onFieldChange handles.
        super(component, view, 2, (FloatingActionButton) bBinding[13], (AppBarLayout) bBinding[7], (BottomNavigationView) bBinding[3], (FrameLayout) bBinding[15], (FrameLayout) bBinding[12], (CoordinatorLayout) bBinding[6], (ConstraintLayout) bBinding[8], (DrawerLayout) bBinding[0], (View) bBinding[10], (TextView) bBinding[9], (NavigationView) bBinding[14], (NestedScrollView) bBinding[11], (OrderSummaryBinding2) bBinding[5], (Toolbar) bBinding[2], (SinglePageBinding2) bBinding[4]);
        this.mDirtyFlags = -1;
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.bottomNav.setTag(null);
        this.drawerLayout.setTag(null);
        // The inner ConstraintLayout that hosts the order pop-up is held by this class rather than
        // by the base class.
        this.mRootLayout = (ConstraintLayout) bBinding[1];
        this.mRootLayout.setTag(null);
        // setContainedBinding links the included binding to this one as its parent.
        setContainedBinding(this.orderPopUp);
        this.toolbar.setTag(null);
        setContainedBinding(this.toolbarContent);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * A fieldId of 0 from the pop-up sets bit 1 and returns true, so the change is reported to
     * this binding; other field ids are ignored.
     */
    private boolean onChangeOrderPopUp(OrderSummaryBinding2 orderPopUp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(SinglePageBinding2 toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as well, so a caller that waits on this
        // binding also waits on them.
        if (this.toolbarContent.hasPendingBindings()) {
            return true;
        } else if (this.orderPopUp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        // The included bindings are invalidated too, so a full refresh reaches every view on the
        // page.
        this.toolbarContent.invalidateAll();
        this.orderPopUp.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the order pop-up and local field 1 is the toolbar content.
        switch (localFieldId) {
            case 0:
                return onChangeOrderPopUp((OrderSummaryBinding2) object, fieldId);
            case 1:
                return onChangeToolbar((SinglePageBinding2) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarContent.setLifecycleOwner(lifecycleOwner);
        this.orderPopUp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 189, 89 and 93 carry Boolean values that are unboxed to boolean, so they need
        // non-null values; unknown ids return false.
        if (190 == variableId) {
            setViewModel((SinglePageViewModel) variable);
        } else if (189 == variableId) {
            setHasPromo((Boolean) variable);
        } else if (89 == variableId) {
            setShowBanner((Boolean) variable);
        } else if (93 == variableId) {
            setShowLoader((Boolean) variable);
        } else if (137 == variableId) {
            setOrder((Order) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setShowBanner(boolean showBanner) {
        this.showBanner = showBanner;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setShowLoader(boolean showLoader) {
        this.showLoader = showLoader;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setOrder(@Nullable Order order) {
        this.order = order;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SinglePageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    /**
     * Only stored: no bit, no notification and no rebind.
     */
    public void setHasPromo(boolean hasPromo) {
        this.hasPromo = hasPromo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        SinglePageViewModel viewModel;
        boolean hasAddress = false;
        int menu = 0;
        boolean fashion = false;
        Order order;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        viewModel = this.viewModel;
        boolean showBanner = this.showBanner;
        boolean pharmaScreen = this.showLoader;
        order = this.order;
        // Mask 180 is view model, banner, loader or full refresh, and 176 is the same without the
        // view model bit. Bits 1024 and 2048 record banner off and on for any of these; 4096 and
        // 8192 do so only when the menu needs inflating.
        if ((dirtyFlags & 180) != 0) {
            if (showBanner) {
                dirtyFlags |= 2048;
            } else {
                dirtyFlags |= 1024;
            }
            if ((dirtyFlags & 176) != 0) {
                if (showBanner) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            if (viewModel != null) {
                // A null view model leaves hasAddress false.
                hasAddress = viewModel.hasStoreAddress();
            }
        }
        // With the banner off, the loader flag picks between the two menus. Example:
        // setShowLoader(true) with the banner off leaves flags 32, which sets 1024 and 4096, so
        // menu becomes bottom_navigation_pharma.
        if ((dirtyFlags & 5120) != 0) {
            if ((dirtyFlags & 4096) != 0) {
                if (pharmaScreen) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if ((dirtyFlags & 4096) != 0) {
                if (pharmaScreen) {
                    menu = R.menu.bottom_navigation_pharma;
                } else {
                    menu = R.menu.bottom_navigation;
                }
            }
        }
        // The bottom navigation setup receives showBanner || showLoader
        if ((dirtyFlags & 180) != 0) {
            if (showBanner) {
                pharmaScreen = true;
            }
        } else {
            pharmaScreen = false;
        }
        // With the banner on, the fashion menu takes the place of both other menus.
        if ((dirtyFlags & 176) != 0) {
            if (showBanner) {
                fashion = true;
            }
            if (fashion) {
                menu = R.menu.bottom_navigation_fashion;
            }
        }
        // The menu is inflated only for a banner, loader or full refresh. A view model change
        // alone (bit 4) skips this step, leaving menu at 0 and unused, and only runs
        // setupBottomNav again.
        if ((dirtyFlags & 176) != 0) {
            mBindingComponent.getViewBindings().inflateNavMenu(this.bottomNav, menu);
        }
        if ((dirtyFlags & 180) != 0) {
            mBindingComponent.getViewBindings().setupBottomNav(this.bottomNav, pharmaScreen, hasAddress);
        }
        // Mask 192 is order or full refresh; mask 132 is view model or full refresh.
        if ((dirtyFlags & 192) != 0) {
            this.orderPopUp.setOrder(order);
        }
        if ((dirtyFlags & 132) != 0) {
            this.orderPopUp.setSinglePageViewModel(viewModel);
        }
        // The pop-up's variables are set above before its bindings run here, so it binds the new
        // order and view model in the same pass.
        executeBindingsOn(this.toolbarContent);
        executeBindingsOn(this.orderPopUp);
    }
}
