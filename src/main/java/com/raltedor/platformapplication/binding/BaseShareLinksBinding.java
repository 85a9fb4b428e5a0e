/*
 * Holds three final container views, one per social network, which the constructor stores once;
 * this class sets no listener on them.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the social media block: one clickable container per network.
 */
public abstract class BaseShareLinksBinding extends ViewDataBinding {

    public final ConstraintLayout facebook;

    public final ConstraintLayout googlePlus;

    public final ConstraintLayout twitter;

    /**
     * All three parameters are ConstraintLayout, so argument order alone decides which network
     * each container is bound to.
     */
    protected BaseShareLinksBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout facebook, ConstraintLayout googlePlus, ConstraintLayout twitter) {
        super(bindingComponent, root, localFieldCount);
        this.facebook = facebook;
        this.googlePlus = googlePlus;
        this.twitter = twitter;
    }
}
