/*
 * Collects the views of the address picker, which a concrete binding passes in, and one click
 * listener variable for that binding to use. The class holds references only. Which views get the
 * listener, and how the search field and the list are filled, is left to the subclass and its
 * callers.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Views and variables of the address picker dialog: the location search field, the "use my
 * location" row, the saved addresses list and the add-address link.
 */
public abstract class LocationSearchBindingBase extends ViewDataBinding {

    public final TextView addNewAddressTv;

    public final EpoxyRecyclerView addressEpoxy;

    public final ConstraintLayout bottomConstrain;

    public final ConstraintLayout containerLayout;

    public final ConstraintLayout constraintLayout;

    public final ConstraintLayout horizontalLine;

    /**
     * Both separators are typed as plain View, so only View methods are available on them without
     * a cast.
     */
    public final View includeHorizontalLine;

    public final View includeHorizontalLine1;

    public final ImageView ivClear;

    public final AutoCompleteTextView locationEt;

    public final ConstraintLayout locationSearch;

    public final CardView parentCard;

    public final ConstraintLayout rootLayout;

    public final ImageView useLocationIv;

    public final TextView useMyLocationTv;

    /**
     * Only one listener is kept, and this class has no setter for it.
     */
    protected View.OnClickListener clickListener;

    /**
     * The fifteen views must be passed in parameter order; six of them share the ConstraintLayout
     * type, so a swapped pair compiles but stores the wrong view.
     */
    protected LocationSearchBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView addNewAddressTv, EpoxyRecyclerView addressEpoxy, ConstraintLayout bottomConstrain,
            ConstraintLayout containerLayout, ConstraintLayout constraintLayout,
            ConstraintLayout horizontalLine, View includeHorizontalLine, View includeHorizontalLine1,
            ImageView ivClear, AutoCompleteTextView locationEt, ConstraintLayout locationSearch,
            CardView parentCard, ConstraintLayout rootLayout, ImageView useLocationIv,
            TextView useMyLocationTv) {
        super(bindingComponent, root, localFieldCount);
        this.addNewAddressTv = addNewAddressTv;
        this.addressEpoxy = addressEpoxy;
        this.bottomConstrain = bottomConstrain;
        this.containerLayout = containerLayout;
        this.constraintLayout = constraintLayout;
        this.horizontalLine = horizontalLine;
        this.includeHorizontalLine = includeHorizontalLine;
        this.includeHorizontalLine1 = includeHorizontalLine1;
        this.ivClear = ivClear;
        this.locationEt = locationEt;
        this.locationSearch = locationSearch;
        this.parentCard = parentCard;
        this.rootLayout = rootLayout;
        this.useLocationIv = useLocationIv;
        this.useMyLocationTv = useMyLocationTv;
    }
}
