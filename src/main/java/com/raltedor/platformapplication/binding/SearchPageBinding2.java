/*
 * Binds the search page layout, including three included layouts, to a SearchPageViewModel, a
 * DynamicPageViewModel and several plain values. The search field works two ways: the query
 * LiveData is observed in slot 2 and written into searchInput, and searchTextAttrChanged writes
 * edits back to it. The clear button shows only while the query has text and calls onClearClicked
 * through a ClickCallback. Setters OR bits into mDirtyFlags, and executeBindings turns them into
 * visibilities and values for its own views and the included bindings.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.DynamicPageViewModel;
import com.raltedor.platformapplication.features.search.viewmodel.SearchPageViewModel;
import com.raltedor.platformapplication.generated.callback.ClickCallback;
import com.raltedor.platformapplication.view.CustomOverlay;

public class SearchPageBinding2 extends SearchPageBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener clickListener;
    /**
     * Attached to searchInput only during a full rebind. On each edit it stores the text in the
     * view model's query when both are non-null; that value comes back through slot 2 if the
     * LiveData is observed.
     */
    private InverseBindingListener searchTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String SearchTextCurrentValue = TextViewBindingAdapter.getTextString(searchInput);
            SearchPageViewModel ViewModel = searchPageViewModel;

            // push the edited text back into the view model's query
            if (ViewModel != null) {
                MutableLiveData<String> q = ViewModel.query;

                if (q != null) {
                    q.setValue(SearchTextCurrentValue);
                }
            }
        }
    };
    /**
     * Every bit is set at first, so the first pass enters every gate, 0x2000 included.
     */
    private long mDirtyFlags = -1L;

    static {
        // Index 5 holds two includes placed at binding indices 7 and 8, and index 6 holds one at
        // index 9. Each index, layout name and layout id must stay in step with its arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(5, new String[]{"header_layout_v1", "header_layout_v2"},
                new int[]{7, 8},
                new int[]{R.layout.header_layout_v1, R.layout.header_layout_v2});
        sIncludes.setIncludes(6, new String[]{"activity_empty_cart"},
                new int[]{9},
                new int[]{R.layout.activity_empty_cart});
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fashion_toolbar, 10);
        sViewsWithIds.put(R.id.custom_overlay, 11);
        sViewsWithIds.put(R.id.tv_no_products_found, 12);
        sViewsWithIds.put(R.id.epoxy_view, 13);
    }

    public SearchPageBinding2(DataBindingComponent bindingComponent, View root) {
        // 14 is the bindings array size; the includes and the id-mapped views at 10 to 13 all fall
        // inside it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SearchPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves local field slots 0 to 3, the ones onFieldChange switches on.
        super(bindingComponent, root, 4
                , (CustomOverlay) bindings[11]
                , (ConstraintLayout) bindings[0]
                , (EmptyCartBinding) bindings[9]
                , (EpoxyRecyclerView) bindings[13]
                , (EditText) bindings[2]
                , (ConstraintLayout) bindings[10]
                , (FrameLayout) bindings[6]
                , (HeaderLayoutV1Binding) bindings[7]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (ImageButton) bindings[3]
                , (DynamicPageHeaderBinding) bindings[8]
                , (ShimmerFrameLayout) bindings[1]
                , (TextView) bindings[12]
        );
        this.container.setTag(null);
        O(this.toolbar);
        this.searchInput.setTag(null);
        this.loadingContainer.setTag(null);
        O(this.filterBar);
        this.emptyState.setTag(null);
        this.contentLayout.setTag(null);
        this.clearButton.setTag(null);
        O(this.headerSection);
        this.shimmerLayout.setTag(null);
        Q(root);
        // Source id 1, which onClick ignores; attached to clearButton only during a full rebind.
        this.clickListener = new ClickCallback(this, 1);
        B();
    }

    private boolean onEmptyCartChanged(EmptyCartBinding emptyCartBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                SearchPageBinding2.this.mDirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    private boolean onHeaderV1Changed(HeaderLayoutV1Binding headerLayoutV1Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                SearchPageBinding2.this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onHeaderV2Changed(DynamicPageHeaderBinding dynamicPageHeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                SearchPageBinding2.this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 callback; bit 4 is in the 0x2084 gates, so a query change rereads it, rewrites
     * searchInput and recomputes whether the clear button shows.
     */
    private boolean onSearchTextChanged(MutableLiveData<String> SearchTextLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                SearchPageBinding2.this.mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // With no bit of its own pending, the answer falls to filterBar, headerSection and toolbar
        // in that order, and the first true is returned.
        if (this.filterBar.A()) {
            return true;
        }
        if (this.headerSection.A()) {
            return true;
        }
        return this.toolbar.A();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8192 is 0x2000, the full-rebind bit that every gate in executeBindings() includes; it
            // replaces the pending bits rather than adding to them.
            SearchPageBinding2.this.mDirtyFlags = 8192;
        }
        this.filterBar.B();
        this.headerSection.B();
        this.toolbar.B();
        J();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the registrations; slot 2 is the query LiveData registered in
        // executeBindings().
        switch (localFieldId) {
            case 0:
                return onHeaderV1Changed((HeaderLayoutV1Binding) object, fieldId);
            case 1:
                return onHeaderV2Changed((DynamicPageHeaderBinding) object, fieldId);
            case 2:
                return onSearchTextChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onEmptyCartChanged((EmptyCartBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passed on so the included bindings use the same owner as this one.
        this.filterBar.setLifecycleOwner(owner);
        this.headerSection.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known id goes to its setter, and unknown ids return false. The boolean ids cast
        // with (boolean), so a null value for them throws, whereas cartCount accepts null.
        if (62 == variableId) {
            setRefreshing((boolean) variable);
        } else if (67 == variableId) {
            setShowFilters((boolean) variable);
        } else if (190 == variableId) {
            setDynamicPageViewModel((DynamicPageViewModel) variable);
        } else if (191 == variableId) {
            setSearchPageViewModel((SearchPageViewModel) variable);
        } else if (78 == variableId) {
            setShowNoResults((boolean) variable);
        } else if (172 == variableId) {
            setSearchQuery((String) variable);
        } else if (114 == variableId) {
            setCartCount((Integer) variable);
        } else if (89 == variableId) {
            setShowShimmer((boolean) variable);
        } else if (93 != variableId) {
            return false;
        } else {
            setEmpty((boolean) variable);
        }
        return true;
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // Bit 16 is in the 0x2410 gate that recomputes the toolbar visibility.
        this.isRefreshing = isRefreshing;
        synchronized (this) {
            SearchPageBinding2.this.mDirtyFlags |= 16;
        }
        e(62);
        super.J();
    }

    @Override
    public void setShowFilters(boolean showFilters) {
        this.showNoResults = showFilters;
    }

    @Override
    public void setShowNoResults(boolean showNoResults) {
        // Stored in showFilters, which executeBindings reads as showNoResults. Bit 256 passes the
        // 0x2100 gate, so true hides emptyState and false shows it.
        this.showFilters = showNoResults;
        synchronized (this) {
            SearchPageBinding2.this.mDirtyFlags |= 256;
        }
        e(78);
        super.J();
    }

    @Override
    public void setShowShimmer(boolean showShimmer) {
        this.isEmpty = showShimmer;
    }

    @Override
    public void setEmpty(boolean empty) {
        // Stored in showShimmer, which executeBindings reads as isPageLive. Bit 4096 passes the
        // 0x3000 gate, which forwards it to toolbar and swaps the visibility of filterBar and
        // headerSection.
        this.showShimmer = empty;
        synchronized (this) {
            SearchPageBinding2.this.mDirtyFlags |= 4096;
        }
        e(93);
        super.J();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Only clearButton gets this callback; sourceId is ignored, and nothing happens when no
        // view model is set.
        SearchPageViewModel viewModel = this.searchPageViewModel;
        if (viewModel != null) {
            viewModel.onClearClicked();
        }
    }

    @Override
    public void setCartCount(Integer cartCount) {
        // Bit 1024 is in the 0x2410 gate, where a null count unboxes to 0.
        this.cartCount = cartCount;
        synchronized (this) {
            SearchPageBinding2.this.mDirtyFlags |= 1024;
        }
        e(114);
        super.J();
    }

    @Override
    public void setSearchQuery(String searchQuery) {
        // Bit 512 passes the 0x2200 gate, which tells toolbar whether the query is exactly
        // "productListing".
        this.searchQuery = searchQuery;
        synchronized (this) {
            SearchPageBinding2.this.mDirtyFlags |= 512;
        }
        e(172);
        super.J();
    }

    @Override
    public void setDynamicPageViewModel(DynamicPageViewModel viewModel) {
        // Bit 64 passes only the 0x2040 gate, which hands the model to filterBar and
        // headerSection.
        this.dynamicPageViewModel = viewModel;
        synchronized (this) {
            SearchPageBinding2.this.mDirtyFlags |= 64;
        }
        e(190);
        super.J();
    }

    @Override
    public void setSearchPageViewModel(SearchPageViewModel viewModel) {
        // Bit 128 passes the 0x2084 gate, which re-registers slot 2 on the new model's query, so
        // the old query LiveData is no longer observed.
        this.searchPageViewModel = viewModel;
        synchronized (this) {
            SearchPageBinding2.this.mDirtyFlags |= 128;
        }
        e(191);
        super.J();
    }

    @Override
    protected void executeBindings() {
        long dirtyMirrorFlagsMirror0;
        synchronized (this) {
            dirtyMirrorFlagsMirror0 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // isRefreshing
        boolean isRefreshingLocal = this.isRefreshing;

        DynamicPageViewModel dynamicPageViewModel = this.dynamicPageViewModel;

        SearchPageViewModel searchPageViewModel = this.searchPageViewModel;

        // showNoResults
        boolean showNoResults = this.showFilters;

        String intent_searchQuery = this.searchQuery;

        Integer mRefItemCount = this.cartCount;

        boolean isPageLive = this.showShimmer;

        // When refreshing, cart count or a full rebind is dirty, bit 0x80000 is set on the local
        // copy only while isRefreshing is true; the cart-count test below reads it.
        if ((dirtyMirrorFlagsMirror0 & 0x2410L) != 0L) {
            if (isRefreshingLocal) {
                dirtyMirrorFlagsMirror0 |= 0x80000L;
            } else {
                dirtyMirrorFlagsMirror0 |= 0x40000L;
            }
        }

        // Starts at 1 and is cleared unless the page is refreshing and the count is zero. Example:
        // refreshing true, cartCount 0 or null, copy 16: 0x80000 is set, safeUnbox gives 0, the
        // value stays 1 and toolbar gets View.VISIBLE. With cartCount 3 it becomes 0, giving GONE.
        int consumeInt_refreshing = 1;

        int tv_query_hasSearchQuery_content = 0;
        boolean tv_query_hasSearchQuery = false;
        MutableLiveData<String> tv_query_hasSearchQueryLive = null;
        String tv_query_hasSearchQueryHint = null;
        int tv_query_hasSearchQueryToVisiable = 0;
        if ((dirtyMirrorFlagsMirror0 & 0x2084L) != 0L) {
            if (searchPageViewModel != null) {
                tv_query_hasSearchQueryLive = searchPageViewModel.query;
            }
            updateLiveDataRegistration(2, tv_query_hasSearchQueryLive);

            if (tv_query_hasSearchQueryLive != null) {
                tv_query_hasSearchQueryHint = tv_query_hasSearchQueryLive.getValue();
            }

            // A null LiveData or a null value leaves the length at 0, so it counts as no query,
            // exactly like an empty string.
            if (tv_query_hasSearchQueryHint != null) {
                tv_query_hasSearchQuery_content = tv_query_hasSearchQueryHint.length();
            }
            tv_query_hasSearchQuery = tv_query_hasSearchQuery_content > 0;

            if (tv_query_hasSearchQuery) {
                dirtyMirrorFlagsMirror0 |= 0x20000L;
            } else {
                dirtyMirrorFlagsMirror0 |= 0x10000L;
            }

            // the clear button is only shown while there is query text
            tv_query_hasSearchQueryToVisiable = tv_query_hasSearchQuery ? View.VISIBLE : View.GONE;
        }

        int invert_refreshing_notDynamic_86 = 0;
        if ((dirtyMirrorFlagsMirror0 & 0x2100L) != 0L) {
            if (showNoResults) {
                dirtyMirrorFlagsMirror0 |= 0x8000L;
            } else {
                dirtyMirrorFlagsMirror0 |= 0x4000L;
            }
            // true gives GONE for emptyState and false gives VISIBLE.
            invert_refreshing_notDynamic_86 = showNoResults ? View.GONE : View.VISIBLE;
        }

        // Calling equals on the literal makes a null searchQuery yield false instead of throwing.
        // Outside the 0x2200 gate the value is false, and it is not applied either.
        boolean subSelectUniRequest_BUGS_WTF_TYPO_PRODUCT_LISTING = (dirtyMirrorFlagsMirror0 & 0x2200L) != 0L
                && "productListing".equals(intent_searchQuery);

        int pl_regional_layout2_reverse_in_group_bStatus_False_not_latest_mirror_visibilityMirror = 0;
        int pl_regional_layout1_not_in_group_bStatus_pl_regional_layout2 = 0;
        // isPageLive true gives filterBar 8 (View.GONE) and headerSection 0 (View.VISIBLE); false
        // swaps them, so exactly one of the two is shown after each pass through this gate.
        if ((dirtyMirrorFlagsMirror0 & 0x3000L) != 0L) {
            if (isPageLive) {
                dirtyMirrorFlagsMirror0 |= 0x800000L;
                dirtyMirrorFlagsMirror0 |= 0x2000000L;

                pl_regional_layout1_not_in_group_bStatus_pl_regional_layout2 = 0;
                pl_regional_layout2_reverse_in_group_bStatus_False_not_latest_mirror_visibilityMirror = 8;
            } else {
                dirtyMirrorFlagsMirror0 |= 0x400000L;
                dirtyMirrorFlagsMirror0 |= 0x1000000L;

                pl_regional_layout1_not_in_group_bStatus_pl_regional_layout2 = 8;
                pl_regional_layout2_reverse_in_group_bStatus_False_not_latest_mirror_visibilityMirror = 0;
            }
        }

        // the empty cart layout is shown only while refreshing with a cart count of zero
        if ((dirtyMirrorFlagsMirror0 & 0x80000L) == 0L || ViewDataBinding.safeUnbox(mRefItemCount) != 0) {
            consumeInt_refreshing = 0;
        }

        int toolbarVisibility = 0;
        if ((dirtyMirrorFlagsMirror0 & 0x2410L) != 0L) {
            // Clearing here makes the result 0 whenever isRefreshing is false, whatever the
            // 0x80000 test above decided.
            if (!isRefreshingLocal) {
                consumeInt_refreshing = 0;
            }
            if (consumeInt_refreshing != 0) {
                dirtyMirrorFlagsMirror0 |= 0x200000L;
            } else {
                dirtyMirrorFlagsMirror0 |= 0x100000L;
            }
            toolbarVisibility = consumeInt_refreshing != 0 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyMirrorFlagsMirror0 & 0x2410L) != 0L) {
            this.toolbar.y().setVisibility(toolbarVisibility);
        }

        if ((dirtyMirrorFlagsMirror0 & 0x3000L) != 0L) {
            this.toolbar.setShowShimmer(isPageLive);

            this.filterBar.y().setVisibility(pl_regional_layout2_reverse_in_group_bStatus_False_not_latest_mirror_visibilityMirror);

            this.headerSection.y().setVisibility(pl_regional_layout1_not_in_group_bStatus_pl_regional_layout2);
        }

        if ((dirtyMirrorFlagsMirror0 & 0x2200L) != 0L) {
            this.toolbar.setProductListing(subSelectUniRequest_BUGS_WTF_TYPO_PRODUCT_LISTING);
        }

        if ((dirtyMirrorFlagsMirror0 & 0x2084L) != 0L) {
            // On the first pass the watcher is not yet attached, so the initial query text is not
            // written back through searchTextAttrChanged.
            TextViewBindingAdapter.setText(this.searchInput, tv_query_hasSearchQueryHint);
            this.clearButton.setVisibility(tv_query_hasSearchQueryToVisiable);
        }

        if ((dirtyMirrorFlagsMirror0 & 0x2000L) != 0L) {
            // Only on a full rebind; the query watcher and the clear button callback stay attached
            // across later passes.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextAttrChanged);
            this.clearButton.setOnClickListener(this.clickListener);
        }

        if ((dirtyMirrorFlagsMirror0 & 0x2040L) != 0L) {
            this.filterBar.setDynamicPageViewModel(dynamicPageViewModel);
            this.headerSection.setDynamicPageViewModel(dynamicPageViewModel);
        }

        if ((dirtyMirrorFlagsMirror0 & 0x2100L) != 0L) {
            this.emptyState.setVisibility(invert_refreshing_notDynamic_86);
        }

        ViewDataBinding.r(this.filterBar);
        ViewDataBinding.r(this.headerSection);
        ViewDataBinding.r(this.toolbar);
    }
}
