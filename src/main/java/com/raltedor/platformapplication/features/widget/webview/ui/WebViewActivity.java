package com.raltedor.platformapplication.features.widget.webview.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.binding.BaseWebViewBinding;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;

/**
 * In-app web page (social pages, chat, terms, external links). Links followed on the page open in
 * the same view, and the back button first goes back through the page's own history.
 */
public class WebViewActivity extends SinglePageBaseFragment {
    private BaseWebViewBinding binding;

    /**
     * Shows the page with its address line and a progress bar while it loads.
     */
    public static WebViewActivity newInstance(String url) {
        return newInstance(url, true, true);
    }

    /**
     * @param showUrl      whether the address of the page is shown above it
     * @param showProgress whether a progress bar is shown while the page loads
     */
    public static WebViewActivity newInstance(String url, boolean showUrl, boolean showProgress) {
        WebViewActivity fragment = new WebViewActivity();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putBoolean("show_url", showUrl);
        args.putBoolean("show_progress", showProgress);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_payment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        BaseWebViewBinding page = binding;
        boolean showProgress = args.getBoolean("show_progress", true);
        page.urlText.setVisibility(args.getBoolean("show_url", true) ? View.VISIBLE : View.GONE);
        page.progressBar.setVisibility(View.GONE);
        page.webView.getSettings().setJavaScriptEnabled(true);
        page.webView.getSettings().setDomStorageEnabled(true);
        page.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                page.setUrl(url);
                if (showProgress) {
                    page.progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                page.progressBar.setVisibility(View.GONE);
            }
        });
        if (savedInstanceState == null || page.webView.restoreState(savedInstanceState) == null) {
            page.webView.loadUrl(args.getString("url", ""));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (binding != null) {
            binding.webView.saveState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Whether the page has history to go back to.
     */
    public boolean canGoBack() {
        return binding != null && binding.webView.canGoBack();
    }

    /**
     * Goes back to the previous page in the view's history.
     */
    public void backOnWebPage() {
        binding.webView.goBack();
    }
}
