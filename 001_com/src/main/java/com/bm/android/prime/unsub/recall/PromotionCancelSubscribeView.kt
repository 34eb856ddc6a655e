package com.bm.android.prime.unsub.recall

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.base.strings.femometer.R
import com.basic.util.click
import com.bm.android.prime.PrimeViewModel
import com.bm.android.prime.common.getPrimeEnterChannel
import com.bm.android.prime.common.getPrimeEnterSource
import com.bm.android.prime.common.showPayUI
import com.bm.android.prime.databinding.UiPromotionRecallBinding
import com.bm.android.prime.model.PlanListModel
import com.bm.android.prime.statistics.PrimeSensorReportHelper
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails.TYPE
import com.bm.android.thermometer.basic.user.UserStorage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PromotionCancelSubscribeView @JvmOverloads constructor(
    val activity: FragmentActivity,
    val viewModel: PrimeViewModel
) : FrameLayout(activity, null, 0) {
    @Inject
    lateinit var userStorage: UserStorage
    private val binding =
        UiPromotionRecallBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Runs after binding is inflated, because property initializers and init blocks execute in
     * declaration order.
     */
    init {
        initView()
        observeData()
    }


    private fun initView() {
        binding.bottomView.setText(binding.bottomView.context.getString(R.string.idfa_continue_button))
        binding.bottomView.binding.tvFlash.click {
            // A tap does nothing while no SKU is selected.
            binding.plv.selectSku?.let {
                showPayUI(it, viewModel.activityId, viewModel, activity)
            }
        }
    }

    private fun observeData() {
        // Reports on every non-null emission, using the view model's activityId rather than the 0
        // the activity sends.
        viewModel.activityInfo.observe(activity){
            if(it!=null){
                PrimeSensorReportHelper.reportEnterPrimeCenter(viewModel.activityId,getPrimeEnterSource(activity.intent), getPrimeEnterChannel(activity.intent))
            }
        }
        viewModel.planList.observe(activity) {
            // Keeps only monthly and yearly SKUs. A null list becomes empty, and a missing plan
            // gives an empty title key and proportion 0.
            val list = it?.filter { item -> item.type == TYPE.MONTHLY || item.type == TYPE.YEARLY }
                ?.map { item ->
                    PlanListModel(
                        detail = item,
                        planTitleKey = item.plan?.planTitleKey ?: "",
                        proportion = item.plan?.proportion ?: 0
                    )
                }?.toMutableList() ?: mutableListOf()

            if (list.size > 1) {
                // Yearly first, then monthly. sortBy is stable, so items of the same type keep
                // their incoming order, e.g. [MONTHLY, YEARLY] becomes [YEARLY, MONTHLY].
                list.sortBy {
                    when (it.detail.type) {
                        TYPE.YEARLY -> 0
                        TYPE.MONTHLY -> 1
                        else -> 2
                    }
                }
            }
            binding.plv.setData(
                list,
                TYPE.YEARLY

            )
        }
    }

}
