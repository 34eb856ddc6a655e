/*
 * Declares the interaction, free-unlock and questionnaire operations used by the "me" module. Each
 * returns an RxJava Observable. In the implementation shown, every operation is a direct call to
 * InteractiveRemoteSource.
 */
package com.bm.android.thermometer.module.me.network

import cn.belvatix.be.model.InteractiveMessage
import cn.belvatix.be.model.UserStory
import cn.belvatix.be.model.mall.FreeUnlockActivity
import cn.belvatix.be.model.mall.FreeUnlockActivityRecord
import cn.belvatix.be.model.questionnaire.QuestionnaireAnswersInfo

import io.reactivex.Observable

interface InteractiveRepository{
    fun getUserStoryMessages(userId: Int, pageSize: Int, pageNo: Int): Observable<List<InteractiveMessage>>

    /**
     * The id names the message to mark; the String result is whatever body the server returns.
     */
    fun markRead(userId: Int, id: Int): Observable<String>

    fun getUserStoryById(userStoryId: Int, userId: Int): Observable<UserStory>

    fun getAnalysisActivity(userId: Int): Observable<FreeUnlockActivity>

    fun getAnalysisActivitySituation(userId: Int): Observable<FreeUnlockActivityRecord>

    fun getAnalysisQuestionSituation(userId: Int): Observable<List<QuestionnaireAnswersInfo>>

    /**
     * Countdown start and unlock (below) are separate operations for callers, although the
     * implementation shown sends both to one endpoint.
     */
    fun beginCountDownAnalysisActivity(userId: Int): Observable<Any>

    fun unlockAnalysisActivity(userId: Int): Observable<Any>
}
