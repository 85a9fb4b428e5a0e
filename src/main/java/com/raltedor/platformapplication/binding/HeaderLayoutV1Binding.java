package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.dynamicpage.viewmodel.DynamicPageViewModel;

/**
 * Base for the first-version page header included in the dynamic page: the header row with the
 * delivery address and its icon, bound to the page's view model.
 */
public abstract class HeaderLayoutV1Binding extends ViewDataBinding {

    public final ConstraintLayout headerLayout;
    public final ImageView addressIcon;
    public final TextView addressText;

    protected DynamicPageViewModel mDynamicPageViewModel;

    protected HeaderLayoutV1Binding(Object bindingComponent, View root, int localFieldCount,
                                    ConstraintLayout headerLayout, ImageView addressIcon, TextView addressText) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.addressIcon = addressIcon;
        this.addressText = addressText;
    }

    public abstract void setDynamicPageViewModel(DynamicPageViewModel dynamicPageViewModel);
}
