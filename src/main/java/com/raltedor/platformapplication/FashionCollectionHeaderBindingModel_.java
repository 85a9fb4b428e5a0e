/*
 * Describes the header of a fashion collection and gives its layout a title, a slug, a flag for
 * the view-all control and that control's click handler. Callers chain the suffixed setters, an id
 * and an optional span-size callback before adding the model. setDataBindingVariables delivers the
 * four values when Epoxy binds the header. equals and hashCode compare the strings and the flag by
 * value and the handler only by presence. So a header rebuilt with the same text is not rebound.
 */
package com.raltedor.platformapplication;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.bookhive.R;

import java.util.Objects;

/**
 * Epoxy model of the header of a fashion collection (layout view_holder_fashion_collection_header).
 */
public class FashionCollectionHeaderBindingModel_ extends DataBindingEpoxyModel {
    /**
     * Boxed and nullable. null, true and false are distinct to both the layout and equals.
     */
    private Boolean enableViewAll;
    private String header;
    private String slug;
    private View.OnClickListener viewAllClick;

    /**
     * onMutation runs before the write so Epoxy can reject changes to a model already in a
     * controller. The method returns this.
     */
    public FashionCollectionHeaderBindingModel_ enableViewAll_2(Boolean enableViewAll) {
        onMutation();
        this.enableViewAll = enableViewAll;
        return this;
    }

    public FashionCollectionHeaderBindingModel_ header_2(String header) {
        onMutation();
        this.header = header;
        return this;
    }

    public FashionCollectionHeaderBindingModel_ slug_2(String slug) {
        onMutation();
        this.slug = slug;
        return this;
    }

    public FashionCollectionHeaderBindingModel_ viewAllClick_3(View.OnClickListener viewAllClick) {
        onMutation();
        this.viewAllClick = viewAllClick;
        return this;
    }

    /**
     * Forwards to the base CharSequence id and returns this type so it fits the chain.
     */
    public FashionCollectionHeaderBindingModel_ id_5(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Passes the callback to Epoxy's span-size override, which lets the header take a different
     * span count in a grid. The parameter is nullable and is passed through as is.
     */
    public FashionCollectionHeaderBindingModel_ spanSizeOverride_2(@Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_holder_fashion_collection_header;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout has no such variable. This turns the mismatch
        // into an IllegalStateException, and the variables after it are not set.
        if (!binding.setVariable(63, enableViewAll)) {
            throw new IllegalStateException("The attribute enableViewAll was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(77, header)) {
            throw new IllegalStateException("The attribute header was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(172, slug)) {
            throw new IllegalStateException("The attribute slug was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(185, viewAllClick)) {
            throw new IllegalStateException("The attribute viewAllClick was defined in your data binding model"
                    + " but a data binding variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FashionCollectionHeaderBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FashionCollectionHeaderBindingModel_ that = (FashionCollectionHeaderBindingModel_) o;
        if (!Objects.equals(enableViewAll, that.enableViewAll)) {
            return false;
        }
        // Strings are compared by content. A header rebuilt with an equal title and slug stays
        // equal.
        if (!Objects.equals(header, that.header)) {
            return false;
        }
        if (!Objects.equals(slug, that.slug)) {
            return false;
        }
        // Presence-only check, so a new view-all handler with the same nullness does not mark the
        // header changed.
        if ((viewAllClick == null) != (that.viewAllClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows equals. String.hashCode depends only on the characters, so headers with equal
        // text produce equal hashes.
        int result = super.hashCode();
        result = 31 * result + Objects.hashCode(enableViewAll);
        result = 31 * result + Objects.hashCode(header);
        result = 31 * result + Objects.hashCode(slug);
        result = 31 * result + (viewAllClick != null ? 1 : 0);
        return result;
    }
}
