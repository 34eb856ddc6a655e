/*
 * Implements InteractiveRepository by passing each call through to an InteractiveRemoteSource
 * built from the given Context. Threading and request details are left to that source. Two
 * repository operations, starting the countdown and unlocking, map onto the same remote call and
 * differ only in the report type they pass.
 */
package com.bm.android.thermometer.module.me.network

import android.content.Context

import cn.belvatix.be.model.InteractiveMessage
import cn.belvatix.be.model.UserStory
import cn.belvatix.be.model.mall.FreeUnlockActivity
import cn.belvatix.be.model.mall.FreeUnlockActivityRecord
import cn.belvatix.be.model.questionnaire.QuestionnaireAnswersInfo

import io.reactivex.Observable

class DefaultInteractiveRepository(val context: Context) : InteractiveRepository{
    /**
     * Created once per repository, so all calls share one source and the Retrofit service it
     * builds.
     */
    private var source: InteractiveRemoteSource = InteractiveRemoteSource(context)
    override fun getUserStoryMessages(
        userId: Int,
        pageSize: Int,
        pageNo: Int
    ): Observable<List<InteractiveMessage>> {
        return source.getUserStoryMessages(userId, pageSize, pageNo)
    }

    override fun markRead(userId: Int, id: Int): Observable<String> {
        return source.markRead(userId, id)
    }

    override fun getUserStoryById(userStoryId: Int, userId: Int): Observable<UserStory> {
        return source.getUserStorieById(userStoryId, userId)
    }

    override fun getAnalysisActivity(userId: Int): Observable<FreeUnlockActivity> {
        return source.getAnalysisActivity(userId)
    }

    override fun getAnalysisActivitySituation(userId: Int): Observable<FreeUnlockActivityRecord> {
        return source.getAnalysisActivitySituation(userId)
    }

    override fun getAnalysisQuestionSituation(userId: Int): Observable<List<QuestionnaireAnswersInfo>> {
        // The repository name differs from the source method, but the call is a straight
        // pass-through returning the questionnaire answers list.
        return source.getAnalysisQuestion(userId)
    }

    override fun beginCountDownAnalysisActivity(userId: Int): Observable<Any> {
        // COUNTDOWN and UNLOCK (below) reach the same PUT endpoint, and only the reportType query
        // value changes.
        return source.partakeAnalysisActivity(userId, FreeUnlockActivityRecord.ReportType.COUNTDOWN)
    }

    override fun unlockAnalysisActivity(userId: Int): Observable<Any> {
        return source.partakeAnalysisActivity(userId, FreeUnlockActivityRecord.ReportType.UNLOCK)
    }

}
