/*
 * Supplies span sizes for grid items as static methods that all take the grid's total span count,
 * the item's position and the item count. Each one returns the total span count unchanged. Their
 * parameters match the shape of Epoxy's span size override callback, so any of them can be passed
 * as a method reference. None of them reads position or itemCount, so the result depends only on
 * how wide the grid is.
 */
package com.raltedor.platformapplication.epoxy;

/**
 * Span sizes of the page sections in the grid of a page. Every section item takes the whole row,
 * so each helper returns the total span count; the nested classes hold the helpers of one section.
 */
public final class PageSections {

    /**
     * Private so the holder of static helpers cannot be instantiated.
     */
    private PageSections() {
    }

    /**
     * Returns the span count it is given, so in a grid of 3 spans the item takes all 3 and sits
     * alone on its row. In a 1-span grid it takes 1.
     */
    public static int fullSpanSizeOverride(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Gives the same result as fullSpanSizeOverride for every input; the position and the item
     * count play no part.
     */
    public static int spanSizeOverride(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Also returns totalSpanCount as it comes in. A zero or negative count is passed through
     * without any check.
     */
    public static int totalSpanSizeOverride(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Holds a single helper whose value matches that of the outer class's helpers.
     */
    public static final class BannerWithButtonSection {

        public static int spanSizeOverride(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }
    }

    public static final class BannerWithTextSection {

        public static int spanSizeOverride(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }
    }

    /**
     * Both helpers here return the same value, so choosing either one gives the same layout.
     */
    public static final class BrandCollectionSection {

        public static int fullSpanSizeOverride(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }

        public static int spanSizeOverride(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }
    }

    public static final class CartSection {

        public static int spanSizeOverride(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }
    }

    /**
     * fullSpan and spanSizeOverride behave the same: the item fills the row at every position.
     */
    public static final class CategoryCollectionSection {

        public static int fullSpan(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }

        public static int spanSizeOverride(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }
    }

    public static final class ImageSlideShowSection {

        public static int fullSpanSizeOverride(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }

        public static int spanSizeOverride(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }
    }

    public static final class ImageWithTextSection {

        public static int fullSpan(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }
    }

    public static final class MultipleButtonBannerSection {

        public static int spanSizeOverride(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }
    }

    public static final class OrderListSection {

        public static int fullSpanSizeOverride(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }

        public static int spanSizeOverride(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }
    }

    /**
     * All three helpers give the same result. For a header at position 0 of 5 items in a 4-span
     * grid, each returns 4.
     */
    public static final class PageHeaderSection {

        public static int fullSpan(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }

        public static int fullSpanSizeOverride(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }

        public static int spanSizeOverride(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }
    }

    public static final class ProductCollectionSection {

        public static int fullSpanSizeOverride(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }

        /**
         * Like its neighbours, returns the total span count, for example 2 in a 2-span grid,
         * whatever the position.
         */
        public static int madeSpanSize(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }

        public static int spanSizeOverride(int totalSpanCount, int position, int itemCount) {
            return totalSpanCount;
        }
    }
}
