/*
 * Lists fixed help questions about canceling, each opening a detail screen. initView attaches a
 * vertical list and the adapter, and sets the click action. initData then fills the adapter with
 * seven question models built from string resources. Tapping a row passes that question's title
 * and answer text to PrimeCancelQuestionDetailActivity.goTo, which opens the detail screen.
 */
package com.bm.android.prime.question

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.strings.femometer.R
import com.bm.android.prime.databinding.ActivityPrimeCancelQuestionBinding
import com.bm.android.thermometer.statistics.BaseNewStatisticsActivity

class PrimeCancelQuestionActivity : BaseNewStatisticsActivity<ActivityPrimeCancelQuestionBinding>() {

    /**
     * The adapter is created lazily, on first use in initView, so it gets the activity as its
     * context.
     */
    private val adapter: PrimeCancelQuestionAdapter by lazy {
        PrimeCancelQuestionAdapter(this)
    }

    override fun bindView(): ActivityPrimeCancelQuestionBinding {
        return ActivityPrimeCancelQuestionBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.rvPrimeQuestion.layoutManager = LinearLayoutManager(this)
        binding.rvPrimeQuestion.adapter = adapter
        // The title and full answer travel as intent extras, so the detail screen needs no access
        // to this list.
        adapter.setOnItemClickListener { PrimeCancelQuestionDetailActivity.goTo(this, it.name, it.content) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        adapter.setData(getNormalQuestions())
    }

    /**
     * Builds seven entries in a fixed order, each a title paired with its answer. Answers made of
     * several copy strings are joined with "\n", so each string starts its own line on the detail
     * screen.
     */
    private fun getNormalQuestions(): List<PrimeCancelQuestionModel> {
        val list = mutableListOf<PrimeCancelQuestionModel>()
        val title1 = getString(R.string.primeinstructionspage_title_01)
        // The first answer has three paragraphs.
        val content1 = (getString(R.string.primeinstructionspage_copy_01) + "\n"
                + getString(R.string.primeinstructionspage_copy_02) + "\n"
                + getString(R.string.primeinstructionspage_copy_03))
        list.add(PrimeCancelQuestionModel(title1, content1))

        val title2 = getString(R.string.primeinstructionspage_title_02)
        val content2 = (getString(R.string.primeinstructionspage_copy_04))
        list.add(PrimeCancelQuestionModel(title2, content2))

        val title3 = getString(R.string.primeinstructionspage_title_04)
        val content3 = (getString(R.string.primeinstructionspage_copy_07))
        list.add(PrimeCancelQuestionModel(title3, content3))

        val title4 = getString(R.string.primeinstructionspage_title_06)
        val content4 = (getString(R.string.primeinstructionspage_copy_09))
        list.add(PrimeCancelQuestionModel(title4, content4))

        val title5 = getString(R.string.primeinstructionspage_title_07)
        val content5 = (getString(R.string.primeinstructionspage_copy_10) + "\n" +
                getString(R.string.primeinstructionspage_copy_11))
        list.add(PrimeCancelQuestionModel(title5, content5))

        val title6 = getString(R.string.primeinstructionspage_title_08)
        // The sixth answer has four paragraphs.
        val content6 = (getString(R.string.primeinstructionspage_copy_12) + "\n" +
                getString(R.string.primeinstructionspage_copy_14) + "\n" +
                getString(R.string.primeinstructionspage_copy_15) + "\n" +
                getString(R.string.primeinstructionspage_copy_16))
        list.add(PrimeCancelQuestionModel(title6, content6))

        val title7 = getString(R.string.primeinstructionspage_title_09)
        // The seventh answer also has four paragraphs.
        val content7 = (getString(R.string.primeinstructionspage_copy_17) + "\n" +
                getString(R.string.primeinstructionspage_copy_18) + "\n" +
                getString(R.string.primeinstructionspage_copy_19) + "\n" +
                getString(R.string.primeinstructionspage_copy_20))
        list.add(PrimeCancelQuestionModel(title7, content7))
        return list
    }
}
