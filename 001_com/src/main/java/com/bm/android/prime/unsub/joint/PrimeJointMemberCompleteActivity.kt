/*
 * Shows the screen after a joint membership purchase succeeds and adapts it to whether the user
 * still needs to bind an account. isNotBindEmail is true only for a guest with no stored google_id
 * and no stored wechat_open_id. onResume uses that check to pick the subtitle, show either the
 * bind-email link or the store download row, and then track the view. getActivityLabel picks the
 * screen label from the same check, and initData sends a PrimeSuccess channel tag.
 */
package com.bm.android.prime.unsub.joint

import android.os.Bundle

import com.base.strings.femometer.R
import com.basic.ARouterFunction
import com.basic.ChannelEventTag
import com.basic.ui.ActivityTool
import com.basic.util.click
import com.basic.util.SharePrefsBindUserUtil
import com.bm.android.prime.databinding.ActivityPrimeJointMemberCompleteBinding
import com.bm.android.thermometer.basic.user.UserStorage
import com.belvatix.android.tool.ToolIntent
import com.belvatix.android.tool.ToolView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PrimeJointMemberCompleteActivity : Hilt_PrimeJointMemberCompleteActivity<ActivityPrimeJointMemberCompleteBinding>() {

    @Inject
    lateinit var userStorage: UserStorage


    override fun bindView(): ActivityPrimeJointMemberCompleteBinding {
        return ActivityPrimeJointMemberCompleteBinding.inflate(layoutInflater)
    }

    override fun showTitleBar(savedInstanceState: Bundle?) {
        ActivityTool.setStatusBarColor(window, false, true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        ChannelEventTag.sendTag("PrimeSuccess")
    }

    private fun showSub() {
        // 还有Email未绑定时展现
        var subText = getString(R.string.comember_suc_text_and)
        if (isNotBindEmail()) {
            subText = getString(R.string.comember_suc_text_link_and)
        }
        binding.tvJointMemberCompleteSub.text = subText
    }


    override fun initListener(savedInstanceState: Bundle?) {
        binding.tvJointMemberCompleteBindEmail.click {   //绑定邮箱
            // Clicks do nothing once an account is bound.
            if (isNotBindEmail()) {
                ARouterFunction.goToBindPage("Other")
            }
        }
        binding.ivJointMemberCompleteBack.click {//返回
            this.finish()
        }
        binding.llJointMemberCompleteDownload.click {//跳转商店
            val pakName = "com.miratec.facejoy"
            ToolIntent.jumpToGooglePlay(this,pakName)
        }
    }

    /**
     * Each call reads the stored preferences again, so the answer reflects binding done on other
     * screens.
     */
    private fun isNotBindEmail(): Boolean {
        // 还有Email未绑定时展现
        return userStorage.isGuest && SharePrefsBindUserUtil.getInstance().getString("google_id","") == "" && SharePrefsBindUserUtil.getInstance().getString(
            "wechat_open_id",
            ""
        ) == ""
    }

    /**
     * Checks run on every resume rather than once in initData, so returning from the bind page
     * updates the text and visible rows.
     */
    override fun onResume() {
        super.onResume()
        showSub()
        // The two rows take opposite values of the same check, so exactly one of them is visible.
        ToolView.setVisibility(isNotBindEmail(),binding.tvJointMemberCompleteBindEmail)//可以选择绑定邮箱
        ToolView.setVisibility(!isNotBindEmail(),binding.llJointMemberCompleteDownload)//可以选择下载
        trackViewScreen()
    }

    /**
     * The label follows the binding state at the moment it is requested.
     */
    override fun getActivityLabel(): String {
        return if (isNotBindEmail()){//可以选择绑定邮箱
            "联合会员绑定邮箱页"
        }else {
            "联合会员购买成功页"
        }
    }
}
