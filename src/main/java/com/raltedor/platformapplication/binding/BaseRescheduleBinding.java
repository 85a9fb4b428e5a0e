/*
 * Declares the reschedule dialog binding as seven final view references that the constructor
 * stores once. It declares no binding variables.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the reschedule dialog: a day and a time slot picker with their labels, and the close
 * and submit buttons.
 */
public abstract class BaseRescheduleBinding extends ViewDataBinding {

    public final Button closeButton;

    public final Button submitButton;

    /**
     * A Spinner takes its entries from an adapter; this class sets none on either spinner.
     */
    public final Spinner daySpinner;

    public final Spinner timeSpinner;

    public final TextView preferredDateText;

    public final TextView preferredSlotText;

    public final TextView titleText;

    /**
     * Arguments follow field order. The two Button and two Spinner parameters each share a type,
     * so swapping a pair still compiles.
     */
    protected BaseRescheduleBinding(Object bindingComponent, View root, int localFieldCount,
            Button closeButton, Button submitButton, Spinner daySpinner, Spinner timeSpinner,
            TextView preferredDateText, TextView preferredSlotText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.daySpinner = daySpinner;
        this.timeSpinner = timeSpinner;
        this.preferredDateText = preferredDateText;
        this.preferredSlotText = preferredSlotText;
        this.titleText = titleText;
    }
}
