package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.view.NestedWebView;

/**
 * Base for the payment page: the web view, its progress bar and the line that shows the address
 * being loaded.
 */
public abstract class BaseWebViewBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final TextView urlText;
    public final NestedWebView webView;

    protected String url;

    protected BaseWebViewBinding(Object bindingComponent, View root, int localFieldCount,
                                 ProgressBar progressBar, TextView urlText, NestedWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.urlText = urlText;
        this.webView = webView;
    }

    public abstract void setUrl(String url);
}
