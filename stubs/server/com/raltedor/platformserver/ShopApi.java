package com.raltedor.platformserver;

import static com.raltedor.platformserver.Json.obj;
import static com.raltedor.platformserver.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.raltedor.platformserver.Router.Req;
import com.raltedor.platformserver.Store.Customer;
import com.raltedor.platformserver.Store.Order;
import com.raltedor.platformserver.Store.PricedCart;
import com.raltedor.platformserver.Store.Product;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The shopping routes: cart, checkout, substitution choices and the order life of a customer. */
final class ShopApi {

    private static final int ORDER_PAGE = 10;

    private final Store s;

    private ShopApi(Store s) {
        this.s = s;
    }

    static void register(Router r, Store s) {
        ShopApi api = new ShopApi(s);
        r.add("GET", "/api/cart", req -> api.cart(req.auth(), Map.of(), "DELIVERY"));
        r.add("POST", "/api/cart", req -> api.cart(req.customer, lines(req.body), str(req.body, "orderType")));
        r.add("GET", "/api/checkout", req -> obj("slot", s.slotMap(), "pickupLocation", List.of(s.pickupLocation)));
        r.add("POST", "/api/checkout", api::checkout);
        r.add("PUT", "/api/user/substitutes", req -> {
            Set<Integer> ids = new LinkedHashSet<>();
            Json.arrOf(req.body, "userSubstitutionId").forEach(e -> ids.add(e.getAsInt()));
            req.auth().substitutes.put(str(req.body, "productId"), ids);
            return obj("productId", str(req.body, "productId"), "userSubstitutionId", Store.ids(ids));
        });
        r.add("POST", "/api/order", api::placeOrder);
        r.add("GET", "/api/order", api::orders);
        r.add("GET", "/api/order/{ref}", req -> obj("order", api.order(req).json.deepCopy()));
        r.add("PUT", "/api/order/{ref}", api::reschedule);
        r.add("DELETE", "/api/order/{ref}", api::cancel);
        // test helper: moves an order on in its life, which the app never does itself
        r.add("POST", "/_admin/orders/{ref}/status", req -> {
            Order o = s.orders.get(req.param(0));
            if (o == null) {
                throw new ApiError(404, "Order not found");
            }
            o.json.addProperty("status", str(req.body, "status"));
            return obj("order", o.json.deepCopy());
        });
        r.add("POST", "/api/order/{ref}/payment", req -> {
            Order o = api.order(req);
            for (JsonElement p : o.json.getAsJsonArray("payment")) {
                if ("ONLINE".equals(str(p.getAsJsonObject(), "mode")) && "PENDING".equals(str(p.getAsJsonObject(), "status"))) {
                    return obj("pay", obj("orderId", str(o.json, "referenceNumber"), "amount", o.json.get("pendingAmount")));
                }
            }
            throw new ApiError(400, "Nothing to pay");
        });
    }

    /** The lines of a request cart, {@code {cart:{items:[…]}}} or {@code {cart:[…]}}: product id to quantity. */
    static LinkedHashMap<Integer, Double> lines(JsonObject body) {
        JsonElement cart = body.get("cart");
        JsonArray items = cart == null ? new JsonArray()
                : cart.isJsonArray() ? cart.getAsJsonArray() : Json.arrOf(cart.getAsJsonObject(), "items");
        LinkedHashMap<Integer, Double> lines = new LinkedHashMap<>();
        for (JsonElement e : items) {
            Double id = Json.num(e.getAsJsonObject(), "id");
            Double q = Json.num(e.getAsJsonObject(), "q");
            if (id != null) {
                lines.put(id.intValue(), q == null ? 0 : q);
            }
        }
        return lines;
    }

    /**
     * Merges the lines into a signed-in customer's cart (each line sets its product's quantity,
     * zero removes it, others stay) and answers the whole cart; a guest gets the sent lines priced.
     */
    private JsonObject cart(Customer c, Map<Integer, Double> lines, String orderType) {
        Map<Integer, Double> wanted = new LinkedHashMap<>();
        if (c != null) {
            c.cart.forEach((id, q) -> wanted.put(id, (double) q));
            lines.forEach((id, q) -> {
                if (Math.round(q) <= 0) {
                    wanted.remove(id);
                } else {
                    wanted.put(id, q);
                }
            });
        } else {
            wanted.putAll(lines);
        }
        PricedCart priced = s.price(wanted, true);
        s.total(priced, orderType);
        if (c != null) {
            c.cart.clear();
            priced.lines.forEach((p, q) -> c.cart.put(p.id, q));
        }
        return obj("cart", s.cartJson(priced));
    }

    /** Prices the sent lines (the stored cart stays as it is) with the coupon and the slots. */
    private JsonObject checkout(Req req) {
        PricedCart priced = s.price(lines(req.body), true);
        priced.coupon = s.coupon(Json.arrOf(req.body, "couponCodes"));
        s.total(priced, str(req.body, "orderType"));
        JsonObject data = obj("cart", s.cartJson(priced), "slot", s.slotMap());
        if (priced.coupon != null) {
            data.add("coupons", Json.arr(List.of(obj("coupon", priced.coupon.code(), "discount",
                    Json.round(priced.couponDiscount), "valid", true, "message", "Coupon applied"))));
        }
        return data;
    }

