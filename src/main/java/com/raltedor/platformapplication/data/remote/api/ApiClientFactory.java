/*
 * Builds the Retrofit-backed ApiClient in three layers. An OkHttp client's interceptor decides for
 * each request whether to add a bearer token. A Gson instance carries one custom reader for the
 * nested category list. A Retrofit instance ties both to the environment's base URL, and every
 * Observable it returns is subscribed on the RxJava io scheduler.
 */
package com.raltedor.platformapplication.data.remote.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.raltedor.platformapplication.core.settings.environment.Environment;
import com.raltedor.platformapplication.features.widget.categorycollection.data.MCategory;
import com.raltedor.platformapplication.repository.db.room.entity.Category;
import com.raltedor.platformapplication.storage.local.prefs.AnalyticsTracker;

import io.reactivex.schedulers.Schedulers;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.json.JSONArray;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the ApiClient. Relative paths go to the platform host of the environment, a full URL to
 * its own host; requests to the platform host carry the session's access token when there is one.
 * Categories arrive as the category endpoint sends them (data.category) and are parsed like every
 * other category list.
 */
public final class ApiClientFactory {

    private ApiClientFactory() {
    }

    public static ApiClient create(Environment environment, AnalyticsTracker session) {
        // The appended slash makes the base end in one, as Retrofit requires, so relative paths
        // such as api/category resolve directly beneath it.
        HttpUrl base = HttpUrl.get(environment.getBaseUrl() + "/");
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    HttpUrl url = chain.request().url();
                    Request.Builder request = chain.request().newBuilder();
                    // The token is added only when both host and port match the base. OkHttp
                    // reports a scheme's default port when none is written, so a full @Url on
                    // another host, such as the version info on the apps host, goes without it.
                    if (session.getAccessToken() != null && url.host().equals(base.host())
                            && url.port() == base.port()) {
                        request.header("Authorization", "Bearer " + session.getAccessToken());
                    }
                    return chain.proceed(request.build());
                })
                .build();
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(new TypeToken<List<List<Category>>>() {}.getType(),
                        (JsonDeserializer<List<List<Category>>>) (json, type, context) -> {
                            try {
                                // Gson hands this reader the data object. Its category element is
                                // written back to text and parsed with org.json, because it is
                                // passed to MCategory.getDepartmentsList as a JSONArray. A missing
                                // category field or a non-object element throws inside the try.
                                JSONArray categories = new JSONArray(json.getAsJsonObject().get("category").toString());
                                // The outer list always holds exactly one element, the parsed
                                // top-level list, and it cannot be modified.
                                return Collections.singletonList(MCategory.getDepartmentsList(categories));
                            } catch (Exception e) {
                                throw new JsonParseException(e);
                            }
                        })
                .create();
        // createWithScheduler(Schedulers.io()) subscribes every returned Observable on the io
        // scheduler, so results arrive off the main thread unless the caller switches.
        return new Retrofit.Builder()
                .baseUrl(base)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(ApiClient.class);
    }
}
