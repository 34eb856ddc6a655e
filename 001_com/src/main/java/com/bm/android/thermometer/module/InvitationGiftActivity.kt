/*
 * Shows a gift code the user received through an invitation, loaded by InvitationGiftViewModel,
 * and lets them copy it or open the Play Store redeem page. onCreate binds the view model, clears
 * INVITATION_GIFT_OPENED and wires the buttons. It then shows a progress dialog and calls
 * viewModel.start. The result observer hides the progress and closes the page on failure, while
 * the gift observer fills in the inviter's name. The redeem button, a failed load and a confirmed
 * give-up each set the mark back to true before closing.
 */
package com.bm.android.thermometer.module

import com.bm.android.module.courses.BaseActivity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.activity.viewModels
import com.basic.util.click
import com.basic.util.CommonUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.ActivityInvitationGiftBinding
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InvitationGiftActivity : Hilt_InvitationGiftActivity() {
    lateinit var binding: ActivityInvitationGiftBinding

    private val viewModel: InvitationGiftViewModel by viewModels()

    @Inject
    lateinit var markManager: MarkManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_invitation_gift) as ActivityInvitationGiftBinding
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        val statusBarHeight = CommonUtil.getStatusBarHeight(this)
        (binding.ivClose.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
        // Cleared on entry and set true again only on the three closing paths handled below.
        markManager.setBoolean(MarkEnum.INVITATION_GIFT_OPENED, false)
        // The close icon goes through the same give-up confirmation as the system back press.
        binding.ivClose.click { onBackPressed() }
        binding.tvCopy.click {
            copyToClip()
        }
        // Copies the code before leaving so it can be pasted on the redeem page, and records the
        // confirm event.
        binding.btnGo.click {
            copyToClip()
            viewModel.trackSureEvent()

            val uri: Uri = Uri.parse("https://play.google.com/redeem?code=")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
            markManager.setBoolean(MarkEnum.INVITATION_GIFT_OPENED, true)
            finish()
        }
        // Shown before start so it covers the request; only the result observer dismisses it, so
        // if no callback ever arrives the dialog stays up.
        DialogHelper.showProgressDialog(this)
        viewModel.result.observe(this) { result ->
            DialogHelper.dismissProgressDialog()
            // The view model fills message only on an unsuccessful response, so a failure thrown
            // through onFailure closes the page without a toast.
            viewModel.message?.let { ToastManager.showToastLong(this, it) }
            if (result.not()) {
                markManager.setBoolean(MarkEnum.INVITATION_GIFT_OPENED, true)
                finish()
            }
        }
        // The view model sets result to true before gift, so the progress dialog is already gone
        // when the name appears.
        viewModel.gift.observe(this) { record ->
            binding.tvFrom.text = getString(R.string.invitation_code_illustration, record.kol.name)
        }
        viewModel.start(this)
    }

    private fun copyToClip() {
        // 获取系统剪贴板
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // 创建一个剪贴数据集,包含一个普通文本数据条目(需要复制的数据)
        val clipData = ClipData.newPlainText("label", viewModel.gift.value?.experienceCode ?: "")

        // 把数据集设置（复制）到剪贴板
        clipboard.setPrimaryClip(clipData)
        ToastManager.showToastLong(this, R.string.feedback_toast_copied)
    }

    override fun onBackPressed() {
        // Auto-dismiss is off, so the cancel button dismisses the dialog itself, while confirm
        // finishes the activity without dismissing it.
        FeoMessageDialog(this)
            .setAutoDismiss(false)
            .showCancelIcon(false)
            .setMessage(R.string.invitation_code_giveup)
            .setPositiveButton(R.string.common_button_confirm) { _, _ ->
                markManager.setBoolean(MarkEnum.INVITATION_GIFT_OPENED, true)
                finish()
                // Runs after finish(), which only schedules teardown, so the event is still
                // recorded.
                viewModel.trackEvent(true)
            }
            .setNegativeButton(R.string.common_button_cancel) { fdi, _ ->
                fdi.dismiss()
                viewModel.trackEvent(false)
            }.show()
    }

    override fun getPageName(): String {
        return "KOL福利领取页"
    }
}
