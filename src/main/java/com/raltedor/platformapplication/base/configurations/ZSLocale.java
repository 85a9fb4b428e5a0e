/*
 * Looks up a translation for an English string in a JSON object read from Firebase Remote Config
 * under the given key. It returns the English text unchanged when the Arabic region is off, when
 * the config cannot be parsed, or when no entry is found. The two constants are Remote Config key
 * names that callers can pass as the type.
 */
package com.raltedor.platformapplication.base.configurations;

import androidx.annotation.Keep;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.raltedor.platformapplication.bindings.JsonUtils;
import com.raltedor.platformapplication.errors.AppException;
import com.raltedor.platformapplication.features.account.ui.AccountPage;

import org.json.JSONObject;

@Keep
public class ZSLocale {
    public static final String REMOTE_COLLECTION_HEADERS = "server_collection_headers";
    public static final String REMOTE_ERROR_MESSAGES = "server_error_messages";

    public static String getArabicText(final String type, final String english, final AccountPage.Language language) {
        if (!RegionConfig.isArabicEnabled()) {
            return english;
        }
        JSONObject server;
        try {
            final FirebaseRemoteConfig web = FirebaseRemoteConfig.getInstance();
            // Any failure here, such as a value that is not valid JSON, falls back to an empty
            // object, so the lookup below finds nothing.
            server = new JSONObject(web.getString(type));
        } catch (Exception e) {
            server = new JSONObject();
        }
        String arabicText = english;
        // The English text is the outer key, and the language enum's name picks the entry inside
        // it; english is passed as the third argument to JsonUtils.getString as the fallback.
        if (server.has(english)) {
            JSONObject english1;
            try {
                english1 = JsonUtils.getJsonObject(server, english);
            } catch (RuntimeException e) {
                english1 = new JSONObject();
            }
            arabicText = JsonUtils.getString(english1, language.name(), english);
        }
        return arabicText;
    }
}
