/*
 * Shows a panel for logging cervical mucus on one day, split into three tabs (texture, flow and
 * abnormal), each with its own selection group. initData must run first: it stores the day, fills
 * the groups from the SymptomInfoHelper maps, loads the saved MUCUS record for the self member and
 * preselects its values. uploadData writes the current selections back into that record and
 * uploads it. hasUpdateInfo compares the same selections with the record to report unsaved edits.
 * userStorage is injected by Hilt, which is why it is used in initData and not during
 * construction.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.btest

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.CervicalMucus

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.click
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.RecordHelper
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper
import com.bm.android.thermometer.databinding.UiBodyLogCervicalMucusBinding
import com.bm.android.thermometer.demodata.BodyStatusUtil
import com.bm.android.thermometer.module.FeoWebViewActivity
import com.belvatix.android.tool.ToolView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class BodyLogCervicalMucusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_BodyLogCervicalMucusView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var userStorage: UserStorage

    val binding = UiBodyLogCervicalMucusBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These lists pair by index: tab text i belongs to frame i, and changeSelectTab relies on that
     * order.
     */
    private val groupTvTab = listOf(binding.tvTexture, binding.tvFlow, binding.tvAbnormal)
    private val groupFrTab = listOf(binding.frTexture, binding.frFlow, binding.frAbnormal)

    /**
     * Defaults to now until initData sets it. The "more" link passes this value on.
     */
    var timeInMills: Long = System.currentTimeMillis()

    /**
     * A default object until initData replaces it with the stored record. Later edits compare
     * against this instance, and uploads mutate it.
     */
    var cervicalMucus = CervicalMucus()

    init {
        binding.ivInfo.click {
            gotoWeb()
        }
        // Each tab click styles its tab and shows only its matching group, hiding the other two.
        binding.tvTexture.click {
            changeSelectTab(it)
            ToolView.setVisibility(true, binding.groupTexture)
            ToolView.setVisibility(false, binding.groupFlow, binding.groupAbnormal)
        }
        binding.tvFlow.click {
            changeSelectTab(it)
            ToolView.setVisibility(true, binding.groupFlow)
            ToolView.setVisibility(false, binding.groupTexture, binding.groupAbnormal)
        }
        binding.tvAbnormal.click {
            changeSelectTab(it)
            ToolView.setVisibility(true, binding.groupAbnormal)
            ToolView.setVisibility(false, binding.groupTexture, binding.groupFlow)
        }
        binding.llMore.click {
            ARouter.getInstance().build("/bodystatus/cervical")
                .withLong("timeInMills", timeInMills)
                .navigation()
        }
    }

    fun initData(timeInMills: Long) {
        this.timeInMills = timeInMills
        binding.groupTexture.setData(SymptomInfoHelper.cervicalTextureMap.values.toList())
        binding.groupFlow.setData(SymptomInfoHelper.cervicalVolumeMap.values.toList())
        binding.groupAbnormal.setData(
            SymptomInfoHelper.cervicalIrregularTypeMap.values.toList()
        )
        // The stored record becomes the baseline that hasUpdateInfo compares against and that
        // uploadData later modifies.
        cervicalMucus =
            RecordHelper.getInstance().getRecord(
                userStorage.selfMemberId, timeInMills, BodyStatus.StatusType.MUCUS
            ) as CervicalMucus
        binding.groupTexture.setSelectedTypeForInit(cervicalMucus.texture)
        binding.groupFlow.setSelectedTypeForInit(cervicalMucus.volume)
        // Texture and volume use single selection, while the abnormal group allows several
        // choices.
        binding.groupAbnormal.setMultipleSelectedType(cervicalMucus.irregularType)
    }

    /**
     * The chosen tab text turns white at 14sp and the others textSec at 12sp. If the view is not
     * in the list, selectIndex stays 0 and the first frame is styled as selected.
     */
    private fun changeSelectTab(view: TextView) {
        var selectIndex = 0
        groupTvTab.forEach {
            if (it == view) {
                selectIndex = groupTvTab.indexOf(it)
                it.setTextColor(it.context.getColor(com.base.libs.R.color.white_force))
                it.textSize = 14f
            } else {
                it.setTextColor(it.context.getColor(com.base.libs.R.color.textSec))
                it.textSize = 12f
            }
        }
        groupFrTab.forEach {
            val param = it.layoutParams as ConstraintLayout.LayoutParams
            if (groupFrTab.indexOf(it) == selectIndex) {
                it.elevation = 1f
                it.setBackgroundResource(R.drawable.calendar_log_pic_bg_selected)
                // The selected frame gets a 16dp top margin against 20dp for the others, so it
                // sits 4dp higher.
                param.topMargin = CommonUtil.dpToPx(16f)
            } else {
                // Unselected frames get lower elevation the further right they are: index 0 gets
                // 0.4, index 1 gets 0.3 and index 2 gets 0.2. The selected frame uses 1.
                it.elevation = (4 - groupFrTab.indexOf(it)) * 0.1f
                it.setBackgroundResource(R.drawable.calendar_log_pic_bg_unselected)
                param.topMargin = CommonUtil.dpToPx(20f)
            }
        }
    }

    fun uploadData() {
        // With no selection, texture and volume are stored as 0.
        cervicalMucus.texture = binding.groupTexture.getSelectedSingleItem()?.type ?: 0
        cervicalMucus.volume = binding.groupFlow.getSelectedSingleItem()?.type ?: 0
        cervicalMucus.irregularType = binding.groupAbnormal.getMultipleSelectedItems()
        BodyStatusUtil.uploadBodyStatus(cervicalMucus, timeInMills, BodyStatus.StatusType.MUCUS)
    }

    /**
     * Returns true at the first field that differs. An empty single selection counts as 0, so a
     * stored 0 with nothing selected is not treated as a change. irregularType is compared with
     * !=, which in Kotlin calls equals.
     */
    fun hasUpdateInfo(): Boolean {
        return if (cervicalMucus.texture != binding.groupTexture.getSelectedSingleItem()?.type
            ?: 0
        ) {
            true
        } else if (cervicalMucus.volume != binding.groupFlow.getSelectedSingleItem()?.type
            ?: 0
        ) {
            true
        } else if (cervicalMucus.irregularType != binding.groupAbnormal.getMultipleSelectedItems()) {
            true
        } else {
            false
        }
    }

    /**
     * Opens the in-app web view, passing the URL read from a string resource under the
     * "WEBVIEW_URL" extra.
     */
    private fun gotoWeb() {
        val url = com.base.strings.femometer.R.string.calendar_text_cm_explantion
        val intent = Intent(context, FeoWebViewActivity::class.java)
        intent.putExtra("WEBVIEW_URL", context.getString(url))
        context.startActivity(intent)
    }
}
