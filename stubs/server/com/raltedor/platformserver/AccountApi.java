/*
 * Registers the account HTTP routes on a Router. Each handler reads the request body or query,
 * changes the shared Store, and returns a JSON value or raw bytes; expected failures are thrown as
 * ApiError with a status and message. Sign-in, sign-up and password reset use two kinds of code
 * issued through the Store. Codes checked by useOtp are used up. Eight-digit codes are also kept
 * in temporaryPasswords, and passwordMatches accepts them as the password until setPassword
 * replaces it. Routes under /_admin are test helpers that read or set Store state directly.
 */
package com.raltedor.platformserver;

import static com.raltedor.platformserver.Json.obj;
import static com.raltedor.platformserver.Json.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.raltedor.platformserver.Router.Req;
import com.raltedor.platformserver.Store.Customer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The account routes: sign-in, sign-up and one-time codes, passwords, devices, addresses,
 * wishlist, uploads, cards, wallet and gift cards.
 */
final class AccountApi {

    /**
     * The state of every route; the lambdas below also capture this same Store directly.
     */
    private final Store s;
    /**
     * Codes sent for a password reset or an address sign-up, each good as its customer's password
     * until a new one is set: eight digits, as the page verifying them reads (sign-in codes have six).
     */
    private final Map<Customer, String> temporaryPasswords = new ConcurrentHashMap<>();

    private AccountApi(Store s) {
        this.s = s;
    }

