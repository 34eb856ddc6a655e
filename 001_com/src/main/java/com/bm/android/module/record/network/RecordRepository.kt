/*
 * Gives callers one entry point to the pregnancy-tool HTTP API: baby names and their favourite
 * flag, food categories, paged food lists, food search, and checkup listing records. Each suspend
 * method asks BaseRetrofitClient for a RecordService bound to the stored Context and passes its
 * arguments straight through. Retrofit errors are not caught here, so they reach the caller.
 */
package com.bm.android.module.record.network

import android.content.Context
import cn.belvatix.be.model.SearchRequest
import cn.belvatix.be.model.pregancy.Babyname
import cn.belvatix.be.model.pregancy.ListingInfo
import cn.belvatix.be.model.pregancy.ListingStruct
import cn.belvatix.be.model.pregancy.PregnancyFood
import cn.belvatix.be.model.pregancy.PregnancyFoodCategory
import cn.belvatix.be.model.pregancy.PregnancyFoodStruct
import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient

//网络请求仓库
class RecordRepository(val context: Context)  {
    //获取网络服务
    //从BaseRetrofitClient中得到一个RecordService对象
    private fun getRecordService(): RecordService {
        return BaseRetrofitClient.getApiClass(context, RecordService::class.java)
    }

    /**
     * type defaults to the GIRL category value and pageSize defaults to 20, but pageNo has no
     * default. A call that skips the defaults must therefore name pageNo, e.g. getBabyNameList(7,
     * pageNo = 1) sends category=GIRL's value, page_size=20 and page_no=1 for user 7.
     */
    suspend fun getBabyNameList(userId: Int, type : Int = Babyname.Category.GIRL.value, pageSize : Int = 20, pageNo : Int) : List<Babyname> {
        return getRecordService().getBabyNameList(userId, type, pageSize, pageNo)
    }

    suspend fun changeBabyNameStatus(userId: Int, babyNameId : Int, flag : Boolean) : String {
        return getRecordService().changeBabyNameStatus(userId, babyNameId, flag)
    }

    suspend fun getFoodCategory(userId: Int) : List<PregnancyFoodCategory> {
        return getRecordService().getFoodCategory(userId)
    }

    /**
     * categoryId and pageNo have no defaults, so getPregnancyFoodInfo(7, 2, pageNo = 1) requests
     * food for category 2 with page_size=20.
     */
    suspend fun getPregnancyFoodInfo(userId : Int, categoryId : Int, pageSize : Int = 20, pageNo : Int) : PregnancyFoodStruct {
        return getRecordService().getPregnancyFoodInfo(userId, categoryId, pageSize, pageNo)
    }

    suspend fun searchPregnancyFood(body: SearchRequest) : List<PregnancyFood> {
        return getRecordService().searchPregnancyFood(body)
    }

    suspend fun getRecordList(userId: Int, listingType : Int) : List<ListingStruct> {
        return getRecordService().getRecordList(userId, listingType)
    }

    /**
     * Returns the ListingInfo that the server sends back, which need not be the same object as the
     * argument.
     */
    suspend fun uploadListingInfo(userId: Int, listingInfo: ListingInfo) : ListingInfo {
        return getRecordService().uploadListingInfo(userId, listingInfo)
    }

    suspend fun changeListingInfoStatus(userId: Int, listingInfoId : Int, status : Int) : String {
        return getRecordService().changeListingInfoStatus(userId, listingInfoId, status)
    }

}
