package com.raltedor.platformapplication.presentation.checkout.ui;

import android.os.Bundle;

import com.raltedor.platformapplication.features.checkout.data.ConsultationType;
import com.raltedor.platformapplication.pharma.checkout.PharmaCheckoutFragment;
import com.raltedor.platformapplication.repository.db.room.entity.Prescription;

import java.util.ArrayList;

/**
 * Checkout of an order without prescriptions: delivery address or store, delivery slot, coupon,
 * payment mode and placing the order, as on the pharma checkout.
 */
public class CheckoutPage extends PharmaCheckoutFragment {

    public static CheckoutPage newInstance() {
        CheckoutPage page = new CheckoutPage();
        Bundle args = new Bundle();
        args.putSerializable("consultation_type", ConsultationType.NEITHER_PRESCRIPTION_NOR_TELECONSULTATION);
        args.putSerializable("prescription", new ArrayList<Prescription>());
        page.setArguments(args);
        return page;
    }
}
