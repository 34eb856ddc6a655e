/*
 * Declares the suspend calls behind points, the mall and questionnaires: tasks, earn and
 * transaction lists, orders, addresses, questionnaire submission, and gift-card products,
 * redemption and history. Some calls return a raw okhttp ResponseBody, which the caller must read
 * and parse itself.
 */
package com.bm.android.thermometer.basic.bonus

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
import okhttp3.ResponseBody

interface BonusRepository {
    suspend fun getPointTaskInfoFromService(): PointTaskInfo
    /**
     * The result is an unparsed ResponseBody, so the caller owns reading it.
     */
    suspend fun getPointRedeemMessage(point: Int): ResponseBody
    suspend fun submitOrderRequest(orderRequest: OrderRequest): OrderRequest
    suspend fun getAddressList(): List<ExpressAddress>
    suspend fun getQuestionnaire(): List<QuestionnaireQuestionsInfo>
    suspend fun submitQuestionnaire(result: QuestionnaireAnswersInfo): ResponseBody

    //^兑换圈积分使用
    suspend fun getEarnList(): List<PointEarnInfo>
    /**
     * Returns the resulting PointEarnInfo, which lets the caller update its state without calling
     * getEarnList again.
     */
    suspend fun uploadTransactionRecord(
        pointTransactionInfo: PointTransactionInfo, count: Int
    ): PointEarnInfo

    /**
     * Paged listing: pageNo selects the page and pageSize its length.
     */
    suspend fun getTransactionList(pageNo: Int, pageSize: Int): List<PointTransactionInfo>

    // ^亚马逊兑换需要使用
    suspend fun getProductList(
        language: Int, pageNo: Int, pageSize: Int, type: Int
    ): List<GoodsInfo>

    suspend fun getRedeemGiftCard(goodsId: Int): GiftCard

    /**
     * The redeem_type value filters which redemption records come back.
     */
    suspend fun getGiftCardHistory(redeem_type: Int): List<RedeemGiftCardTransaction>
}
