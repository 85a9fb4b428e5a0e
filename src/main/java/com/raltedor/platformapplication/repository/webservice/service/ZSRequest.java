package com.raltedor.platformapplication.repository.webservice.service;

import com.raltedor.platformapplication.errors.ClientException;
import com.raltedor.platformapplication.errors.ServerException;
import com.raltedor.platformapplication.storage.local.prefs.AnalyticsTracker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import org.json.JSONObject;

/**
 * One request to the platform API. fetch() sends it and returns the JSON body; it may be called
 * again to repeat the request, and each call sends the session's current access token.
 * A 401 answer throws ClientException, any other failure status ServerException, both carrying
 * the message of the error body; a body that is not JSON throws JSONException.
 */
public class ZSRequest {
    private final AnalyticsTracker session;
    private final HttpMethod method;
    private final String url;
    private final JSONObject body;
    private final boolean multipart;
    private File file;

    private ZSRequest(Builder builder) {
        this.session = builder.session;
        this.method = builder.method;
        this.url = builder.url.toString();
        this.body = builder.body;
        this.multipart = builder.multipart;
    }

    /**
     * Attaches a file; a multipart request sends it as its "file" part.
     */
    public void sendFile(File file) {
        this.file = file;
    }

    public JSONObject fetch() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(encode(url)).openConnection();
        int code;
        String text;
        try {
            connection.setRequestMethod(method.name());
            connection.setRequestProperty("Accept", "application/json");
            String token = session.getAccessToken();
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (multipart && file != null) {
                writeMultipart(connection);
            } else if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            code = connection.getResponseCode();
            text = read(code >= 400 ? connection.getErrorStream() : connection.getInputStream());
        } finally {
            connection.disconnect();
        }
        if (code >= 200 && code < 300) {
            return new JSONObject(text);
        }
        String message = new JSONObject(text).optString("message", "HTTP " + code);
        if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            throw new ClientException(message);
        }
        throw new ServerException(message);
    }

    private void writeMultipart(HttpURLConnection connection) throws IOException {
        String boundary = UUID.randomUUID().toString();
        String type = URLConnection.guessContentTypeFromName(file.getName());
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\""
                    + file.getName() + "\"\r\nContent-Type: " + (type != null ? type : "application/octet-stream")
                    + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(Files.readAllBytes(file.toPath()));
            out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = stream.read(chunk)) != -1; ) {
                buffer.write(chunk, 0, n);
            }
            return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Percent-encodes the characters that may not appear in a URL (spaces, non-ASCII text,
     * quotes and the like), keeping the ones that give it its structure.
     */
    static String encode(String url) {
        StringBuilder result = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            char c = (char) (b & 0xff);
            if (c < 0x80 && (Character.isLetterOrDigit(c) || "-._~:/?#[]@!$&'()*+,;=%".indexOf(c) >= 0)) {
                result.append(c);
            } else {
                result.append(String.format("%%%02X", b & 0xff));
            }
        }
        return result.toString();
    }

    /**
     * HTTP methods of the platform API.
     */
    public enum HttpMethod {
        GET,
        POST,
        PUT,
        DELETE
    }

    /**
     * Creates request builders bound to the session store, whose access token they send.
     */
    public static class RequestFactory {
        private final AnalyticsTracker session;

        public RequestFactory(AnalyticsTracker session) {
            this.session = session;
        }

        public Builder newBuilder() {
            return new Builder(session);
        }
    }

    /**
     * Collects method, URL, query parameters and body of a request.
     */
    public static class Builder {
        private final AnalyticsTracker session;
        private HttpMethod method = HttpMethod.GET;
        private StringBuilder url = new StringBuilder();
        private JSONObject body;
        private boolean multipart;

        Builder(AnalyticsTracker session) {
            this.session = session;
        }

        public Builder method(HttpMethod method) {
            this.method = method;
            return this;
        }

        public Builder url(String url) {
            this.url = new StringBuilder(url);
            return this;
        }

        /**
         * Appends name=value to the query string, URL-encoding the value.
         */
        public Builder query(String name, String value) {
            try {
                url.append(url.indexOf("?") < 0 ? '?' : '&').append(name).append('=')
                        .append(URLEncoder.encode(value, "UTF-8"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        public Builder body(JSONObject body) {
            this.body = body;
            return this;
        }

        public Builder multipart(boolean multipart) {
            this.multipart = multipart;
            return this;
        }

        public ZSRequest build() {
            return new ZSRequest(this);
        }
    }
}
