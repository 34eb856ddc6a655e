/*
 * A screen showing the bound partner account, with a dialog to remove the binding. initView fills
 * the rows from the cached userStorage.partnerInfo, then initData asks the server for current
 * partner info. When the server reports a non-valid status, or the user confirms removal and it
 * succeeds, accountUnbind posts MASTER_PARTNER_ACCOUNT_UNBIND, shows a toast and closes the
 * screen.
 */
package com.bm.android.thermometer.module.me

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import cn.belvatix.be.model.Partner
import cn.belvatix.be.model.UploadInfo

import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.util.ToastManager
import com.basic.util.UriUtil
import com.bm.android.thermometer.BaseActivity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.me.widgets.SettingItemView
import com.bm.android.thermometer.network.FemometerBusinessManager
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog

class MasterAccountPartnerBindInfoActivity : BaseActivity()
{
    override fun getPageLayoutID() = R.layout.activity_masteraccount_partner_bindinfo

    override fun process()
    {

    }

    override fun initData()
    {
        showProgressDialog()
        // On failure the dialog is dismissed and the cached values stay on screen.
        FemometerBusinessManager.getInstance().getPartnerInfo(context, userStorage.userId) { success, response ->
            dismissProgressDialog()
            if (success)
            {
                val partner = response as Partner
                // A valid binding replaces the account subtitle with partnerContact. Any other
                // status is treated as already unbound, and this screen closes.
                if (partner.status == Partner.Status.VALID.value)
                {
                    cvAccount.setSubTitle(partner.partnerContact)
                } else
                {
                    accountUnbind()
                }
            }
        }
    }

    /**
     * Shared by the server status check and the confirm dialog. It does not dismiss the progress
     * dialog itself and relies on finish() to end the screen.
     */
    private fun accountUnbind()
    {
        BelvatixEventBus.post(BelvatixEvent(FemometerEvent.MASTER_PARTNER_ACCOUNT_UNBIND))
        ToastManager.showToastShort(context, R.string.partner_remove_toast)
        finish()
    }

    override fun initView()
    {
        val partner = userStorage.partnerInfo
        // If there is no cached partner user, it returns before touching any view, leaving the
        // layout defaults.
        val partnerUser = partner?.partnerUser ?: return
        if (!TextUtils.isEmpty(partnerUser.avatarAddress))
        {
            // A stored avatar path is turned into a full URL and loaded as a round image. An empty
            // path uses the placeholder instead.
            BelvatixImageUtils.loadAsRoundImage(context, UriUtil.getFullUrl(UploadInfo.Type.AVATAR, partnerUser.avatarAddress), ivAvatar)
        } else
        {
            ivAvatar.setImageDrawable(resources.getDrawable(R.drawable.pic_image_placehold_small))
        }
        cvNickName.setSubTitle(partnerUser.nickname)
        cvAccount.setSubTitle(partnerUser.email)
    }


    /**
     * ButterKnife fields are lateinit, so they must be bound before initView or initViewListener
     * use them.
     */
    @BindView(R.id.cv_account)
    lateinit var cvAccount: SettingItemView
    @BindView(R.id.cv_nickname)
    lateinit var cvNickName: SettingItemView
    @BindView(R.id.iv_avatar)
    lateinit var ivAvatar: ImageView
    @BindView(R.id.tv_unbind_partner)
    lateinit var tvUnbind: TextView


    override fun initViewListener()
    {
        super.initViewListener()
        tvUnbind.setOnClickListener {
            UnbindPartnerDialog(this).show()
        }
    }

    /**
     * A confirmation dialog that reaches back into the activity for userStorage, the progress
     * dialog and accountUnbind.
     */
    class UnbindPartnerDialog(activity: MasterAccountPartnerBindInfoActivity) : FeoMessageDialog(activity)
    {
        init
        {
            setTitle(R.string.reminder_title)
            setMessage(R.string.partner_unbind_confirm)
            setPositiveButton(R.string.common_button_confirm) { _, _ ->
                val userStorage = activity.userStorage
                activity.showProgressDialog()
                FemometerBusinessManager.getInstance()
                    .removeBindPartner(activity, userStorage.userId) { success, response ->
                        if (activity.isDestroyed || activity.isFinishing) return@removeBindPartner
                        if (success)
                        {
                            activity.accountUnbind()
                        } else
                        {
                            // On failure, the response's toString() is shown as the toast text.
                            activity.dismissProgressDialog()
                            ToastManager.showToastShort(context, response.toString())
                        }
                    }
            }
            setNegativeButton(R.string.common_button_cancel) { _, _ ->

            }
        }


    }
}
