/*
 * Builds a bottom sheet where the user picks a price range and checks options under the category
 * and brand keys, then reports the choice through the listener. newInstance wraps each option of
 * every filter key in an unchecked item and stores the lists in options. setupOptions gives the
 * category and brand lists an adapter that shares those same item objects, so a check box writes
 * straight into the map that apply later reads. apply turns the two price fields into a range
 * query, gathers the checked items per key, hands both to the listener and dismisses. Price text
 * is copied into minPrice and maxPrice when the view is destroyed and put back into the fields on
 * the next onViewCreated.
 */
package com.raltedor.platformapplication.base.customViews.filter.sheet;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterCategory;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterKeyDataHolder;
import com.raltedor.platformapplication.base.customViews.filter.data.ProductFilterSelectionItem;
import com.raltedor.platformapplication.binding.CheckBoxItemBinding;
import com.raltedor.platformapplication.binding.CheckoutFormBinding;
import com.raltedor.platformapplication.binding.ViewHolderFashionFilterBrandCellBinding;
import com.raltedor.platformapplication.listeners.FilterListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Filter sheet of the fashion theme: a price range and checkable category and brand options, each
 * list searchable and showing its first few options until expanded. Apply hands the checked
 * options, by filter key, and the price range to the listener. The sheet keeps its choices
 * between showings.
 */
public class FashionFilterSheet extends BottomSheetDialogFragment {
    /**
     * Rows a list shows before its more button is pressed, and the option count above which that
     * button appears at all. With 8 brands, 5 show until the list is expanded.
     */
    private static final int COLLAPSED_COUNT = 5;
    /**
     * The only filter keys that get a list in the sheet. Options under any other key are kept and
     * passed to the listener, but always with an empty checked list, since no row can check them.
     */
    private static final String BRAND = "brand";
    private static final String CATEGORY = "category";

    /**
     * Set only in newInstance and called directly by apply and close, so the sheet must be built
     * through newInstance with a listener.
     */
    private FilterListener listener;
    /**
     * Filter key to its option items. The adapters show these same objects, so their isSelected
     * flags are the one record of what is checked.
     */
    private final HashMap<String, ArrayList<ProductFilterSelectionItem>> options = new HashMap<>();
    /**
     * Price text last read from the fields by apply or onDestroyView; an empty string means no
     * bound.
     */
    private String minPrice = "";
    private String maxPrice = "";
    /**
     * Set in onCreateView; clearAll, apply and onDestroyView read its fields, so they need the
     * view to exist.
     */
    private CheckoutFormBinding binding;

    /**
     * A null filters list leaves options empty, so onViewCreated hides both sections. If two
     * categories share a key, the later one's list replaces the earlier one.
     */
    public static FashionFilterSheet newInstance(ArrayList<FilterCategory> filters, FilterListener listener) {
        FashionFilterSheet sheet = new FashionFilterSheet();
        sheet.listener = listener;
        // A retained instance keeps listener and options, which are not in the arguments bundle,
        // across activity recreation on a configuration change.
        sheet.setRetainInstance(true);
        if (filters != null) {
            for (FilterCategory filter : filters) {
                ArrayList<ProductFilterSelectionItem> items = new ArrayList<>();
                for (FilterKeyDataHolder option : filter.getOptions()) {
                    items.add(new ProductFilterSelectionItem(false, option));
                }
                sheet.options.put(filter.getKey(), items);
            }
        }
        return sheet;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fashion_filter_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // secondInput holds the minimum and firstInput the maximum, matching how apply reads them.
        binding.secondInput.setText(minPrice);
        binding.firstInput.setText(maxPrice);
        // Categories go to secondRecyclerView and brands to firstRecyclerView; clearAll finds the
        // adapters through these same lists.
        setupOptions(CATEGORY, binding.fourthSectionLayout, binding.secondRecyclerView, binding.fourthInput, binding.fifthText);
        setupOptions(BRAND, binding.secondSectionLayout, binding.firstRecyclerView, binding.thirdInput, binding.fourthText);
        // The layout's click variable closes the sheet without applying anything.
        binding.setClickListener(v -> close());
        binding.secondButton.setOnClickListener(v -> clearAll());
        binding.firstButton.setOnClickListener(v -> apply());
    }

