/*
 * Binds the search-page header. It fills headerText from singlePageViewModel.pageTitle and keeps
 * searchInput in two-way sync with searchPageViewModel.searchQuery. It also shows or hides
 * titleText, micIcon, backButton, headerText and closeButton based on two boolean fields and the
 * searchText string. Setters store a value, set a dirty bit and request a rebind, and LiveData
 * changes arrive through onFieldChange as bits 1 and 2. executeBindings snapshots and clears the
 * bits and derives each visibility once per pass, setting higher temporary bits on its local copy
 * to record which branches were taken. It then writes only the views whose input bits changed. A
 * click on titleText goes through clickCallback to onClick, which calls the activity when one is
 * set.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.SinglePageViewModel;
import com.raltedor.platformapplication.features.search.viewmodel.SearchPageViewModel;
import com.raltedor.platformapplication.generated.callback.ClickCallback;

public class SearchPageBindingImpl extends SinglePageBinding2 implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.raltedor.bookhive.R.id.original, 7);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.navigation_icon, 8);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.mid, 9);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.logo, 10);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.delete_all_icon, 11);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.search_box, 12);
    }

    /**
     * Inverse half of the search text binding: each edit of searchInput is posted to
     * searchPageViewModel.searchQuery with setValue, and nothing happens if the view model or its
     * LiveData is null. This binding observes that LiveData in slot 1, so the post comes back as
     * bit 2 and the input text is set again from the value.
     */
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String searchTextValue = TextViewBindingAdapter.getTextString(searchInput);
            SearchPageViewModel searchPageViewModel = SearchPageBindingImpl.this.searchPageViewModel;
            // searchPageViewModel_searchQuery
            MutableLiveData<java.lang.String> searchPageViewModelSearchQuery = null;
            // searchPageViewModel_searchQuery != null
            boolean searchPageViewModelSearchQueryJavaLangObjectNull = false;
            // searchPageViewModel != null
            boolean searchPageViewModelJavaLangObjectNull = false;



            searchPageViewModelJavaLangObjectNull = (searchPageViewModel) != (null);
            if (searchPageViewModelJavaLangObjectNull) {


                searchPageViewModelSearchQuery = searchPageViewModel.searchQuery;

                searchPageViewModelSearchQueryJavaLangObjectNull = (searchPageViewModelSearchQuery) != (null);
                if (searchPageViewModelSearchQueryJavaLangObjectNull) {




                    searchPageViewModelSearchQuery.setValue(((String) (searchTextValue)));
                }
            }

        }
    };
    /**
     * Bits: 0x1 pageTitle changed, 0x2 searchQuery changed, 0x4 activity, 0x8 searchText, 0x20
     * singlePageViewModel, 0x40 from setSearchVisible, 0x80 from setLoading, 0x100
     * searchPageViewModel, 0x200 full invalidate. Bits above 0x200 are only set on the local copy
     * inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.view.View.OnClickListener clickCallback;

    public SearchPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the seven tagged views fill 0 to 6, and the six id-mapped views fill 7 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SearchPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: 0 for pageTitle and 1 for searchQuery.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.EditText) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.titleText.setTag(null);
        this.backButton.setTag(null);
        this.micIcon.setTag(null);
        this.searchInput.setTag(null);
        this.closeButton.setTag(null);
        this.resultsLayout.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        // listeners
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
            // 512 is 0x200, which every mask in executeBindings includes. A full invalidate
            // therefore recomputes and rewrites every view, and it is the only bit that attaches
            // the click listener and text watcher.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots passed to updateLiveDataRegistration: 0 is pageTitle and 1 is
        // searchQuery.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelQuery((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the LiveData value changed. Bit 0x1 is only in mask 0x221, so only
            // the header text is refreshed.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelQuery(MutableLiveData<java.lang.String> ViewModelQuery, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 belongs only to mask 0x302, so a query change re-reads searchQuery and
            // resets the input text without touching any visibility.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each number is a variable id, and any other id returns false. Booleans are cast straight
        // to boolean, so passing null for 163, 97 or 164 throws on unboxing.
        if (171 == variableId) {
            setActivity((SinglePageActivity) variable);
        } else if (172 == variableId) {
            setSearchText((java.lang.String) variable);
        } else if (163 == variableId) {
            setFiltersVisible((boolean) variable);
        } else if (192 == variableId) {
            setSinglePageViewModel((SinglePageViewModel) variable);
        } else if (97 == variableId) {
            setSearchVisible((boolean) variable);
        } else if (164 == variableId) {
            setLoading((boolean) variable);
        } else if (191 == variableId) {
            setSearchPageViewModel((SearchPageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
}

    @Override
    public void setSearchVisible(boolean SearchVisible) {
        this.loading = SearchVisible;
        synchronized (this) {
            // 0x40 is in masks 0x268, 0x248 and 0x240, so this setter re-derives the mic, header,
            // back and close visibilities.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setFiltersVisible(boolean FiltersVisible) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.searchVisible = FiltersVisible;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.filtersVisible = Loading;
        synchronized (this) {
            // 0x80 is only in mask 0x280, which drives titleText's visibility.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable SinglePageActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // 0x4 is in none of executeBindings' masks; the activity is read when a click arrives,
            // in onClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public void setSearchText(@Nullable java.lang.String SearchText) {
        this.searchText = SearchText;
        synchronized (this) {
            // 0x8 is in masks 0x268 and 0x248, so a new searchText re-derives the header, back and
            // close button visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        SinglePageActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // sourceId is not checked because the constructor creates only one callback, with id 1.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.openAddAddressPage(callbackArg_0);
        }
    }

    @Override
    public void setSearchPageViewModel(@Nullable SearchPageViewModel SearchPageViewModel) {
        this.searchPageViewModel = SearchPageViewModel;
        synchronized (this) {
            // 0x100 is only in mask 0x302: a new view model re-registers slot 1 and reloads the
            // input text.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public void setSinglePageViewModel(@Nullable SinglePageViewModel SinglePageViewModel) {
        this.singlePageViewModel = SinglePageViewModel;
        synchronized (this) {
            // 0x20 is in masks 0x221 and 0x268. The header text is reloaded from the new
            // pageTitle, and the close button is re-derived because it can depend on
            // isFashionThemeActive.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchText = this.searchText;
        SinglePageViewModel singlePageViewModel = this.singlePageViewModel;
        boolean loading = this.loading;
        boolean filtersVisible = this.filtersVisible;
        SearchPageViewModel searchPageViewModel = this.searchPageViewModel;

        java.lang.String pageTitleValue;
        // Mask 0x221 covers a full invalidate, a new singlePageViewModel or a pageTitle change.
        // Registering slot 0 on each of these passes moves the observer to the current LiveData.
        if ((dirtyFlags & 0x221L) != 0) {
            LiveData<java.lang.String> pageTitle;
            if (singlePageViewModel != null) {
                // read singlePageViewModel.pageTitle
                pageTitle = singlePageViewModel.pageTitle;
            } else {
                pageTitle = null;
            }
            updateLiveDataRegistration(0, pageTitle);
            if (pageTitle != null) {
                pageTitleValue = pageTitle.getValue();
            } else {
                pageTitleValue = null;
            }
        } else {
            pageTitleValue = null;
        }

        int micIconVisibility;
        // Records loading in temporary bits for later steps: 0x8000 and 0x80000 if true (0x4000
        // and 0x40000 if false) when searchText or loading changed, and 0x800000000 if true for
        // any close-button input. micIcon is GONE while loading and VISIBLE otherwise.
        if ((dirtyFlags & 0x268L) != 0) {
            if ((dirtyFlags & 0x248L) != 0) {
                if (loading) {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x80000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x40000L;
                }
            }
            if ((dirtyFlags & 0x240L) != 0) {
                dirtyFlags |= loading ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x268L) != 0) {
                if (loading) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x240L) != 0) {
                micIconVisibility = loading ? View.GONE : View.VISIBLE;
            } else {
                // The 0 fallback is never applied, since micIcon is written only under the same
                // 0x240 mask.
                micIconVisibility = 0;
            }
        } else {
            micIconVisibility = 0;
        }

        // titleText is VISIBLE when filtersVisible is true and GONE otherwise; mask 0x280 covers
        // setLoading's bit and full invalidates.
        long titleTextFlags = dirtyFlags & 0x280L;
        int titleTextVisibility;
        if (titleTextFlags != 0) {
            if (titleTextFlags != 0) {
                dirtyFlags |= filtersVisible ? 0x20000000L : 0x10000000L;
            }
            titleTextVisibility = filtersVisible ? View.VISIBLE : View.GONE;
        } else {
            titleTextVisibility = 0;
        }

        java.lang.String searchQueryValue;
        // Mask 0x302. Registering slot 1 here is what routes query changes back as bit 2.
        if ((dirtyFlags & 0x302L) != 0) {
            LiveData<java.lang.String> searchQuery;
            if (searchPageViewModel != null) {
                // read searchPageViewModel.searchQuery
                searchQuery = searchPageViewModel.searchQuery;
            } else {
                searchQuery = null;
            }
            updateLiveDataRegistration(1, searchQuery);
            if (searchQuery != null) {
                searchQueryValue = searchQuery.getValue();
            } else {
                searchQueryValue = null;
            }
        } else {
            searchQueryValue = null;
        }

        boolean isHome;
        boolean notHome;
        boolean isProduct;
        // Runs only when loading is true (bits 0x8000, 0x80000 or 0x800000000). isHome needs an
        // exact "home" match, and a null searchText counts as not home, which makes notHome true.
        if ((dirtyFlags & 0x800088000L) != 0) {
            if ((dirtyFlags & 0x88000L) != 0) {
                if (searchText != null) {
                    isHome = searchText.equals("home");
                } else {
                    isHome = false;
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (isHome) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    notHome = !isHome;
                } else {
                    notHome = false;
                }
            } else {
                isHome = false;
                notHome = false;
            }
            // isProduct is computed whenever loading is true for a close-button input. 0x8000000
            // or 0x4000000 records the result, so the category test below runs only when it is
            // false.
            long productFlags = dirtyFlags & 0x800000000L;
            if (productFlags != 0) {
                if (searchText != null) {
                    isProduct = searchText.startsWith("product");
                } else {
                    isProduct = false;
                }
                if (productFlags != 0) {
                    if (isProduct) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                isProduct = false;
            }
        } else {
            isProduct = false;
            isHome = false;
            notHome = false;
        }

        // Header text example: loading true with searchText "home" gives notHome false, so GONE.
        // "product/7" or null gives VISIBLE, and loading false always gives GONE.
        long headerTextFlags = dirtyFlags & 0x248L;
        int headerTextVisibility;
        if (headerTextFlags != 0) {
            // the header text only shows while loading
            if (!loading) {
                notHome = false;
            }
            if (headerTextFlags != 0) {
                dirtyFlags |= notHome ? 0x2000000L : 0x1000000L;
            }
            if (!notHome) {
                headerTextVisibility = View.GONE;
            } else {
                headerTextVisibility = View.VISIBLE;
            }
        } else {
            headerTextVisibility = 0;
        }

        // When isHome is false in the back-button chain, the product test is repeated so that
        // homeOrProduct below can fall back to it.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (searchText != null) {
                isProduct = searchText.startsWith("product");
            }
            if ((dirtyFlags & 0x800000000L) != 0) {
                if (isProduct) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        }

        // From here two chains grow in step. The back-button chain (gated by 0x80000) starts from
        // home or product, and the close-button chain (gated by 0x800000000) starts from product
        // alone. Each later prefix test runs only if an earlier false bit says a chain still needs
        // it.
        long homeFlags = dirtyFlags & 0x80000L;
        boolean homeOrProduct;
        if (homeFlags != 0) {
            if (isHome) {
                homeOrProduct = true;
            } else {
                homeOrProduct = isProduct;
            }
            if (homeFlags != 0) {
                dirtyFlags |= homeOrProduct ? 0x2000000000L : 0x1000000000L;
            }
        } else {
            homeOrProduct = false;
        }

        boolean matchesCategory;
        // 0x1000000000 means homeOrProduct was false and 0x4000000 means isProduct was false;
        // either one makes the category prefix worth testing.
        if ((dirtyFlags & 0x1004000000L) != 0 && searchText != null) {
            matchesCategory = searchText.startsWith("category");
        } else {
            matchesCategory = false;
        }
        long productOrCategoryFlags = dirtyFlags & 0x800000000L;
        boolean productOrCategory;
        if (productOrCategoryFlags != 0) {
            if (isProduct) {
                productOrCategory = true;
            } else {
                productOrCategory = matchesCategory;
            }
            if (productOrCategoryFlags != 0) {
                dirtyFlags |= productOrCategory ? 0x8000000000L : 0x4000000000L;
            }
        } else {
            productOrCategory = false;
        }
        long homeCategoryFlags = dirtyFlags & 0x80000L;
        if (homeCategoryFlags != 0) {
            // from here on also true for home or product
            if (homeOrProduct) {
                matchesCategory = true;
            }
            if (homeCategoryFlags != 0) {
                dirtyFlags |= matchesCategory ? 0x20000000000L : 0x10000000000L;
            }
        } else {
            matchesCategory = false;
        }

        boolean matchesBrand;
        // 0x10000000000 and 0x4000000000 are the false bits of the two category results, so the
        // brand prefix is tested only if a chain still needs it; the tag test below works the same
        // way.
        if ((dirtyFlags & 0x14000000000L) != 0 && searchText != null) {
            matchesBrand = searchText.startsWith("brand");
        } else {
            matchesBrand = false;
        }
        long productCategoryOrBrandFlags = dirtyFlags & 0x800000000L;
        boolean productCategoryOrBrand;
        if (productCategoryOrBrandFlags != 0) {
            if (productOrCategory) {
                productCategoryOrBrand = true;
            } else {
                productCategoryOrBrand = matchesBrand;
            }
            if (productCategoryOrBrandFlags != 0) {
                dirtyFlags |= productCategoryOrBrand ? 0x80000000L : 0x40000000L;
            }
        } else {
            productCategoryOrBrand = false;
        }
        long homeBrandFlags = dirtyFlags & 0x80000L;
        if (homeBrandFlags != 0) {
            // from here on also true for home, product or category
            if (matchesCategory) {
                matchesBrand = true;
            }
            if (homeBrandFlags != 0) {
                dirtyFlags |= matchesBrand ? 0x80000000000L : 0x40000000000L;
            }
        } else {
            matchesBrand = false;
        }

        boolean matchesTag;
        if ((dirtyFlags & 0x40040000000L) != 0 && searchText != null) {
            matchesTag = searchText.startsWith("tag");
        } else {
            matchesTag = false;
        }
        long productCategoryBrandOrTagFlags = dirtyFlags & 0x800000000L;
        boolean productCategoryBrandOrTag;
        if (productCategoryBrandOrTagFlags != 0) {
            if (productCategoryOrBrand) {
                productCategoryBrandOrTag = true;
            } else {
                productCategoryBrandOrTag = matchesTag;
            }
            if (productCategoryBrandOrTagFlags != 0) {
                // 0x2000 and 0x1000 hold the close-button chain's result; 0x1000, meaning no
                // prefix matched, is what lets the fashion-theme check below run.
                if (productCategoryBrandOrTag) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            productCategoryBrandOrTag = false;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // from here on also true for home, product, category or brand
            if (matchesBrand) {
                matchesTag = true;
            }
        } else {
            matchesTag = false;
        }

        // Back button example: with loading true, "brand-x" fails home, product and category but
        // matches brand, so matchesTag is true and the button is VISIBLE. "search" matches nothing
        // and gives GONE, and loading false gives GONE.
        long backButtonFlags = dirtyFlags & 0x248L;
        int backButtonVisibility;
        if (backButtonFlags != 0) {
            if (!loading) {
                matchesTag = false;
            }
            if (backButtonFlags != 0) {
                dirtyFlags |= matchesTag ? 0x200000L : 0x100000L;
            }
            if (!matchesTag) {
                backButtonVisibility = View.GONE;
            } else {
                backButtonVisibility = View.VISIBLE;
            }
        } else {
            backButtonVisibility = 0;
        }

        // The theme is queried only when no product, category, brand or tag prefix matched, and
        // only when a singlePageViewModel is set; a null model counts as inactive.
        long themeFlags = dirtyFlags & 0x1000L;
        boolean fashionThemeActive;
        if (themeFlags != 0) {
            if (singlePageViewModel != null) {
                fashionThemeActive = singlePageViewModel.isFashionThemeActive();
            } else {
                fashionThemeActive = false;
            }
            if (themeFlags != 0) {
                if (fashionThemeActive) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            fashionThemeActive = false;
        }

        // With the fashion theme active, a searchText starting with "home" also shows the close
        // button; this is a prefix test, unlike the exact match used for the header. Example with
        // loading true: "homepage" gives VISIBLE if the theme is active and GONE if not, while
        // "tag:new" gives VISIBLE either way.
        boolean showCloseButton = (dirtyFlags & 0x20000L) != 0 && searchText != null ? searchText.startsWith("home") : false;
        if ((dirtyFlags & 0x1000L) == 0 || !fashionThemeActive) {
            showCloseButton = false;
        }
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (productCategoryBrandOrTag) {
                showCloseButton = true;
            }
        } else {
            showCloseButton = false;
        }
        long closeButtonFlags = dirtyFlags & 0x268L;
        int closeButtonVisibility;
        if (closeButtonFlags != 0) {
            if (!loading) {
                showCloseButton = false;
            }
            if (closeButtonFlags != 0) {
                dirtyFlags |= showCloseButton ? 0x800L : 0x400L;
            }
            if (!showCloseButton) {
                closeButtonVisibility = View.GONE;
            } else {
                closeButtonVisibility = View.VISIBLE;
            }
        } else {
            closeButtonVisibility = 0;
        }

        // batch finished
        if ((0x200L & dirtyFlags) != 0) {

            this.titleText.setOnClickListener(this.clickCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
        // Each view is written only when one of its input bits is set, so the fallback values of 0
        // or null computed for unset masks are never applied.
        if ((dirtyFlags & 0x280L) != 0) {

            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            this.backButton.setVisibility(backButtonVisibility);
            this.headerText.setVisibility(headerTextVisibility);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.micIcon.setVisibility(micIconVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, searchQueryValue);
        }
        if ((dirtyFlags & 0x268L) != 0) {

            this.closeButton.setVisibility(closeButtonVisibility);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, pageTitleValue);
        }
    }

}
