package com.raltedor.platformapplication.model;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.order.data.Order;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of the order tracker. A step is completed once the order has reached the status the
 * step stands for; a cancelled order has completed only its first step.
 */
public class OrderStateHolder {
    public String text;
    public boolean completed;
    public int iconSelected;
    public int iconUnselected;

    public OrderStateHolder(String text, boolean completed) {
        this.text = text;
        this.completed = completed;
        this.iconSelected = R.drawable.circle_filled_theme_color;
        this.iconUnselected = R.drawable.circle_hollow;
    }

    public static List<OrderStateHolder> getDeliveryList(Order.Status status) {
        return build(status, new String[]{"Order placed", "Packing", "Packed", "On the way", "Delivered"},
                Order.Status.PENDING, Order.Status.INSTORE, Order.Status.PACKED, Order.Status.DISPATCHED,
                Order.Status.COMPLETED);
    }

    public static List<OrderStateHolder> getPickupList(Order.Status status) {
        return build(status, new String[]{"Order placed", "Packing", "Ready for pickup", "Picked up"},
                Order.Status.PENDING, Order.Status.INSTORE, Order.Status.PACKED, Order.Status.COMPLETED);
    }

    public static List<OrderStateHolder> getDeliveryListPharma(Order.Status status) {
        return build(status, new String[]{"Order placed", "Processing", "Shipped", "Delivered"},
                Order.Status.PENDING, Order.Status.INSTORE, Order.Status.DISPATCHED, Order.Status.COMPLETED);
    }

    // steps[i] is reached at stepStatuses[i]; statuses between two steps count as the earlier one.
    private static List<OrderStateHolder> build(Order.Status status, String[] steps, Order.Status... stepStatuses) {
        List<OrderStateHolder> holders = new ArrayList<>();
        for (int i = 0; i < steps.length; i++) {
            boolean completed = status == Order.Status.CANCELLED
                    ? i == 0
                    : status != null && status.ordinal() >= stepStatuses[i].ordinal();
            holders.add(new OrderStateHolder(steps[i], completed));
        }
        return holders;
    }
}
