/*
 * Drives the confirmation dialogs for deleting an account and for logging out, each built with
 * ComposeFmAlertBuilder and shown on the host activity's fragment manager. Deletion branches on
 * userStorage.isGuest() and isPrime(): the isGuest() path asks for one confirmation, while the
 * other path makes the user type their email or phone number. For isPrime() users that typed check
 * comes after a first warning dialog. Every confirmed path ends in handleDelete, which calls
 * PersonInfoViewModel.deleteAccount. Logout either shows a three-way dialog or logs out at once
 * after clearing the activity stack.
 */
package com.bm.android.thermometer.module.me.personinfo

import androidx.fragment.app.FragmentActivity
import com.base.strings.femometer.R
import com.basic.application.ActivityStackManager
import com.basic.application.BaseApplication
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.SharePrefsWithCacheUtil
import com.bm.android.base.compose.common_ui.ComposeFmAlertBuilder
import com.bm.android.base.compose.common_ui.ComposeFmAlertSelect
import com.bm.android.base.compose.common_ui.FmAlertInputField
import com.bm.android.thermometer.basic.ui.toast
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.command.AppCommand
import com.basic.ARouterFunction
import com.orhanobut.logger.Logger

/**
 * Entry point for deletion: isGuest() users skip the typed confirmation and get the single-dialog
 * path.
 */
fun handleDeleteAccountLogic(
    hostActivity: FragmentActivity,
    userStorage: UserStorage,
    personViewModel: PersonInfoViewModel
) {
    
    if (userStorage.isGuest()) {
        deleteThirdpartAccount(hostActivity, userStorage, personViewModel)
    } else {
        deleteLoginUserAccount(hostActivity, userStorage, personViewModel)
    }
}

private fun deleteThirdpartAccount(
    hostActivity: FragmentActivity,
    userStorage: UserStorage,
    personViewModel: PersonInfoViewModel
) {
    // isPrime() selects the 02 title and text, anyone else gets the 01 pair; only the wording
    // differs, since the dialog and its buttons are the same.
    val deleteTitle01 =  if (userStorage.isPrime()) {
        hostActivity.getString(R.string.deleteaccount_alert_title02)
    } else {
        hostActivity.getString(R.string.deleteaccount_alert_title01)
    }
    val deleteText01 =  if (userStorage.isPrime()) {
        hostActivity.getString(R.string.deleteaccount_alert_text02)
    } else {
        hostActivity.getString(R.string.deleteaccount_alert_text01)
    }

    ComposeFmAlertBuilder()
        .withTitle(deleteTitle01)
        .withDesContent(deleteText01)
        .withPositiveButton(hostActivity.getString(R.string.common_button_deletenow))
        .withNegativeButton(hostActivity.getString(R.string.common_button_cancel))
        .withCallback { info ->
            info.dialog.dismiss()
            // The dialog is already dismissed for any choice; only the positive button goes on to
            // delete, and cancel does nothing more.
            when (info.select) {
                ComposeFmAlertSelect.SELECT_POSITIVE -> {
                    handleDelete(hostActivity, personViewModel)
                }
                else -> {
                }
            }
        }
        .build()
        .show(hostActivity.supportFragmentManager)
}

/**
 * Shared last step of every delete path; it only calls deleteAccount on the view model.
 */
private fun handleDelete(
    hostActivity: FragmentActivity,
    personViewModel: PersonInfoViewModel
) {
    personViewModel.deleteAccount()
}

