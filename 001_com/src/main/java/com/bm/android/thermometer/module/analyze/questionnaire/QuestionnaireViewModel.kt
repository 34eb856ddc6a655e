/*
 * Holds questionnaire screen state as LiveData, taking questions from a bundled JSON asset and
 * answers, submission and mail results from the repository. setLocalQuestions must finish before
 * postQuestionnaire, because the questionnaire id comes from the first loaded question and posting
 * is skipped while none are loaded. getAnalysisAnswer fills questionAnswer, which
 * isSatisfiedAnswer scores with the same fewer-than-four-low-ratings rule as the adapter. Both
 * mail calls report through the single mail flag.
 */
package com.bm.android.thermometer.module.analyze.questionnaire

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.belvatix.be.model.questionnaire.QuestionnaireAnswersInfo
import cn.belvatix.be.model.questionnaire.QuestionnaireQuestionsInfo
import com.bm.android.thermometer.model.analyze.PostQuestionnaireModel
import com.bm.android.thermometer.networknew.AnalyzeRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import javax.inject.Inject
import kotlinx.coroutines.launch

class QuestionnaireViewModel @Inject constructor(private val repository: AnalyzeRepository): ViewModel() {
    private val _title = MutableLiveData<String>()
    private val _questions = MutableLiveData<List<QuestionnaireQuestionsInfo>>()
    private val _questionAnswer = MutableLiveData<List<QuestionnaireAnswersInfo>>()
    private val _post = MutableLiveData<Boolean>()
    private val _mail = MutableLiveData<Boolean>()

    val title: LiveData<String> get() = _title
    val questions: LiveData<List<QuestionnaireQuestionsInfo>> get() = _questions
    val questionAnswer: LiveData<List<QuestionnaireAnswersInfo>> get() = _questionAnswer
    val post: LiveData<Boolean> get() = _post
    val mail: LiveData<Boolean> get() = _mail


    fun setLocalTitle(title: String) {
        _title.value = title
    }

    /**
     * Any failure while opening, reading or parsing is only printed, and questions keeps its
     * previous value.
     */
    fun setLocalQuestions(context: Context) {
        viewModelScope.launch {
            try {
                // 打开 JSON 文件
                val inputStream: InputStream = context.assets.open("questions_data.json")
                val inputStreamReader = InputStreamReader(inputStream, "UTF-8")
                val bufferedReader = BufferedReader(inputStreamReader)

                val stringBuilder = StringBuilder()
                var line: String?
                while (bufferedReader.readLine().also { line = it } != null) {
                    // readLine strips line breaks, so lines are joined with no separator; parsing
                    // works as long as no JSON string value spans two lines.
                    stringBuilder.append(line)
                }

                // 关闭流
                bufferedReader.close()
                inputStreamReader.close()

                // 解析 JSON 数据
                val type = object : TypeToken<List<QuestionnaireQuestionsInfo>>() {}.type
                val questionsList: List<QuestionnaireQuestionsInfo> = Gson().fromJson(
                    stringBuilder.toString(),
                    type
                )
                // Setting value directly needs the main thread; viewModelScope launches there.
                _questions.value = questionsList
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun postQuestionnaire(answers: List<PostQuestionnaireModel>) {
        // With no loaded questions or no answers this returns quietly, and post does not change.
        if (questions.value.isNullOrEmpty() || answers.isEmpty()) return
        repository.postQuestionnaire(questions.value!![0].questionnaireId ,answers)
            .subscribe ({
                  // postValue is used because the callback thread depends on the repository's
                  // schedulers.
                  _post.postValue(true)
            },{
                it.printStackTrace()
                _post.postValue(false)
                Logger.d("Response not successful")
            })


    }

    fun getAnalysisAnswer(userId: Int) {
        repository.getAnalysisQuestionnaire(userId)
            .subscribe({
                _questionAnswer.value = it
            },{
                // On error an empty list is published, so observers still get a result and
                // isSatisfiedAnswer then returns true.
                _questionAnswer.value = listOf()
                it.printStackTrace()
            })
    }

    fun isSatisfiedAnswer(): Boolean {
        var b = 0
        _questionAnswer.value?.forEach {
            // choices is scored as the rating; a null answer list counts nothing and gives true.
            if (it.choices < 3) {
                b++
            }
        }
        // Same threshold as QuestionAdapter.isSatisfied: three low answers still count as
        // satisfied, four do not.
        return b < 4
    }

    fun sendQuestionMail(userId: Int) {
        repository.sendQuestionMail(userId)
            .subscribe({
                // Shares the mail flag with sendGiftMail, so an observer cannot tell which mail a
                // result belongs to.
                _mail.postValue(true)
            },{
                _mail.postValue(false)
            })
    }

    fun sendGiftMail(userId: Int) {
        repository.sendGiftMail(userId)
            .subscribe({
                _mail.postValue(true)
            },{
                _mail.postValue(false)
            })
    }

}
