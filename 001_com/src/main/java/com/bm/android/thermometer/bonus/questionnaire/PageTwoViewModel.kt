/*
 * Drives a single-question questionnaire page. loadQuestionnaire fetches the questions and shows
 * only the first one: its title and its options, parsed from a JSON string, go into LiveData. Its
 * question id and type are stored in result. submitResult records an analytics event and then
 * sends the answers. success reports the outcome of whichever request finished last.
 */
package com.bm.android.thermometer.bonus.questionnaire

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest

import cn.belvatix.be.model.questionnaire.QuestionnaireAnswersInfo
import cn.belvatix.be.model.questionnaire.QuestionnaireOptionInfo

import com.basic.util.GsonUtil
import com.bm.android.thermometer.basic.bonus.BonusRepository
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import javax.inject.Inject

import org.json.JSONObject

class PageTwoViewModel @Inject constructor(
    private val bonusRepository: BonusRepository
) : ViewModel() {
    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title
    /**
     * This is created on first access and partly filled by loadQuestionnaire, so it only has
     * questionId and type after a successful load.
     */
    val result by lazy { QuestionnaireAnswersInfo() }
    private val _options = MutableLiveData<List<QuestionnaireOptionInfo>>()
    val options: LiveData<List<QuestionnaireOptionInfo>> = _options

    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = _success

    fun loadQuestionnaire() {
        // On failure the interrupt block posts false to success. On success only questionnaire[0]
        // is read, so an empty list makes that index throw.
        progressRequest.requestWithProgress(
            Any(),
            interrupt = {
                _success.postValue(false)
                true
            },
            block = {
                val questionnaire = bonusRepository.getQuestionnaire()
                _success.postValue(true)
                _title.value = questionnaire[0].title
                result.questionId = questionnaire[0].questionId
                result.type = questionnaire[0].type
                _options.value = GsonUtil.fromJsonArray(questionnaire[0].options, QuestionnaireOptionInfo::class.java)
            }
        )
    }

    fun submitResult(result: QuestionnaireAnswersInfo) {
        // The event is tracked before the request is sent, so it is recorded even if the
        // submission then fails.
        SensorsDataAPI.sharedInstance().track("PrimeCodeNoUseReason", JSONObject().apply {
            put("answerNumber", result.choices)
        })
        // The answer passed in is submitted, which need not be the result field filled during
        // loading.
        progressRequest.requestWithProgress(
            Any(),
            interrupt = {
                _success.postValue(false)
                true
            },
            block = {
                bonusRepository.submitQuestionnaire(result)
                _success.postValue(true)
            }
        )
    }
}
