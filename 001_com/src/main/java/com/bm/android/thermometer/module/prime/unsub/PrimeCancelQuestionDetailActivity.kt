/*
 * Shows one help question. goTo packs a title and an answer into intent extras and starts the
 * page, and onCreate copies each extra that is present into its text view.
 */
package com.bm.android.thermometer.module.prime.unsub

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.ActivityPrimeCancelQuestionDetailBinding

class PrimeCancelQuestionDetailActivity : AppCompatActivity() {
    lateinit var binding: ActivityPrimeCancelQuestionDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prime_cancel_question_detail)
        // A missing extra leaves that view with its layout text instead of clearing it.
        intent.getStringExtra(KEY_NAME)?.let {
            binding.tvQuestionName.text = it
        }
        intent.getStringExtra(KEY_CONTENT)?.let {
            binding.tvQuestionContent.text = it
        }
    }

    companion object {
        private const val KEY_NAME = "KEY_NAME"
        private const val KEY_CONTENT = "KEY_CONTENT"
        /**
         * Both arguments are non-null here, so a page started through goTo always gets both texts.
         */
        fun goTo(activity: Activity, name: String, content: String) {
            val intent = Intent(activity, PrimeCancelQuestionDetailActivity::class.java)
            intent.putExtra(KEY_NAME, name)
            intent.putExtra(KEY_CONTENT, content)
            activity.startActivity(intent)
        }
    }
}
