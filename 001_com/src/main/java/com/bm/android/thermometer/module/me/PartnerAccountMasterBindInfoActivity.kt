/*
 * Shows the master account the current user is bound to as a partner, filling the avatar, nickname
 * and purpose from stored partner info. While loading data it refetches the current user's partner
 * info from the server, and calls AppCommand.unbindPartner when the response carries a master user
 * id of 0. A soft reference to the activity acts as an in-flight marker, so repeat requests are
 * skipped while it still holds the activity.
 */
package com.bm.android.thermometer.module.me

import android.text.TextUtils
import android.widget.ImageView

import butterknife.BindView

import cn.belvatix.be.model.Partner
import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.UserType

import com.basic.util.UriUtil
import com.bm.android.thermometer.BaseActivity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.command.AppCommand
import com.bm.android.thermometer.module.me.widgets.SettingItemView
import com.bm.android.thermometer.network.FemometerBusinessManager
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils

import java.lang.ref.SoftReference

/**
 * 描述：主账号受绑定详情
 */
class PartnerAccountMasterBindInfoActivity: BaseActivity() {

    @BindView(R.id.iv_avatar)
    lateinit var ivAvatar : ImageView

    @BindView(R.id.cv_nickname)
    lateinit var cvNickName : SettingItemView

    @BindView(R.id.cv_target)
    lateinit var cvTarget : SettingItemView

    /**
     * Set when a request starts and cleared only when a request fails; while it resolves to the
     * activity, no new request is sent, and a callback that finds it empty returns without
     * touching the UI.
     */
    private var hostRef : SoftReference<PartnerAccountMasterBindInfoActivity>? = null

    override fun getPageLayoutID(): Int {
        return R.layout.activity_partneraccount_master_bindinfo
    }

    override fun initView() {
        // Without stored partner info or a master user, the views keep their layout defaults.
        val masterUser = userStorage.partnerInfo?.getMasterUser() ?: return
        if (!TextUtils.isEmpty(masterUser.avatarAddress)) {
            BelvatixImageUtils.loadAsRoundImage(context, UriUtil.getFullUrl(UploadInfo.Type.AVATAR, masterUser.avatarAddress), ivAvatar)
        }else ivAvatar.setImageDrawable(resources.getDrawable(R.drawable.pic_image_placehold_small))
        cvNickName.setSubTitle(masterUser.nickname)

        setTarget(masterUser.type)
    }

    /**
     * Maps the master's type value to a purpose label; a value matching none of the four branches
     * leaves the subtitle as laid out.
     */
    private fun setTarget(userType: Short) {
        if (userType == UserType.CONCEPTION.value) {
            cvTarget.setSubTitle(getString(R.string.person_info_purpose_prepare_pregnant))
        } else if (userType == UserType.CONTRACEPTION.value) {
            cvTarget.setSubTitle(getString(R.string.person_info_purpose_contraception))
        } else if (userType == UserType.MENSTRUATION.value) {
            cvTarget.setSubTitle(getString(R.string.mecondition_text_fertilitytreatments))
        } else if (userType == UserType.PREGNANCY_DETECTION.value) {
            cvTarget.setSubTitle(getString(R.string.setpurpose_button_pregnant))
        }
    }

    override fun initViewListener() {
    }

    override fun initData() {
        // With no master id the page has nothing to show, so it closes.
        val masterId = userStorage.partnerInfo?.getMasterUser()?.id
        if (masterId == null) {
            finish()
            return
        }

        // 主账号ID
        handleRequestUserPartnerInfo(masterId!!)
    }

    override fun process() {
    }


    private fun handleRequestUserPartnerInfo(masterUserId: Int) {
        val hostRef = hostRef?.get()
        if (hostRef != null) return

        showProgressDialog()
        this.hostRef = SoftReference(this)
        // The request is keyed by the current user's id.
        FemometerBusinessManager.getInstance().getPartnerInfo(context, userStorage.userId) { success, info ->
            val hostRef = this.hostRef?.get()
            if (hostRef == null) return@getPartnerInfo
            dismissProgressDialog()

            if (success) {
                if ((info as Partner).masterUserId == 0) {
                    // 主账号已解绑子账号关系
                    AppCommand.unbindPartner(context)
                }
            } else {
                // Clearing the reference on failure lets a later call start a fresh request.
                this.hostRef?.clear()
            }
        }
    }
}
