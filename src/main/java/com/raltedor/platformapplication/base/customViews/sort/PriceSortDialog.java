/*
 * Shows a bottom sheet with min and max price inputs. Apply and Reset both dismiss the sheet,
 * store the entered text and send the parsed range to the PriceFilterListener given through
 * setListener. That listener must be set before any range is sent, because applyPriceRange calls
 * it directly. The last entered strings are kept in fields, so when the dialog is set up again it
 * sends that range once more and fills the inputs back in.
 */
package com.raltedor.platformapplication.base.customViews.sort;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.binding.PriceSortBinding;
import com.raltedor.platformapplication.listeners.PriceFilterListener;
import com.raltedor.platformapplication.listeners.SortListener;

public class PriceSortDialog extends BottomSheetDialogFragment {

    private PriceSortBinding binding;
    private PriceFilterListener listener;

    /**
     * Text Inputs
     */
    private EditText minPriceInput;
    private EditText maxPriceInput;

    private String minPrice = "";
    private String maxPrice = "";

    public static PriceSortDialog newInstance(SortListener listener) {
        PriceSortDialog dialog = new PriceSortDialog();
        // The retained instance keeps minPrice and maxPrice across configuration changes.
        dialog.setRetainInstance(true);
        return dialog;
    }

    private void applyPriceRange(String minPrice, String maxPrice) {
        // An empty bound means open-ended. For "" and "500" this sends (Double.MIN_VALUE, 500.0).
        // Text that is not numeric sends no range.
        double convertedMinPrice;
        double convertedMaxPrice;
        try {
            convertedMinPrice = minPrice.isEmpty() ? Double.MIN_VALUE : Double.valueOf(minPrice);
            convertedMaxPrice = maxPrice.isEmpty() ? Double.MAX_VALUE : Double.valueOf(maxPrice);
        } catch (NumberFormatException e) {
            // On text that cannot be parsed the listener is not called, but the fields still hold
            // the raw text.
            return;
        }
        listener.onPriceRangeSelected(convertedMinPrice, convertedMaxPrice);
    }

    private void onReset(Dialog dialog, View view) {
        dialog.dismiss();
        // The inputs are cleared before they are read back, so both stored strings become empty
        // and the range sent is open at both ends: (Double.MIN_VALUE, Double.MAX_VALUE).
        maxPriceInput.getText().clear();
        minPriceInput.getText().clear();
        minPrice = minPriceInput.getText().toString();
        maxPrice = maxPriceInput.getText().toString();
        applyPriceRange(minPrice, maxPrice);
    }

    private void onApply(Dialog dialog, View view) {
        // The input views are already held in fields, so their text can still be read after
        // dismissing.
        dialog.dismiss();
        minPrice = minPriceInput.getText().toString();
        maxPrice = maxPriceInput.getText().toString();
        applyPriceRange(minPrice, maxPrice);
    }

    public void setListener(PriceFilterListener listener) {
        this.listener = listener;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        binding = (PriceSortBinding) DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_price_sort, null, false);
        dialog.setContentView(binding.getRoot());
        // setContentView places the root inside the sheet's container, and that container's
        // CoordinatorLayout params carry the BottomSheetBehavior. Setting STATE_EXPANDED opens the
        // sheet fully.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) binding.getRoot().getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior != null) {
            ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        minPriceInput = binding.etMinPrice;
        maxPriceInput = binding.etMaxPrice;

        // When the sheet is reopened with earlier values the range is sent again. For example, min
        // "100" and an empty max sends (100.0, Double.MAX_VALUE).
        if (!minPrice.isEmpty() || !maxPrice.isEmpty()) {
            applyPriceRange(minPrice, maxPrice);
        }

        // Only non-empty values are written back, so empty inputs keep their hint.
        if (!minPrice.isEmpty()) {
            minPriceInput.setText(minPrice);
        }

        if (!maxPrice.isEmpty()) {
            maxPriceInput.setText(maxPrice);
        }

        binding.setOnResetClick((view) -> onReset(dialog, view));
        binding.setOnApplyClick((view) -> onApply(dialog, view));
    }
}
