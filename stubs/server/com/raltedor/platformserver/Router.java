package com.raltedor.platformserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Dispatches each request to the route whose method and path pattern match, under the store's
 * lock, and writes the answer: {@code {code, status, data}} on success, {@code {code, status,
 * message}} on failure, or raw bytes.
 */
final class Router implements HttpHandler {

    /** A route's work: returns the answer's data, or a {@link Raw} body. */
    interface Handler {
        Object handle(Req req);
    }

    /** A body sent as it is, without the envelope. */
    record Raw(String contentType, byte[] bytes) {
    }

    /** One request: path values, decoded query, JSON body and the caller, if signed in. */
    static final class Req {
        final List<String> params = new ArrayList<>();
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        byte[] raw;
        String contentType;
        String token;
        Store.Customer customer;

        String param(int i) {
            return params.get(i);
        }

        /** A numeric path value; 404 when it is not a number. */
        long id(int i) {
            try {
                return Long.parseLong(params.get(i));
            } catch (NumberFormatException e) {
                throw new ApiError(404, "Not found: " + params.get(i));
            }
        }

        /** The signed-in customer; 401 when the token is missing or unknown. */
        Store.Customer auth() {
            if (customer == null) {
                throw new ApiError(401, "Please sign in to continue");
            }
            return customer;
        }
    }

    private record Route(String method, Pattern pattern, Handler handler) {
    }

    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    Router(Store store) {
        this.store = store;
    }

    /** Adds a route; {@code {name}} in the path matches one path segment. */
    void add(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{[a-z]+}", "([^/]+)")), handler));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object result;
        try {
            result = dispatch(exchange);
        } catch (ApiError e) {
            status = e.status;
            result = e;
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            result = new ApiError(500, "Something went wrong: " + e);
        }
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        if (result instanceof Raw raw) {
            type = raw.contentType();
            bytes = raw.bytes();
            if (type.startsWith("image/")) {
                exchange.getResponseHeaders().set("Cache-Control", "max-age=86400");
            }
        } else {
            JsonObject envelope = Json.obj("code", status, "status", status < 300 ? "SUCCESS" : "ERROR");
            if (result instanceof ApiError) {
                envelope.addProperty("message", ((ApiError) result).getMessage());
            } else {
                envelope.add("data", (JsonElement) result);
            }
            bytes = Json.GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Req req = new Req();
        String method = exchange.getRequestMethod().toUpperCase();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                if (!value.isEmpty()) {
                    req.query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), value);
                }
            }
        }
        req.raw = exchange.getRequestBody().readAllBytes();
        req.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String text = new String(req.raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            try {
                req.body = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(400, "The request body is not valid JSON");
            }
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth != null) {
            req.token = auth.trim().replaceFirst("(?i)^bearer\\s+", "");
        }
        boolean pathFound = false;
        for (Route route : routes) {
            Matcher m = route.pattern().matcher(path);
            if (!m.matches()) {
                continue;
            }
            pathFound = true;
            if (!route.method().equals(method)) {
                continue;
            }
            for (int i = 1; i <= m.groupCount(); i++) {
                req.params.add(m.group(i));
            }
            synchronized (store) {
                Integer id = req.token == null ? null : store.tokens.get(req.token);
                req.customer = id == null ? null : store.customers.get(id);
                return route.handler().handle(req);
            }
        }
        throw new ApiError(pathFound ? 405 : 404, pathFound ? "Method not allowed" : "Not found: " + path);
    }

    /** URL-decodes a query part; '+' and %20 both give a space, a malformed escape stays as sent. */
    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }
}
