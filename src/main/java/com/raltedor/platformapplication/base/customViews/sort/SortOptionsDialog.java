/*
 * Shows a bottom sheet of sort choices as radio buttons. Picking one records its key, reports the
 * key to the SortListener and dismisses the sheet. newInstance must be used, because it is the
 * only place config and listener are set, and getTheme, setupDialog and the option list all read
 * config. setupDialog inflates the layout, stores the context, expands the sheet and then adds one
 * button for each entry of a map from key to label. The chosen key stays on the retained instance,
 * so its button starts checked the next time the sheet opens.
 */
package com.raltedor.platformapplication.base.customViews.sort;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.listeners.SortListener;
import com.raltedor.platformapplication.bindings.ResourceUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SortOptionsDialog extends BottomSheetDialogFragment {

    private View contentView;
    /**
     * POPULARITY is the key checked the first time the sheet opens.
     */
    private String selectedSort = "POPULARITY";
    private SortListener listener;
    private Context context;
    private Config config;
    /**
     * Repeated builds put the same keys again, which overwrites the existing entries, so the map
     * holds 3 entries, or 5 with the fashion theme.
     */
    private final HashMap<String, String> sortOptions = new HashMap<>();

    private void closeDialog() {
        this.dismiss();
    }

    private HashMap<String, String> buildSortOptions() {
        /*
         * Add sort options
         */
        sortOptions.put("POPULARITY", ResourceUtils.getString(context, R.string.Popularity));
        sortOptions.put("NEW_FIRST", ResourceUtils.getString(context, R.string.Newest));
        sortOptions.put("NEW_LAST", ResourceUtils.getString(context, R.string.Oldest));
        // The two price orderings are offered only with the fashion theme.
        if (config.isFashionTheme()) {
            sortOptions.put("PRICE_ASC", ResourceUtils.getString(context, R.string.price_low_high));
            sortOptions.put("PRICE_DESC", ResourceUtils.getString(context, R.string.price_high_low));
        }
        return sortOptions;
    }

    private void onOptionSelected(Map.Entry entry, View view) {
        // The map's keys are always Strings, so this cast holds.
        this.selectedSort = (String) entry.getKey();
        listener.onSortSelected((String) entry.getKey());
        closeDialog();
    }

    public static SortOptionsDialog newInstance(SortListener listener, Config config) {
        SortOptionsDialog dialog = new SortOptionsDialog();
        dialog.config = config;
        dialog.setListener(listener);
        dialog.setRetainInstance(true);
        return dialog;
    }

    private void addOptionButtons() {
        HashMap<String, String> sortOptions = buildSortOptions();
        // HashMap iteration does not follow insertion order, so the buttons need not appear in the
        // order the options were added.
        Iterator iterator = sortOptions.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            RadioButton radioButton = new RadioButton(context);
            LinearLayout.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            // Margins, padding and text size are raw numbers: setMargins and setPadding take
            // pixels, and setTextSize takes scaled pixels.
            params.setMargins(0, 0, 0, 15);
            radioButton.setLayoutParams(params);
            radioButton.setPadding(15, 0, 15, 0);
            if (config.isFashionTheme()) {
                radioButton.setButtonDrawable(getResources().getDrawable(R.drawable.fashion_check_box));
            } else {
                radioButton.setButtonDrawable(getResources().getDrawable(R.drawable.checkbox));
            }
            radioButton.setText((String) entry.getValue());
            radioButton.setTextSize(12);
            radioButton.setOnClickListener(v -> onOptionSelected(entry, v));
            // Only the button whose key matches the last choice starts checked.
            if (selectedSort.equals(entry.getKey())) {
                radioButton.setChecked(true);
            }
            ((LinearLayout) contentView.findViewById(R.id.layout_radiogroup)).addView(radioButton);
        }
    }

    private void setListener(SortListener listener) {
        this.listener = listener;
    }

    @Override
    public int getTheme() {
        if (config.isFashionTheme()) {
            return R.style.AppBottomSheetDialogTheme;
        }
        // Returning 0 leaves BottomSheetDialog to use the bottom sheet theme from the context.
        return 0;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_sort, null);
        dialog.setContentView(contentView);

        // The context must be stored before populateOptions, because both the labels and the
        // RadioButtons are built from it.
        context = getContext();

        // Same expansion as in the price sheet: the container's BottomSheetBehavior is set to
        // STATE_EXPANDED so every option is visible.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior != null) {
            ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        populateOptions();
    }

    /**
     * Each call adds another full set of buttons to layout_radiogroup.
     */
    public void populateOptions() {
        addOptionButtons();
    }

}
