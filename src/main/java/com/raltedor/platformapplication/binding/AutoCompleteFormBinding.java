/*
 * Holds the views of a form layout (a submit button, an autocomplete field, two text inputs, an
 * icon and a label), plus two click listeners and an AddAddressViewModel, as the base for a
 * concrete data-binding class. The constructor passes the root view to ViewDataBinding and keeps
 * each child view in a final field. The two abstract setters are where a subclass stores the
 * listener and the view model.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.address.viewmodel.AddAddressViewModel;

public abstract class AutoCompleteFormBinding extends ViewDataBinding {

    protected View.OnClickListener primaryClickListener;
    public final Button submitButton;

    /**
     * AutoCompleteTextView shows a dropdown of suggestions as the user types, taken from whatever
     * adapter is set on it.
     */
    public final AutoCompleteTextView autoCompleteInput;

    public final EditText firstInput;

    public final EditText secondInput;

    public final ImageView icon;

    public final TextView label;

    protected View.OnClickListener secondaryClickListener;
    /**
     * Holds whatever setViewModel receives, so look for both the field name and the setter name
     * when tracing this value.
     */
    protected AddAddressViewModel selectedOption;

    protected AutoCompleteFormBinding(Object bindingComponent, View view, int localFieldCount,
                                      Button submitButton, AutoCompleteTextView autoCompleteInput,
                                      EditText firstInput, EditText secondInput, ImageView icon,
                                      TextView label) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass will track
        // for this layout.
        super(bindingComponent, view, localFieldCount);
        this.submitButton = submitButton;
        this.autoCompleteInput = autoCompleteInput;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.icon = icon;
        this.label = label;
    }

    public abstract void setClickListener(View.OnClickListener primaryClickListener);
    public abstract void setViewModel(AddAddressViewModel selectedOption);
}
