/*
 * Bottom sheet that pages through three chart-sharing tips in a banner with a circle indicator.
 * setBannerResOrder picks which tip comes first and records an exposure event. onViewCreated then
 * pairs the text and image lists into PicResource items for CurveShareAdapter. Every dismissal, by
 * the button or otherwise, runs the listener set through setOnDismissListener.
 */
package com.bm.android.module.userstory.guide

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.belvatix.be.model.sa.ClientSaNames

import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.module.userstory.databinding.FragmentCurveShareSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.youth.banner.indicator.CircleIndicator

/**图表分享引导弹窗*/
class CurveShareSheet() :
    BottomSheetDialogFragment() {

    lateinit var binding: FragmentCurveShareSheetBinding

    /**
     * Kept until onDismiss; while it is null, dismissing runs nothing extra.
     */
    private var listener: (() -> Unit)? = null
    /**
     * The default order matches the BBTShare case. It is used when setBannerResOrder is never
     * called, and in that case no exposure event is logged.
     */
    var textIdList = listOf(
        R.string.femometer_tribe_share_bbt_tips_content,
        R.string.femometer_tribe_share_lh_tips_content,
        R.string.femometer_tribe_share_hcg_tips_content
    )
    var imageIdList = listOf(
        R.drawable.tribe_post_pic_guide_chart,
        R.drawable.tribe_post_pic_guide_lh,
        R.drawable.tribe_post_pic_guide_hcg
    )


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCurveShareSheetBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Call this before onViewCreated, since the lists are only read there. Any flag other than
     * BBTShare or HCGShare gets the LH-first order, so an unknown value logs "LH".
     */
    fun setBannerResOrder(flag: Int) {
        when (flag) {
            ClientSaNames.UploadPostSource.BBTShare.value -> {
                textIdList = listOf(
                    R.string.femometer_tribe_share_bbt_tips_content,
                    R.string.femometer_tribe_share_lh_tips_content,
                    R.string.femometer_tribe_share_hcg_tips_content
                )
                imageIdList = listOf(
                    R.drawable.tribe_post_pic_guide_chart,
                    R.drawable.tribe_post_pic_guide_lh,
                    R.drawable.tribe_post_pic_guide_hcg
                )
                // Each branch reports the tip type that leads the banner.
                UserStoryUtil.sensorShareCurveToTribePopUpExpo("BBT")
            }
            ClientSaNames.UploadPostSource.HCGShare.value -> {
                textIdList = listOf(
                    R.string.femometer_tribe_share_hcg_tips_content,
                    R.string.femometer_tribe_share_bbt_tips_content,
                    R.string.femometer_tribe_share_lh_tips_content,
                )
                imageIdList = listOf(
                    R.drawable.tribe_post_pic_guide_hcg,
                    R.drawable.tribe_post_pic_guide_chart,

                    R.drawable.tribe_post_pic_guide_lh,

                )
                UserStoryUtil.sensorShareCurveToTribePopUpExpo("HCG")
            }
            else -> {
                textIdList = listOf(
                    R.string.femometer_tribe_share_lh_tips_content,
                    R.string.femometer_tribe_share_bbt_tips_content,
                    R.string.femometer_tribe_share_hcg_tips_content
                )
                imageIdList = listOf(
                    R.drawable.tribe_post_pic_guide_lh,
                    R.drawable.tribe_post_pic_guide_chart,
                    R.drawable.tribe_post_pic_guide_hcg
                )
                UserStoryUtil.sensorShareCurveToTribePopUpExpo("LH")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvGot.setOnClickListener {
            dismiss()
        }
        val arrays = mutableListOf<PicResource>()
        // Exactly three pages are built from indexes 0..2, so both lists need at least three
        // entries, and any extra entries are ignored.
        for (index in 0..2) {
            arrays.add(
                PicResource(
                    textIdList[index],
                    imageIdList[index]
                )
            )
        }
        // Ties the banner to this fragment's lifecycle before the adapter and indicator are
        // attached.
        binding.banner.addBannerLifecycleObserver(this)
            .setAdapter(CurveShareAdapter(arrays))
            .setIndicator(CircleIndicator(binding.root.context))
    }


    fun setOnDismissListener(listener: () -> Unit) {
        this.listener = listener
    }

    /**
     * The listener runs before the superclass handles the dismiss, on every dismissal path.
     */
    override fun onDismiss(dialog: DialogInterface) {
        listener?.invoke()
        super.onDismiss(dialog)
    }

}
