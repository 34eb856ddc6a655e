/*
 * Declares Retrofit endpoints for prenatal test tables: create a table for a user, list a user's
 * tables, update one item, and update a table's status. Path parameters fill the URL templates and
 * the other arguments go out as query strings, except the item update, which sends the whole spec
 * as the request body.
 */
package com.bm.android.thermometer.network.prenatal;

import cn.belvatix.be.model.PrenatalTestSpec;
import cn.belvatix.be.model.PrenatalTestSpecTable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 产检
 * PrenatalRestServerImpl names these methods by string and passes the arguments in this order.
 */
public interface PrenatalApi {

    @POST("prenatal_test/{user_id}")
    Call<PrenatalTestSpecTable> createPrenatalTable(@Path("user_id") int userId,
                                                    @Query("timestamp") int timestamp,
                                                    @Query("timezone") String timezone,
                                                    @Query("language") int language,
                                                    @Query("prenatal_timestamp") int prenatalTimestamp);

    /**
     * The List element type comes from the Call's generic parameter, which Retrofit hands to its
     * converter to build the list of tables.
     */
    @GET("prenatal_test/{user_id}")
    Call<List<PrenatalTestSpecTable>> getPrenatalTableList(@Path("user_id") int userId);

    @PUT("prenatal_test/item")
    Call<Void> updatePrenatalItem(@Body PrenatalTestSpec prenatalTestSpec);

    /**
     * Call<Void> carries no parsed body, so only the success or failure of the PUT reaches the
     * caller.
     */
    @PUT("prenatal_test/table/{id}")
    Call<Void> updatePrenatalTable(@Path("id") int id,
                                   @Query("status") int status,
                                   @Query("update_timestamp") int updateTimestamp);
}
