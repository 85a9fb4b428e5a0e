package com.raltedor.platformapplication.listeners;

/**
 * Receives the price range chosen in the price dialog.
 */
public interface PriceFilterListener {
    void onPriceRangeSelected(double minPrice, double maxPrice);
}
