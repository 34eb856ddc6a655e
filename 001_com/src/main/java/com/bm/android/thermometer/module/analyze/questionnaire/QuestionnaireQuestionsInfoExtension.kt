/*
 * Wraps a questionnaire question together with a mutable star rating, copying the question's
 * fields into itself so the wrapper can be used wherever the question type is expected.
 */
package com.bm.android.thermometer.module.analyze.questionnaire

import cn.belvatix.be.model.questionnaire.QuestionnaireQuestionsInfo

/**
 * starNumber is the rating that QuestionAdapter reads and writes; the other fields are filled once
 * in init.
 */
class QuestionnaireQuestionsInfoExtension(var starNumber: Int, var questionnaireQuestionsInfo: QuestionnaireQuestionsInfo): QuestionnaireQuestionsInfo() {
    init {
        id = questionnaireQuestionsInfo.id
        questionnaireId = questionnaireQuestionsInfo.questionnaireId
        questionId = questionnaireQuestionsInfo.questionId
        type = questionnaireQuestionsInfo.type
        title = questionnaireQuestionsInfo.title
        options = questionnaireQuestionsInfo.options
        required = questionnaireQuestionsInfo.required
        imgUrl = questionnaireQuestionsInfo.imgUrl
        preOptions = questionnaireQuestionsInfo.preOptions
        logic = questionnaireQuestionsInfo.logic
        setIsRandom(questionnaireQuestionsInfo.getIsRandom())
    }
}
