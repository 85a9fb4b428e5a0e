/*
 * Supplies a slide show row to an Epoxy list: buildView creates the view in code at the parent's
 * width, bind pushes the two theme flags, the click listener and the slide list, and unbind clears
 * the listener. The setters only store values for the next bind. equals and hashCode, which Epoxy
 * compares to tell whether the row changed, use the flags, whether a listener is set and the slide
 * list's contents.
 */
package com.raltedor.platformapplication.epoxy.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.widget.imageslideshow.data.ImageSlideShow;

import java.util.List;
import java.util.Objects;

/**
 * Epoxy model of a {@link SlideShowView}. The view is built in code; binding sets the theme flags
 * and the click listener before the slides, since updateSlides builds the carousel from the flags.
 */
public class SlideShowViewModel_ extends EpoxyModel<SlideShowView> {

    private boolean isFashion;

    private boolean isPharmaTheme;

    private SlideShowView.SlideClickListener onSlideClick;

    private List<ImageSlideShow> updateSlides;

    /**
     * Because buildView creates the view in code, this layout is not inflated here; Epoxy still
     * uses the id as the model's view type.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.slide_show_view;
    }

    @Override
    protected View buildView(ViewGroup parent) {
        SlideShowView view = new SlideShowView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * The slide show is a full-span view: it takes the whole row of the page grid.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public void bind(SlideShowView view) {
        super.bind(view);
        view.setIsFashion(isFashion);
        view.setIsPharmaTheme(isPharmaTheme);
        view.onSlideClick(onSlideClick);
        view.updateSlides(updateSlides);
    }

    @Override
    public void unbind(SlideShowView view) {
        // Clearing the listener keeps a recycled view from calling back into the listener of the
        // model it showed last.
        super.unbind(view);
        view.onSlideClick(null);
    }

    public SlideShowViewModel_ id_5(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    public SlideShowViewModel_ isFashion_2(boolean isFashion) {
        // onMutation lets Epoxy check that a model is not changed after it was handed to a
        // controller; every setter calls it before writing.
        onMutation();
        this.isFashion = isFashion;
        return this;
    }

    public SlideShowViewModel_ isPharmaTheme_2(boolean isPharmaTheme) {
        onMutation();
        this.isPharmaTheme = isPharmaTheme;
        return this;
    }

    public SlideShowViewModel_ onSlideClick_2(SlideShowView.SlideClickListener onSlideClick) {
        onMutation();
        this.onSlideClick = onSlideClick;
        return this;
    }

    public SlideShowViewModel_ updateSlides_2(List<ImageSlideShow> slides) {
        onMutation();
        this.updateSlides = slides;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SlideShowViewModel_) || !super.equals(o)) {
            return false;
        }
        SlideShowViewModel_ that = (SlideShowViewModel_) o;
        if (isFashion != that.isFashion || isPharmaTheme != that.isPharmaTheme) {
            return false;
        }
        // Only whether a listener is set is compared, so a new listener with the same flags and
        // slides leaves the models equal.
        if ((onSlideClick == null) != (that.onSlideClick == null)) {
            return false;
        }
        // Objects.equals uses List.equals, so a new list with equal elements in the same order
        // counts as unchanged, and two null lists are equal.
        return Objects.equals(updateSlides, that.updateSlides);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (isFashion ? 1 : 0);
        result = 31 * result + (isPharmaTheme ? 1 : 0);
        result = 31 * result + (onSlideClick != null ? 1 : 0);
        // Objects.hashCode gives 0 for a null list and the element-based list hash otherwise,
        // matching the comparison in equals.
        result = 31 * result + Objects.hashCode(updateSlides);
        return result;
    }
}
