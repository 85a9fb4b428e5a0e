package com.raltedor.platformserver;

import static com.raltedor.platformserver.Json.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raltedor.platformserver.Store.Brand;
import com.raltedor.platformserver.Store.Category;
import com.raltedor.platformserver.Store.Customer;
import com.raltedor.platformserver.Store.Order;
import com.raltedor.platformserver.Store.Product;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * The catalogue routes: page layouts built from the catalogue, product queries, categories,
 * brands, stores, the organization settings, footer pages, app update info and product images.
 */
final class CatalogApi {

    private static final int PAGE_LIMIT = 10;
    private static final Map<String, byte[]> IMAGES = new ConcurrentHashMap<>();

    private final Store s;

    private CatalogApi(Store s) {
        this.s = s;
    }

    static void register(Router r, Store s) {
        CatalogApi api = new CatalogApi(s);
        r.add("GET", "/api/layout/{page}", req -> api.layout(req.param(0), req.query));
        r.add("GET", "/api/product", req -> api.productPage(req.query));
        r.add("GET", "/api/product/{id}/substitutes", api::substitutes);
        r.add("GET", "/api/my-product", api::myProducts);
        r.add("GET", "/api/category", req -> obj("category",
                s.categories.values().stream().filter(c -> c.parent == null).map(s::categoryTree).toList()));
        r.add("GET", "/api/brand", req -> obj("brand", s.brands.values().stream().map(s::brandJson).toList()));
        r.add("GET", "/api/store", req -> obj("store", List.of(s.store.deepCopy())));
        r.add("GET", "/api/serviceable-area", req -> "000000".equals(req.query.get("pincode"))
                ? new JsonObject() : obj("store", s.store.deepCopy()));
        r.add("GET", "/api/organization", req -> s.organization());
        // Test helper: lays the body's settings over the organization (theme, sign-in providers,
        // password policy, minimum order, payment methods...).
        r.add("PUT", "/_admin/organization", req -> {
            Store.merge(s.organizationChanges, req.body);
            return s.organization();
        });
        r.add("GET", "/api/footer-links", req -> Json.arr(List.of(
                List.of(obj("id", 1, "name", "About us", "url", "/static-page/about-us")),
                List.of(obj("id", 2, "name", "Terms", "url", "/static-page/terms")),
                List.of(obj("id", 3, "name", "Recipes", "url", "https://recipes.example.com/")))));
        r.add("GET", "/api/static-page/{slug}", req -> api.staticPage(req.param(0)));
        r.add("GET", "/android/info/{pkg}", req -> new Router.Raw("application/json; charset=utf-8", Json.GSON.toJson(
                s.appVersions.getOrDefault(req.param(0), obj("latestVersion", 0, "lastSupportedVersion", 0)))
                .getBytes(StandardCharsets.UTF_8)));
        // Test helper: publishes an app's latest and last supported version codes, as the maker's back office would.
        r.add("PUT", "/_admin/android/info/{pkg}", req -> {
            s.appVersions.put(req.param(0), obj("latestVersion", Json.num(req.body, "latestVersion").intValue(),
                    "lastSupportedVersion", Json.num(req.body, "lastSupportedVersion").intValue()));
            return s.appVersions.get(req.param(0));
        });
        r.add("GET", "/images/{key}", req -> new Router.Raw("image/png",
                IMAGES.computeIfAbsent(req.param(0).replaceFirst("\\.png$", ""), CatalogApi::png)));
    }

    // ---------------------------------------------------------------- layouts

