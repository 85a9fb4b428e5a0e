/*
 * Fragment for a footer link. newInstance stores the link's url and name as arguments.
 * onViewCreated shows the name, then runs an ApiTask that reads the link's description from
 * CategoryRepository. On success it shows the page's title and its HTML in the web view, and on
 * failure it shows an error message. Both callbacks stop early once onDestroyView has cleared the
 * binding.
 */
package com.raltedor.platformapplication.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.binding.BaseWebViewBinding;
import com.raltedor.platformapplication.features.navdrawer.data.LinkDescription;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.network.async.task.ApiTask;
import com.raltedor.platformapplication.repository.db.room.entity.FooterLink;
import com.raltedor.platformapplication.repository.db.room.repository.CategoryRepository;
import com.raltedor.platformapplication.view.AppView;

/**
 * One of the organisation's static pages (about us, terms, ...) opened from a footer link of the
 * navigation drawer: its title above its HTML content.
 */
public class FooterPage extends SinglePageBaseFragment {
    CategoryRepository categoryRepository;
    AppView dialogHelper;
    private BaseWebViewBinding binding;

    public static FooterPage newInstance(FooterLink link) {
        FooterPage page = new FooterPage();
        Bundle args = new Bundle();
        args.putString("url", link.getUrl());
        args.putString("name", link.getName());
        page.setArguments(args);
        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_payment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The link's name stands as the title until the page content arrives.
        binding.setUrl(requireArguments().getString("name"));
        String url = requireArguments().getString("url", "");
        // The task's work waits for the first value the repository emits for this url and returns
        // its data.
        new ApiTask<LinkDescription>(() -> categoryRepository.observeLinkDescription(url).blockingFirst().data) {
            @Override
            public void onSuccess(LinkDescription page) {
                // A result that arrives after onDestroyView finds the binding cleared and is
                // dropped.
                if (binding == null) {
                    return;
                }
                binding.progressBar.setVisibility(View.GONE);
                binding.setUrl(page.getTitle());
                // The HTML is loaded without a base URL, so it renders as given, with its encoding
                // declared as utf-8.
                binding.webView.loadDataWithBaseURL(null, page.getContent(), "text/html", "utf-8", null);
            }

            @Override
            public void onError(Throwable throwable) {
                if (binding == null) {
                    return;
                }
                binding.progressBar.setVisibility(View.GONE);
                dialogHelper.showErrorMessage(context, throwable.getMessage());
            }
        }.execute();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding is what the callbacks test to detect that the view is gone.
        binding = null;
    }
}
