/*
 * Shows a full-screen dialog with one collapsible FilterGroupView per filter category,
 * pre-checking options from a map of earlier selections keyed by category key. newInstance must
 * supply the categories, selections, listener and direction, because onActivityCreated reads them
 * all to build the groups. onCreateView must run before that to create the binding. Apply merges
 * every group's selection map into one map and hands it to the listener, Close only notifies the
 * listener, and Clear All unchecks every group without notifying anyone.
 */
package com.raltedor.platformapplication.base.customViews.filter.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterCategory;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterSelectionItem;
import com.raltedor.platformapplication.binding.FilterBottomBinding;
import com.raltedor.platformapplication.features.account.ui.AccountPage;
import com.raltedor.platformapplication.listeners.FilterListener;

import java.util.ArrayList;
import java.util.HashMap;

public class FilterBottomSheet extends DialogFragment {

    private FilterListener listener;
    private AccountPage.Language direction;
    private ArrayList<FilterCategory> categories;
    private HashMap<String, ArrayList<FilterSelectionItem>> selectedByKey;
    private FilterBottomBinding binding;

    public static FilterBottomSheet newInstance(ArrayList<FilterCategory> categories,
                                                HashMap<String, ArrayList<FilterSelectionItem>> selectedByKey,
                                                FilterListener listener,
                                                AccountPage.Language direction) {
        FilterBottomSheet sheet = new FilterBottomSheet();
        sheet.setCategories(categories);
        sheet.listener = listener;
        sheet.selectedByKey = selectedByKey;
        sheet.direction = direction;
        // Keeps this instance across configuration changes, so the fields set above, which are not
        // stored in fragment arguments, are still there when the view is rebuilt.
        sheet.setRetainInstance(true);
        return sheet;
    }

    private void setCategories(ArrayList<FilterCategory> categories) {
        this.categories = categories;
    }

    public void setSelectedItems(HashMap<String, ArrayList<FilterSelectionItem>> selectedByKey) {
        this.selectedByKey = selectedByKey;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each pass starts from an empty container, so groups from an earlier pass are not added a
        // second time.
        binding.filterContainer.removeAllViews();

        for (FilterCategory category : categories) {
            ArrayList<FilterSelectionItem> selected = selectedByKey.get(category.getKey());
            // A category with no entry in the map starts with nothing checked.
            if (selected == null) {
                selected = new ArrayList<>();
            }
            FilterGroupView group = FilterGroupView.create(getContext(), category, selected);
            binding.filterContainer.addView(group);
            // setup builds the group's option items; without it the group shows no rows and
            // reports an empty list for its key.
            group.setup(direction);
        }

        binding.closeButton.setOnClickListener(view -> listener.onFilterClosed());

        binding.applyButton.setOnClickListener(view -> {
            LinearLayout sortList = binding.filterContainer;
            HashMap<String, ArrayList<FilterSelectionItem>> items = new HashMap<>();
            // Each group returns a one-entry map, so putAll merges them. If two categories share a
            // key, the later group's list replaces the earlier one.
            for (int i = 0; i < sortList.getChildCount(); i++) {
                FilterGroupView group = ((FilterGroupView) sortList.getChildAt(i));
                items.putAll(group.getSelectedItems());
            }
            // Every category appears in the result, with an empty list when none of its options is
            // checked.
            listener.onFiltersApplied(items);
        });

        // Clearing only changes the on-screen state; the listener sees it only after Apply is
        // pressed.
        binding.clearAllButton.setOnClickListener(this::clearAll);
    }

    private void clearAll(View view) {
        LinearLayout sortList = binding.filterContainer;
        for (int i = 0; i < sortList.getChildCount(); i++) {
            // The cast holds because the container only ever receives FilterGroupView children,
            // added in onActivityCreated.
            FilterGroupView group = ((FilterGroupView) sortList.getChildAt(i));
            group.resetSelection();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a full-screen theme with no title bar.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is created here, before onActivityCreated reads filterContainer and the
        // buttons from it.
        binding = (FilterBottomBinding) DataBindingUtil.inflate(inflater, R.layout.filter_bottom_view, container, false);
        return binding.getRoot();
    }

}