    private JsonObject layout(String page, Map<String, String> query) {
        String url = query.get("url");
        List<JsonObject> layouts = new ArrayList<>();
        JsonObject entity = null;
        String name;
        switch (page) {
            case "home":
                name = "HOME";
                layouts.add(widget("ImageSlideShow", "", new JsonObject(), obj("images", List.of(
                        banner(1, "/category/fresh-fruits", "Fresh fruits every morning"),
                        banner(2, "/brand/orchard-fresh", "Orchard Fresh picks"),
                        banner(3, "/tag/offers", "Offers of the week")))));
                List<JsonObject> tops = s.categories.values().stream().filter(c -> c.parent == null).map(this::tile).toList();
                layouts.add(widget("CategoryCollection", "Shop by category", new JsonObject(),
                        obj("title", "Shop by category", "collection", tops, "layoutType", "grid")));
                layouts.add(products("Best sellers", obj("sorting", "POPULARITY"), "scroller"));
                List<JsonObject> brands = s.brands.values().stream().map(b -> obj("brand", s.brandJson(b))).toList();
                layouts.add(widget("BrandCollection", "Our brands", obj("brandIds", Store.ids(s.brands.keySet())),
                        obj("title", "Our brands", "collection", brands)));
                layouts.add(products("Offers", obj("tag", "offers"), "grid"));
                break;
            case "category":
                Category c = category(url);
                if (c == null) {
                    throw new ApiError(404, "Page not found");
                }
                name = "CATEGORY";
                entity = obj("id", c.id, "name", c.name, "slug", c.slug, "image", s.image("cat-" + c.slug),
                        "description", Store.description(c), "productsCount", s.productsCount(c));
                if (!c.children.isEmpty()) {
                    List<JsonObject> children = c.children.stream().map(this::tile).toList();
                    layouts.add(widget("CategoryCollection", c.name, new JsonObject(),
                            obj("title", c.name, "collection", children, "layoutType", "grid")));
                }
                layouts.add(products(c.name, obj("category", c.slug), "grid"));
                break;
            case "brand":
                Brand b = brand(url);
                if (b == null) {
                    throw new ApiError(404, "Page not found");
                }
                name = "BRAND";
                entity = s.brandJson(b);
                layouts.add(products(b.name, obj("brand", b.slug), "grid"));
                break;
            case "tag":
                if (url == null || !tags().contains(url)) {
                    throw new ApiError(404, "Page not found");
                }
                name = "TAG";
                JsonObject collection = products(tagName(url), obj("tag", url), "grid");
                entity = obj("name", tagName(url), "slug", url, "productsCount",
                        collection.getAsJsonObject("data").getAsJsonObject("collection").get("count"));
                layouts.add(collection);
                break;
            case "product":
                Product p = s.products.values().stream().filter(x -> x.slug.equals(url)).findFirst().orElse(null);
                if (p == null) {
                    throw new ApiError(404, "Page not found");
                }
                name = "PRODUCT";
                layouts.add(widget("ProductDetail", "", new JsonObject(), s.productJson(p)));
                layouts.add(products("Similar products", obj("category", p.category.slug), "grid"));
                break;
            case "search":
                String q = query.containsKey("query") ? query.get("query") : query.get("q");
                name = "SEARCH";
                layouts.add(products("Search results", obj("q", q), "grid"));
                break;
            default:
                throw new ApiError(404, "Page not found");
        }
        return obj("page", obj("name", name, "entity", entity, "layouts", layouts));
    }

    private static JsonObject widget(String name, String title, JsonObject value, JsonObject data) {
        return obj("name", name, "title", title, "value", value, "data", data);
    }

    private JsonObject banner(int n, String link, String text) {
        return obj("imageUrl", s.image("banner-" + n), "link", link, "text", text, "subtitle", "Shop now");
    }

    private JsonObject tile(Category c) {
        return obj("category", s.categoryTile(c));
    }

    /** A ProductCollection whose items are page 1 of the product query its value describes. */
    private JsonObject products(String title, JsonObject value, String layoutType) {
        Map<String, String> q = new LinkedHashMap<>();
        value.entrySet().forEach(e -> q.put(e.getKey(), e.getValue().getAsString()));
        return widget("ProductCollection", title, value, obj("layoutType", layoutType, "collection", productPage(q)));
    }

