package com.raltedor.platformapplication.features.widget.productcollection.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewUtils;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;

import java.util.ArrayList;

/**
 * Variant drop-down of a product card. Row 0 is the header that the closed spinner shows, naming
 * the selected variant; rows 1..n are the variants, the selected one in the theme colour.
 */
public class DropDownSpinnerAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<Item> variants;
    private final long selectedId;
    private final ViewUtils viewUtils;

    public DropDownSpinnerAdapter(Context context, ArrayList<Item> variants, long selectedId, ViewUtils viewUtils) {
        this.context = context;
        this.variants = variants;
        this.selectedId = selectedId;
        this.viewUtils = viewUtils;
    }

    @Override
    public int getCount() {
        return variants.size() + 1;
    }

    /**
     * The variant of a row; the header row stands for the selected variant.
     */
    @Override
    public Item getItem(int position) {
        if (position > 0) {
            return variants.get(position - 1);
        }
        for (Item variant : variants) {
            if (variant.getId() == selectedId) {
                return variant;
            }
        }
        return variants.isEmpty() ? null : variants.get(0);
    }

    @Override
    public long getItemId(int position) {
        Item item = getItem(position);
        return item == null ? position : item.getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_item, parent, false));
        Item item = getItem(0);
        row.setText(item == null ? "" : item.getName());
        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) LayoutInflater.from(context)
                .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        if (position == 0) {
            // The header is what the closed spinner shows; it is not offered as a choice.
            row.setVisibility(View.GONE);
            row.setHeight(0);
            return row;
        }
        Item variant = getItem(position);
        boolean selected = variant.getId() == selectedId;
        row.setText(variant.getName());
        row.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        row.setTextColor(ContextCompat.getColor(context, selected ? viewUtils.getThemeColor() : R.color.black));
        return row;
    }
}
