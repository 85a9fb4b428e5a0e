package com.raltedor.platformapplication.modules.search.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;
import com.raltedor.platformapplication.features.search.viewmodel.SearchPageViewModel;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;

/**
 * The search page. The query is typed in the toolbar's search field; for each query the page
 * shows the server's search page, a dynamic page whose products can be added to the cart and
 * opened like anywhere else.
 */
public class PaymentRequest extends SinglePageBaseFragment {
    ViewModelProvider viewModelProvider;
    private String shownQuery;

    public static PaymentRequest newInstance() {
        return new PaymentRequest();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.search_page_fragment, container, false);
        // The results page is placed in this page's own view, which fills the page.
        View root = binding.getRoot();
        root.setId(R.id.container);
        if (root.getLayoutParams() != null) {
            root.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SearchPageViewModel searchViewModel = viewModelProvider.get(SearchPageViewModel.class);
        setVmToToolbar(searchViewModel);
        showHideToolbarSearch(true);
        searchViewModel.query.observe(getViewLifecycleOwner(), this::showResults);
    }

    @Override
    public void onDestroyView() {
        showHideToolbarSearch(false);
        super.onDestroyView();
    }

    /**
     * A blank query, or the one already shown, changes nothing.
     */
    private void showResults(String query) {
        if (query == null || query.trim().isEmpty() || query.trim().equals(shownQuery)) {
            return;
        }
        shownQuery = query.trim();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, DynamicPageFragment.newInstance("search?query=" + Uri.encode(shownQuery), singlePageActivity))
                .commit();
    }
}
