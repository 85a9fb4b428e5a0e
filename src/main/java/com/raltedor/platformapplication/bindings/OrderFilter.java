package com.raltedor.platformapplication.bindings;

import com.raltedor.platformapplication.features.order.data.Order;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Client-side date filter of the order history.
 */
public final class OrderFilter {

    private OrderFilter() {
    }

    /**
     * Keeps the orders created within the last days days. An empty, zero or non-numeric days
     * keeps every order, and so does an order whose creation date cannot be read.
     */
    public static List<Order> filter(String days, List<Order> orders) {
        long dayCount;
        try {
            dayCount = Long.parseLong(days.trim());
        } catch (RuntimeException e) {
            return orders;
        }
        if (dayCount <= 0) {
            return orders;
        }
        long since = System.currentTimeMillis() - dayCount * 24L * 60 * 60 * 1000;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        List<Order> result = new ArrayList<>();
        for (Order order : orders) {
            try {
                if (format.parse(order.getCreatedAt()).getTime() >= since) {
                    result.add(order);
                }
            } catch (ParseException | RuntimeException e) {
                result.add(order);
            }
        }
        return result;
    }
}
