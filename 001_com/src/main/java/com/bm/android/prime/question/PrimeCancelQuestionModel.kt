/*
 * Pairs a name with a content string; it carries no behaviour.
 */
package com.bm.android.prime.question

data class PrimeCancelQuestionModel(
    val name: String,
    val content: String
)
