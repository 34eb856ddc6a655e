/*
 * Declares the pregnancy-tool endpoints for Retrofit, which builds the implementation that
 * RecordRepository gets through BaseRetrofitClient. Each method fills {user_id} and the other path
 * segments from its @Path arguments and appends its @Query arguments to the URL. Any @Body object
 * is serialized with the client's converter. Because these are suspend functions, each one returns
 * the decoded response body directly. Retrofit throws instead of returning when the call fails or
 * the status is not 2xx.
 */
package com.bm.android.module.record.network

import cn.belvatix.be.model.SearchRequest
import cn.belvatix.be.model.pregancy.Babyname
import cn.belvatix.be.model.pregancy.ListingInfo
import cn.belvatix.be.model.pregancy.ListingStruct
import cn.belvatix.be.model.pregancy.PregnancyFood
import cn.belvatix.be.model.pregancy.PregnancyFoodCategory
import cn.belvatix.be.model.pregancy.PregnancyFoodStruct
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths are relative to the client's base URL, so searchPregnancyFood posts to search with no user
 * segment. changeListingInfoStatus keeps its trailing slash, so user 7, record 3 and status 1
 * become pregancy/tools/7/3/status/?status=1. The Boolean favourite flag is sent as flag=true or
 * flag=false.
 */
interface RecordService {
    //获取宝宝名字
    @GET("pregancy/tools/{user_id}/babyname")
    suspend fun getBabyNameList(@Path("user_id") userId: Int,
                                @Query("category") category : Int,
                                @Query("page_size") page_size : Int,
                                @Query("page_no") page_no : Int
    ):List<Babyname>

    //变更宝宝名字收藏状态
    @POST("pregancy/tools/{user_id}/babyname/{babyname_id}/favorite")
    suspend fun changeBabyNameStatus(@Path("user_id") userId: Int,
                                     @Path("babyname_id") babyname_id: Int,
                                     @Query("flag") flag: Boolean
    ): String

    //种类列表
    @GET("pregancy/tools/{user_id}/food_category")
    suspend fun getFoodCategory(
                                @Path("user_id") userId: Int
    ) : List<PregnancyFoodCategory>

    //获取孕期食物列表
    @GET("pregancy/tools/{user_id}/{category_id}/food")
    suspend fun getPregnancyFoodInfo(@Path("user_id") userId: Int,
                                     @Path("category_id") categoryId: Int,
                                     @Query("page_size") page_size : Int,
                                     @Query("page_no") page_no : Int
    ) : PregnancyFoodStruct

    //搜索孕期食物
    @POST("search")
    suspend fun searchPregnancyFood(@Body body: SearchRequest) : List<PregnancyFood>


    //产检记录列表页
    @GET("pregancy/tools/{user_id}/listing")
    suspend fun getRecordList(
        @Path("user_id") userId: Int,
        @Query("listing_type") listingType : Int,

    ) : List<ListingStruct>

    //上传 listing record
    @POST("pregancy/tools/{user_id}/listing_info")
    suspend fun uploadListingInfo(@Path("user_id") userId: Int, @Body listingInfo: ListingInfo) : ListingInfo

    //变更产检记录状态
    @POST("pregancy/tools/{user_id}/{listing_info_id}/status/")
    suspend fun changeListingInfoStatus(@Path("user_id") userId: Int,
                                        @Path("listing_info_id") listingInfoId : Int,
                                        @Query("status") status : Int,
    ): String

}
