/*
 * Base binding for a password form layout with a submit button, three text inputs, title, subtitle
 * and error texts, and two ConstraintLayout containers. It carries a PasswordViewModel and a
 * focus-change listener as bound variables that only a subclass can assign. The constructor hands
 * the root to ViewDataBinding and stores each view.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.auth.viewmodel.PasswordViewModel;

public abstract class EditFormBinding extends ViewDataBinding {

    protected PasswordViewModel viewModel;

    /**
     * A View.OnFocusChangeListener is called with the view and whether that view now has focus,
     * not on clicks.
     */
    protected View.OnFocusChangeListener focusListener;


    public final Button submitButton;

    public final ConstraintLayout formContainer;

    public final EditText firstEditText;

    public final EditText secondEditText;

    public final EditText thirdEditText;

    public final ConstraintLayout inputContainer;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView errorText;

    /**
     * Parameter order must match the order in which a subclass passes views; the three EditText
     * and three TextView parameters can be swapped without a compile error, and the wrong views
     * would then be bound.
     */
    protected EditFormBinding(Object bindingComponent, View root, int localFieldCount,
                              Button submitButton, ConstraintLayout formContainer,
                              EditText firstEditText, EditText secondEditText, EditText thirdEditText,
                              ConstraintLayout inputContainer, TextView titleText, TextView subtitleText,
                              TextView errorText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.formContainer = formContainer;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.inputContainer = inputContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
    }
}
