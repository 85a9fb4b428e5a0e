/*
 * Declares an abstract data-binding base for a form layout with six constraint layouts, two
 * buttons, four inputs, an icon, two Epoxy lists, three divider views, a scroll view and six
 * texts. The constructor stores each view it is handed in a public final field, so the views stay
 * fixed for the life of the binding. The only bound variable is a click listener, and its setter
 * is abstract, so a concrete subclass decides how the listener reaches the views.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class CheckoutFormBinding extends ViewDataBinding {

    public final ConstraintLayout containerLayout;

    public final Button firstButton;

    public final Button secondButton;

    public final ConstraintLayout firstSectionLayout;

    public final ConstraintLayout secondSectionLayout;

    public final ConstraintLayout thirdSectionLayout;

    public final ConstraintLayout fourthSectionLayout;

    public final ConstraintLayout fifthSectionLayout;

    public final EditText firstInput;

    public final EditText secondInput;

    public final EditText thirdInput;

    public final EditText fourthInput;

    public final ImageView iconImage;

    public final EpoxyRecyclerView firstRecyclerView;

    public final EpoxyRecyclerView secondRecyclerView;

    public final View firstDivider;

    public final View secondDivider;

    public final View thirdDivider;

    public final ScrollView scrollView;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView fifthText;

    public final TextView sixthText;

    /**
     * Holds the listener passed to setClickListener; it is null until a subclass stores a value,
     * and this class never reads it.
     */
    protected View.OnClickListener clickListener;

    /**
     * Each argument is assigned by position, and obj, view and i go unchanged to the
     * ViewDataBinding constructor. Many parameters share a type (six ConstraintLayouts, four
     * EditTexts, six TextViews), so a swapped argument still compiles but puts the wrong view in a
     * field.
     */
    protected CheckoutFormBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, Button button, Button button2, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, EditText editText, EditText editText2, EditText editText3, EditText editText4, ImageView imageView, EpoxyRecyclerView epoxyRecyclerView, EpoxyRecyclerView epoxyRecyclerView2, View view2, View view3, View view4, ScrollView scrollView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.containerLayout = constraintLayout;
        this.firstButton = button;
        this.secondButton = button2;
        this.firstSectionLayout = constraintLayout2;
        this.secondSectionLayout = constraintLayout3;
        this.thirdSectionLayout = constraintLayout4;
        this.fourthSectionLayout = constraintLayout5;
        this.fifthSectionLayout = constraintLayout6;
        this.firstInput = editText;
        this.secondInput = editText2;
        this.thirdInput = editText3;
        this.fourthInput = editText4;
        this.iconImage = imageView;
        this.firstRecyclerView = epoxyRecyclerView;
        this.secondRecyclerView = epoxyRecyclerView2;
        this.firstDivider = view2;
        this.secondDivider = view3;
        this.thirdDivider = view4;
        this.scrollView = scrollView;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.fifthText = textView5;
        this.sixthText = textView6;
    }

    /**
     * A concrete subclass implements this and receives the listener here; this class does no null
     * check on the value.
     */
    public abstract void setClickListener(View.OnClickListener onClickListener);
}
