package com.raltedor.platformapplication.bindings;

import androidx.databinding.DataBindingComponent;

/**
 * The app's data-binding component: gives the bindings the ViewBindings instance whose methods
 * write model values into views.
 */
public class AnalyticsConfig implements DataBindingComponent {
    private final ViewBindings viewBindings;

    public AnalyticsConfig(ViewBindings viewBindings) {
        this.viewBindings = viewBindings;
    }

    @Override
    public ViewBindings getViewBindings() {
        return viewBindings;
    }
}
