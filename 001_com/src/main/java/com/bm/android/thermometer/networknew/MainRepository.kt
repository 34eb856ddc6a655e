/*
 * Wraps MainApiService for questionnaires, message-center mails, partner data sharing, upgrade
 * info, shop banners and unread counts. Each method looks up the service through
 * BaseRetrofitClient.getApiClass and forwards its arguments, turning Int user ids into strings
 * where the service takes them. Every method is a suspend function, so callers need a coroutine,
 * and failures from the service call propagate unchanged.
 */
package com.bm.android.thermometer.networknew

import android.content.Context
import cn.belvatix.be.model.AppUpgradeInfo
import cn.belvatix.be.model.MessageCenterMessage
import cn.belvatix.be.model.ServerResponse
import cn.belvatix.be.model.ShopBannerInfo
import cn.belvatix.be.model.UserSharedBodyStatus
import cn.belvatix.be.model.questionnaire.QuestionnaireAnswersInfo
import com.bm.android.thermometer.model.analyze.PostQuestionnaireModel
import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MainRepository(private val context: Context) {
    /**
     * Used only to turn questionnaire answers into a request body.
     */
    val gson = Gson()

    /**
     * Looks the service up again on every call instead of keeping it in a field.
     */
    private fun getMainService(): MainApiService {
        return BaseRetrofitClient.getApiClass(
            context,
            MainApiService::class.java
        )
    }

    suspend fun postQuestionnaire(
        questionnaireId: Int,
        answer: List<PostQuestionnaireModel>
    ): String {
        // The answer list is written as a JSON array and sent as a raw body with a JSON UTF-8
        // media type, bypassing Retrofit's converters.
        val jsonData = gson.toJson(answer)
        val body = jsonData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return getMainService().postQuestionnaireSuspend(questionnaireId, body)
    }

    suspend fun getAnalysisQuestionnaire(userId: Int): List<QuestionnaireAnswersInfo> {
        // Always passes 348 as the second argument, whatever the user.
        return getMainService().getQuestionnaireSuspend(userId, 348)
    }

    /**
     * sendQuestionMail and sendGiftMail hit the same endpoint and differ only in the spec type
     * value, which is sent as its decimal string.
     */
    suspend fun sendQuestionMail(userId: Int): String {
        return getMainService().sendMailSuspend(
            userId.toString(),
            MessageCenterMessage.SpecType.ANALYSIS_FREE_UNLOCK_QUESTIONNAIRE.value.toString()
        )
    }

    suspend fun sendGiftMail(userId: Int): String {
        return getMainService().sendMailSuspend(
            userId.toString(),
            MessageCenterMessage.SpecType.ANALYSIS_FREE_UNLOCK_FEEDBACK_GIFT.value.toString()
        )
    }

    suspend fun getSharePartnerData(userId: Int): List<UserSharedBodyStatus> {
        return getMainService().getSharePartnerData(userId.toString())
    }

    suspend fun postSharePartnerData(userId: Int, body: UserSharedBodyStatus): UserSharedBodyStatus {
        return getMainService().postSharePartnerData(userId.toString(), body)
    }

    /**
     * Callers that give no abParam send "Normal".
     */
    suspend fun upgradeVersionInfoMessage(userId: Int, abParam: String = "Normal"): AppUpgradeInfo {
        return getMainService().upgradeVersionInfoMessage(userId, abParam)
    }

    suspend fun loadShopBannerSuspend(userId: Int, type: Int): ShopBannerInfo {
        return getMainService().loadShopBanner(userId, type)
    }

    suspend fun getMessageCenterUnreadCount(userId: Int): ServerResponse {
        return getMainService().getMessageCenterUnreadCount(userId)
    }
}
