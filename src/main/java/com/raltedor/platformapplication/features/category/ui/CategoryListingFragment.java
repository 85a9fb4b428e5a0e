/*
 * Shows a list of categories in one of three styles, chosen by whether the view model reports
 * fashion, pharma or neither, and opens a dynamic category or tag page when one is tapped. The
 * binding is inflated in onCreateView and must exist before onActivityCreated. After that,
 * onActivityCreated gets the view model from the injected provider, picks the layout manager and
 * registers buildModels as the Epoxy build callback. Changes to the categories LiveData only
 * trigger a rebuild, and buildModels reads the current value itself. Separately, responseState
 * switches between the loading view and the list.
 */
package com.raltedor.platformapplication.features.category.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyController;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.FashionCategoryListingCellBindingModel_;
import com.raltedor.platformapplication.PharmaHomeCategoryBindingModel_;
import com.raltedor.platformapplication.binding.CategoryListingBinding;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.epoxy.EpoxyListeners;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.viewmodels.category.listing.CategoryListingViewModel;
import com.raltedor.platformapplication.repository.db.room.entity.Category;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.view.AppView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A fragment representing a list of Items.
 */
public class CategoryListingFragment extends SinglePageBaseFragment implements EpoxyListeners.CategoryListener{
    private CategoryListingBinding binding;
    /**
     * Package-private so the members injector can assign it; it must be set before
     * onActivityCreated runs.
     */
    ViewModelProvider viewModelProvider;
    AppView appView;
    ViewBindings bindingAdapters;
    private CategoryListingViewModel viewModel;
    /**
     * Open or closed state for fashion cells, keyed by category id; it survives model rebuilds, so
     * expansion persists while the list refreshes.
     */
    private final HashMap<Integer,Boolean> expandedCategories=new HashMap<>();

    public CategoryListingFragment() {
    }
    public static CategoryListingFragment newInstance() {
        return new CategoryListingFragment();
    }

    private void showLoading() {
        binding.categoryList.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    private void showContent() {
        binding.loadingView.setVisibility(View.GONE);
        binding.categoryList.setVisibility(View.VISIBLE);
    }

    /**
     * A category with subcategories flips its stored state and rebuilds the models; one with none
     * is opened like a leaf.
     */
    private void toggleExpanded(Category category,View view) {
        if (category.getSubCategories().size()>0){
            // This relies on buildModels having already stored an entry for this id, because
            // unboxing a missing value would throw.
            expandedCategories.put(category.getId(),!expandedCategories.get(category.getId()));
            binding.categoryList.requestModelBuild();
        }else {
            onCategoryClick(category);
        }
    }

    private void openLeafCategory(Category category,View view) {
        onCategoryClick(category);
    }

    private void buildModels(EpoxyController epoxyController) {
        List<Category> categoryList=viewModel.categories.getValue();
        // A null value before the first fetch becomes an empty list, so an empty model set is
        // built instead of failing.
        if (categoryList==null){
            categoryList=new ArrayList<>();
        }

        if (viewModel.isFashion()){
            for (Category category:categoryList){
                // Only ids not yet in the map start collapsed, so existing ids keep their toggled
                // state across rebuilds.
                if (expandedCategories.isEmpty() || !expandedCategories.containsKey(category.getId())){
                    expandedCategories.put(category.getId(),false);
                }
                new FashionCategoryListingCellBindingModel_().id(category.getId())
                        .category(category).categoryPage(this)
                        .categoryClick(view -> toggleExpanded(category,view))
                        .isExpanded(expandedCategories.get(category.getId()))
                        .addTo(epoxyController);
            }
        }else if (viewModel.isPharma()){
            for (Category category:categoryList){
                new PharmaHomeCategoryBindingModel_()
                        .id("category" + category.getId())
                        .category(category)
                        .imageScale(2.0f)
                        .spanSizeOverride(((totalSpanCount, position, itemCount) -> totalSpanCount/2))
                        .categoryClick(view -> openLeafCategory(category,view))
                        .addTo(epoxyController);
            }
        }else {
            // The default style delegates layout to CategoryView-based models, which need appView
            // and bindingAdapters before the category is set.
            for (Category category:categoryList){
                new CategoryViewModel_()
                        .id("category" + category.getId())
                        .appView(appView)
                        .bindingAdapters(bindingAdapters)
                        .initCategory(category)
                        .addTo(epoxyController);
            }
        }
    }

    /**
     * Both SUCCESS and ERROR reveal the list, so an error still shows any categories already
     * built, plus a message.
     */
    private void handleResponse(Response response) {
        switch (response.status){
            case LOADING:
                showLoading();
                break;
            case SUCCESS:
                showContent();
                break;
            case ERROR:
                showContent();
                appView.showMessage(context,response.e.getMessage());
                break;
        }
    }

    /**
     * The list argument is ignored because buildModels reads viewModel.categories directly.
     */
    private void onCategoriesChanged(List list) {
        binding.categoryList.requestModelBuild();
    }

    @Override
    public void onCategoryClick(Category category) {
        // Categories without a slug cannot form a page URL, so a tap on them does nothing.
        String slug= category.getSlug();
        if (slug==null|| slug.isEmpty()){
            return;
        }
        // Tags and categories differ only in the route prefix, which is used as both the page URL
        // and the fragment tag.
        if (category.isTag()){
            showBackAndBottomNav(0, false, false);
            replaceFragment(DynamicPageFragment.newInstance("tag?url=" + slug, singlePageActivity), "tag?url=" + slug, true);
        }else {
            showBackAndBottomNav(0, false, false);
            replaceFragment(DynamicPageFragment.newInstance(
                    "category?url=" + slug,
                    singlePageActivity),
                   "category?url=" + slug
                    , true);
        }
    }

    @Override
    public void onCategoryRefresh() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model instance comes from the injected provider, so viewModelProvider must be
        // non-null here.
        viewModel=viewModelProvider.get(CategoryListingViewModel.class);
        binding.setListener(this);
        // The layout is fixed once per view. Fashion uses one column plus a header, pharma uses
        // two columns, and the default is a linear list with spacing.
        if (viewModel.isFashion()){
            binding.headerView.setVisibility(View.VISIBLE);
            binding.categoryList.setLayoutManager(new GridLayoutManager(context,1));
        }else if (viewModel.isPharma()){
            binding.categoryList.setLayoutManager(new GridLayoutManager(context,2));
        }else {
            binding.categoryList.setLayoutManager(new LinearLayoutManager(context));
            // The decoration adds 10 px below every row and 10 px above row 0 only.
            binding.categoryList.addItemDecoration(new ItemSpacingDecoration(10,1));
        }
        // From here on, each requestModelBuild re-runs buildModels against the current categories.
        binding.categoryList.buildModelsWith(this::buildModels);
        // The observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and do not pile up after the view is recreated.
        viewModel.responseState.observe(getViewLifecycleOwner(),this::handleResponse);
        viewModel.categories.observe(getViewLifecycleOwner(),this::onCategoriesChanged);

        // A list already held by the view model is reused; a fetch happens only when no value
        // exists yet.
        if (viewModel.categories.getValue()==null){
            viewModel.fetchCategories();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated unattached, and the binding stored here is dereferenced by every
        // later method.
        binding = DataBindingUtil.inflate(inflater,R.layout.activity_category_listing_page, container, false);
        return binding.getRoot();
    }
}
