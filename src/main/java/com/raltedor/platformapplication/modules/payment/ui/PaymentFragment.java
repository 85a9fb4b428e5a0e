package com.raltedor.platformapplication.modules.payment.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.binding.BaseWebViewBinding;
import com.raltedor.platformapplication.core.settings.environment.Environment;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.network.async.task.ApiTask;
import com.raltedor.platformapplication.repository.db.room.repository.OrderRepository;
import com.raltedor.platformapplication.view.AppView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Online payment of an order on the payment gateway's page, opened with the order's payment
 * object: its "url", or else the platform's payment page of its "orderId". When the page leads to
 * a link carrying a "result", that link is asked for the outcome, which is handed to the page
 * below under "requestKey" as "onlineResult" ("payment-success" or "payment-failure") before this
 * page closes.
 */
public class PaymentFragment extends SinglePageBaseFragment {
    public static final String PAYMENT_FAILURE = "payment-failure";

    OrderRepository orderRepository;
    Environment environment;
    AppView dialogHelper;
    private BaseWebViewBinding binding;
    private boolean finished;

    public static PaymentFragment newInstance(String payObjectJson) {
        PaymentFragment fragment = new PaymentFragment();
        Bundle args = new Bundle();
        args.putString("pay", payObjectJson);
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
        BaseWebViewBinding page = binding;
        page.webView.getSettings().setJavaScriptEnabled(true);
        page.webView.getSettings().setDomStorageEnabled(true);
        page.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                page.setUrl(url);
                page.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                page.progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (request.getUrl().getQueryParameter("result") == null) {
                    return false;
                }
                fetchResult(url);
                return true;
            }
        });
        String payUrl = getPaymentUrl(requireArguments().getString("pay"));
        if (payUrl == null) {
            dialogHelper.showErrorMessage(context, getString(R.string.payment_mode_not_configured));
            return;
        }
        page.webView.loadUrl(payUrl);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * The page to pay on, or null when the payment object names none.
     */
    private String getPaymentUrl(String payObjectJson) {
        try {
            JSONObject pay = new JSONObject(payObjectJson);
            if (pay.has("url")) {
                return pay.getString("url");
            }
            if (pay.has("orderId")) {
                return environment.getBaseUrl() + "/pay/" + pay.getString("orderId");
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Asks the gateway's result link for the outcome; a failed request counts as a failed payment.
     */
    private void fetchResult(String resultUrl) {
        new ApiTask<JSONObject>(() -> orderRepository.getUrl(resultUrl)) {
            @Override
            public void onSuccess(JSONObject response) {
                JSONObject data = response.optJSONObject("data");
                finish(data == null ? PAYMENT_FAILURE : data.optString("result", PAYMENT_FAILURE));
            }

            @Override
            public void onError(Throwable throwable) {
                dialogHelper.showErrorMessage(context, throwable.getMessage());
                finish(PAYMENT_FAILURE);
            }
        }.execute();
    }

    /**
     * Hands the outcome to the page below and closes this one, once.
     */
    private void finish(String result) {
        if (finished || !isAdded()) {
            return;
        }
        finished = true;
        Bundle outcome = new Bundle();
        outcome.putString("onlineResult", result);
        getParentFragmentManager().setFragmentResult("requestKey", outcome);
        popFragmentStack();
    }

    /**
     * Back goes through the gateway page's history first; leaving the gateway unfinished counts as
     * a failed payment.
     */
    public void handleBack() {
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish(PAYMENT_FAILURE);
        }
    }
}
