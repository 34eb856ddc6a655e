/*
 * Fragment that lists goods a user can buy with bonus points, on top of a generated Hilt base
 * class that supplies the recycler view, paging state, model list and the setData/error callbacks.
 * Each data load first reads the user's detail info and hands the available points to the adapter,
 * and only then requests a page of products. The product request picks its terminal type and
 * language from the user's registration region and the device language.
 */
package com.bm.android.thermometer.bonus

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.Language
import cn.belvatix.be.model.mall.GoodsInfo
import com.basic.controller.LanguageManager
import com.basic.util.CommonUtil
import com.bm.android.signup.LanguageFeatureUtils
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.me.bonus.BonusPointsActivity
import com.bm.android.thermometer.user2.getUserDetailInfoAndSave
import com.bm.android.thermometer.wallet.points.control.PointManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BonusExchangeFragment :
    Hilt_BonusExchangeFragment<GoodsInfo>() {

    companion object {
        fun newInstance(): BonusExchangeFragment {
            val bundle = Bundle()
            val fragment = BonusExchangeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var userServer: UserServer

    @Inject
    lateinit var userStorage: UserStorage

    private var availablePoints = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before calling super so the value is already set when the base view setup runs.
        isAddHeader = false
        super.onViewCreated(view, savedInstanceState)

        swipeRefreshLayout.setBackgroundResource(com.base.libs.R.color.background)
        recyclerView.setBackgroundColor(context.resources.getColor(com.base.libs.R.color.background))
        // The cast assumes the recycler view's parent gives it margin layout params; reassigning
        // them applies the 10dp side margins.
        val recyclerViewParam: ViewGroup.MarginLayoutParams =
            recyclerView.layoutParams as ViewGroup.MarginLayoutParams
        recyclerViewParam.rightMargin = CommonUtil.dpToPx(10f)
        recyclerViewParam.leftMargin = CommonUtil.dpToPx(10f)
        recyclerView.layoutParams = recyclerViewParam
        emptyView = llEmptyData
        removeFootView()
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        return ProductsAdapter(activity, userStorage)
    }

    override fun getData() {

        lifecycleScope.launchWithCatch(
            onError = {
                error(it.message)
            }) {
            // Points are loaded and passed to the adapter before getList runs, so products are
            // rendered against the current balance.
            val id = userStorage.userId
            val detailInfo = userStorage.getUserDetailInfoAndSave(id, false)
            availablePoints = detailInfo.user.availablePoints
            (adapter as ProductsAdapter).setAvailablePoints(availablePoints)
            getList()
        }
    }

    private fun getList() {
        // Users registered in Indonesia get the GIFT terminal type; everyone else gets
        // VIRTUAL_GOODS.
        val terminalType = if (LanguageFeatureUtils.isRegisterInId(
                context,
                userStorage.userModel
            )
        ) GoodsInfo.TerminalType.GIFT.value else GoodsInfo.TerminalType.VIRTUAL_GOODS.value
        // Requests page pageNo with 10 items; the boolean is true only when the stored A/B result
        // equals "A".
        PointManager.getInstance().getProductList(
            context,
            getProductLanguage(),
            pageNo,
            10,
            terminalType,
            userStorage.userId,
            "A" == BonusPointsActivity.Redeem_Prime_AB_Result,
            object :
                ICallback<List<GoodsInfo>> {
                override fun onResponse(result: List<GoodsInfo>?, rawResponse: Response) {
                    // A response that arrives but is not successful is reported through error with
                    // its message, the same as a transport failure.
                    if (rawResponse.isSuccessful) setData(result) else error(rawResponse.message)
                }

                override fun onFailure(t: Throwable) {
                    error(t.message)
                }
            }
        )
    }

    /**
     * The wrapper adapter is the one notified, so the refreshed list is redrawn through whatever
     * wraps the products adapter.
     */
    override fun refreshAdapter() {
        (adapter as ProductsAdapter).refresh(modelList)
        recyclerView.wrapperAdapter.notifyDataSetChanged()
    }

    /**
     * Checks are ordered: Turkey wins over Indonesian registration, then a device set to Indonesia
     * falls back to English, and otherwise the app's current language is used.
     */
    private fun getProductLanguage(): Int {

        if (LanguageFeatureUtils.isInTr(context, userStorage.userModel))
            return Language.TURKISH.value
        if (LanguageFeatureUtils.isRegisterInId(context, userStorage.userModel))
            return Language.INDONESIAN.value

        return if (LanguageManager.instance.isIndonesia(context)) {
            Language.ENGLISH.value
        } else {
            LanguageManager.instance.language
        }
    }

}
