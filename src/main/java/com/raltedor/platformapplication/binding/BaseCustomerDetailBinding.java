/*
 * Holds the views and values of the account header for a concrete subclass. The constructor
 * assigns ten views to public final fields, and the click listener and the ProfileTabsViewModel
 * held as the customer stay in protected fields for the subclass to set and bind.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.auth.viewmodel.ProfileTabsViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views and variables of the account header of the v2 theme: picture, name, contact details, the
 * three menu entries and the sign-in/out button.
 */
public abstract class BaseCustomerDetailBinding extends ViewDataBinding {

    public final TextView firstMenuText;

    /**
     * Typed as a ConstraintLayout; the circular picture view is profileImage.
     */
    public final ConstraintLayout imageView;

    public final CircleImageView profileImage;

    public final ConstraintLayout rootLayout;

    public final TextView secondMenuText;

    public final TextView thirdMenuText;

    public final Button actionButton;

    public final TextView contactInfoText;

    public final TextView nameText;

    public final ConstraintLayout userDetailContainer;

    /**
     * A single listener field, so one handler serves whatever views the subclass attaches it to.
     */
    protected View.OnClickListener clickListener;

    /**
     * Typed as ProfileTabsViewModel, so customer data comes through the view model rather than a
     * plain customer object.
     */
    protected ProfileTabsViewModel customer;

    protected BaseCustomerDetailBinding(Object bindingComponent, View root, int localFieldCount,
            TextView firstMenuText, ConstraintLayout imageView, CircleImageView profileImage,
            ConstraintLayout rootLayout, TextView secondMenuText, TextView thirdMenuText,
            Button actionButton, TextView contactInfoText, TextView nameText,
            ConstraintLayout userDetailContainer) {
        super(bindingComponent, root, localFieldCount);
        this.firstMenuText = firstMenuText;
        this.imageView = imageView;
        this.profileImage = profileImage;
        this.rootLayout = rootLayout;
        this.secondMenuText = secondMenuText;
        this.thirdMenuText = thirdMenuText;
        this.actionButton = actionButton;
        this.contactInfoText = contactInfoText;
        this.nameText = nameText;
        this.userDetailContainer = userDetailContainer;
    }
}
