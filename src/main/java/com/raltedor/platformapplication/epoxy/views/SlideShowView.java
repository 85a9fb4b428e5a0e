/*
 * Shows a horizontally paged image carousel whose height follows the screen width and the first
 * slide's aspect settings. updateSlides stores the list and rebuilds the layout, and the
 * carousel's image listener loads each page's image from its URL with Glide. Fashion and pharma
 * flags change the corner radius, arrows, crop mode and height ratio, so set them before
 * updateSlides. With more than one slide, paging starts mid-list and jumps back from either end,
 * which gives the effect of endless scrolling.
 */
package com.raltedor.platformapplication.epoxy.views;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.synnapps.carouselview.CarouselView;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.widget.imageslideshow.data.ImageSlideShow;

import com.bumptech.glide.Glide;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class SlideShowView extends FrameLayout {
    /**
     * Read at call time by the page and image listeners, so a later updateSlides changes what they
     * see.
     */
    List<ImageSlideShow> slides;
    Context context;
    boolean isFashion;
    boolean isPharmaTheme;
    public SlideClickListener slideClickListener;
    /**
     * Ensures the page-change listener is added only once, even though setupCarousel runs on every
     * updateSlides.
     */
    private boolean pageListenerAdded;

    public SlideShowView(Context context) {
        super(context);
        this.context = context;
        View.inflate(context, R.layout.slide_show_view, this);
    }

    /**
     * A tap is forwarded only when the slide has a link and a listener is registered; otherwise it
     * is ignored.
     */
    private void handleSlideClick(ImageSlideShow imageSlideShow, View view) {
        if (imageSlideShow.getLink() != null)
            if (slideClickListener != null)
                slideClickListener.onSlideClicked(imageSlideShow);
    }

    public void onSlideClick(SlideClickListener slideClickListener) {
        this.slideClickListener = slideClickListener;
    }

    public void setIsFashion(boolean isFashion) {
        this.isFashion = isFashion;
    }

    public void setIsPharmaTheme(boolean isPharmaTheme) {
        this.isPharmaTheme = isPharmaTheme;
    }

    /**
     * A null or empty list is accepted; the carousel then keeps the default height and gets no
     * pages.
     */
    public void updateSlides(List<ImageSlideShow> slides) {
        this.slides = slides;
        setupCarousel();
    }

    private void setupCarousel() {
        CarouselView carouselView = findViewById(R.id.carousel_view);
        ImageView leftArrow = findViewById(R.id.arrow_left);
        ImageView rightArrow = findViewById(R.id.arrow_right);
        CardView cardView = findViewById(R.id.cv_image_slide_show_card);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        ViewGroup.LayoutParams params = carouselView.getLayoutParams();
        // Pharma slides crop to a 3.0 width-to-height ratio; all others use 3.6.
        float scale = isPharmaTheme ? 3.0F : 3.6F;
        if (isFashion) {
            leftArrow.setVisibility(INVISIBLE);
            rightArrow.setVisibility(INVISIBLE);
            cardView.setRadius(20.0F);
        } else {
            cardView.setRadius(0);
            cardView.setCardElevation(0);
        }
        // This default applies even with no slides: for a 1080 px wide screen the height is 300
        // px.
        params.height = (int) (width / 3.6F);
        if (slides != null && !slides.isEmpty()) {
            ImageSlideShow initialSlide = slides.get(0);
            carouselView.bringToFront();
            // Several slides are paged repeated, so dots could not be matched to them, and one
            // slide needs none: no page dots are shown.
            carouselView.setIndicatorVisibility(GONE);
            // The first slide decides crop mode for every page, while the image shown comes from
            // the slide at each position.
            carouselView.setImageListener((position, imageView) -> loadSlide(initialSlide, scale, leftArrow, rightArrow, carouselView, position, imageView));
            carouselView.setPageCount(slides.size());
            params = carouselView.getLayoutParams();
            // Before the first layout pass the carousel measures 0, so the screen width is used
            // instead.
            int carouselWidth = carouselView.getMeasuredWidth() == 0 ? width : carouselView.getMeasuredWidth();
            // For 1080 px: crop gives 1080/3.0 = 360 px in pharma mode, fashion without crop gives
            // 1080/2.6 ≈ 415 px, and otherwise the first slide's own scale sets the height.
            if (initialSlide.isCrop(scale)) {
                params.height = (int) (carouselWidth / scale);
            } else {
                if (isFashion) {
                    params.height = (int) (carouselWidth / 2.6);
                } else {
                    params.height = (int) (carouselWidth / initialSlide.getScale());
                }
            }
        }

        if (slides != null && slides.size() > 1) {
            // Starts in the middle, e.g. index 2 of 5 slides, so the user can page in both
            // directions.
            carouselView.setCurrentItem(slides.size() / 2, false);
            if (!pageListenerAdded)
            carouselView.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                // Jumps back toward the middle whenever either end is reached
                @Override
                public void onPageSelected(int position) {
                    // With 5 slides, reaching index 4 jumps to 1 and reaching 0 jumps to 2, both
                    // without animation.
                    if (position == slides.size() - 1)
                        carouselView.setCurrentItem((slides.size() / 2) - 1, false);
                    else if (position == 0)
                        carouselView.setCurrentItem(slides.size() / 2, false);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            pageListenerAdded = true;
        }

        // Applies the height chosen above; without this call the new height never reaches the
        // view.
        carouselView.setLayoutParams(params);

    }

    /**
     * Runs for each page the carousel asks for, so every page gets its own scale type, image and
     * click handler.
     */
    private void loadSlide(ImageSlideShow imageSlideShow, float scale, ImageView leftArrow, ImageView rightArrow, CarouselView carouselView, int position, ImageView imageView) {
        ImageSlideShow imageSO = slides.get(position);
        if (imageSlideShow.isCrop(scale) || isFashion) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        // A malformed URL is logged and no image is loaded, but the tap handler below is still
        // attached.
        URL url = null;
        try {
            url = new URL(imageSO.getImageUrl());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        if (url != null) {
            try {
                Glide.with(getContext()).load(url).into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        imageView.setOnClickListener((v) -> handleSlideClick(imageSO, v));
        // Arrows move one page with animation, but only in fashion mode and only while both arrows
        // are visible.
        if (isFashion && leftArrow.getVisibility() == View.VISIBLE && rightArrow.getVisibility() == View.VISIBLE) {
            leftArrow.setOnClickListener((v) -> carouselView.setCurrentItem(carouselView.getCurrentItem() - 1, true));
            rightArrow.setOnClickListener((v) -> carouselView.setCurrentItem(carouselView.getCurrentItem() + 1, true));
        }

    }

    /**
     * Receives the tapped slide, and only for slides that have a link.
     */
    public interface SlideClickListener {
        void onSlideClicked(ImageSlideShow imageSlideShow);
    }
}
