/*
 * Builds and shows the app's alert dialogs and its app-store rating prompt. The resource-id
 * overloads of showOkCancelDialog forward to the parent DialogUtils in the bind module. The String
 * overload builds an AlertDialog itself and tints its message, title and buttons.
 * showGuildEvaluateWhenLhTest decides whether an LH test result should start the rating prompt.
 * showGuideEvaluateDialog and actuallyShowGuildEvaluateDialog share the preference flag
 * guide_evaluate_HAS_SHOWED, so checked calls stop once the prompt has really been shown.
 */
package com.bm.android.thermometer.widgets.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.widget.Button

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

import cn.belvatix.be.model.User
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.bodystatus.OvulationTestResult
import cn.belvatix.be.model.bodystatus.StripTestResult
import cn.belvatix.be.model.sa.ClientSaNames

import com.base.strings.femometer.R
import com.basic.controller.AppConfigManager
import com.basic.util.SharePrefsWithCacheUtil
import com.basic.util.StringUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.bm.android.thermometer.widgets.RateDialog

import kotlin.jvm.JvmStatic

object DialogUtils: com.bm.android.thermometer.module.bind.utils.DialogUtils() {
    @JvmStatic
    fun showDeleteRecordDialog(context: Context?, positiveListener: DialogInterface.OnClickListener?) {
        // Uses the preset delete-record texts; tapping cancel only closes the dialog because its
        // listener is null.
        showOkCancelDialog(context, R.string.delete_this_record, R.string.common_button_cancel, null, R.string.delete, positiveListener)
    }

    fun showOkCancelDialog(
        context: Context?,
        @StringRes msg: Int,
        @StringRes negative: Int,
        negativeListener: DialogInterface.OnClickListener?,
        @StringRes positive: Int,
        positiveListener: DialogInterface.OnClickListener?
    ) {
        // Passes 0 as the title resource id and forwards to the overload that takes a title.
        showOkCancelDialog(context, 0, msg, negative, negativeListener, positive, positiveListener)
    }

    @JvmStatic
    fun showOkCancelDialog(
        context: Context?,
        @StringRes title: Int,
        @StringRes msg: Int,
        @StringRes negative: Int,
        negativeListener: DialogInterface.OnClickListener?,
        @StringRes positive: Int,
        positiveListener: DialogInterface.OnClickListener?
    ) {
        // Calls the parent class explicitly, with cancelable fixed to true.
        com.bm.android.thermometer.module.bind.utils.DialogUtils.showOkCancelDialog(
            context,
            title,
            msg,
            negative,
            negativeListener,
            positive,
            positiveListener,
            true
        )
    }

    @JvmOverloads
    fun showOkCancelDialog(
        context: Context?,
        title: String?,
        msg: String?,
        negative: String?,
        negativeListener: DialogInterface.OnClickListener?,
        positive: String?,
        positiveListener: DialogInterface.OnClickListener?,
        cancelable: Boolean = true
    ) {
        // The context must not be null, because the !! operator throws NullPointerException before
        // any dialog is built.
        val dialog = AlertDialog.Builder(context!!).setCancelable(cancelable)
            .setMessage(StringUtil.setColor(context, msg, com.base.libs.R.color.colorContent))
            .setNegativeButton(negative, negativeListener)
            .setPositiveButton(positive, positiveListener).create()
        // TextUtils.isEmpty treats both null and "" as empty, so a blank title leaves the dialog
        // without a title bar text.
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(StringUtil.setColor(context, title, com.base.libs.R.color.colorTitle))
        }
        // The button colours are applied in the show listener, because AlertDialog creates its
        // buttons only when it is shown.
        dialog.setOnShowListener {
            com.bm.android.thermometer.module.bind.utils.DialogUtils.updateButtonColor(context, it)
        }
        dialog.show()
    }

    @JvmStatic
    fun setAlertDialogBtnColor(dialog: AlertDialog) {
        // This replaces any show listener already set on the dialog. The null checks skip a button
        // the dialog was built without.
        dialog.setOnShowListener { dialogInterface ->
            val alertDialog = dialogInterface as AlertDialog
            val positiveButton: Button? = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            if (positiveButton != null) {
                positiveButton.isAllCaps = false
                positiveButton.setTextColor(SkinUtil.getPrimaryColor(alertDialog.context))
            }
            val negativeButton: Button? = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            if (negativeButton != null) {
                negativeButton.isAllCaps = false
                negativeButton.setTextColor(alertDialog.context.resources.getColor(com.base.libs.R.color.colorTitle))
            }
        }
    }

    fun showGuildEvaluateWhenLhTest(
        result: StripTestResult,
        context: Context?,
        userStorage: UserStorage?,
        user: User?
    ) {
        // Only a PEAK strip result for a user of the CONCEPTION type leads to the rating prompt.
        // Every other case does nothing.
        if (result.resultType == StripTestResult.ResultType.PEAK.value
            && user != null
            && user.type == UserType.CONCEPTION.value
        ) {
            showGuideEvaluateDialog(
                context, userStorage, true,
                if (result is OvulationTestResult) ClientSaNames.RateInAppstoreSource.RECOGNIZING_LH_HIGH_BY_OVULATION_TEST_PAPER
                else ClientSaNames.RateInAppstoreSource.RECOGNIZING_LH_HIGH_BY_PREGNANCY_TEST_PAPER
            )
        }
    }

    fun showGuideEvaluateDialog(
        context: Context?,
        userStorage: UserStorage?,
        needCheck: Boolean,
        source: ClientSaNames.RateInAppstoreSource
    ): Boolean {
        // Returns true whenever actuallyShowGuildEvaluateDialog is called, even when the rating
        // switch is off and nothing appears. With needCheck false, the shown flag is ignored.
        return if (needCheck) {
            val hasShowed = SharePrefsWithCacheUtil.getInstance().getBoolean(
                "guide_evaluate_HAS_SHOWED",
                false
            )
            if (!hasShowed) {
                actuallyShowGuildEvaluateDialog(context, userStorage, source)
                return true
            }
            false
        } else {
            actuallyShowGuildEvaluateDialog(context, userStorage, source)
            true
        }
    }

    private fun actuallyShowGuildEvaluateDialog(
        context: Context?,
        userStorage: UserStorage?,
        source: ClientSaNames.RateInAppstoreSource
    ) {
        // The shown flag is written only when the switch is on and the dialog was shown, so while
        // the switch is off, later checked calls keep trying.
        if (AppConfigManager.getInstance().isAppStoreRatingSwitch) {
            val dialog = RateDialog(context, userStorage)
            dialog.setSource(source).show()
            SharePrefsWithCacheUtil.getInstance().setBoolean(
                "guide_evaluate_HAS_SHOWED",
                true
            )
        }
    }
}
