/*
 * Builds a Retrofit proxy of InteractiveService once, at construction, and exposes one method per
 * endpoint. Each method subscribes on the io scheduler and delivers results on the Android main
 * thread, so subscribers can touch views directly in their callbacks. The free-unlock methods fill
 * in the analysis-content activity id themselves, so callers pass only a user id and a report
 * type. Nothing runs until a returned Observable is subscribed to.
 */
package com.bm.android.thermometer.module.me.network

import android.content.Context

import cn.belvatix.be.model.InteractiveMessage
import cn.belvatix.be.model.UserStory
import cn.belvatix.be.model.mall.FreeUnlockActivity
import cn.belvatix.be.model.mall.FreeUnlockActivityRecord
import cn.belvatix.be.model.questionnaire.QuestionnaireAnswersInfo

import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InteractiveRemoteSource(val context: Context){
    private var interactiveService: InteractiveService

    /**
     * Runs during construction, so interactiveService is always assigned before any method can use
     * it. The Retrofit instance comes from BaseRetrofitClient for this context, which sets the
     * base URL that the service's relative paths resolve against.
     */
    init {
        val retrofit = BaseRetrofitClient.getRetrofit(context)
        interactiveService = retrofit.create(InteractiveService::class.java)
    }
    fun getUserStoryMessages(userId: Int, pageSize: Int, pageNo: Int): Observable<List<InteractiveMessage>> {
        return interactiveService
            .getUserStoryMessages(userId, pageSize, pageNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun markRead(userId: Int, id: Int):Observable<String> {
        return interactiveService
            .markRead(userId, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getUserStorieById(userStoryId: Int, userId: Int): Observable<UserStory> {
        return interactiveService
            .getUserStorieById(userStoryId, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getAnalysisActivity(userId: Int): Observable<FreeUnlockActivity> {
        // This is the same activity id used by getAnalysisActivitySituation and
        // partakeAnalysisActivity, so all free-unlock calls here target one activity.
        val activityId = FreeUnlockActivity.Activity.ANALYSIS_CONTENT.getValue()
        return interactiveService
            .getAnalysisActivity(activityId, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getAnalysisActivitySituation(userId: Int): Observable<FreeUnlockActivityRecord> {
        val activityId = FreeUnlockActivity.Activity.ANALYSIS_CONTENT.getValue()
        return interactiveService
            .getAnalysisActivitySituation(activityId, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The enum is converted with getValue and sent as the reportType query parameter; the activity
     * id is again fixed to the analysis-content activity.
     */
    fun partakeAnalysisActivity(userId: Int, type: FreeUnlockActivityRecord.ReportType): Observable<Any> {
        return interactiveService
            .partakeAnalysisActivity(FreeUnlockActivity.Activity.ANALYSIS_CONTENT.getValue(), userId, type.getValue())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The questionnaire id is fixed in code, so every call fetches answers to the same
     * questionnaire for the given user.
     */
    fun getAnalysisQuestion(userId: Int): Observable<List<QuestionnaireAnswersInfo>> {
        return interactiveService
            .getQuestionnaire(userId, 348)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
