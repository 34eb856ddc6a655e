/*
 * Pairs a cancel reason category with the text shown for that reason.
 */
package com.bm.android.prime.renewal

data class CancelReason(
    val type: CancelReasonType,
    val content: String
)
