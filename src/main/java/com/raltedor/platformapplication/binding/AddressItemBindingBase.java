/*
 * Declares the views of a saved address row as public final fields and the row's values as
 * protected fields. A concrete subclass passes the inflated views to the constructor, which only
 * stores them; the address, the default and pickup flags and the three click listeners are left
 * for the subclass to set and bind.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.address.data.Address;

/**
 * Views and variables of a saved address row: the address lines, the edit and delete actions and
 * the pickup icon; the whole row marks the address as default.
 */
public abstract class AddressItemBindingBase extends ViewDataBinding {

    public final ConstraintLayout editLayout;

    public final ConstraintLayout deleteLayout;

    public final ImageView ivDeleteIcon;

    public final ImageView ivEditIcon;

    public final ImageView ivPickupIcon;

    public final ConstraintLayout markDefaultLayout;

    public final TextView addressText;

    public final TextView tvDelete;

    public final TextView tvEdit;

    public final TextView locationText;

    protected Address address;

    /**
     * Boxed Boolean, so it can be null as well as true or false until a value is supplied;
     * showPickup below behaves the same way.
     */
    protected Boolean defaultAddress;

    /**
     * Three separate listeners, one each for delete, edit and marking the default, so each action
     * can be wired on its own.
     */
    protected View.OnClickListener deleteClickListener;

    protected View.OnClickListener editClickListener;

    protected View.OnClickListener markDefaultClickListener;

    protected Boolean showPickup;

    protected AddressItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout editLayout, ConstraintLayout deleteLayout, ImageView ivDeleteIcon,
            ImageView ivEditIcon, ImageView ivPickupIcon, ConstraintLayout markDefaultLayout,
            TextView addressText, TextView tvDelete, TextView tvEdit, TextView locationText) {
        super(bindingComponent, root, localFieldCount);
        this.editLayout = editLayout;
        this.deleteLayout = deleteLayout;
        this.ivDeleteIcon = ivDeleteIcon;
        this.ivEditIcon = ivEditIcon;
        this.ivPickupIcon = ivPickupIcon;
        this.markDefaultLayout = markDefaultLayout;
        this.addressText = addressText;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.locationText = locationText;
    }
}
