package com.raltedor.platformapplication.bindings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the message of a failed request into the text shown to the user: a JSON error body gives
 * its "message", any other text is shown as it is, and a missing message gives a generic text.
 */
public final class ErrorMessageHelper {
    private static final String GENERIC_MESSAGE = "Something went wrong";

    private ErrorMessageHelper() {
    }

    public static String parseErrorMessage(String raw) {
        if (raw == null || raw.trim().isEmpty()) {
            return GENERIC_MESSAGE;
        }
        if (!raw.trim().startsWith("{")) {
            return raw;
        }
        try {
            return new JSONObject(raw).optString("message", GENERIC_MESSAGE);
        } catch (JSONException e) {
            return raw;
        }
    }

    public static String toUserMessage(String raw) {
        return parseErrorMessage(raw);
    }

    public static String getErrorMessage(String raw) {
        return parseErrorMessage(raw);
    }
}