    /**
     * The one AccountApi made here is captured by the method references and lambdas, so its
     * temporaryPasswords map is shared by all of its routes for as long as the Router holds them.
     */
    static void register(Router r, Store s) {
        AccountApi api = new AccountApi(s);
        r.add("POST", "/api/login", api::login);
        // A request without a token still gets an empty object; otherwise its token is dropped
        // from s.tokens.
        r.add("POST", "/api/logout", req -> {
            if (req.token != null) {
                s.tokens.remove(req.token);
            }
            return new JsonObject();
        });
        r.add("GET", "/api/me", req -> obj("customer", s.customerJson(req.auth())));
        r.add("POST", "/api/otp", req -> {
            String username = str(req.body, "username");
            if (username == null) {
                throw new ApiError(400, "Parameter 'username' is incorrect");
            }
            // Six digits, the code length that sign-in with authProvider OTP checks.
            s.issueOtp(username, 6);
            return obj("message", "OTP sent");
        });
        // Test helper: the live code last sent to a username, as its SMS would show it.
        r.add("GET", "/_admin/otp", req -> {
            // Entries of s.otps are arrays whose first element is the code, looked up under
            // Store.usernameKey of the query value.
            String[] otp = s.otps.get(Store.usernameKey(req.query.get("username")));
            return obj("otp", otp == null ? null : otp[0]);
        });
        r.add("POST", "/api/register", api::register);
        r.add("POST", "/api/password", api::password);
        r.add("PUT", "/api/device", req -> {
            String uuid = str(req.body, "uuid");
            JsonObject device = req.body.deepCopy();
            // Registering the same uuid again keeps its id; a new uuid gets size() + 1, so with
            // two devices stored the third gets id 3.
            device.addProperty("id", s.devices.containsKey(uuid) ? s.devices.get(uuid).get("id").getAsInt() : s.devices.size() + 1);
            // Each registration replaces the whole stored record, so customerId is dropped when
            // the new request has no signed-in customer.
            if (req.customer != null) {
                device.addProperty("customerId", req.customer.id);
            }
            s.devices.put(uuid, device);
            // The copy is returned so that changes to the response object do not reach the stored
            // record.
            return obj("device", device.deepCopy());
        });
        // Test helper: the devices registered so far, as the push service would address them.
        r.add("GET", "/_admin/devices", req -> obj("device", List.copyOf(s.devices.values())));
        r.add("POST", "/api/address", req -> obj("address", s.addAddress(req.auth(), req.body).deepCopy()));
        r.add("PUT", "/api/address/{id}", req -> {
            // Gives 404 when findAddress finds no address for the signed-in customer with this id.
            JsonObject old = api.address(req);
            JsonObject a = Store.addressFields(req.body);
            // The old id is carried over so the replacement keeps its identity, and set() keeps
            // its place in the list.
            a.add("id", old.get("id"));
            req.customer.addresses.set(req.customer.addresses.indexOf(old), a);
            return obj("address", a.deepCopy());
        });
        r.add("DELETE", "/api/address/{id}", req -> {
            Customer c = req.auth();
            JsonObject a = api.address(req);
            c.addresses.remove(a);
            // Long.valueOf(...).equals copes with a null defaultAddressId without unboxing. When
            // the deleted address was the default, the first remaining address becomes the
            // default, or null when none remain.
            if (Long.valueOf(a.get("id").getAsLong()).equals(c.defaultAddressId)) {
                c.defaultAddressId = c.addresses.isEmpty() ? null : c.addresses.get(0).get("id").getAsLong();
            }
            return new JsonObject();
        });
        r.add("GET", "/api/wish-list", req -> obj("wishList", List.of(obj("id", req.auth().id, "name", "default"))));
        r.add("GET", "/api/wish-list/{id}", req -> {
            // Each customer has one list, whose id is their own id; customer 7 asking for
            // /api/wish-list/8 gets 404.
            if (!req.param(0).equals(String.valueOf(req.auth().id))) {
                throw new ApiError(404, "Wish list not found");
            }
            return api.wishList(req.customer);
        });
        r.add("POST", "/api/wish-list/default/product", req -> api.changeWishList(req, true));
        r.add("DELETE", "/api/wish-list/default/product", req -> api.changeWishList(req, false));
        r.add("POST", "/api/file", api::upload);
        r.add("GET", "/files/{id}", req -> {
            // Unknown file ids give 404; the bytes are returned as they were stored, as
            // octet-stream.
            byte[] bytes = s.files.get((int) req.id(0));
            if (bytes == null) {
                throw new ApiError(404, "File not found");
            }
            return new Router.Raw("application/octet-stream", bytes);
        });
        r.add("GET", "/api/card-registration-key", req -> {
            // The key stays in cardKeys until addCard consumes it, so each key registers one card.
            String key = s.randomHex(8);
            req.auth().cardKeys.add(key);
            return obj("key", key);
        });
        r.add("POST", "/api/card", api::addCard);
        r.add("GET", "/api/card", req -> obj("card", req.auth().cards.deepCopy()));
        r.add("GET", "/api/wallet", req -> obj("wallet", List.of(api.wallet(req.auth()))));
        r.add("GET", "/public/loyalty-balance", req -> obj("wallet", api.wallet(req.auth())));
        // Test helper: the back office sets a customer's wallet balance.
        r.add("PUT", "/_admin/wallet", req -> {
            Customer c = s.findCustomer(str(req.body, "username"));
            if (c == null) {
                throw new ApiError(404, "Customer not found");
            }
            c.walletBalance = req.body.get("balance").getAsDouble();
            return api.wallet(c);
        });
        r.add("GET", "/api/gift-card/{number}/balance", req -> {
            req.auth();
            // Gift cards are looked up by their number alone, not by customer.
            Double balance = s.giftCards.get(req.param(0));
            if (balance == null) {
                throw new ApiError(404, "Gift card not found");
            }
            return obj("number", req.param(0), "balance", balance, "currency", Store.CURRENCY);
        });
    }

    /**
     * Checks the password (or, with authProvider OTP, the one-time code; with the custom provider
     * PHILOSHOPIC, either) and opens a session.
     */
    private JsonObject login(Req req) {
        String username = str(req.body, "username");
        // The username is checked first, so an unknown username gets a different message from a
        // wrong password.
        Customer c = s.findCustomer(username);
        if (c == null) {
            throw new ApiError(400, "Parameter 'username' is incorrect");
        }
        String password = str(req.body, "password");
        String provider = str(req.body, "authProvider");
        // With OTP only the code counts. Otherwise the password or the temporary password is tried
        // first, and for PHILOSHOPIC a code is used only when that fails, so a correct password
        // leaves the code live.
        boolean ok = "OTP".equals(provider) ? s.useOtp(username, password)
                : passwordMatches(c, password) || ("PHILOSHOPIC".equals(provider) && s.useOtp(username, password));
        if (!ok) {
            throw new ApiError(400, "Invalid credentials");
        }
        JsonObject customer = s.customerJson(c);
        // The token is put inside the customer object rather than beside it.
        customer.addProperty("accessToken", s.issueToken(c));
        return obj("customer", customer);
    }