private fun deleteLoginUserAccount(
    hostActivity: FragmentActivity,
    userStorage: UserStorage,
    personViewModel: PersonInfoViewModel
) {

    // Non-isPrime() users get one dialog that combines the warning with an empty input field;
    // isPrime() users first see a warning and only then the input dialog.
    if (!userStorage.isPrime()) {
        val deleteTitle01 = hostActivity.getString(R.string.deleteaccount_alert_title01)
        val deleteText01 = hostActivity.getString(R.string.deleteaccount_alert_text01)
        ComposeFmAlertBuilder()
            .withTitle(deleteTitle01)
            .withSubTitle(hostActivity.getString(R.string.deleteaccount_alert_confirmaccount_text01))
            .withInputField(FmAlertInputField("",""))
            .withDesContent(deleteText01)
            .withPositiveButton(hostActivity.getString(R.string.common_button_deletenow))
            .withNegativeButton(hostActivity.getString(R.string.common_button_cancel))
            .withCallback { info ->
                when(info.select) {
                    ComposeFmAlertSelect.SELECT_POSITIVE -> {
                        // Deletion goes ahead only when the typed text equals the stored email or
                        // the string form of the phone number. On a mismatch the dialog stays open
                        // so the user can retry and a toast is shown; an empty entry also moves
                        // focus back to the field through the dialog's requestFocus holder.
                        if (info.inputString != userStorage.getEmail() &&
                            info.inputString != userStorage.getPhoneNo().toString()
                        ) {
                            hostActivity.toast(R.string.deleteaccount_alert_confirmaccount_toast)
                            if (info.inputString.isNullOrEmpty())
                                info.dialog.requestFocus.value.requestFocus()
                        } else {
                            info.dialog.dismiss()
                            handleDelete(hostActivity, personViewModel)
                        }
                    }
                    else -> {
                        // Any other choice just closes the dialog without deleting.
                        info.dialog.dismiss()
                    }
                }
            }
            .build()
            .show(hostActivity.supportFragmentManager)
    } else {
        val deleteTitle02 = hostActivity.getString(R.string.deleteaccount_alert_title02)
        val deleteText02 = hostActivity.getString(R.string.deleteaccount_alert_text02)
        ComposeFmAlertBuilder()
            .withTitle(deleteTitle02)
            .withDesContent(deleteText02)
            .withPositiveButton(hostActivity.getString(R.string.common_button_deletenow))
            .withNegativeButton(hostActivity.getString(R.string.common_button_cancel))
            .withCallback { info ->
                info.dialog.dismiss()
                // The positive choice here only opens the second, typed-confirmation dialog; the
                // first one was dismissed above, so the two are never shown together.
                when (info.select) {
                    ComposeFmAlertSelect.SELECT_POSITIVE -> {
                        // Its callback repeats the same email/phone check as the non-isPrime()
                        // dialog, so a change to that rule has to be made in both places.
                        ComposeFmAlertBuilder()
                            .withTitle(hostActivity.getString(R.string.deleteaccount_alert_confirmaccount_text01))
                            .withInputField(FmAlertInputField("",""))
                            .withDesContent(hostActivity.getString(R.string.deleteaccount_alert_confirmaccount_text02))
                            .withButtonDirection(false)
                            .withPositiveButton(hostActivity.getString(R.string.common_button_confirm))
                            .withNegativeButton(hostActivity.getString(R.string.common_button_cancel))
                            .withCallback { info ->
                                when(info.select) {
                                    ComposeFmAlertSelect.SELECT_POSITIVE -> {
                                        if (info.inputString != userStorage.getEmail() &&
                                            info.inputString != userStorage.getPhoneNo().toString()
                                        ) {
                                            hostActivity.toast(R.string.deleteaccount_alert_confirmaccount_toast)
                                            if (info.inputString.isNullOrEmpty())
                                                info.dialog.requestFocus.value.requestFocus()
                                        } else {
                                            info.dialog.dismiss()
                                            handleDelete(hostActivity, personViewModel)
                                        }
                                    }
                                    else -> {
                                        info.dialog.dismiss()
                                    }
                                }
                            }
                            .build()
                            .show(hostActivity.supportFragmentManager)
                    }
                    else -> {
                    }
                }
            }
            .build()
            .show(hostActivity.supportFragmentManager)
    }
}

fun handleLogoutLogic(
    hostActivity: FragmentActivity,
    userStorage: UserStorage,
) {
    // The three-way dialog appears only for an isGuest() user with neither google_id nor
    // wechat_open_id stored in SharePrefsBindUserUtil (an empty string is the default for both
    // reads); anyone else is logged out immediately.
    if (userStorage.isGuest() && SharePrefsBindUserUtil.getInstance().getString("google_id","") == "" && SharePrefsBindUserUtil.getInstance().getString("wechat_open_id","") == "") {
        ComposeFmAlertBuilder()
            .withTitle(hostActivity.getString(R.string.logout_confirm_alert_title))
            .withDesContent(hostActivity.getString(R.string.logout_confirm_alert_text))
            .withPositiveButton(hostActivity.getString(R.string.btn_yes))
            .withMeidateButton(hostActivity.getString(R.string.common_button_cancel))
            .withNegativeButton(hostActivity.getString(R.string.common_button_savedata))
            .withCallback { info ->
                info.dialog.dismiss()
                when (info.select) {
                    ComposeFmAlertSelect.SELECT_POSITIVE -> {
                        // Yes clears the activity stack and then logs out with the extra arguments
                        // true and false, unlike the plain logout below.
                        ActivityStackManager.popAllActivities()
                        AppCommand.logout(BaseApplication.instance, true, false)
                    }
                    // The negative button, labelled with the save-data text, opens the bind page
                    // with the tag "LogOut" instead of logging out; the middle cancel button only
                    // dismisses.
                    ComposeFmAlertSelect.SELECT_NEGATIVE -> {
                        ARouterFunction.goToBindPage("LogOut")
                    }
                    else -> {
                    }
                }
            }
            .build()
            .show(hostActivity.supportFragmentManager)

    } else {
        // normal logout
        SharePrefsWithCacheUtil.getInstance().setBoolean("login_with_account",true)
        Logger.i("logout user click logout")
        // The plain path first stores login_with_account as true, then clears the activity stack,
        // then runs AppCommand.logout with its default arguments.
        ActivityStackManager.popAllActivities()
        AppCommand.logout(BaseApplication.instance)
    }

}
