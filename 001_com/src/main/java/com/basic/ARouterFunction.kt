package com.basic

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.application.BaseApplication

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

    /**
     * com.bm.android.signin.BindEmailActivity has no route path, so it is started by class name;
     * it reads the "from" extra.
     */
    fun goToBindPage(from: String) {
        val context = BaseApplication.instance
        context.startActivity(
            Intent().setClassName(context, "com.bm.android.signin.BindEmailActivity").putExtra("from", from)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * com.bm.android.signin.SigninComposeActivity has no route path, so it is started by class name.
     */
    fun goToSignPage() {
        val context = BaseApplication.instance
        context.startActivity(
            Intent().setClassName(context, "com.bm.android.signin.SigninComposeActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
