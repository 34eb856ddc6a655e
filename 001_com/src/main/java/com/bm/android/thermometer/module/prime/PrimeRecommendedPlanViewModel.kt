/*
 * Turns two repository calls into LiveData for the prime screen: the user's analysis questionnaire
 * answers, and whether a gift mail was sent. Each method subscribes at once, and only the LiveData
 * keeps the result.
 */
package com.bm.android.thermometer.module.prime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.belvatix.be.model.questionnaire.QuestionnaireAnswersInfo

import com.bm.android.thermometer.networknew.AnalyzeRepository

import javax.inject.Inject

class PrimeRecommendedPlanViewModel @Inject constructor(private val repository: AnalyzeRepository) : ViewModel() {

    /**
     * 分析问卷
     */
    private val _analysisQuestion = MutableLiveData<List<QuestionnaireAnswersInfo>>()
    val analysisQuestion: LiveData<List<QuestionnaireAnswersInfo>> = _analysisQuestion

    fun getAnalysisPlan(userId: Int) {
        repository.getAnalysisQuestionnaire(userId)
            .subscribe({
                // setValue must run on the main thread. Errors are only printed, so the LiveData
                // keeps its previous value.
                _analysisQuestion.value = it
            }, {
                it.printStackTrace()
            })
    }


    /**
     * 发送礼品邮件
     */
    private val _mail = MutableLiveData<Boolean>()
    val mail: LiveData<Boolean> = _mail

    fun sendGiftMail(userId: Int){
        repository.sendGiftMail(userId)
            .subscribe({
                // postValue may be called from any thread. Success posts true and any error posts
                // false, so observers always get an outcome.
                _mail.postValue(true)
            },{
                _mail.postValue(false)
            })
    }

}