    private Category category(String slug) {
        String plain = slug == null ? "" : slug.replaceFirst("^/?category/", "");
        for (Category c : s.categories.values()) {
            if (c.slug.equals(plain)) {
                return c;
            }
        }
        return null;
    }

    private Brand brand(String slugOrName) {
        for (Brand b : s.brands.values()) {
            if (b.slug.equalsIgnoreCase(slugOrName) || b.name.equalsIgnoreCase(slugOrName)) {
                return b;
            }
        }
        return null;
    }

    private Set<String> tags() {
        Set<String> tags = new LinkedHashSet<>(List.of("offers"));
        s.listed().forEach(p -> tags.addAll(p.tags));
        return tags;
    }

    private static String tagName(String slug) {
        String t = slug.replace('-', ' ');
        return Character.toUpperCase(t.charAt(0)) + t.substring(1);
    }

    // ---------------------------------------------------------------- product queries

    /** One page of the products matching the query, with the filter options of the match. */
    JsonObject productPage(Map<String, String> q) {
        List<Product> match = new ArrayList<>();
        Category category = q.containsKey("category") ? category(q.get("category")) : null;
        Brand brand = q.containsKey("brand") ? brand(q.get("brand")) : null;
        for (Product p : s.listed()) {
            if ((q.containsKey("q") && !matchesText(p, q.get("q")))
                    || (q.containsKey("category") && (category == null || !Store.isWithin(p.category, category)))
                    || (q.containsKey("brand") && p.brand != brand)
                    || (q.containsKey("tag") && !hasTag(p, q.get("tag")))
                    || ("true".equals(q.get("hasOffer")) && p.discount <= 0)
                    || ("true".equals(q.get("hasStock")) && !p.unlimited && p.stock <= 0)) {
                continue;
            }
            match.add(p);
        }
        Map<String, JsonObject> brandOptions = new LinkedHashMap<>(), categoryOptions = new LinkedHashMap<>();
        for (Product p : match) {
            brandOptions.put(p.brand.slug, obj("name", p.brand.name, "slug", p.brand.slug));
            categoryOptions.put(p.category.slug, obj("name", p.category.name, "slug", p.category.slug));
        }
        if (q.containsKey("filter")) {
            match.removeIf(p -> !matchesFilter(p, q.get("filter")));
        }
        String sorting = q.getOrDefault("sorting", "POPULARITY");
        Comparator<Product> order;
        switch (sorting) {
            case "NEW_FIRST": order = Comparator.comparingInt((Product p) -> -p.id); break;
            case "NEW_LAST": order = Comparator.comparingInt((Product p) -> p.id); break;
            case "PRICE_ASC": order = Comparator.comparingDouble(Product::price); break;
            case "PRICE_DESC": order = Comparator.comparingDouble((Product p) -> -p.price()); break;
            default: order = Comparator.comparingInt((Product p) -> -p.sold).thenComparingInt(p -> p.id);
        }
        match.sort(order);
        int limit = intParam(q.get("limit"), PAGE_LIMIT);
        int page = Math.max(1, intParam(q.get("page"), 1));
        int from = Math.min(match.size(), (page - 1) * limit);
        List<JsonObject> items = match.subList(from, Math.min(match.size(), from + limit)).stream().map(s::productJson).toList();
        return obj("product", items, "count", match.size(), "offset", from, "limit", limit,
                "filters", obj("brand", brandOptions.values(), "category", categoryOptions.values()));
    }

