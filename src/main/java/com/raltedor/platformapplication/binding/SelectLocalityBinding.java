/*
 * Exposes the search field and two image buttons of the locality page, plus the fragment a
 * concrete binding receives through setFragment; how the fragment is wired to the views is left to
 * that binding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.address.view.SelectLocalityFragment;

/**
 * Base for the select locality page: the place search field, its clear button and the button
 * that uses the current location.
 */
public abstract class SelectLocalityBinding extends ViewDataBinding {

    public final AutoCompleteTextView searchInput;
    public final ImageView clearButton;
    public final ImageView currentLocationButton;

    /**
     * Holds a strong reference to the fragment for as long as this binding is kept, once assigned.
     */
    protected SelectLocalityFragment mFragment;

    protected SelectLocalityBinding(Object bindingComponent, View root, int localFieldCount,
                                    AutoCompleteTextView searchInput, ImageView clearButton,
                                    ImageView currentLocationButton) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.currentLocationButton = currentLocationButton;
    }

    public abstract void setFragment(SelectLocalityFragment fragment);
}
