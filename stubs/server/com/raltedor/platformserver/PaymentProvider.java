// Stands in for the online payment provider: the page an order is paid on and the result it reports back.
package com.raltedor.platformserver;

import static com.raltedor.platformserver.Json.obj;
import static com.raltedor.platformserver.Json.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.raltedor.platformserver.Store.Order;

import java.nio.charset.StandardCharsets;

/**
 * The payment provider's routes on this machine: the payment page of an order's pending online
 * payment, with a link back to the shop, and the result that link reports. It takes no money: a
 * payment stays unpaid (result {@code payment-failure}) unless a test's own call marks it paid.
 */
final class PaymentProvider {

    private PaymentProvider() {
    }

    static void register(Router r, Store s) {
        r.add("GET", "/pay/{ref}", req -> {
            Order o = order(s, req.param(0));
            String back = s.baseUrl + "/pay/" + req.param(0) + "/result?result=return";
            String page = "<html><body><h1>Pay " + Store.CURRENCY + o.json.get("pendingAmount").getAsDouble()
                    + "</h1><p>Order #" + req.param(0) + "</p><a href=\"" + back + "\">Back to the shop</a></body></html>";
            return new Router.Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        });
        r.add("GET", "/pay/{ref}/result", req -> obj("result",
                "PAID".equals(str(order(s, req.param(0)).json, "paymentStatus")) ? "payment-success" : "payment-failure"));
        // Test helper: the provider's notice that the customer has paid the order's online payment.
        r.add("POST", "/_admin/payments/{ref}/paid", req -> {
            JsonObject j = order(s, req.param(0)).json;
            for (JsonElement p : j.getAsJsonArray("payment")) {
                if ("ONLINE".equals(str(p.getAsJsonObject(), "mode"))) {
                    p.getAsJsonObject().addProperty("status", "COMPLETED");
                }
            }
            j.addProperty("paymentStatus", "PAID");
            j.add("paidAmount", j.get("invoiceAmount"));
            j.addProperty("pendingAmount", 0.0);
            return obj("order", j.deepCopy());
        });
    }

    /** The order of an online payment; 404 for an order paid otherwise. */
    private static Order order(Store s, String ref) {
        Order o = s.orders.get(ref);
        if (o == null || !"ONLINE".equals(str(o.json.getAsJsonArray("payment").get(0).getAsJsonObject(), "mode"))) {
            throw new ApiError(404, "No online payment for order " + ref);
        }
        return o;
    }
}
