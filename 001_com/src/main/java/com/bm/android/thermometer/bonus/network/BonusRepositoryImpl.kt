/*
 * Implements BonusRepository by passing each call straight to a Retrofit BonusService. Before each
 * call it fills in request values the caller does not pass: the current user id from UserStorage,
 * the app language from LanguageManager, and a Google Play channel flag from CommonUtil. It has no
 * caching and no try/catch, so network and HTTP failures from the service reach the caller
 * unchanged. All methods are suspend functions and must be called from a coroutine.
 */
package com.bm.android.thermometer.bonus.network

import android.content.Context

import cn.belvatix.be.model.GiftCard
import cn.belvatix.be.model.amazon.RedeemGiftCardTransaction
import cn.belvatix.be.model.mall.ExpressAddress
import cn.belvatix.be.model.mall.GoodsInfo
import cn.belvatix.be.model.mall.OrderRequest
import cn.belvatix.be.model.point.PointEarnInfo
import cn.belvatix.be.model.point.PointTaskInfo
import cn.belvatix.be.model.point.PointTransactionInfo
import cn.belvatix.be.model.questionnaire.QuestionnaireAnswersInfo
import cn.belvatix.be.model.questionnaire.QuestionnaireQuestionsInfo

import com.basic.controller.LanguageManager
import com.basic.util.CommonUtil
import com.bm.android.thermometer.basic.bonus.BonusRepository
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient

import okhttp3.ResponseBody

class BonusRepositoryImpl(val context: Context, val userStorage: UserStorage) :
    BonusRepository {

    /**
     * This is a getter with no backing field, so every access asks BaseRetrofitClient for the
     * service again instead of keeping one instance in the object.
     */
    private val bonusService: BonusService
        get() = BaseRetrofitClient.getApiClass(context, BonusService::class.java)

    override suspend fun getEarnList(): List<PointEarnInfo> {
        // The language comes from the app-wide LanguageManager here, while getProductList takes
        // the language from its caller.
        return bonusService.getEarnList(LanguageManager.instance.language, userStorage.userId)
    }

    override suspend fun getTransactionList(
        pageNo: Int,
        pageSize: Int
    ): List<PointTransactionInfo> {
        // userStorage.userId is read at call time, so a user change between calls is picked up
        // without rebuilding the repository.
        return bonusService.getTransactionList(userStorage.userId, pageNo, pageSize)
    }

    override suspend fun uploadTransactionRecord(
        pointTransactionInfo: PointTransactionInfo,
        count: Int
    ): PointEarnInfo {
        // The count goes into the query string while the transaction itself is sent as the request
        // body.
        return bonusService.uploadPointInfo(pointTransactionInfo, count)
    }

    override suspend fun getProductList(
        language: Int,
        pageNo: Int,
        pageSize: Int,
        type: Int
    ): List<GoodsInfo> {
        // Two of the arguments are fixed: with_stored_num is always true and is_direct_redeem is
        // always false. isGooglePlay depends on the build channel, so the goods returned can
        // differ between channels.
        return bonusService.getProductList(
            language,
            pageNo,
            pageSize,
            type,
            userStorage.userId,
            true,
            CommonUtil.isGooglePlayChannel(context),
            false
        )
    }

    override suspend fun getAddressList(): List<ExpressAddress> {
        return bonusService.getAddressList(userStorage.userId)
    }

    override suspend fun submitOrderRequest(orderRequest: OrderRequest): OrderRequest {
        return bonusService.submitOrderRequest(orderRequest)
    }

    override suspend fun getGiftCardHistory(redeemType: Int): List<RedeemGiftCardTransaction> {
        return bonusService.getGiftCardHistory(userStorage.userId, redeemType)
    }

    override suspend fun getRedeemGiftCard(goodsId: Int): GiftCard {
        // This passes the same channel flag as getProductList, so a redemption is requested under
        // the same channel the goods were listed for.
        return bonusService.getRedeemGiftCard(
            userStorage.userId,
            goodsId,
            CommonUtil.isGooglePlayChannel(context)
        )
    }

    override suspend fun getPointTaskInfoFromService(): PointTaskInfo =
        bonusService.getPointTaskInfoFromService(userStorage.userId)

    /**
     * This returns the raw ResponseBody without converting it.
     */
    override suspend fun getPointRedeemMessage(point: Int): ResponseBody =
        bonusService.getPointRedeemMessage(userStorage.userId, point)

    /**
     * Fetching and submitting both use the fixed questionnaire id 370, so answers are sent to the
     * questionnaire the questions came from.
     */
    override suspend fun getQuestionnaire(): List<QuestionnaireQuestionsInfo> =
        bonusService.getQuestionnaire(370)

    /**
     * The service expects a list body, so the single answer is wrapped in a one-element list.
     */
    override suspend fun submitQuestionnaire(result: QuestionnaireAnswersInfo): ResponseBody =
        bonusService.submitQuestionnaire(370, listOf(result))
}
