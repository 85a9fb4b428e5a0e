package com.raltedor.platformapplication.category;

import android.content.Context;

import com.raltedor.platformapplication.bindings.ViewUtils;

/**
 * Rows of the static pages listed in the navigation drawer, drawn like the category rows; the
 * page whose slug is selected is highlighted.
 */
public class PageListAdapter extends CategoryAdapter {

    public PageListAdapter(Context context, ViewUtils imageLoader, CategoryClickListener listener) {
        super(context, imageLoader, listener);
    }
}
