/*
 * Wraps MainApiService's Observable calls for questionnaires and user messages. Each call
 * subscribes on the IO scheduler and delivers its results on the Android main thread. No request
 * is made until the caller subscribes.
 */
package com.bm.android.thermometer.networknew

import cn.belvatix.be.model.MessageCenterMessage
import cn.belvatix.be.model.questionnaire.QuestionnaireAnswersInfo

import com.bm.android.thermometer.model.analyze.PostQuestionnaireModel
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class AnalyzeRepository(private val analyzeService: MainApiService) {

    val gson = Gson()

    fun postQuestionnaire(questionnaireId: Int, answer: List<PostQuestionnaireModel>): Observable<String> {

        // The answer list is serialized by Gson to a JSON array and sent as the PUT body with a
        // UTF-8 JSON media type.
        val body = gson.toJson(answer).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        return analyzeService.postQuestionnaire(questionnaireId, body)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getAnalysisQuestionnaire(userId: Int): Observable<List<QuestionnaireAnswersInfo>> {
        // The questionnaire id is fixed at 348 here, while postQuestionnaire takes it as a
        // parameter.
        return analyzeService.getQuestionnaire(userId, 348)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun sendQuestionMail(userId: Int): Observable<String> {
        // The spec type's enum value is sent as a string query parameter; sendGiftMail differs
        // only in which spec type it sends.
        val questionMail = MessageCenterMessage.SpecType.ANALYSIS_FREE_UNLOCK_QUESTIONNAIRE.value.toString()
        return analyzeService.sendMail(userId.toString(), questionMail)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun sendGiftMail(userId: Int): Observable<String> {
        val giftMail = MessageCenterMessage.SpecType.ANALYSIS_FREE_UNLOCK_FEEDBACK_GIFT.value.toString()
        return analyzeService.sendMail(userId.toString(), giftMail)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
