/*
 * Shows the detail page for one pregnancy food passed in by whoever starts the activity. onCreate
 * reads a JSON string from the intent under FOOD_INFO_KEY, parses it with Gson into a
 * PregnancyFood and hands it to initView. initView fills the image, title and content, then asks
 * processState for an icon and label that match the food's eat status. getPageName reads the title
 * view, so the tracked name follows whatever initView wrote there.
 */
package com.bm.android.module.record.pregnancy_diet.food_detail

import android.os.Bundle

import cn.belvatix.be.model.pregancy.PregnancyFood

import com.basic.DarkThemeManager
import com.basic.ui.ActivityTool
import com.basic.util.GsonUtil
import com.bm.android.module.record.R
import com.bm.android.module.record.databinding.ActivityFoodDetailBinding
import com.bm.android.thermometer.statistics.BaseStatisticsActivity
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.belvatix.android.tool.ToolView

class FoodDetailActivity : BaseStatisticsActivity() {

    companion object{
        /**
         * The extra stored under this key must be a PregnancyFood serialized as a JSON string.
         */
        const val FOOD_INFO_KEY = "foodInfo"
    }

    /**
     * Inflation is deferred until first use, which is setContentView in onCreate, when
     * layoutInflater is ready.
     */
    private val binding by lazy { ActivityFoodDetailBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ActivityTool.setStatusBarColor(window, DarkThemeManager.isNightMode(), true)
        // With no extra, initView is never called and the views keep their layout contents.
        intent?.getStringExtra(FOOD_INFO_KEY)?.apply {
            initView(GsonUtil.getGson().fromJson(this, PregnancyFood::class.java))
        }
        binding.ivFoodDetailBack.setOnClickListener {
            finish()
        }
    }

    /**
     * The page is tracked under the title it shows, the food's title.
     */
    override fun getPageName(): String = binding.tvFoodDetailTitle.text.toString()

    private fun initView(pregnancyFood: PregnancyFood?) {
        // A null food, as Gson returns for the JSON text "null", leaves the page untouched.
        if (null != pregnancyFood) {
            // The loading drawable is shown in the image view until the remote image arrives.
            BelvatixImageUtils.load(this, pregnancyFood?.imageUrl, binding.ivFoodPic, R.drawable.pregnancy_diet_detail_pic_loading)
            ToolView.setText(binding.tvFoodDetailTitle, pregnancyFood.title)
            ToolView.setText(binding.tvFoodDetailContent, pregnancyFood.content)
            // first is the drawable id for the status icon and second the localized subtitle text.
            processState(pregnancyFood.eatStatus).apply {
                binding.ivFoodEatState.setImageResource(first)
                ToolView.setText(binding.tvFoodDetailSubTitle, second)
            }
        }
    }

    private fun processState(eatStatus: Int): Pair<Int, String> {
        return when (eatStatus) {
            PregnancyFood.EatStatus.EAT_WITH_CAUTION.value -> {
                Pair(R.drawable.ic_pregnancy_diet_caution, getString(com.base.strings.femometer.R.string.food_eat_caution))
            }
            PregnancyFood.EatStatus.OK_TO_EAT.value -> {
                Pair(R.drawable.ic_pregnancy_diet_can_eat, getString(com.base.strings.femometer.R.string.food_can_eat))
            }
            PregnancyFood.EatStatus.DO_NOT_EAT.value -> {
                Pair(R.drawable.ic_pregnancy_diet_donot_eat, getString(com.base.strings.femometer.R.string.food_dont_eat))
            }
            else -> {
                Pair(R.drawable.ic_pregnancy_diet_donot_eat, getString(com.base.strings.femometer.R.string.food_dont_eat))
            }
        }
    }
}
