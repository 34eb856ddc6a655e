/*
 * Holds one LH result record with the same Gson mapping as SimpleHCGResult, keyed by lh instead of
 * hcg and with an extra originalValue that also goes through IntIgnoreZeroAdapter; JSON keys match
 * the property names.
 */
package com.bm.android.thermometer.bodystatus.controller

import com.google.gson.annotations.JsonAdapter

/**
 * Of its twenty properties, only lh, imgUrl, originalImgUrl and potency use Gson's default
 * conversion, and only the URLs may be null; equals, hashCode and copy cover every property, and
 * the componentN functions follow constructor order.
 */
data class SimpleLHResult(
    val lh: Int,
    @JsonAdapter(IntIgnoreZeroAdapter::class)
    val originalValue: Int,
    @JsonAdapter(IntIgnoreZeroAdapter::class)
    val value: Int,
    @JsonAdapter(IntIgnoreZeroAdapter::class)
    val resultType: Int,
    @JsonAdapter(IntIgnoreZeroAdapter::class)
    val timestamp: Int,
    val imgUrl: String?,
    val originalImgUrl: String?,
    @JsonAdapter(IntIgnoreZeroAdapter::class)
    val timezone: Int,
    @JsonAdapter(IntIgnoreZeroAdapter::class)
    val detectType: Int,
    @JsonAdapter(IntIgnoreZeroAdapter::class)
    val refLineX: Int,
    @JsonAdapter(IntIgnoreZeroAdapter::class)
    val testLineX: Int,
    @JsonAdapter(IntIgnoreZeroAdapter::class)
    val lineY: Int,
    @JsonAdapter(IntIgnoreZeroAdapter::class)
    val triggerType: Int,
    @JsonAdapter(IntIgnoreZeroAdapter::class)
    val flag: Int,
    @JsonAdapter(IntIgnoreZeroAdapter::class)
    val symbol: Int,
    val potency: Float,
    @JsonAdapter(IntIgnoreZeroAdapter::class)
    val ivy301OriginalValue: Int,
    @JsonAdapter(IntIgnoreZeroAdapter::class)
    val stripType: Int,
    @JsonAdapter(IntIgnoreZeroAdapter::class)
    val ivy301StripType: Int,
    @JsonAdapter(IntIgnoreZeroAdapter::class)
    val measreSerialNo: Int
)
