/*
 * Renders one filter category as a header row above an Epoxy list of checkable options. create
 * records the slugs of options that were already selected. setup must then run to build one
 * FilterSelectionItem per category option, mark it selected when its slug is cached, set the
 * header text and wire the list. Checkbox changes write straight into each item's isSelected flag
 * and trigger a rebuild of the list, and getSelectedItems reads those flags back under the
 * category key. Tapping the header hides or shows the list and turns the arrow.
 */
package com.raltedor.platformapplication.base.customViews.filter.sheet;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.FilterSelectionViewBindingModel_;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterCategory;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterKeyDataHolder;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterSelectionItem;
import com.raltedor.platformapplication.features.account.ui.AccountPage;
import com.raltedor.platformapplication.bindings.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class FilterGroupView extends ConstraintLayout {

    private FilterCategory category;
    private ArrayList<FilterSelectionItem> items = new ArrayList<>();
    private Context context;

    //Cached selected slugs
    private HashMap<String, Boolean> checkedSlugs = new HashMap<>();

    public FilterGroupView(Context context, FilterCategory category) {
        super(context);
        this.context = context;
        this.category = category;

        // Inflating with this view as the root attaches the layout's children to it, which the
        // findViewById calls below depend on.
        inflate(context, R.layout.filter_group_selection_view, this);

        headerLayout = findViewById(R.id.layout_header);
        headerText = findViewById(R.id.tv_filter_header);
        arrowIcon = findViewById(R.id.iv_arrow);
        listView = findViewById(R.id.epoxy_view_list);
    }

    /**
     * Only the keys matter, because setup checks them with containsKey. Each value is true, and
     * repeated slugs collapse to one entry.
     */
    private HashMap<String, Boolean> toCheckedMap(ArrayList<FilterSelectionItem> items) {
        HashMap<String, Boolean> map = new HashMap<>();
        for (FilterSelectionItem item : items) {
            map.put(item.data.getSlug(), true);
        }
        return map;
    }

    ConstraintLayout headerLayout;
    TextView headerText;
    ImageView arrowIcon;
    EpoxyRecyclerView listView;

    private void toggleExpand(AccountPage.Language direction, View view) {
        // Only Language.ar counts as right-to-left. Collapsing turns the arrow -90 degrees (+90 in
        // RTL) and expanding turns it back by the same amount, so two taps return it to where it
        // started.
        boolean rtl = direction == AccountPage.Language.ar;
        if (listView.getVisibility() == VISIBLE) {
            listView.setVisibility(GONE);
            arrowIcon.animate().rotationBy(rtl ? 90 : -90).setDuration(500).start();
        } else {
            listView.setVisibility(VISIBLE);
            arrowIcon.animate().rotationBy(rtl? -90 : 90).setDuration(500).start();
        }
    }

    private void onItemChecked(final FilterSelectionItem item, CompoundButton view, boolean checked) {
        // The flag is stored on the same item object that getSelectedItems later reads. Rebuilding
        // the models makes the row show the new state.
        item.isSelected = checked;
        listView.requestModelBuild();
    }

    private void buildModels(EpoxyController controller) {
        // Model ids come from the option name, so when duplicate filtering is on, options whose
        // names repeat are shown only once.
        controller.setFilterDuplicates(true);
        for (final FilterSelectionItem item : items) {
            new FilterSelectionViewBindingModel_()
                    .id("id_" + item.data.getName())
                    .filterSelectionItem(item)
                    .checkedChange((view, isChecked) -> onItemChecked(item, view, isChecked))
                    .onClickToggle(view -> {
                    })
                    .addTo(controller);
        }
    }

    public static FilterGroupView create(Context context, FilterCategory category, ArrayList<FilterSelectionItem> selected) {
        FilterGroupView group = new FilterGroupView(context, category);
        // The cached slugs must be in place before setup runs, because setup reads them.
        group.checkedSlugs = group.toCheckedMap(selected);
        return group;
    }

    /**
     * Only the current items' flags are cleared, and the cached slugs stay as they were.
     * Afterwards getSelectedItems returns an empty list for this category.
     */
    public void resetSelection() {
        for (FilterSelectionItem item : items) {
            item.isSelected = false;
        }
        listView.requestModelBuild();
        postInvalidate();
    }

    public void setup(AccountPage.Language direction) {
        // Each call appends a new set of items to the list. Example: with cached slug "red" and
        // options red and blue, red starts checked and blue does not.
        for (FilterKeyDataHolder data : category.getOptions()) {
            FilterSelectionItem item = new FilterSelectionItem(false, data);
            item.isSelected = checkedSlugs.containsKey(item.data.getSlug());
            items.add(item);
        }

        // A title of "Brand", in any letter case, is replaced by the localized brand string; any
        // other title is shown as given.
        if(category.getTitle().equalsIgnoreCase("Brand")){
            headerText.setText(ResourceUtils.getString(context,R.string.brand));
        }else{
            headerText.setText(category.getTitle());
        }
        headerLayout.setOnClickListener(view -> toggleExpand(direction, view));

        listView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Registers the model-building callback, and the request that follows runs the first
        // build.
        listView.buildModelsWith(this::buildModels);
        listView.requestModelBuild();
    }

    public HashMap<String, ArrayList<FilterSelectionItem>> getSelectedItems() {
        HashMap<String, ArrayList<FilterSelectionItem>> selected = new HashMap<>();
        ArrayList<FilterSelectionItem> checked = new ArrayList<>();
        for (FilterSelectionItem item : items) {
            if (item.isSelected) {
                checked.add(item);
            }
        }

        // The returned map always has exactly one entry.
        selected.put(category.getKey(), checked);
        return selected;
    }
}
