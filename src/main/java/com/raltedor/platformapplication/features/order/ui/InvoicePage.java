/*
 * Shows an order's invoice as a vertical Epoxy list. A page made through newInstance holds the
 * Order. Once its view exists, onViewCreated binds that order into an OrderDetailViewModel taken
 * from the injected ViewModelProvider. fetchInvoice then asks the view model to update its details
 * and wires the recycler view to buildInvoiceModels, which adds one header row and then one row
 * per order item. The provider must be injected before onViewCreated, because bindViews reads it
 * directly.
 */
package com.raltedor.platformapplication.features.order.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyController;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.FirstInvoiceItemBindingModel_;
import com.raltedor.platformapplication.InvoiceItemsBindingModel_;
import com.raltedor.platformapplication.binding.OrderBinding;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.order.data.OrderItem;
import com.raltedor.platformapplication.features.order.viewmodel.OrderDetailViewModel;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;

public class InvoicePage extends SinglePageBaseFragment {
    ViewModelProvider viewModelProvider;
    private OrderDetailViewModel viewModel;
    private Order order;
    private OrderBinding binding;

    private void bindViews() {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The view model kept from here on is the value setOrder returns, not the provider's
        // result itself.
        viewModel = viewModelProvider.get(OrderDetailViewModel.class).setOrder(order);
        binding.setViewModel(viewModel);
    }

    private void fetchInvoice() {
        viewModel.updateDetails();
        // The recycler is set up after updateDetails is requested, and requestModelBuild then runs
        // buildInvoiceModels on whatever order the view model holds at that moment.
        setupRecyclerView();
    }

    private void buildInvoiceModels(EpoxyController epoxyController) {
        // Returns before any model is added, so with no order the list stays empty instead of
        // showing a lone header.
        if (viewModel.getOrder() == null)
            return;
        new FirstInvoiceItemBindingModel_()
                .id("invoice_header")
                .addTo(epoxyController);
        // Each item's itemId becomes its model id, which Epoxy uses to match rows between builds.
        for (final OrderItem orderItem : viewModel.getOrder().getOrderItems()) {

            new InvoiceItemsBindingModel_()
                    .id(orderItem.itemId)
                    .orderItem(orderItem)
                    .addTo(epoxyController);
        }
    }

    public static InvoicePage newInstance(Order order) {

        InvoicePage invoicePage = new InvoicePage();
        // The order lives only in this field and is not put in the fragment arguments.
        invoicePage.order = order;
        return invoicePage;
    }

    private void setupRecyclerView() {

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.buildModelsWith(this::buildInvoiceModels);
        binding.recyclerView.requestModelBuild();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_invoice, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        fetchInvoice();
    }
}
