/*
 * Groups choices, comment, question id, type and user id as one immutable value.
 */
package com.bm.android.thermometer.model.analyze

data class PostQuestionnaireModel(
    val choices: String,
    val comment: String,
    val questionId: Int,
    val type: Int,
    val userId: String
)