    /**
     * Wires one key's list, search field and more button to a new adapter. The more button's
     * visibility is decided once, from the full item count rather than the filtered one.
     */
    private void setupOptions(String key, View section, RecyclerView list, EditText search, View moreButton) {
        ArrayList<ProductFilterSelectionItem> items = options.get(key);
        // A key with no options hides its section, list and more button; the search field is left
        // as it is.
        if (items == null || items.isEmpty()) {
            section.setVisibility(View.GONE);
            list.setVisibility(View.GONE);
            moreButton.setVisibility(View.GONE);
            return;
        }
        // Only the brand key gets brand cells; every other key gets check box rows.
        OptionAdapter adapter = new OptionAdapter(items, key.equals(BRAND));
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        moreButton.setVisibility(items.size() > COLLAPSED_COUNT ? View.VISIBLE : View.GONE);
        // Switches between the first COLLAPSED_COUNT rows of the current filter and all of them.
        moreButton.setOnClickListener(v -> {
            adapter.expanded = !adapter.expanded;
            adapter.notifyDataSetChanged();
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit and rebuilds the filter from all items, so deleting
                // characters widens the result again.
                adapter.setQuery(s.toString());
            }
        });
    }

    /**
     * Unchecks every item under every key, including keys without a list, and empties both price
     * fields. It neither calls the listener nor dismisses, so nothing is applied until apply runs.
     */
    private void clearAll() {
        for (ArrayList<ProductFilterSelectionItem> items : options.values()) {
            for (ProductFilterSelectionItem item : items) {
                item.isSelected = false;
            }
        }
        binding.secondInput.setText("");
        binding.firstInput.setText("");
        // A hidden section's list has no adapter, because setupOptions returns before setting one.
        RecyclerView.Adapter<?> categories = binding.secondRecyclerView.getAdapter();
        RecyclerView.Adapter<?> brands = binding.firstRecyclerView.getAdapter();
        if (categories != null) {
            categories.notifyDataSetChanged();
        }
        if (brands != null) {
            brands.notifyDataSetChanged();
        }
    }

    /**
     * An empty minimum counts as 0 and an empty maximum as no limit. A price that is not a number
     * applies nothing.
     */
    private void apply() {
        // Reading the fields here also keeps the typed prices for the next showing, even when
        // parsing fails below.
        minPrice = binding.secondInput.getText().toString().trim();
        maxPrice = binding.firstInput.getText().toString().trim();
        String priceFilter = "";
        // Example: min "10" and an empty max give min 10.0 and max Double.MAX_VALUE, so
        // priceFilter becomes "price:[10.0 TO 1.7976931348623157E308]". When both fields are
        // empty, priceFilter stays empty.
        if (!minPrice.isEmpty() || !maxPrice.isEmpty()) {
            double min;
            double max;
            try {
                min = minPrice.isEmpty() ? 0 : Double.parseDouble(minPrice);
                max = maxPrice.isEmpty() ? Double.MAX_VALUE : Double.parseDouble(maxPrice);
            } catch (NumberFormatException e) {
                // Returning here skips both the listener and dismiss, so the sheet stays open with
                // the text as typed.
                return;
            }
            priceFilter = "price:[" + min + " TO " + max + "]";
        }
        // Every key gets an entry, empty when nothing under it is checked. The lists hold the same
        // item objects as options, not copies.
        HashMap<String, ArrayList<ProductFilterSelectionItem>> selected = new HashMap<>();
        for (String key : options.keySet()) {
            ArrayList<ProductFilterSelectionItem> checked = new ArrayList<>();
            for (ProductFilterSelectionItem item : options.get(key)) {
                if (item.isSelected) {
                    checked.add(item);
                }
            }
            selected.put(key, checked);
        }
        listener.applySortedFilters(selected, priceFilter);
        dismiss();
    }

    /**
     * Tells the listener the sheet closed without a choice. Checks made meanwhile stay on the
     * items and show again next time.
     */
    private void close() {
        listener.onFilterClosed();
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // Saves the typed prices however the view goes away, through apply, close or any other
        // dismissal, so onViewCreated can restore them.
        minPrice = binding.secondInput.getText().toString().trim();
        maxPrice = binding.firstInput.getText().toString().trim();
        super.onDestroyView();
    }

    /**
     * Checkable options of one filter key; brands use the brand cell, categories the check box
     * row.
     */
    private class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The same list as in options; filtering never removes anything from it.
         */
        private final ArrayList<ProductFilterSelectionItem> items;
        private final boolean brandCells;
        /**
         * Items that pass the current query. It starts as items itself, and setQuery replaces it
         * with a new list.
         */
        private List<ProductFilterSelectionItem> shown;
        /**
         * Flipped by the more button; while it is false, getItemCount caps the rows at
         * COLLAPSED_COUNT.
         */
        boolean expanded;

        OptionAdapter(ArrayList<ProductFilterSelectionItem> items, boolean brandCells) {
            this.items = items;
            this.brandCells = brandCells;
            this.shown = items;
        }

        /**
         * Keeps items whose name contains the query, ignoring case and surrounding spaces.
         * Example: " Sh " becomes "sh" and keeps "Shirts". An empty or all-space query keeps every
         * item, and that is the only case in which an item with a null name is kept.
         */
        void setQuery(String query) {
            String wanted = query.trim().toLowerCase(Locale.ROOT);
            shown = new ArrayList<>();
            for (ProductFilterSelectionItem item : items) {
                String name = item.getData().getName();
                if (wanted.isEmpty() || (name != null && name.toLowerCase(Locale.ROOT).contains(wanted))) {
                    shown.add(item);
                }
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Both layouts are inflated through data binding, so onBindViewHolder can get the
            // binding back from the row view.
            int layout = brandCells ? R.layout.view_holder_fashion_filter_brand_cell : R.layout.view_holder_fashion_filter_category_cell;
            View cell = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false).getRoot();
            // ViewHolder is abstract, so an empty anonymous subclass is made; it needs no fields
            // because the binding is looked up from itemView.
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // position indexes shown, and getItemCount never exceeds shown's size.
            ProductFilterSelectionItem item = shown.get(position);
            if (brandCells) {
                ViewHolderFashionFilterBrandCellBinding cell = DataBindingUtil.getBinding(holder.itemView);
                // The old row's listener is detached first, so setting the state reports nothing.
                cell.setCheckedChange(null);
                cell.executePendingBindings();
                cell.setLabelText(item.getData().getName());
                cell.setIsSelected(item.isSelected);
                cell.setCheckedChange((button, checked) -> item.isSelected = checked);
                cell.executePendingBindings();
            } else {
                // Check box rows follow the brand order, so a recycled row never writes its new
                // state into the item it showed before.
                CheckBoxItemBinding cell = DataBindingUtil.getBinding(holder.itemView);
                cell.setOnCheckedChange(null);
                cell.executePendingBindings();
                cell.setLabelText(item.getData().getName());
                cell.setChecked(item.isSelected);
                cell.setOnCheckedChange((button, checked) -> item.isSelected = checked);
                cell.executePendingBindings();
            }
        }

        @Override
        public int getItemCount() {
            // Example: 8 shown items give 5 rows collapsed and 8 expanded; 3 shown items give 3
            // rows either way.
            return expanded ? shown.size() : Math.min(shown.size(), COLLAPSED_COUNT);
        }
    }
}