    /**
     * Sign-up in three forms: a phone alone starts it with a code; firstName/lastName/password
     * (with that code) creates the customer, and with the custom provider PHILOSHOPIC creates them
     * without a password, checking the code but leaving it to their first sign-in; name and
     * address create one with that address and send a code for setting the password.
     */
    private Object register(Req req) {
        JsonObject b = req.body;
        String phone = str(b, "phone"), email = str(b, "email");
        if (phone == null) {
            throw new ApiError(400, "Parameter 'phone' is required");
        }
        if (email != null && !email.contains("@")) {
            throw new ApiError(400, "Parameter 'email' is incorrect");
        }
        // Phone and email must both be new; a taken email is refused even when the phone is new.
        if (s.findCustomer(phone) != null || (email != null && s.findCustomer(email) != null)) {
            throw new ApiError(409, "Customer already exists");
        }
        if (str(b, "firstName") != null) {
            // A code is checked only when the body has one. PHILOSHOPIC checks it with otpLive,
            // while others use it up with useOtp. Without a code, the customer is created with no
            // code check.
            if (b.has("code") && !("PHILOSHOPIC".equals(str(b, "authProvider")) ? s.otpLive(phone, str(b, "code"))
                    : s.useOtp(phone, str(b, "code")))) {
                throw new ApiError(400, "Invalid OTP");
            }
            String last = str(b, "lastName");
            // The name joins first and last name: Ada and Lee give "Ada Lee", and Ada alone gives
            // "Ada".
            Customer c = s.newCustomer(str(b, "firstName") + (last == null ? "" : " " + last), phone, email);
            s.setPassword(c, str(b, "password"));
            return obj("customer", s.customerJson(c));
        }
        if (str(b, "name") != null || str(b, "address") != null) {
            Customer c = s.newCustomer(str(b, "name"), phone, email);
            // The whole body, phone and email included, is copied as the address, with
            // metaData.name set to Home.
            JsonObject address = b.deepCopy();
            address.add("metaData", obj("name", "Home"));
            s.addAddress(c, address);
            // The eight-digit code is issued as an OTP for the phone and also kept as the
            // temporary password.
            temporaryPasswords.put(c, s.issueOtp(phone, 8));
            return obj("customer", s.customerJson(c));
        }
        // With a phone alone only a code is sent, and the reply is a bare JSON string rather than
        // an object.
        s.issueOtp(phone, 6);
        return Json.el("OTP sent to " + phone);
    }

    /** Asks for a reset code, resets with the code, or changes the signed-in customer's password. */
    private JsonObject password(Req req) {
        JsonObject b = req.body;
        String newPassword = str(b, "newPassword");
        if (newPassword != null) {
            Customer c = req.auth();
            // oldPassword wins over password when both are sent; passwordMatches also accepts the
            // temporary password here.
            String old = b.has("oldPassword") ? str(b, "oldPassword") : str(b, "password");
            if (!passwordMatches(c, old)) {
                throw new ApiError(400, "Incorrect value for parameter: [password]");
            }
            s.setPassword(c, newPassword);
            // Dropping the temporary password after the change stops the emailed or texted code
            // from still working as a password.
            temporaryPasswords.remove(c);
            return obj("message", "Password changed");
        }
        String username = str(b, "username");
        Customer c = s.findCustomer(username);
        if (c == null) {
            throw new ApiError(400, "Parameter 'username' is incorrect");
        }
        // Without a code, an eight-digit code is issued that serves both as the reset code and as
        // a temporary password.
        if (str(b, "code") == null) {
            temporaryPasswords.put(c, s.issueOtp(username, 8));
            return obj("message", "OTP sent");
        }
        // The reset uses up the code before the new password is set.
        if (!s.useOtp(username, str(b, "code"))) {
            throw new ApiError(400, "Invalid OTP");
        }
        s.setPassword(c, str(b, "password"));
        temporaryPasswords.remove(c);
        return obj("message", "Password has been reset");
    }

    /** True for the customer's password or the temporary one last sent to them. */
    private boolean passwordMatches(Customer c, String password) {
        // The null check keeps password.equals from throwing when no password was sent.
        return s.checkPassword(c, password) || (password != null && password.equals(temporaryPasswords.get(c)));
    }

    private JsonObject address(Req req) {
        JsonObject a = s.findAddress(req.auth(), req.id(0));
        if (a == null) {
            throw new ApiError(404, "Address not found");
        }
        return a;
    }

