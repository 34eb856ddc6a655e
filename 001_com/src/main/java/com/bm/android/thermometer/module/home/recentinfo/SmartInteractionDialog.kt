/*
 * Shows a dialog with up to two link rows built from a SmartInteraction, and sends each tap either
 * to a web link or to an app screen. FeoDialogConverter drives the setup: createView inflates the
 * layout, buildDialog sets the title and how the dialog closes, and bindView fills the rows from
 * primeButtonContents. Taps go through handleLink, which uses the button's url when it has one.
 * Only when the url is empty does it switch on the interaction's buttonType, which is shared by
 * both buttons. Types with no case end in showUploadDialog.
 */
package com.bm.android.thermometer.module.home.recentinfo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import cn.belvatix.be.model.MessageCenterMessage
import cn.belvatix.be.model.SmartInteraction

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.BMLinkManager
import com.basic.util.CommonUtil
import com.bm.android.signup.LoginManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FemometerLinkManager
import com.bm.android.thermometer.module.guide.CompletePeriodInfoActivity
import com.bm.android.thermometer.module.home.measure.MeasureCourseActivity
import com.bm.android.thermometer.module.home.ovulationtest.TestPaperFeedbackActivity
import com.bm.android.thermometer.module.home.prenatal.PrenatalRecordActivity
import com.bm.android.thermometer.module.me.activity.ChangePurposeActivity
import com.bm.android.thermometer.module.me.activity.SetHeightOrWeightActivity
import com.bm.android.thermometer.module.me.personinfo.PersonInfoActivity
import com.bm.android.thermometer.reminder.activity.ReminderActivity
import com.bm.android.thermometer.reminder.helper.OvulationTestHelper
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter
import com.bm.android.thermometer.utils.ActivityEntranceUtils
import com.bm.android.thermometer.utils.DialogUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SmartInteractionDialog(context: Context, private val smartInteraction: SmartInteraction, private val userStorage: UserStorage, private val reminderStorage: ReminderStorage) : FeoDialogConverter(context) {
    /**
     * These four views are assigned only in bindView, so reading them before bindView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tvLink1Desc: TextView
    lateinit var tvLink1Dash: TextView
    lateinit var tvLink2Desc: TextView
    lateinit var tvLink2Dash: TextView

    override fun createView(inflater: LayoutInflater?): View {
        return inflater!!.inflate(R.layout.dialog_smart_interaction_link, null)
    }

    override fun buildDialog(builder: FeoDialog.Builder?): FeoDialog.Builder {
        // The title comes from the interaction, not from either button. Cancelable with the cancel
        // icon shown lets the user close the dialog without choosing a link.
        return builder!!.setTitle(smartInteraction.linkAddTitle)
                .setAutoDismiss(true)
                .setCancelable(true)
                .setShowCancelIcon(true)
                .setShowTopLeftCancel(false)
    }

    override fun bindView(bindView: View?) {
        tvLink1Desc = bindView!!.findViewById(com.bm.android.thermometer.R.id.tv_link1_desc)
        tvLink1Dash = bindView.findViewById(com.bm.android.thermometer.R.id.tv_link1_dash)
        tvLink2Desc = bindView.findViewById(com.bm.android.thermometer.R.id.tv_link2_desc)
        tvLink2Dash = bindView.findViewById(com.bm.android.thermometer.R.id.tv_link2_dash)
        // The first row is filled only for a non-null, non-empty list. Otherwise its views keep
        // the layout's own text and get no click listener.
        if (smartInteraction.primeButtonContents != null && !smartInteraction.primeButtonContents.isEmpty()) {
            tvLink1Desc.text = smartInteraction.primeButtonContents!![0].displayContent
            tvLink1Dash.text = smartInteraction.primeButtonContents!![0].displayName
            tvLink1Dash.setOnClickListener(View.OnClickListener { v: View? ->
                val content: SmartInteraction.ButtonContent = smartInteraction.getPrimeButtonContents().get(0)
                handleLink(content)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            })
        }
        // Parsed as (size ?: 0) > 1, so a null list counts as 0. For example, null gives 0 and one
        // element gives 1, and both leave row two empty; two or more elements fill it from index
        // 1.
        if (smartInteraction.primeButtonContents?.size ?: 0 > 1) {
            tvLink2Desc.text = smartInteraction.primeButtonContents!![1].displayContent
            tvLink2Dash.text = smartInteraction.primeButtonContents!![1].displayName
            tvLink2Dash.setOnClickListener(View.OnClickListener { v: View? ->
                val content: SmartInteraction.ButtonContent = smartInteraction.getPrimeButtonContents().get(1)
                handleLink(content)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            })
        }
    }

    private fun handleLink(buttonContent: SmartInteraction.ButtonContent) {
        if (!TextUtils.isEmpty(buttonContent.url)) {
            val message = MessageCenterMessage()
            message.link = buttonContent.url
            // Every button type except CHECK_OVULATION_TEST_NOT_DETECT gets the learn-more string
            // as the message title; that type leaves the title unset.
            if (smartInteraction.buttonType != SmartInteraction.ButtonType.CHECK_OVULATION_TEST_NOT_DETECT.value) {
                message.title = context.getResources().getString(com.bm.android.thermometer.R.string.tutorial_text_learnmore)
            }
            // Adds from=from_reminder to the existing query. For example, a?id=1 becomes
            // a?id=1&from=from_reminder, and a link with no query gains ?from=from_reminder.
            message.link = Uri.parse(message.link)
                    .buildUpon()
                    .appendQueryParameter("from", "from_reminder")
                    .toString()
            BMLinkManager.getInstance().handleLink(context, message)
        } else {
            // This branch ignores which button was tapped, so with empty urls both rows lead to
            // the same screen. The when's else also catches a type value that fromValue cannot
            // map.
            val type = SmartInteraction.ButtonType.fromValue(smartInteraction.buttonType)
            when (type) {
                SmartInteraction.ButtonType.MARK_I_AM_PREGNANT -> context.startActivity(Intent(context, ChangePurposeActivity::class.java))
                SmartInteraction.ButtonType.SET_OVULATION_TEST_ALARM -> {
                    // When the ovulation test reminder is already on, the user goes straight to
                    // its edit route; otherwise they land on the general reminder list to set it
                    // up.
                    val ovulationOpen = OvulationTestHelper.isOpen(context, userStorage, reminderStorage)
                    if (ovulationOpen) {
                        ARouter.getInstance().build("/reminder/ovulation/edit")
                                .navigation()
                    } else {
                        context.startActivity(Intent(context, ReminderActivity::class.java))
                    }
                }
                SmartInteraction.ButtonType.CHECK_GOOD_TEMP_HABIT -> context.startActivity(Intent(context, MeasureCourseActivity::class.java))
                SmartInteraction.ButtonType.CHECK_PRENATAL_TEST -> context.startActivity(Intent(context, PrenatalRecordActivity::class.java))
                SmartInteraction.ButtonType.CHECK_OVULATION_TEST_NOT_DETECT -> context.startActivity(Intent(context, TestPaperFeedbackActivity::class.java))
                SmartInteraction.ButtonType.DOWNLOAD_APP -> {
                    ActivityEntranceUtils.gotoMarketToEvaluate(context, "com.bm.android.smarthermo")
                }
                SmartInteraction.ButtonType.SET_CYCLE_INFO -> {
                    val intent = Intent(context, CompletePeriodInfoActivity::class.java)
                    // The extra uses the key "boolean" with the value true;
                    // CompletePeriodInfoActivity reads it under that exact key.
                    intent.putExtra("boolean", true)
                    context.startActivity(intent)
                }
                SmartInteraction.ButtonType.SET_ACCOUNT_INFO -> LoginManager.getInstance().bindPhoneOrEmail(context, true, true)
                SmartInteraction.ButtonType.SET_PRE_PREGNANCY_BMI -> context.startActivity(Intent(context, SetHeightOrWeightActivity::class.java))
                // These three profile-related types all open the same personal info screen.
                SmartInteraction.ButtonType.SET_HEIGHT, SmartInteraction.ButtonType.COMPLETE_HEIGHT_AND_AGE, SmartInteraction.ButtonType.COMPLETE_HEALTH_RECORD -> context.startActivity(Intent(context, PersonInfoActivity::class.java))
                SmartInteraction.ButtonType.RECORD_WEIGHT -> ARouter.getInstance().build("/bodystatus/weight").navigation()
                // This is reached only when buttonContent.url is empty, and that url is passed on
                // as it is together with userStorage.
                SmartInteraction.ButtonType.CHECK_PRIME_UPGRADE_DETAIL -> FemometerLinkManager.getInstance().handleLink(context, buttonContent.url, userStorage)
                else -> showUploadDialog()
            }
        }
    }

    /**
     * Shows an OK/cancel dialog with the not-supported message. Cancel has a null listener, so it
     * only closes the dialog. The confirm button opens CommonUtil.gotoScore and records the click
     * for analytics.
     */
    private fun showUploadDialog() {
        DialogUtils.showOkCancelDialog(context, com.bm.android.thermometer.R.string.toast_not_support,
                com.bm.android.thermometer.R.string.version_cancel, null,
                com.bm.android.thermometer.R.string.version_update_now,
                { dialog, which ->
                    CommonUtil.gotoScore(context)
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                })
    }
}