    private JsonObject placeOrder(Req req) {
        Customer c = req.auth();
        JsonObject b = req.body;
        String type = "PICKUP".equalsIgnoreCase(str(b, "type")) ? "PICKUP" : "DELIVERY";
        JsonObject place;
        if (type.equals("DELIVERY")) {
            Double id = Json.num(b, "addressId");
            place = s.findAddress(c, id == null ? c.defaultAddressId : Long.valueOf(id.longValue()));
            if (place == null) {
                throw new ApiError(400, "Please add a delivery address");
            }
        } else {
            if (!"1".equals(str(b, "pickupLocationId"))) {
                throw new ApiError(400, "Please select a pickup location");
            }
            place = s.pickupLocation;
        }
        String method = str(b, "paymentMethod");
        JsonObject settings = s.orderSettings();
        if (!Json.arrOf(settings, "paymentMethods").contains(Json.el(method)) || b.has("giftcardNumber") || b.has("walletId") || b.has("cardId")) {
            throw new ApiError(400, "Payment method not available");
        }
        String slotKey = null;
        if (str(b, "preferredSlotId") != null) {
            slotKey = slot(b);
        }
        PricedCart priced = s.price(lines(b), false);
        if (priced.lines.isEmpty()) {
            throw new ApiError(400, "Your cart is empty");
        }
        priced.coupon = s.coupon(Json.arrOf(b, "couponCodes"));
        s.total(priced, type);
        double minimum = Json.num(settings, "minimumOrderValue");
        // at list price, as the app's cart checks it
        if (priced.listAmount < minimum) {
            throw new ApiError(400, "Minimum order value is " + Store.CURRENCY + (int) minimum);
        }
        JsonObject meta = new JsonObject();
        for (String key : new String[]{"metaData", "metadata"}) {
            JsonObject m = Json.objOf(b, key);
            if (m != null) {
                m.entrySet().forEach(e -> meta.add(e.getKey(), e.getValue()));
            }
        }
        Order o = s.createOrder(c, priced, type, place, method, slotKey, meta, LocalDateTime.now().withNano(0));
        c.cart.clear();
        return obj("order", o.json.deepCopy());
    }

    /** The slot a body names by preferredDate and preferredSlotId, if it can still be booked. */
    private String slot(JsonObject b) {
        String date = str(b, "preferredDate");
        Double id = Json.num(b, "preferredSlotId");
        try {
            if (date != null && id != null && s.slotAvailable(LocalDate.parse(date), id.intValue())) {
                return date + "#" + id.intValue();
            }
        } catch (DateTimeParseException ignored) {
            // an unreadable date names no slot
        }
        throw new ApiError(400, "Selected delivery slot is no longer available");
    }

    private JsonObject orders(Req req) {
        String status = req.query.get("status");
        List<JsonObject> list = new ArrayList<>();
        for (Order o : s.ordersOf(req.auth())) {
            if (status == null || o.status().equalsIgnoreCase(status)) {
                list.add(o.json);
            }
        }
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(req.query.getOrDefault("page", "1")));
        } catch (NumberFormatException ignored) {
            // page 1
        }
        int from = Math.min(list.size(), (page - 1) * ORDER_PAGE);
        List<JsonObject> shown = new ArrayList<>();
        list.subList(from, Math.min(list.size(), from + ORDER_PAGE)).forEach(j -> shown.add(j.deepCopy()));
        return obj("order", shown, "count", list.size(), "offset", from, "limit", ORDER_PAGE);
    }

    private Order order(Req req) {
        Order o = s.orders.get(req.param(0));
        if (o == null || o.customerId != req.auth().id) {
            throw new ApiError(404, "Order not found");
        }
        return o;
    }

    /** Moves a pending or in-store order to another free slot; an empty body changes nothing. */
    private JsonObject reschedule(Req req) {
        Order o = order(req);
        if (str(req.body, "preferredSlotId") != null) {
            if (!o.status().equals("PENDING") && !o.status().equals("INSTORE")) {
                throw new ApiError(400, "Order can no longer be rescheduled");
            }
            String key = slot(req.body);
            s.book(o.slotKey, -1);
            s.book(key, 1);
            o.slotKey = key;
            int id = Integer.parseInt(key.substring(key.indexOf('#') + 1));
            o.json.addProperty("preferredDate", key.substring(0, key.indexOf('#')));
            o.json.addProperty("slotStartTime", Store.windowStart(id) + ":00");
            o.json.addProperty("slotEndTime", Store.windowStart(id).plusHours(2) + ":00");
        }
        return obj("order", o.json.deepCopy());
    }

    /** Cancels an order not yet dispatched: stock and slot come back, anything paid is refunded. */
    private JsonObject cancel(Req req) {
        Order o = order(req);
        if (!List.of("PENDING", "INSTORE", "PACKED").contains(o.status())) {
            throw new ApiError(400, "Order can no longer be cancelled");
        }
        JsonObject j = o.json;
        j.addProperty("status", "CANCELLED");
        o.lines.forEach((id, q) -> {
            Product p = s.products.get(id);
            p.stock += p.unlimited ? 0 : q;
            p.sold -= q;
        });
        s.book(o.slotKey, -1);
        o.slotKey = null;
        JsonArray payments = j.getAsJsonArray("payment");
        for (JsonElement p : payments) {
            if ("PENDING".equals(str(p.getAsJsonObject(), "status"))) {
                p.getAsJsonObject().addProperty("status", "CANCELLED");
            }
        }
        double paid = j.get("paidAmount").getAsDouble();
        if (paid > 0) {
            JsonObject first = payments.get(0).getAsJsonObject();
            j.getAsJsonArray("refund").add(obj("orderPaymentId", first.get("id"), "refundReference",
                    "RF-" + str(j, "referenceNumber"), "gatewayTransactionId", str(first, "transactionId"),
                    "createdAt", LocalDateTime.now().format(Store.DATE_TIME), "amount", paid, "method", str(first, "mode")));
            j.addProperty("refundAmount", paid);
            j.addProperty("paymentStatus", "REFUND");
        }
        j.addProperty("pendingAmount", 0.0);
        return obj("order", j.deepCopy());
    }
}