    private JsonObject wishList(Customer c) {
        return obj("wishList", obj("id", c.id, "name", "default"),
                "product", c.wishlist.stream().map(id -> s.productJson(s.products.get(id))).toList());
    }

    /** Adds or removes the product ids of the body (or of {@code ?productId=}); adding twice keeps one. */
    private JsonObject changeWishList(Req req, boolean add) {
        Customer c = req.auth();
        List<Integer> ids = new ArrayList<>();
        // Ids come from the body array and from a comma-separated query; ?productId=3, 5 gives 3
        // and 5, and a non-number there makes Integer.valueOf throw.
        Json.arrOf(req.body, "productId").forEach(e -> ids.add(e.getAsInt()));
        if (req.query.containsKey("productId")) {
            Arrays.stream(req.query.get("productId").split(",")).forEach(id -> ids.add(Integer.valueOf(id.trim())));
        }
        // Every id is checked before any change, so one unknown id leaves the wishlist as it was.
        for (Integer id : ids) {
            if (!s.products.containsKey(id)) {
                throw new ApiError(404, "Product not found");
            }
        }
        if (add) {
            c.wishlist.addAll(ids);
        } else {
            c.wishlist.removeAll(ids);
        }
        return wishList(c);
    }

    /** Keeps the first file part of a multipart body (or the raw body) and gives its link. */
    private JsonObject upload(Req req) {
        req.auth();
        byte[] bytes = req.raw;
        String type = req.contentType == null ? "" : req.contentType;
        // Multipart is parsed by hand. The boundary comes from Content-Type with quotes and any
        // later parameters dropped, so boundary="xyz" gives --xyz. The file is the bytes after the
        // blank line that follows the first filename=, up to the CRLF before the next boundary.
        int b = type.indexOf("boundary=");
        if (b >= 0) {
            String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
            // ISO-8859-1 maps each byte to one char, so the string indices below are also byte
            // offsets for copyOfRange.
            String text = new String(bytes, StandardCharsets.ISO_8859_1);
            int part = text.indexOf("filename=");
            int start = part < 0 ? -1 : text.indexOf("\r\n\r\n", part);
            int end = start < 0 ? -1 : text.indexOf("\r\n" + boundary, start);
            if (end < 0) {
                throw new ApiError(400, "No file was sent");
            }
            // The + 4 skips the CRLF CRLF that ends the part headers.
            bytes = Arrays.copyOfRange(bytes, start + 4, end);
        }
        // 5 * 1024 * 1024 = 5,242,880 bytes is the largest size accepted; empty files are refused
        // too.
        if (bytes.length == 0 || bytes.length > 5 * 1024 * 1024) {
            throw new ApiError(400, "The file must be between 1 byte and 5 MB");
        }
        int id = s.nextFileId++;
        s.files.put(id, bytes);
        // accessUrl points at the /files/{id} route registered above.
        return obj("url", "file-" + id, "accessUrl", s.baseUrl + "/files/" + id);
    }

    /** Registers a card for a key issued to the customer; the first card is the default. */
    private JsonObject addCard(Req req) {
        Customer c = req.auth();
        String key = str(req.body, "keyId");
        // remove() both checks the key and consumes it, so each key works once.
        if (key == null || !c.cardKeys.remove(key)) {
            throw new ApiError(400, "Card registration key is not valid");
        }
        // The shown digits come from the key's hash: hashCode % 10000 lies in -9999..9999 and abs
        // gives 0..9999. Adding 10000 and dropping the first char pads to four, so 42 becomes
        // 10042 and then 0042.
        String digits = String.valueOf(Math.abs(key.hashCode() % 10000) + 10000).substring(1);
        // The id and isDefault read the size before the card is added, so ids start at 1 and only
        // the first card is the default. isDebit is true only when str reads "true" from the body.
        c.cards.add(obj("id", c.cards.size() + 1, "number", "**** " + digits, "cardBrand", "VISA",
                "isDebit", "true".equals(str(req.body, "isDebit")), "isDefault", c.cards.size() == 0));
        return obj("card", c.cards.deepCopy());
    }

    /**
     * One wallet per customer, whose id is the customer's id; /api/wallet wraps it in a list,
     * while /public/loyalty-balance returns it alone.
     */
    private JsonElement wallet(Customer c) {
        return obj("id", c.id, "name", "Store wallet", "balance", c.walletBalance);
    }
}
