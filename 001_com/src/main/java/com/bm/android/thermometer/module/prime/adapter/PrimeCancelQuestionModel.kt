/*
 * Holds a question's name, which the adapter displays, and its content text.
 */
package com.bm.android.thermometer.module.prime.adapter

data class PrimeCancelQuestionModel(val name: String, val content: String)
