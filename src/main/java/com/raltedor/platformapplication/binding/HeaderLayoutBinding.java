/*
 * Stores the logo and title views handed in by a subclass; the title value lives in mTitle and
 * setTitle is abstract, so the concrete binding decides how the title reaches titleText.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a page header: a logo and a title line.
 */
public abstract class HeaderLayoutBinding extends ViewDataBinding {

    public final ImageView logoImage;
    public final TextView titleText;

    protected String mTitle;

    protected HeaderLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                  ImageView logoImage, TextView titleText) {
        // ViewDataBinding sizes its table of observed local fields from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.titleText = titleText;
    }

    public abstract void setTitle(String title);
}
