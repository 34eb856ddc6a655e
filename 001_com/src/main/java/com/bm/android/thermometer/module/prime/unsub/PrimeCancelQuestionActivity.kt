/*
 * Shows the subscription help list. onCreate reads an A/B variant from the intent and fills a
 * recycler view with question-and-answer pairs built from string resources. Tapping an item opens
 * the detail page with that item's title and text. The variant only decides which list initData
 * builds.
 */
package com.bm.android.thermometer.module.prime.unsub

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.ActivityPrimeCancelQuestionBinding
import com.bm.android.thermometer.module.prime.adapter.PrimeCancelQuestionAdapter
import com.bm.android.thermometer.module.prime.adapter.PrimeCancelQuestionModel
import com.bm.android.thermometer.statistics.BaseStatisticsActivity

class PrimeCancelQuestionActivity : BaseStatisticsActivity() {
    lateinit var binding: ActivityPrimeCancelQuestionBinding
    /**
     * Built with this activity on first access, which happens in onCreate.
     */
    private val adapter by lazy { PrimeCancelQuestionAdapter(this) }
    /**
     * Empty when the abTest extra is absent, and that selects the normal list.
     */
    private var abTest: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prime_cancel_question)
        ARouter.getInstance().inject(this)
        abTest = intent.getStringExtra("abTest") ?: ""
        binding.rvPrimeQuestion.layoutManager = LinearLayoutManager(this)
        binding.rvPrimeQuestion.adapter = adapter
        // Each tap opens the detail page with the tapped model's name and content.
        adapter.setOnItemClickListener {
            PrimeCancelQuestionDetailActivity.goTo(this, it.name, it.content)
        }
        initData()
    }

    private fun initData() {
        // Only the exact value "B" picks the short list; any other value, such as "b" or the empty
        // default, gives the five-item list.
        val isB = abTest == "B"
        val data = when (isB) {
            true -> getBQuestions()
            false -> getNormalQuestions()
        }
        adapter.setData(data)
    }

    /**
     * Returns five title-and-answer pairs in display order; multi-line answers join several string
     * resources with newline characters.
     */
    private fun getNormalQuestions(): MutableList<PrimeCancelQuestionModel> {
        val timelyUpdate = getString(R.string.register_prime_title02)
        val timelyUpdateDesc =
            "${getString(R.string.whydowecharge_copy_14)}\n${getString(R.string.whydowecharge_copy_15)}\n${
                getString(R.string.whydowecharge_copy_16)
            }"
        val contactAndCancel = getString(R.string.q_cancel_subscribe)
        val contactAndCancelDesc = getString(R.string.a_cancel_subscribe)
        val advanceFeatures = getString(R.string.link)
        val advanceFeaturesDesc =
            "${getString(R.string.whydowecharge_copy_1)}\n${getString(R.string.whydowecharge_copy_2)}"
        val supportPrime = getString(R.string.whydowecharge_copy_3)
        // Joins five resources, so this answer shows as five lines.
        val supportPrimeDesc =
            "${getString(R.string.whydowecharge_copy_4)}\n" +
                    "${getString(R.string.whydowecharge_copy_5)}\n" +
                    "${getString(R.string.whydowecharge_copy_6)}\n" +
                    "${getString(R.string.whydowecharge_copy_7)}\n" +
                    "${getString(R.string.whydowecharge_copy_8)}"

        val privacy = getString(R.string.whydowecharge_copy_9)
        val privacyDesc =
            "${getString(R.string.whydowecharge_copy_10)}\n" +
                    "${getString(R.string.whydowecharge_copy_11)}\n" +
                    "${getString(R.string.whydowecharge_copy_12)}\n" +
                    getString(R.string.whydowecharge_copy_13)
        return mutableListOf(
            PrimeCancelQuestionModel(timelyUpdate, timelyUpdateDesc),
            PrimeCancelQuestionModel(contactAndCancel, contactAndCancelDesc),
            PrimeCancelQuestionModel(advanceFeatures, advanceFeaturesDesc),
            PrimeCancelQuestionModel(supportPrime, supportPrimeDesc),
            PrimeCancelQuestionModel(privacy, privacyDesc),
        )
    }

    /**
     * Returns three items: the first two use the same resources as the normal list, and one
     * why-charge entry replaces the normal list's last three.
     */
    private fun getBQuestions(): MutableList<PrimeCancelQuestionModel> {
        val timelyUpdate = getString(R.string.register_prime_title02)
        val timelyUpdateDesc =
            "${getString(R.string.whydowecharge_copy_14)}\n${getString(R.string.whydowecharge_copy_15)}\n${
                getString(R.string.whydowecharge_copy_16)
            }"
        val contactAndCancel = getString(R.string.q_cancel_subscribe)
        val contactAndCancelDesc = getString(R.string.a_cancel_subscribe)

        val whyCharge = getString(R.string.faq_whycharge)
        val whyChargeDesc = "${getString(R.string.faq_whycharge_a1)}\n" +
                "${getString(R.string.faq_whycharge_a2)}\n" +
                getString(R.string.faq_whycharge_a3)
        return mutableListOf(
            PrimeCancelQuestionModel(timelyUpdate, timelyUpdateDesc),
            PrimeCancelQuestionModel(contactAndCancel, contactAndCancelDesc),
            PrimeCancelQuestionModel(whyCharge, whyChargeDesc),
        )
    }

    /**
     * Overrides the base class page name with a fixed string.
     */
    override fun getPageName() = "订阅帮助中心页"
}
