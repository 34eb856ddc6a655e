/*
 * Shows a bottom sheet that lists Amazon coupons passed in as JSON under the "content" argument
 * and lets the user claim them. newInstance stores the arguments, and onViewCreated parses them
 * into ShopCenterCouponsAdapter and wires up close, coupon-centre navigation and the claim
 * callback. A claim calls the repository and then marks that row pending locally. dismissListener
 * runs before the dialog's own dismiss handling, and onResume logs an exposure event.
 */
package com.bm.android.thermometer.amazon.coupon

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvatix.be.model.AmazonUserCoupon
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.click
import com.basic.util.GsonUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.amazon.databinding.FragmentCouponsSheetBinding
import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository
import com.bm.android.thermometer.amazon.shopcenter.ShopCenterCouponsAdapter
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills repository and userStorage through the generated Hilt_AmazonCouponsSheet base.
 */
@AndroidEntryPoint
class AmazonCouponsSheet : Hilt_AmazonCouponsSheet() {

    /**
     * Assigned in onCreateView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCouponsSheetBinding

    /**
     * Optional hook for the host, called from onDismiss before the superclass runs.
     */
    var dismissListener: (() -> Unit)? = null


    @Inject
    lateinit var repository: AmazonRemoteRepository

    @Inject
    lateinit var userStorage: UserStorage


    /**
     * Built lazily because requireContext only works once the fragment is attached.
     */
    private val uploadingView: BelvatixProgressDialog by lazy { BelvatixProgressDialog(requireContext()) }

    private val mAdapter = ShopCenterCouponsAdapter("ProductDetailsCoupons")

    /**
     * Filled with the same parsed entries that are handed to the adapter.
     */
    private var couponList: ArrayList<AmazonUserCoupon> = ArrayList()

    companion object {
        // The bundle should hold a JSON array of AmazonUserCoupon under "content"; with a null
        // bundle or no such key, the list stays empty.
        fun newInstance(bundle: Bundle? = null): AmazonCouponsSheet {
            return AmazonCouponsSheet().apply { arguments = bundle }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCouponsSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        this.dismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter

        binding.ivClose.click {
            dismiss()
        }

        RichTextManager.getInstance().setSpanText(binding.tvTips, getString(com.base.strings.femometer.R.string.shop_enter_coupon_center))
        // Opens the coupon-centre route without closing this sheet, then logs the click.
        binding.tvTips.click {
            ARouter.getInstance()
                .build("/amazon/centerCoupons")
                .navigation()
            SensorsDataManager.getInstance().sendEvent("ClickCouponCenter",null)
        }

        val couponsJson = arguments?.getString("content")
        if (couponsJson != null) {
            try {
                // The TypeToken keeps the element type, so Gson builds AmazonUserCoupon objects
                // rather than maps. If the JSON is malformed, the catch below runs before setList,
                // so the sheet stays empty.
                val listAll : List<AmazonUserCoupon> = GsonUtil.getGson().fromJson(couponsJson, object : TypeToken<List<AmazonUserCoupon>>(){}.type)
                mAdapter.setList(listAll)

                couponList.clear()
                couponList.addAll(listAll)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // id is matched against amazonCouponId. The progress dialog covers the request, and on
        // success the matching row's status becomes PENDING and the whole list is redrawn. Any
        // error only hides the dialog and leaves the row unchanged.
        mAdapter.clickClaimCouponListener = { id ->
            uploadingView.show()
            lifecycleScope.launchWithCatch(onError = {
                uploadingView.dismiss()
            }, block = {
                repository.redeemCoupon(userStorage.getUserId(), id.toString())
                val data = mAdapter.data
                mAdapter.data[data.indexOfFirst { it.amazonCouponId == id }].status = AmazonUserCoupon.Status.PENDING.value
                mAdapter.notifyDataSetChanged()
                uploadingView.dismiss()
            })
        }
    }

    /**
     * Fires on every resume, not only the first time the sheet is shown.
     */
    override fun onResume() {
        super.onResume()
        SensorsDataManager.getInstance().sendEvent("ProductDetailsCouponsExpo",null)
    }


}
