/*
 * Binds a brand card layout (brand image, name, product count and a click target on the card) from
 * three variables: the brand, the card click listener and the rating. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings later takes and clears the
 * collected bits and updates only the views whose inputs changed. The image and product-count text
 * go through the ViewBindings adapters on the binding component, while the name and the listener
 * use plain data-binding calls.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.widget.brandcollection.data.Brand;

public class BrandCardBinding extends BrandCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot 4 is located by view id rather than by a binding tag. Slots 0 to 3 are the tagged
        // views, five slots in all.
        viewsWithIds.put(R.id.main_layout, 4);
    }

    /**
     * Bit 0x1 is brand, 0x2 is the card click listener, 0x4 is rating and 0x8 is a full rebind.
     * The field starts at -1 so every bit reads as pending until the constructor's invalidateAll
     * sets it to 0x8.
     */
    private long dirtyFlags = -1;

    private final CardView cardView;

    public BrandCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private BrandCardBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0
                , (ImageView) views[1]
                , (ConstraintLayout) views[4]
                , (TextView) views[2]
                , (TextView) views[3]
        );
        // executeBindings goes through mBindingComponent, so a component lacking ViewBindings
        // fails at construction rather than on first bind.
        this.ensureBindingComponentIsNotNull(ViewBindings.class);
        // Clears the binding tags that mapBindings matched now that the views sit in fields. The
        // root view is tagged with this binding by setRootTag instead.
        this.brandImage.setTag(null);
        this.cardView = (CardView) views[0];
        this.cardView.setTag(null);
        this.brandName.setTag(null);
        this.productsCountText.setTag(null);
        setRootTag(view);
        // Sets only 0x8, which every mask in executeBindings contains, so the first pass writes
        // every bound view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 18, 19 and 83 map to brand, card click listener and rating. Any other id stores
        // nothing and returns false.
        if (18 == variableId) {
            setBrand((Brand) variable);
        } else if (19 == variableId) {
            setCardClickListener((View.OnClickListener) variable);
        } else if (83 == variableId) {
            setRating((Float) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setBrand(Brand Brand) {
        this.brand = Brand;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setCardClickListener(android.view.View.OnClickListener CardClickListener) {
        this.clickListener = CardClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setRating(Float Rating) {
        this.rating = Rating;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs while views are being
        // written leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Brand brand = this.brand;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int productsCount = 0;
        java.lang.Float rating = this.rating;
        java.lang.String brandImageUrl = null;
        java.lang.String brandName = null;
        // 0xd covers brand, rating and full rebind. The URL is read for all three because the
        // image load needs both URL and rating, while name and count are read only for brand or
        // full rebind (0x9). Example: setRating alone leaves 0x4, so the image reloads with the
        // new rating and the name stays untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (brand != null) {
                    brandName = brand.getName();
                    productsCount = brand.getProductsCount();
                }
            }
            if (brand != null) {
                brandImageUrl = brand.getImageUrl();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            mBindingComponent.getViewBindings().loadImageWithAspectRatio(this.brandImage, brandImageUrl, rating);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null brand, the name is set to null and the product count to 0.
            TextViewBindingAdapter.setText(this.brandName, brandName);
            mBindingComponent.getViewBindings().setProductsCount(this.productsCountText, productsCount);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
