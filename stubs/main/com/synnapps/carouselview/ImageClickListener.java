// Stands in for com.synnapps.carouselview.ImageClickListener (CarouselView library, not served).
package com.synnapps.carouselview;

/**
 * Told which carousel page was clicked.
 */
public interface ImageClickListener {
    void onClick(int position);
}
