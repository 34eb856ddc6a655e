/*
 * Retrofit endpoints for LastVersion data, relative to the base URL: the list call sends the user
 * type as a query parameter, and the single call sends both values as path segments.
 */
package com.bm.android.thermometer.network.redpoint;

import cn.belvatix.be.model.LastVersion;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RedPointApi {
    @GET("last_version")
    Call<List<LastVersion>> getAllRedPointTimeStamp(@Query("user_type") int userType);

    /**
     * For example, type 3 and user type 1 request last_version/3/1.
     */
    @GET("last_version/{type}/{usertype}")
    Call<LastVersion> getSimpleTypeRedPointTimeStamp(@Path("type") int type, @Path("usertype")int userType);
}
