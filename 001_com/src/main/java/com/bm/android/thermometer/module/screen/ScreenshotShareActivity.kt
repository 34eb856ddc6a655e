/*
 * Shows a screenshot, whose file path arrives as the "data" string extra, and offers either
 * sharing it to the tribe upload route or emailing it as feedback. The share path is offered only
 * for English or English-UK locales, a user type other than CONTRACEPTION, and a partner state
 * where isMaster is true. In every other case the share button is relabelled as feedback and
 * forwards its clicks to the hidden feedback button. Both actions finish the activity.
 */
package com.bm.android.thermometer.module.screen

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil

import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.sa.ClientSaNames

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.LanguageManager
import com.basic.controller.PrimePartnerManager
import com.basic.util.click
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.skin.SkinManager
import com.bm.android.thermometer.databinding.ActivityScreenshotShareBinding
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.user2.UserAppInfoStorage

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

@AndroidEntryPoint
class ScreenshotShareActivity : Hilt_ScreenshotShareActivity() {


    lateinit var binding: ActivityScreenshotShareBinding

    @Inject
    lateinit var userStorage: UserStorage

    lateinit var uriPath: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screenshot_share)
        binding.lifecycleOwner = this
        uriPath = intent.getStringExtra("data") ?: ""
        // A missing extra becomes an empty string through the elvis operator, so both a missing
        // and an empty path close the screen before any view uses uriPath.
        if (TextUtils.isEmpty(uriPath)) {
            finish()
            return
        }
        binding.ivScreenshot.setImageURI(Uri.fromFile(File(uriPath)))

        binding.ivClose.click {
            finish()
        }
        if (LanguageManager.getInstance()
                .isEnglish(this) || LanguageManager.getInstance().isEnglishUK(this)
        ) {
            if (userStorage.getType() != UserType.CONTRACEPTION.value && PrimePartnerManager.getInstance()
                    .isMaster()
            ) {
                binding.tvShareTribe.click {
                    SensorsDataManager.getInstance().track("ShareScreenshotToTribe", null)

                    // The screenshot path is passed as a one-element string list under "content2",
                    // together with the Screenshot upload source.
                    ARouter.getInstance().build("/tribe/upload")
                        .withInt(
                            "extra_source",
                            ClientSaNames.UploadPostSource.Screenshot.value
                        )
                        .withStringArrayList(
                            "content2", arrayListOf<String>(uriPath)
                        )
                        .navigation()
                    finish()

                }
            } else {
                // INVISIBLE keeps the feedback button's layout space, and performClick still runs
                // its listener. That listener is attached later in onCreate, before any click can
                // arrive.
                binding.tvFeedback.visibility = View.INVISIBLE
                binding.tvShareTribe.text =
                    getString(R.string.smart_tips_ovulation_test_feedback_button)
                binding.tvShareTribe.click {
                    binding.tvFeedback.performClick()
                }
            }
        } else {
            binding.tvFeedback.visibility = View.INVISIBLE
            binding.tvShareTribe.text =
                getString(R.string.smart_tips_ovulation_test_feedback_button)
            binding.tvShareTribe.click {
                binding.tvFeedback.performClick()
            }
        }
        binding.tvFeedback.click {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.putExtra(
                Intent.EXTRA_EMAIL, arrayOf(
                    resources.getString(R.string.setting_support_mail)
                )
            )
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                resources.getString(R.string.smart_tips_ovulation_test_feedback_button)
            )

            // The identifier put in the email body is chosen in this order: a positive phone
            // number, then a non-empty email, then a Google ID, then a WeChat ID, then the
            // temporary ID; "-" is used when there is no user model.
            val userModel = userStorage.getUserModel()
            val userId = if (userModel != null && userModel.phoneNo > 0L) {
                userModel.phoneNo.toString()
            } else if (userModel != null && !TextUtils.isEmpty(userModel.email)) {
                userModel.email
            } else {
                val userAppInfo = UserAppInfoStorage.getUserAppInfo(
                    this,
                    userStorage.getUserId(),
                    SkinManager.getInstance().getAppTheme().themeType
                )
                if (userModel != null && !TextUtils.isEmpty(userAppInfo.googleId)) {
                    val length: Int = userAppInfo.googleId.length
                    if (length >= 8) {
                        "${userAppInfo.googleId.substring(length - 8, length)}@googleid.com"
                    } else {
                        userAppInfo.googleId
                    }
                } else if (userModel != null && !TextUtils.isEmpty(userAppInfo.weixinId)) {
                    val length: Int = userAppInfo.weixinId.length
                    if (length >= 8) {
                        "${userAppInfo.weixinId.substring(length - 8, length)}@wechat.com"
                    } else {
                        userAppInfo.weixinId
                    }
                } else if (userModel != null) {
                    userModel.temporaryId ?: "-"
                } else {
                    "-"
                }
            }

            val feedbackFormat = resources.getString(R.string.popup_hardware_abnormal_text6)
            // The feedback string resource is used as a format template, with the chosen
            // identifier as its argument.
            val text = String.format("$feedbackFormat", "$userId")

            intent.putExtra(Intent.EXTRA_TEXT, text)

            // The screenshot file is attached as a file Uri built from the same path that was
            // shown in the image view.
            intent.putExtra(
                Intent.EXTRA_STREAM,
                Uri.fromFile(File(uriPath))
            )
            val emailSelectorIntent = Intent(Intent.ACTION_SENDTO)
            emailSelectorIntent.setData(Uri.parse("mailto:"))
            // With a "mailto:" selector, the chooser is limited to apps that handle email, while
            // the outer intent still carries the recipient, subject, body and attachment extras.
            intent.selector = emailSelectorIntent
            startActivity(Intent.createChooser(intent, ""))
            finish()
        }

    }

    /**
     * Returns the Chinese label for this screen as its page name.
     */
    override fun getPageName() = "截图页"

}
