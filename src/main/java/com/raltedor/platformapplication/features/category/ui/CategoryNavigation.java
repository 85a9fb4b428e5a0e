package com.raltedor.platformapplication.features.category.ui;

/**
 * Declares no methods, so it places no requirement on implementers.
 */
public interface CategoryNavigation {
}
