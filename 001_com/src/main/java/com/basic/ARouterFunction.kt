package com.basic

import com.alibaba.android.arouter.launcher.ARouter

object ARouterFunction {
    /**
     * The receiving screen reads the EXTRA_QUESTIONNAIRE int and the EXTRA_QUESTIONNAIRE_EXPIRED
     * boolean.
     */
    fun goToQuestionnaire(from: Int, isExpired: Boolean) {
        ARouter.getInstance().build(ARouterPath.QuestionnaireActivity)
            .withInt(
                ARouterExtra.EXTRA_QUESTIONNAIRE,
                from
            )
            .withBoolean(
                ARouterExtra.EXTRA_QUESTIONNAIRE_EXPIRED,
                isExpired
            ).navigation();
    }

    /**
     * The key is the literal "from", not an ARouterExtra constant, so the receiver must read
     * "from".
     */
    fun goToPrimeRecommend(from: Int) {
        ARouter.getInstance().build(ARouterPath.PrimeRecommendedPlanActivity)
            .withInt("from", from).navigation();
    }
}
