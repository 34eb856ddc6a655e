package com.bm.android.module.lilac

/**
 * Lilac training metrics. value is the integer of the training_type attribute (see
 * TrainingCircleItem / TrainingDescItem); range holds the score bounds LilacUtil reads:
 * range[1] and range[2] are the upper bounds of the low and middle levels, last() is the top of
 * the scale.
 *
 * The bound values are not known from the code: they follow the "[0,40,70]" example in
 * LilacUtil.getScoreLevel on a 0..100 scale, and the 0..10 scale of the "range end 10" comments
 * for relax degree and max grip power (the two types LilacUtil scales to 100 from range.last()).
 */
enum class Type(val value: Int, val range: FloatArray) {
    CONTROL_POWER(0, floatArrayOf(0f, 40f, 70f, 100f)),
    DURA_MAX(1, floatArrayOf(0f, 40f, 70f, 100f)),
    MAX_GRIP_POWER(2, floatArrayOf(0f, 4f, 7f, 10f)),
    RELAX_DEGREE(3, floatArrayOf(0f, 4f, 7f, 10f)),
    TOTAL_SCORE(4, floatArrayOf(0f, 40f, 70f, 100f));

    companion object {
        /**
         * The type with this value; TOTAL_SCORE for an unknown value.
         */
        fun index(value: Int): Type {
            return values().firstOrNull { it.value == value } ?: TOTAL_SCORE
        }
    }
}
