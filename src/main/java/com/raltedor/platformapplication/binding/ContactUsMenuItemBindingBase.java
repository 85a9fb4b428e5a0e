/*
 * Holds the row layout, icon and text views of a contact-us menu entry, along with the click
 * listener, menu item and selected state that a subclass binds into them. The constructor only
 * forwards the local field count and keeps the three views.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.model.ContactUsMenuItem;

/**
 * Views and variables of one contact-us menu row: the clickable row with its icon and text.
 */
public abstract class ContactUsMenuItemBindingBase extends ViewDataBinding {

    public final ConstraintLayout menuItemLayout;

    public final ImageView menuIcon;

    public final TextView menuText;

    protected View.OnClickListener mClickListener;

    protected ContactUsMenuItem mMenuItem;

    /**
     * Boxed, so it can be null as well as true or false.
     */
    protected Boolean mSelected;

    protected ContactUsMenuItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout menuItemLayout, ImageView menuIcon, TextView menuText) {
        super(bindingComponent, root, localFieldCount);
        this.menuItemLayout = menuItemLayout;
        this.menuIcon = menuIcon;
        this.menuText = menuText;
    }
}
