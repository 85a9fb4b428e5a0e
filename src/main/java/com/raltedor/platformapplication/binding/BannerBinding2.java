/*
 * Base binding for a banner layout with an image, three text views, two buttons and three
 * ConstraintLayout guidelines. It also carries a BannerWithMultipleButtons and two click listeners
 * as bound variables. No setters are declared here, so those protected variables can only be
 * assigned by a subclass. The constructor forwards the root to ViewDataBinding and stores each
 * view once.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.widget.banner.data.BannerWithMultipleButtons;

public abstract class BannerBinding2 extends ViewDataBinding {

    public final Button primaryButton;

    public final Button secondaryButton;

    /**
     * Guidelines are invisible ConstraintLayout positioning helpers; they are exposed as fields so
     * the positions they set can be changed from code, and they carry no data.
     */
    public final Guideline startGuideline;

    public final Guideline middleGuideline;

    public final Guideline endGuideline;

    public final ImageView bannerImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView actionText;

    /**
     * Data object for the banner, protected and without a setter in this class, so only a subclass
     * assigns it.
     */
    protected BannerWithMultipleButtons banner;

    protected View.OnClickListener secondaryClickListener;

    protected View.OnClickListener primaryClickListener;


    /**
     * Views must be passed in the order the parameters list them; swapping two views of the same
     * type still compiles, but it binds the wrong view.
     */
    protected BannerBinding2(Object bindingComponent, View root, int localFieldCount,
                            Button primaryButton,
                            Button secondaryButton,
                            Guideline startGuideline,
                            Guideline middleGuideline,
                            Guideline endGuideline,
                            ImageView bannerImage,
                            TextView titleText,
                            TextView subtitleText,
                            TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.startGuideline = startGuideline;
        this.middleGuideline = middleGuideline;
        this.endGuideline = endGuideline;
        this.bannerImage = bannerImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
