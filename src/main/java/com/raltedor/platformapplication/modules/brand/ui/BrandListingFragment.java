/*
 * Shows brands in a two-column Epoxy grid fed by BrandViewModel. onViewCreated sets up the grid
 * and two observers: brandsResponse switches between the shimmer and the grid and reports errors,
 * while brands only triggers a model rebuild that rereads the current list. Tapping a brand that
 * has a slug replaces this page with that brand's dynamic page. viewModelProvider and dialogHelper
 * are filled from outside and must be set before onViewCreated runs.
 */
package com.raltedor.platformapplication.modules.brand.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.epoxy.EpoxyController;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.MainBrandBindingModel_;
import com.raltedor.platformapplication.binding.BrandListingBindingBase;
import com.raltedor.platformapplication.brand.viewmodel.BrandViewModel;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;
import com.raltedor.platformapplication.features.widget.brandcollection.data.Brand;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.view.AppView;

import java.util.List;

/**
 * All brands, two to a row, opened from a brand collection's "view all"; a brand opens its page.
 */
public class BrandListingFragment extends SinglePageBaseFragment {
    ViewModelProvider viewModelProvider;
    AppView dialogHelper;
    private BrandViewModel viewModel;
    private BrandListingBindingBase binding;

    public static Fragment newInstance() {
        return new BrandListingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_brand_listing_page, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = viewModelProvider.get(BrandViewModel.class);
        // Span count 2 pairs with the span override in buildBrandModels: each brand takes
        // totalSpanSize / 2, so with 2 spans it takes 1, giving two brands per row.
        binding.brandRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // The build callback reads viewModel.brands, so it is registered only after viewModel is
        // assigned above.
        binding.brandRecyclerView.buildModelsWith(this::buildBrandModels);
        viewModel.brandsResponse.observe(getViewLifecycleOwner(), this::onBrandsResponse);
        viewModel.brands.observe(getViewLifecycleOwner(), brands -> binding.brandRecyclerView.requestModelBuild());
        // The list is fetched once per view model, so coming back to this page shows it again.
        if (viewModel.brands.getValue() == null) {
            viewModel.fetchBrands();
        }
    }

    private void onBrandsResponse(Response<List<Brand>> response) {
        switch (response.status) {
            case LOADING:
                binding.shimmerLayout.setVisibility(View.VISIBLE);
                binding.brandRecyclerView.setVisibility(View.GONE);
                break;
            case SUCCESS:
                binding.shimmerLayout.setVisibility(View.GONE);
                binding.brandRecyclerView.setVisibility(View.VISIBLE);
                break;
            case ERROR:
                binding.shimmerLayout.setVisibility(View.GONE);
                binding.brandRecyclerView.setVisibility(View.VISIBLE);
                // On error the grid stays visible, so brands loaded earlier remain on screen under
                // the message.
                dialogHelper.showErrorMessage(context, response.e.getMessage());
                break;
        }
    }

    private void buildBrandModels(EpoxyController controller) {
        List<Brand> brands = viewModel.brands.getValue();
        // Until the first fetch delivers a list the value is null and the grid stays empty.
        if (brands == null) {
            return;
        }
        for (Brand brand : brands) {
            // Ids come from the brand id, so brand 7 becomes "brand_7" and keeps the same model
            // across rebuilds.
            new MainBrandBindingModel_()
                    .id_5("brand_" + brand.getId())
                    .brand_2(brand)
                    .imageScale_2(1.0f)
                    .spanSizeOverride_2((totalSpanSize, position, itemCount) -> totalSpanSize / 2)
                    .brandClick_3(v -> openBrand(brand))
                    .addTo(controller);
        }
    }

    /**
     * A brand without a slug has no page and is ignored.
     */
    private void openBrand(Brand brand) {
        if (brand.getSlug() == null || brand.getSlug().isEmpty()) {
            return;
        }
        showBackAndBottomNav(0, false, false);
        // The same string serves as the page path for DynamicPageFragment and as the back-stack
        // tag; slug "acme" gives "brand?url=acme".
        replaceFragment(DynamicPageFragment.newInstance("brand?url=" + brand.getSlug(), singlePageActivity),
                "brand?url=" + brand.getSlug(), true);
    }
}
