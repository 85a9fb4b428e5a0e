/*
 * Binds a banner layout to a BannerWithButton and a click listener. The layout has an image, three
 * text views, an action button and a guideline. Each setter stores its value, sets its bit in
 * mDirtyFlags under the object lock, announces the change by its variable id and requests a
 * rebind. executeBindings later reads and clears those bits in one locked step and updates only
 * the views whose inputs changed. Image loading and hex text colors go through the binding
 * component's ViewBindings, so the constructor requires that component to be present.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;

public class BannerButtonBinding extends BannerBinding {

    /**
     * No layouts are included, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        // Maps the guideline's view id to slot 6 of the bindings array so mapBindings can place it
        // by id; the constructor reads that slot as the Guideline.
        sViewIdMap.put(R.id.guideline8, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // update flag
    private long mDirtyFlags = -1;

    public BannerButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: 0 is the root, 1 the image, 2 to 4 the three texts, 5 the
        // button and 6 the guideline, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIdMap));
    }

    private BannerButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor takes them: button, guideline,
        // image, then texts 4, 3 and 2. The 0 means no observable fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0, (Button) bindings[5],
                (Guideline) bindings[6], (ImageView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[2]);


        // Fails at construction if the component has no ViewBindings, because executeBindings
        // calls getViewBindings for every image and color update.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        // Tags are cleared after mapping so the layout's binding tags do not stay on the views.
        this.actionButton.setTag(null);
        this.bannerImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);

        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags start at -1, so this reports pending work before the first pass even if
        // nothing was set.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the value 4, but both masks in executeBindings (0x5 and 0x6) contain it,
            // so a full pass sets the listener and every banner field.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 15 and 120 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (15 == variableId) {
            setBanner((com.raltedor.platformapplication.features.widget.banner.data.BannerWithButton) variable);
        } else if (120 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBanner(@Nullable com.raltedor.platformapplication.features.widget.banner.data.BannerWithButton Banner) {
        this.mBanner = Banner;
        // Bit 1 marks the banner; the lock keeps it from being lost if executeBindings clears the
        // flags at the same moment.
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // Bit 2 is read only through the 0x6 mask, so changing the listener does not refresh the
        // texts or the image.
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step; a setter that runs after this only queues
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bannerDetailsString = null;
        com.raltedor.platformapplication.features.widget.banner.data.BannerWithButton banner = mBanner;
        String bannerTitleStringTextUiModelTextColor = null;
        String bannerActionButtonTextUiModelButtonText = null;
        String bannerDetailsStringTextUiModelTextColor = null;
        String bannerDetailsDsStringTextUiModelDataString = null;
        String bannerImage = null;
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x5 means the banner changed or a full invalidation. With a null banner every value
        // stays null, and null is passed on to each text and image adapter.
        if ((dirtyFlags & 0x5L) != 0) {


            if (banner != null) {
                // read banner.details
                bannerDetailsString = banner.getDetails();
                // read banner.textColorForTitle
                bannerTitleStringTextUiModelTextColor = banner.getTextColorForTitle();
                // read banner.buttonText
                bannerActionButtonTextUiModelButtonText = banner.getButtonText();
                // read banner.textColorForDesc
                bannerDetailsStringTextUiModelTextColor = banner.getTextColorForDesc();
                // read banner.title
                bannerDetailsDsStringTextUiModelDataString = banner.getTitle();
                // read banner.imageUrl
                bannerImage = banner.getImageUrl();
            }
        }
        // Example: after only setClickListener the flags are 2. 2 & 0x6 is nonzero, so the
        // listener is set, while 2 & 0x5 is zero, so the banner views are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, bannerActionButtonTextUiModelButtonText);
            mBindingComponent.getViewBindings().loadImageUrl(this.bannerImage, bannerImage);
            // Title and subtitle both get the banner title and the title color; the description
            // gets the details with the description color.
            TextViewBindingAdapter.setText(this.titleText, bannerDetailsDsStringTextUiModelDataString);
            mBindingComponent.getViewBindings().setTextColorFromHex(this.titleText, bannerTitleStringTextUiModelTextColor);
            TextViewBindingAdapter.setText(this.subtitleText, bannerDetailsDsStringTextUiModelDataString);
            mBindingComponent.getViewBindings().setTextColorFromHex(this.subtitleText, bannerTitleStringTextUiModelTextColor);
            TextViewBindingAdapter.setText(this.descriptionText, bannerDetailsString);
            mBindingComponent.getViewBindings().setTextColorFromHex(this.descriptionText, bannerDetailsStringTextUiModelTextColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
