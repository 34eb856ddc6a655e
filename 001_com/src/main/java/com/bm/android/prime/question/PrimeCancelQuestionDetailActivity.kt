/*
 * Shows one question and its answer, both taken from intent extras. goTo is the entry point: it
 * packs the name and content under private keys. initView reads the same keys back into the two
 * text views.
 */
package com.bm.android.prime.question

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bm.android.prime.databinding.ActivityPrimeCancelQuestionDetailBinding
import com.bm.android.thermometer.statistics.BaseNewStatisticsActivity

class PrimeCancelQuestionDetailActivity :
    BaseNewStatisticsActivity<ActivityPrimeCancelQuestionDetailBinding>() {

    companion object {
        private const val KEY_CONTENT = "KEY_CONTENT"
        private const val KEY_NAME = "KEY_NAME"

        fun goTo(activity: Context, name: String, content: String) {
            val intent = Intent(activity, PrimeCancelQuestionDetailActivity::class.java)
            intent.putExtra(KEY_NAME, name)
            intent.putExtra(KEY_CONTENT, content)
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK; Android rejects the start without it.
            if (activity !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            activity.startActivity(intent)
        }
    }

    override fun bindView(): ActivityPrimeCancelQuestionDetailBinding {
        return ActivityPrimeCancelQuestionDetailBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing extra leaves that view with its layout's default text.
        intent.getStringExtra(KEY_NAME)?.let { binding.tvQuestionName.text = it }
        intent.getStringExtra(KEY_CONTENT)?.let { binding.tvQuestionContent.text = it }

    }
}
