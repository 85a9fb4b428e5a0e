package com.raltedor.platformapplication.data.remote.api;

import com.google.gson.JsonObject;
import com.raltedor.platformapplication.features.navdrawer.data.LinkDescription;
import com.raltedor.platformapplication.model.AppUpdate;
import com.raltedor.platformapplication.repository.db.room.entity.Category;
import com.raltedor.platformapplication.repository.db.room.entity.FooterLink;
import com.raltedor.platformapplication.repository.webservice.model.OrganizationData;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The platform API calls that are read as streams. ApiClientFactory creates the implementation.
 */
public interface ApiClient {

    /**
     * The category tree, as one list of top-level categories.
     */
    @GET("api/category?paginated=false&paginate=false")
    Observable<Response<List<List<Category>>>> getCategories(@Query("organizationId") String organizationId);

    @GET("api/organization")
    Observable<Response<OrganizationData>> getOrganizationData(@Query("id") String organizationId);

    @PUT("api/device")
    Observable<Response<JsonObject>> registerDevice(@Body JsonObject device);

    /**
     * The app's version info at the given address, on the apps host.
     */
    @GET
    Observable<AppUpdate> getAppUpdate(@Url String url);

    /**
     * The footer links of the navigation drawer, in columns.
     */
    @GET("api/footer-links")
    Observable<Response<List<List<FooterLink>>>> getFooterLinks();

    @GET("api/static-page/{slug}")
    Observable<Response<LinkDescription>> getLinkDescription(@Path("slug") String slug);
}