    private static int intParam(String v, int fallback) {
        try {
            return v == null ? fallback : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static boolean hasTag(Product p, String tag) {
        return p.tags.contains(tag) || ("offers".equals(tag) && p.discount > 0);
    }

    private static boolean matchesText(Product p, String text) {
        String hay = (p.name + " " + p.fullName + " " + p.brand.name + " " + p.category.name
                + (p.category.parent == null ? "" : " " + p.category.parent.name)).toLowerCase();
        for (String word : text.toLowerCase().trim().split("\\s+")) {
            if (!hay.contains(word)) {
                return false;
            }
        }
        return true;
    }

    /** The filter sheet's form: {@code brand:a,b&category:c&price:[MIN TO MAX]}, maybe encoded once more. */
    private boolean matchesFilter(Product p, String filter) {
        String f = filter.contains("%") ? Router.decode(filter) : filter;
        for (String group : f.split("&")) {
            int colon = group.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String key = group.substring(0, colon).trim();
            String values = group.substring(colon + 1).replace('+', ' ').trim();
            if (key.equals("price")) {
                String[] range = values.replaceAll("[\\[\\]]", "").split("(?i)\\s*TO\\s*");
                try {
                    if (range.length == 2 && (p.price() < Double.parseDouble(range[0].trim())
                            || p.price() > Double.parseDouble(range[1].trim()))) {
                        return false;
                    }
                } catch (NumberFormatException ignored) {
                    // an unreadable range filters nothing
                }
                continue;
            }
            boolean any = false;
            for (String slug : values.split(",")) {
                Category c = key.equals("category") ? category(slug.trim()) : null;
                any |= key.equals("brand") ? p.brand.slug.equals(slug.trim())
                        : key.equals("category") ? c != null && Store.isWithin(p.category, c) : true;
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    /** The products of the caller's orders, latest first; else the best sellers. */
    private JsonObject myProducts(Router.Req req) {
        LinkedHashSet<Product> mine = new LinkedHashSet<>();
        if (req.customer != null) {
            for (Order o : s.ordersOf(req.customer)) {
                if (!o.status().equals("CANCELLED")) {
                    o.lines.keySet().forEach(id -> mine.add(s.products.get(id)));
                }
            }
        }
        if (mine.isEmpty()) {
            return productPage(Map.of("sorting", "POPULARITY"));
        }
        List<JsonObject> items = mine.stream().map(s::productJson).toList();
        return obj("product", items, "count", items.size(), "offset", 0, "limit", items.size(), "filters", new JsonObject());
    }

    /** Up to five other products in stock from the same category, each as its own single variant. */
    private JsonObject substitutes(Router.Req req) {
        Product p = s.products.get((int) req.id(0));
        if (p == null) {
            throw new ApiError(404, "Product not found");
        }
        Customer c = req.customer;
        Set<Integer> chosen = c == null ? Set.of() : c.substitutes.getOrDefault(String.valueOf(p.id), Set.of());
        List<JsonObject> list = new ArrayList<>();
        for (Product x : s.listed()) {
            if (x != p && x.category == p.category && x.maxQuantity() > 0 && list.size() < 5) {
                JsonObject json = s.productJson(x);
                JsonObject variant = s.productJson(x);
                variant.getAsJsonObject("item").addProperty("entityType", "VARIANT");
                json.add("variants", Json.arr(List.of(variant)));
                json.addProperty("optedForSubstitution", chosen.contains(x.id));
                list.add(json);
            }
        }
        return obj("product", list);
    }

    // ---------------------------------------------------------------- pages

    private JsonObject staticPage(String slug) {
        switch (slug) {
            case "about-us":
                return obj("title", "About us", "content", "<p>Demo Grocer delivers fresh groceries from the Central Store.</p>");
            case "terms":
                return obj("title", "Terms", "content", "<p>Orders are delivered in the slot you choose and paid on delivery.</p>");
            default:
                throw new ApiError(404, "Page not found");
        }
    }

    /** A solid-colour PNG whose colour follows from the key; banners are wide. */
    private static byte[] png(String key) {
        int w = key.startsWith("banner") ? 900 : 300, h = 300;
        int[] pixels = new int[w * h];
        Arrays.fill(pixels, 0x404040 | (key.hashCode() & 0xbfbfbf));
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        img.setRGB(0, 0, w, h, pixels, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
