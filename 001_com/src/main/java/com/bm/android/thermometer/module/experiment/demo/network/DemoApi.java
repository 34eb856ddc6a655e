/*
 * Retrofit declarations for the demo endpoints, resolved against the host supplied when the call
 * is built. The user id fills the path; for example, user 42 gives
 * demo/42/pregnancy_prediction?temperature_unit=<unit>.
 */
package com.bm.android.thermometer.module.experiment.demo.network;

import cn.belvatix.be.model.analysis.PregnancyGuidance;
import cn.belvatix.be.model.analysis.PregnancyPrediction;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DemoApi {

    @GET("demo/{user_id}/pregnancy_guidance")
    Call<PregnancyGuidance> getPregnancyGuidance(@Path("user_id") int userId);

    @GET("demo/{user_id}/pregnancy_prediction")
    Call<PregnancyPrediction> getPregnancyPrediction(@Path("user_id") int userId,
                                                     @Query("temperature_unit") int temperature_unit);

}
