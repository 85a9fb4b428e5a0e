package com.raltedor.platformapplication.bindings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raltedor.platformapplication.model.Coupon;

import java.util.List;

/**
 * Null-safe readers of LiveData values, and the LiveData type that carries request results.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /**
     * True when the list held by the LiveData is present and not empty.
     */
    public static boolean isNotEmpty(LiveData<? extends List<?>> data) {
        List<?> list = data.getValue();
        return list != null && !list.isEmpty();
    }

    /**
     * The discount of the selected coupon, 0 when no coupon is selected.
     */
    public static double getCouponDiscount(LiveData<Coupon> coupon) {
        Coupon selected = coupon.getValue();
        return selected == null || selected.discount == null ? 0.0 : selected.discount;
    }

    /**
     * The held value, 0 when there is none.
     */
    public static double getDoubleValue(LiveData<Double> data) {
        Double value = data.getValue();
        return value == null ? 0.0 : value;
    }

    /**
     * Holds the latest result of a request (loading, success or error) for the screen to observe.
     */
    public static class ResponseLiveData<T> extends MutableLiveData<T> {
    }
}
