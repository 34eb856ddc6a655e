/*
 * Holds the string keys under which values are put into and read from navigation extras;
 * ARouterFunction puts the questionnaire source and expired flag under two of them.
 */
package com.basic

object ARouterExtra {
    /**
     * 问卷调查相关
     */
    const val EXTRA_QUESTIONNAIRE = "EXTRA_QUESTIONNAIRE";
    const val EXTRA_QUESTIONNAIRE_EXPIRED = "EXTRA_QUESTIONNAIRE_EXPIRED";
    const val EXTRA_QUESTIONNAIRE_RESULT = "EXTRA_QUESTIONNAIRE_RESULT";

    //vertical from
    const val EXTRA_VERTICAL_TEMPERATURE_FROM = "EXTRA_VERTICAL_TEMPERATURE_FROM"
    const val EXTRA_URL = "url"

    // amazon record details productID
    const val EXTRA_GOODS_ID = "goods_id"
    const val EXTRA_FORCE_USE_URL = "force_use_url"
}
