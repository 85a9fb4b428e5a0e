/*
 * Shows the payments of one order as a vertical Epoxy list. newInstance stores the order in the
 * fragment arguments, and onCreateView inflates the layout and appends a recycler view built in
 * code. onViewCreated then reads the order back and asks the recycler to build its rows, and
 * buildPaymentModels turns each payment detail into one row model. The order therefore has to be
 * in the arguments before the view is created.
 */
package com.raltedor.platformapplication.payment.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.PaymentDetailRowV2BindingModel_;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.payment.data.PaymentDetail;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;

import java.util.List;

/**
 * The payments made for one order: one row per payment with its mode, status, transaction and
 * amount.
 */
public class PaymentDetailsFragment extends SinglePageBaseFragment {
    private Order order;
    private EpoxyRecyclerView recyclerView;

    public static PaymentDetailsFragment newInstance(Order order) {
        PaymentDetailsFragment fragment = new PaymentDetailsFragment();
        Bundle args = new Bundle();
        // The order travels in the arguments rather than a field so it survives the fragment being
        // recreated; onViewCreated reads it back under the same key.
        args.putSerializable("order", order);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_payment_details, container, false);
        // The root is cast to ViewGroup so the recycler can be added to it, which means the
        // layout's root must be a ViewGroup.
        ViewGroup root = (ViewGroup) binding.getRoot();
        recyclerView = new EpoxyRecyclerView(inflater.getContext());
        root.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        order = (Order) requireArguments().getSerializable("order");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Registers buildPaymentModels as the model builder; requestModelBuild then runs it once
        // to fill the list.
        recyclerView.buildModelsWith(this::buildPaymentModels);
        recyclerView.requestModelBuild();
    }

    /**
     * A divider is drawn under every row except the last.
     */
    private void buildPaymentModels(EpoxyController controller) {
        // A missing order or payment list leaves the list empty instead of failing.
        if (order == null || order.getPaymentDetails() == null) {
            return;
        }
        List<PaymentDetail> details = order.getPaymentDetails();
        for (int i = 0; i < details.size(); i++) {
            new PaymentDetailRowV2BindingModel_()
                    .id(details.get(i).id)
                    .paymentDetail(details.get(i))
                    .horizontalLineVisibility(i != details.size() - 1)
                    .order(order)
                    .addTo(controller);
        }
    }
}
