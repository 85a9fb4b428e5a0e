package com.raltedor.platformserver;

import static com.raltedor.platformserver.Json.obj;
import static com.raltedor.platformserver.Json.round;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The server's in-memory data (catalogue, customers, carts, orders, slots) with the seed it starts
 * from, the JSON views of its objects and the pricing, stock and slot rules shared by the routes.
 */
final class Store {

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] WINDOW_STARTS = {"09:00", "11:00", "17:00", "19:00"};
    static final int SLOT_CAPACITY = 20;
    static final double MINIMUM_ORDER = 100, FREE_DELIVERY_FROM = 500, DELIVERY_FEE = 40;
    static final List<String> PAYMENT_METHODS = List.of("COD");
    static final String CURRENCY = "\u20b9";

    static final class Category {
        final int id;
        final String name, slug;
        final Category parent;
        final List<Category> children = new ArrayList<>();

        Category(int id, String name, String slug, Category parent) {
            this.id = id;
            this.name = name;
            this.slug = slug;
            this.parent = parent;
        }
    }

    static final class Brand {
        final int id;
        final String name, slug;

        Brand(int id, String name, String slug) {
            this.id = id;
            this.name = name;
            this.slug = slug;
        }
    }

    static final class Product {
        int id, sold;
        String name, fullName, slug, description;
        Brand brand;
        Category category;
        double mrp, discount;
        long stock;
        boolean unlimited;
        Integer cap;
        Set<String> tags = new LinkedHashSet<>();
        /** The product this one is a variant of (listed only through it), or null. */
        Product variantOf;
        /** The variants a shopper chooses from on this product, itself first; empty for none. */
        final List<Product> variants = new ArrayList<>();

        double price() {
            return mrp - discount;
        }

        /** The most that can be bought now: the stock (unless unlimited) and the purchase cap. */
        long maxQuantity() {
            long max = unlimited ? Integer.MAX_VALUE : stock;
            return cap == null ? max : Math.min(max, cap);
        }
    }

    record Coupon(String code, double percent, double flat, double maxDiscount, double minimumOrder, LocalDate expires) {
    }

    static final class Customer {
        int id;
        String name, phone, email, salt, passwordHash;
        final List<JsonObject> addresses = new ArrayList<>();
        Long defaultAddressId;
        final LinkedHashMap<Integer, Integer> cart = new LinkedHashMap<>();
        final LinkedHashSet<Integer> wishlist = new LinkedHashSet<>();
        final Map<String, Set<Integer>> substitutes = new HashMap<>();
        final JsonArray cards = new JsonArray();
        final Set<String> cardKeys = new LinkedHashSet<>();
        double walletBalance;
    }

    static final class Order {
        JsonObject json;
        int customerId;
        final LinkedHashMap<Integer, Integer> lines = new LinkedHashMap<>();
        String slotKey;

        String status() {
            return json.get("status").getAsString();
        }
    }

    /** A priced cart: the kept lines, the lines changed by stock, and the amounts. */
    static final class PricedCart {
        final LinkedHashMap<Product, Integer> lines = new LinkedHashMap<>();
        final JsonArray changes = new JsonArray();
        double orderAmount, listAmount, couponDiscount, shipping, vat;
        Coupon coupon;
    }

    final String baseUrl;
    final SecureRandom random = new SecureRandom();
    final Map<Integer, Category> categories = new LinkedHashMap<>();
    final Map<Integer, Brand> brands = new LinkedHashMap<>();
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final Map<String, Coupon> coupons = new HashMap<>();
    final Map<Integer, Customer> customers = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String[]> otps = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Integer> slotBookings = new HashMap<>();
    final Map<String, JsonObject> devices = new HashMap<>();
    final Map<Integer, byte[]> files = new HashMap<>();
    final Map<String, Double> giftCards = new HashMap<>();
    /** Per app package, its latest and last supported version codes. */
    final Map<String, JsonObject> appVersions = new HashMap<>();
    final JsonObject store;
    final JsonObject pickupLocation;
    /** Settings the back office has laid over the seeded organization. */
    final JsonObject organizationChanges = new JsonObject();
    int nextCustomerId = 1, nextAddressId = 1, nextOrderRef = 100001, nextPaymentId = 1, nextFileId = 1;

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        store = obj("id", 1, "name", "Central Store", "address", "1 Market Street", "latitude", 12.9716,
                "longitude", 77.5946, "pincode", "560001", "city", "Springfield");
        pickupLocation = obj("id", 1, "name", "Central Store - Pickup counter", "address", "1 Market Street",
                "latitude", 12.9716, "longitude", 77.5946, "storeId", 1);
        seed();
    }

    // ---------------------------------------------------------------- seed

    private void seed() {
        Category fv = category(1, "Fruits & Vegetables", "fruits-vegetables", null);
        Category fruits = category(11, "Fresh Fruits", "fresh-fruits", fv);
        Category veg = category(12, "Fresh Vegetables", "fresh-vegetables", fv);
        Category dairy = category(2, "Dairy & Bakery", "dairy-bakery", null);
        Category milk = category(21, "Milk", "milk", dairy);
        Category bread = category(22, "Bread", "bread", dairy);
        Category drinks = category(3, "Beverages", "beverages", null);
        Brand orchard = brand(1, "Orchard Fresh", "orchard-fresh");
        Brand green = brand(2, "Green Valley", "green-valley");
        Brand farm = brand(3, "Daily Farm", "daily-farm");
        Brand brook = brand(4, "Brookside", "brookside");

        product(101, "Apple", "Red Apple 1 kg", fruits, orchard, 120, 20, 40, null, "bestseller");
        product(102, "Banana", "Banana Robusta 6 pcs", fruits, orchard, 60, 0, 50, null, "bestseller");
        product(103, "Mango", "Ripe Mango 1 kg", fruits, orchard, 300, 45, 0, null);
        product(104, "Orange", "Sweet Orange 1 kg", fruits, green, 90, 10, 3, null);
        product(105, "Tomato", "Tomato 500 g", veg, green, 40, 5, 100, null);
        product(106, "Potato", "Potato 1 kg", veg, green, 35, 0, 0, null).unlimited = true;
        product(107, "Spinach", "Spinach Bunch", veg, green, 25, 0, 30, null, "new-arrivals");
        product(108, "Milk", "Toned Milk 1 L", milk, farm, 56, 0, 80, 2, "bestseller");
        product(109, "Curd", "Fresh Curd 400 g", milk, farm, 45, 5, 25, null);
        product(110, "Paneer", "Malai Paneer 200 g", milk, farm, 95, 10, 15, null, "new-arrivals");
        product(111, "Bread", "Whole Wheat Bread 400 g", bread, brook, 50, 0, 20, null);
        product(112, "Bun", "Soft Burger Bun 4 pcs", bread, brook, 35, 5, 12, null);
        product(113, "Orange Juice", "Orange Juice 1 L", drinks, brook, 130, 15, 30, null, "bestseller");
        product(114, "Green Tea", "Green Tea 25 bags", drinks, green, 180, 30, 10, 5, "new-arrivals");
        Product juice = products.get(113);
        Product smallJuice = product(115, "Orange Juice", "Orange Juice 500 ml", drinks, brook, 70, 5, 30, null);
        smallJuice.variantOf = juice;
        juice.variants.addAll(List.of(juice, smallJuice));

        for (Coupon c : List.of(new Coupon("SAVE10", 10, 0, 50, 200, LocalDate.now().plusYears(1)),
                new Coupon("FLAT50", 0, 50, 50, 500, LocalDate.now().plusYears(1)),
                new Coupon("EXPIRED5", 0, 5, 5, 0, LocalDate.now().minusDays(1)))) {
            coupons.put(c.code(), c);
        }
        giftCards.put("GC-1000", 250.0);

        Customer demo = newCustomer("Demo User", "+919876543210", "demo@example.com");
        setPassword(demo, "demo1234");
        addAddress(demo, obj("metaData", obj("name", "Home"), "address", "12 Park Avenue", "landmark", "Near the park",
                "pincode", "560001", "city", "Springfield", "latitude", "12.9716", "longitude", "77.5946"));

        PricedCart priced = new PricedCart();
        priced.lines.put(products.get(101), 2);
        priced.lines.put(products.get(108), 1);
        total(priced, "DELIVERY");
        LocalDateTime placed = LocalDateTime.now().minusDays(3).withHour(10).withMinute(15).withSecond(0).withNano(0);
        Order past = createOrder(demo, priced, "DELIVERY", demo.addresses.get(0), "COD", null, new JsonObject(), placed);
        complete(past, placed.plusDays(1));
    }

    private Category category(int id, String name, String slug, Category parent) {
        Category c = new Category(id, name, slug, parent);
        if (parent != null) {
            parent.children.add(c);
        }
        categories.put(id, c);
        return c;
    }

    private Brand brand(int id, String name, String slug) {
        Brand b = new Brand(id, name, slug);
        brands.put(id, b);
        return b;
    }

    private Product product(int id, String name, String fullName, Category c, Brand b, double mrp, double discount,
                            long stock, Integer cap, String... tags) {
        Product p = new Product();
        p.id = id;
        p.name = name;
        p.fullName = fullName;
        p.slug = fullName.toLowerCase().replaceAll("[^a-z0-9]+", "-");
        p.description = fullName + " from " + b.name + ".";
        p.category = c;
        p.brand = b;
        p.mrp = mrp;
        p.discount = discount;
        p.stock = stock;
        p.cap = cap;
        p.tags.addAll(List.of(tags));
        products.put(id, p);
        return p;
    }

    // ---------------------------------------------------------------- organization

    /** The organization as the app reads it: the seeded settings with the back office's changes laid over. */
    JsonObject organization() {
        JsonObject organization = obj("id", 1, "name", "Demo Grocer", "logo", image("logo"),
                "currency", obj("symbol", CURRENCY, "code", "INR"), "defaultStoreId", 1, "httpsEnabled", 0,
                "theme", obj("name", "DEFAULT"),
                "config", obj(
                        "basic", obj("visitAddress", "1 Market Street", "supportEmail", "support@example.com",
                                "supportPhone", "+10000000000", "whatsappSupportLink", ""),
                        "order", obj("minimumOrderValue", MINIMUM_ORDER,
                                "minimumOrderValueForFreeDelivery", FREE_DELIVERY_FROM,
                                "paymentMethods", PAYMENT_METHODS),
                        "website", obj("googleApisKey", "demo-places-key", "authProviders", List.of("PASSWORD"),
                                "googleAnalyticsAccountKey", "", "facebookAppId", "",
                                "theme", obj()))); // no external links: the app expects the key absent then
        merge(organization, organizationChanges);
        return organization;
    }

    /** The order settings of the organization (minimum order value, payment methods). */
    JsonObject orderSettings() {
        return organization().getAsJsonObject("config").getAsJsonObject("order");
    }

    /** Copies the members of the change into the object, merging the objects both hold. */
    static void merge(JsonObject into, JsonObject change) {
        for (Map.Entry<String, JsonElement> e : change.entrySet()) {
            if (e.getValue().isJsonObject() && into.has(e.getKey()) && into.get(e.getKey()).isJsonObject()) {
                merge(into.getAsJsonObject(e.getKey()), e.getValue().getAsJsonObject());
            } else {
                into.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    // ---------------------------------------------------------------- customers, tokens, codes

    Customer newCustomer(String name, String phone, String email) {
        Customer c = new Customer();
        c.id = nextCustomerId++;
        c.name = name;
        c.phone = phone;
        c.email = email;
        customers.put(c.id, c);
        return c;
    }

    /** The customer whose email (any case) or phone (digits compared) is this username. */
    Customer findCustomer(String username) {
        String key = usernameKey(username);
        if (key == null) {
            return null;
        }
        for (Customer c : customers.values()) {
            if (key.equals(usernameKey(c.email)) || key.equals(usernameKey(c.phone))) {
                return c;
            }
        }
        return null;
    }

    static String usernameKey(String username) {
        if (username == null || username.isBlank()) {
            return null;
        }
        if (username.contains("@")) {
            return username.trim().toLowerCase();
        }
        String digits = username.replaceAll("\\D", "");
        return digits.isEmpty() ? null : digits;
    }

    void setPassword(Customer c, String password) {
        c.salt = randomHex(8);
        c.passwordHash = password == null ? null : hash(c.salt, password);
    }

    boolean checkPassword(Customer c, String password) {
        return c.passwordHash != null && password != null && c.passwordHash.equals(hash(c.salt, password));
    }

    private static String hash(String salt, String password) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256")
                    .digest((salt + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    String issueToken(Customer c) {
        String token = randomHex(32);
        tokens.put(token, c.id);
        return token;
    }

    /**
     * Issues a code of the given number of digits for the username, valid for ten minutes,
     * replacing any earlier one; it is sent by SMS only (and read back by the test helper route).
     */
    String issueOtp(String username, int digits) {
        String code = String.format("%0" + digits + "d", random.nextInt((int) Math.pow(10, digits)));
        otps.put(usernameKey(username), new String[]{code, String.valueOf(System.currentTimeMillis() + 600_000)});
        return code;
    }

    /** True, and the code used up, when it is the live code of this username. */
    boolean useOtp(String username, String code) {
        return otpLive(username, code) && otps.remove(usernameKey(username)) != null;
    }

    /** True when it is the live code of this username; the code is left for its use. */
    boolean otpLive(String username, String code) {
        String key = usernameKey(username);
        String[] otp = key == null ? null : otps.get(key);
        return otp != null && code != null && otp[0].equals(code.trim()) && Long.parseLong(otp[1]) >= System.currentTimeMillis();
    }

    JsonObject addAddress(Customer c, JsonObject body) {
        JsonObject a = addressFields(body);
        a.addProperty("id", nextAddressId++);
        c.addresses.add(a);
        if (c.defaultAddressId == null) {
            c.defaultAddressId = a.get("id").getAsLong();
        }
        return a;
    }

    /** The address keys the app reads, echoed as sent but as strings (lat/lng may come as numbers). */
    static JsonObject addressFields(JsonObject body) {
        JsonObject meta = Json.objOf(body, "metaData");
        JsonObject a = obj("metaData", meta == null ? new JsonObject() : meta.deepCopy());
        for (String key : new String[]{"address", "landmark", "pincode", "city", "latitude", "longitude"}) {
            if (body.has(key) && body.get(key).isJsonPrimitive()) {
                a.addProperty(key, body.get(key).getAsString());
            }
        }
        return a;
    }

    JsonObject findAddress(Customer c, Long id) {
        return c.addresses.stream().filter(a -> Long.valueOf(a.get("id").getAsLong()).equals(id)).findFirst().orElse(null);
    }

    // ---------------------------------------------------------------- views

    String image(String key) {
        return baseUrl + "/images/" + key + ".png";
    }

    /** The products listed on their own: all but the variants of another. */
    List<Product> listed() {
        return products.values().stream().filter(p -> p.variantOf == null).toList();
    }

    /** A product as the app reads it, with its variants (each marked as one) when it has any. */
    JsonObject productJson(Product p) {
        JsonArray variants = new JsonArray();
        for (Product v : p.variants) {
            JsonObject variant = productJson(v, new JsonArray());
            variant.addProperty("name", v.fullName);
            variant.getAsJsonObject("item").addProperty("entityType", "VARIANT");
            variants.add(variant);
        }
        return productJson(p, variants);
    }

    private JsonObject productJson(Product p, JsonArray variants) {
        JsonObject store = obj("storeId", 1, "mrp", p.mrp, "discount", p.discount, "unit", "1",
                "unlimitedStock", p.unlimited, "stock", p.unlimited ? 0 : p.stock, "tax", obj("VAT", 0.0));
        return obj("id", p.id, "productId", p.id, "name", p.name, "fullName", p.fullName, "slug", p.slug,
                "description", p.description, "images", List.of(image("prod-" + p.id)),
                "item", obj("id", p.id, "entityType", "PRODUCT"),
                "brand", obj("id", p.brand.id, "name", p.brand.name, "slug", p.brand.slug),
                "categories", List.of(obj("id", p.category.id, "name", p.category.name, "slug", p.category.slug)),
                "storeSpecificData", List.of(store),
                "stockOverride", p.cap == null ? new JsonObject() : obj("maxPurchasableStock", p.cap),
                "soldByWeight", 0, "metaData", obj("Prescription Required", "No"), "variants", variants);
    }

    static String description(Category c) {
        return "Everything in " + c.name + ".";
    }

    int productsCount(Category c) {
        return (int) listed().stream().filter(p -> isWithin(p.category, c)).count();
    }

    static boolean isWithin(Category c, Category ancestor) {
        for (Category x = c; x != null; x = x.parent) {
            if (x == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** A category with its whole subtree, as GET /api/category lists it. */
    JsonObject categoryTree(Category c) {
        List<JsonObject> children = c.children.stream().map(this::categoryTree).toList();
        return obj("id", c.id, "name", c.name, "description", description(c), "image", image("cat-" + c.slug),
                "slug", c.slug, "productsCount", productsCount(c), "subCategories", children);
    }

    /** A category as a layout tile: its children only by name and url. */
    JsonObject categoryTile(Category c) {
        List<JsonObject> children = c.children.stream()
                .map(child -> obj("name", child.name, "url", child.slug, "entityType", "CATEGORY")).toList();
        return obj("id", c.id, "name", c.name, "description", description(c), "image", image("cat-" + c.slug),
                "slug", c.slug, "productsCount", productsCount(c), "entityType", "CATEGORY", "subCategories", children);
    }

    JsonObject brandJson(Brand b) {
        long count = listed().stream().filter(p -> p.brand == b).count();
        return obj("id", b.id, "name", b.name, "image", image("brand-" + b.slug), "logo", image("brand-" + b.slug),
                "description", b.name + " brings good food to your table.", "slug", b.slug, "productsCount", count);
    }

    JsonObject customerJson(Customer c) {
        JsonObject def = findAddress(c, c.defaultAddressId);
        List<JsonObject> addresses = c.addresses.stream().map(JsonObject::deepCopy).toList();
        return obj("id", c.id, "name", c.name,
                "phones", c.phone == null ? List.of() : List.of(obj("phone", c.phone)),
                "emails", c.email == null ? List.of() : List.of(obj("email", c.email)),
                "defaultAddress", def == null ? obj("metaData", new JsonObject()) : def.deepCopy(),
                "addresses", addresses);
    }

    JsonObject cartJson(PricedCart cart) {
        List<JsonObject> items = new ArrayList<>();
        cart.lines.forEach((p, q) -> items.add(obj("product", productJson(p), "q", q)));
        return obj("items", items, "changes", cart.changes,
                "amounts", obj("orderAmount", round(cart.orderAmount), "shippingAmount", cart.shipping,
                        "totalCouponDiscount", round(cart.couponDiscount)),
                "youPay", round(cart.orderAmount - cart.couponDiscount + cart.shipping),
                "totalTax", obj("VAT", round(cart.vat)));
    }

    // ---------------------------------------------------------------- pricing

    /**
     * Prices the lines, clamping each to what can be bought and noting each clamp in changes;
     * unknown products and lines of zero are left out. With clamp off, a line over the limit fails.
     */
    PricedCart price(Map<Integer, Double> wanted, boolean clamp) {
        PricedCart cart = new PricedCart();
        for (Map.Entry<Integer, Double> e : wanted.entrySet()) {
            Product p = products.get(e.getKey());
            int q = (int) Math.round(e.getValue());
            if (p == null || q <= 0) {
                continue;
            }
            long max = p.maxQuantity();
            if (q > max) {
                if (!clamp) {
                    throw new ApiError(400, p.name + ": only " + max + " left in stock");
                }
                cart.changes.add(obj("product", productJson(p), "q", q, "newQ", max));
                q = (int) max;
            }
            if (q > 0) {
                cart.lines.put(p, q);
            }
        }
        return cart;
    }

    /**
     * Fills in the amounts: subtotal at selling price and at list price, coupon, shipping (free from
     * the organization's free-delivery value at list price, as the app's cart counts) and included VAT.
     */
    void total(PricedCart cart, String orderType) {
        cart.orderAmount = 0;
        cart.lines.forEach((p, q) -> cart.orderAmount += p.price() * q);
        cart.listAmount = cart.lines.entrySet().stream().mapToDouble(e -> e.getKey().mrp * e.getValue()).sum();
        if (cart.coupon != null) {
            Coupon c = cart.coupon;
            if (cart.orderAmount < c.minimumOrder()) {
                throw new ApiError(400, "Coupon code " + c.code() + " requires a minimum order of " + CURRENCY
                        + (int) c.minimumOrder());
            }
            double d = c.flat() + cart.orderAmount * c.percent() / 100;
            cart.couponDiscount = Math.min(Math.min(d, c.maxDiscount()), cart.orderAmount);
        }
        cart.shipping = cart.lines.isEmpty() || "PICKUP".equalsIgnoreCase(orderType)
                || cart.listAmount >= Json.num(orderSettings(), "minimumOrderValueForFreeDelivery") ? 0 : DELIVERY_FEE;
    }

    /** The one coupon the codes name, or null when none is given. */
    Coupon coupon(JsonArray codes) {
        if (codes.size() == 0) {
            return null;
        }
        if (codes.size() > 1) {
            throw new ApiError(400, "Only one coupon can be applied");
        }
        String code = codes.get(0).getAsString().trim();
        Coupon c = coupons.get(code.toUpperCase());
        if (c == null || c.expires().isBefore(LocalDate.now())) {
            throw new ApiError(400, "Coupon code " + code + " is not valid");
        }
        return c;
    }

    // ---------------------------------------------------------------- slots

    static LocalTime windowStart(int slotId) {
        return LocalTime.parse(WINDOW_STARTS[slotId - 1]);
    }

    boolean slotAvailable(LocalDate date, int slotId) {
        if (slotId < 1 || slotId > WINDOW_STARTS.length) {
            return false;
        }
        LocalDateTime start = date.atTime(windowStart(slotId));
        return !start.isBefore(LocalDateTime.now().plusMinutes(60))
                && slotBookings.getOrDefault(date + "#" + slotId, 0) < SLOT_CAPACITY;
    }

    /** Today and the next three days, in date order, each with its four windows. */
    JsonObject slotMap() {
        JsonObject map = new JsonObject();
        DateTimeFormatter label = DateTimeFormatter.ofPattern("hh:mm a");
        for (int d = 0; d < 4; d++) {
            LocalDate date = LocalDate.now().plusDays(d);
            JsonArray slots = new JsonArray();
            for (int id = 1; id <= WINDOW_STARTS.length; id++) {
                LocalDateTime start = date.atTime(windowStart(id));
                LocalDateTime end = start.plusHours(2);
                slots.add(obj("id", id, "startTime", start.format(DATE_TIME), "endTime", end.format(DATE_TIME),
                        "type", "STANDARD", "available", slotAvailable(date, id),
                        "text", start.format(label) + " - " + end.format(label)));
            }
            map.add(date.toString(), slots);
        }
        return map;
    }

    void book(String slotKey, int delta) {
        if (slotKey != null) {
            slotBookings.merge(slotKey, delta, Integer::sum);
        }
    }

    // ---------------------------------------------------------------- orders

    /**
     * Records a priced cart as a new pending order of the customer and takes its stock; an online
     * payment gets the pay object the app opens the payment page with.
     */
    Order createOrder(Customer c, PricedCart cart, String type, JsonObject place, String paymentMethod,
                      String slotKey, JsonObject metaData, LocalDateTime now) {
        Order o = new Order();
        o.customerId = c.id;
        double amount = 0, discount = 0;
        JsonArray items = new JsonArray();
        for (Map.Entry<Product, Integer> e : cart.lines.entrySet()) {
            Product p = e.getKey();
            int q = e.getValue();
            o.lines.put(p.id, q);
            amount += p.mrp * q;
            discount += p.discount * q;
            if (!p.unlimited) {
                p.stock -= q;
            }
            p.sold += q;
            JsonObject line = productJson(p);
            line.add("orderDetails", obj("orderedQuantity", q));
            line.add("offer", new JsonArray());
            items.add(line);
        }
        double invoice = round(amount - discount - cart.couponDiscount + cart.shipping);
        String ref = String.valueOf(nextOrderRef++);
        String at = now.format(DATE_TIME);
        o.slotKey = slotKey;
        String date = null, start = null, end = null;
        if (slotKey != null) {
            int id = Integer.parseInt(slotKey.substring(slotKey.indexOf('#') + 1));
            date = slotKey.substring(0, slotKey.indexOf('#'));
            start = windowStart(id) + ":00";
            end = windowStart(id).plusHours(2) + ":00";
            book(slotKey, 1);
        }
        o.json = obj("id", Integer.parseInt(ref) - 100000, "referenceNumber", ref, "status", "PENDING",
                "paymentStatus", "PENDING", "amount", round(amount), "discount", round(discount),
                "couponDiscount", round(cart.couponDiscount), "shipping", cart.shipping, "invoiceAmount", invoice,
                "pendingAmount", invoice, "paidAmount", 0.0, "refundAmount", 0.0, "placedOn", at, "createdAt", at,
                "preferredDate", date, "slotStartTime", start, "slotEndTime", end,
                "customer", obj("id", c.id, "name", c.name), "type", obj("name", type),
                "DELIVERY".equals(type) ? "address" : "pickupLocation", place.deepCopy(),
                "items", items,
                "payment", List.of(obj("id", nextPaymentId++, "mode", paymentMethod, "amount", invoice,
                        "status", "PENDING", "transactionId", "TXN-" + ref, "createdAt", at)),
                "refund", new JsonArray(), "metaData", metaData,
                "pay", "ONLINE".equals(paymentMethod) ? obj("orderId", ref, "amount", invoice) : new JsonObject());
        orders.put(ref, o);
        return o;
    }

    /** Marks an order delivered in full and its cash payment taken. */
    private void complete(Order o, LocalDateTime at) {
        JsonObject j = o.json;
        j.addProperty("status", "COMPLETED");
        j.addProperty("completedAt", at.format(DATE_TIME));
        for (int i = 0; i < j.getAsJsonArray("items").size(); i++) {
            JsonObject details = j.getAsJsonArray("items").get(i).getAsJsonObject().getAsJsonObject("orderDetails");
            details.addProperty("deliveredQuantity", String.valueOf(details.get("orderedQuantity").getAsInt()));
        }
        j.getAsJsonArray("payment").get(0).getAsJsonObject().addProperty("status", "COMPLETED");
        j.addProperty("paymentStatus", "PAID");
        j.add("paidAmount", j.get("invoiceAmount"));
        j.addProperty("pendingAmount", 0.0);
    }

    List<Order> ordersOf(Customer c) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.customerId == c.id) {
                list.add(0, o);
            }
        }
        return list;
    }

    static JsonArray ids(Iterable<Integer> ids) {
        JsonArray a = new JsonArray();
        ids.forEach(a::add);
        return a;
    }
}
