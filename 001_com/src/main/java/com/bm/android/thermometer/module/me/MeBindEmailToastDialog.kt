/*
 * Shows, at most once per account, a bottom dialog asking a user with no email, Google or Apple id
 * to bind an email. showBindEmailToastIfNeeded reads the stored user model and the app-info flag
 * bits on the IO dispatcher. Back on the scope's own context it attaches Compose content to the
 * activity's decor view, records the shown flag and renders MeBindEmailToastDialog. That dialog
 * slides BindEmailToastDialogContent up from the bottom. Every close path reports false to the
 * caller, and the bind button reports true, which routes to the bind page.
 */
package com.bm.android.thermometer.module.me

import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.FragmentActivity
import com.basic.ARouterFunction
import com.basic.util.launchWithCatch
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.MainButton
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.common_ui.showComposeFromTrandition
import com.bm.android.base.compose.theme.FemometerComposeDialogTheme
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.basic.user.UserAppInfoHolder
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.storage.mark.ProviderHelper
import cn.belvatix.be.model.UserAppInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Design preview of the card alone, with a no-op callback, so it renders without a Dialog host or
 * activity.
 */
@PreviewDayNight
@Composable
private fun Pre_BindEmailToastDialog() = FemometerComposeDialogTheme(true) {
    BindEmailToastDialogContent {}
}

/**
 * 是否弹出绑定邮箱toast
 */
fun showBindEmailToastIfNeeded(scope: CoroutineScope, hostActivity: FragmentActivity) {
    // The storage reads happen inside withContext, and only the local toast result crosses back,
    // so the view work below runs on the scope's dispatcher rather than on IO.
    scope.launchWithCatch {
        var toast = false
        withContext(Dispatchers.IO) {
            val userStorage = ProviderHelper.userStorage
            val userModel = userStorage.userModel
            val email = userModel?.email
            val googleId = userModel?.googleId
            val appleId = userModel?.appleId
            // If userModel is null, all three safe-call values are null, so a missing user model
            // also counts as an account with nothing bound.
            if (email.isNullOrEmpty() && googleId.isNullOrEmpty() && appleId.isNullOrEmpty()) {
                // 账号没有任何绑定邮箱才能展示
                val userAppInfo = userStorage.getUserAppInfo(0)
                // Comparing the masked value with the flag itself, not with zero, means every bit
                // of the flag must be set in newFlag for the prompt to count as already shown.
                val oldToasted = (userAppInfo.newFlag and UserAppInfo.NewFlag.TEMPORARY_ACCOUNT_BIND_TOAST.value) == UserAppInfo.NewFlag.TEMPORARY_ACCOUNT_BIND_TOAST.value
                if (!oldToasted) {
                    // 且没有弹出过toast
                    toast = true
                }
            }
        }
        // toast is only read after withContext has returned, so it holds the final decision from
        // the IO block.
        if (toast) {
            traceEvent("ShowBindEmailPopup")
            // 弹窗
            val hostView = hostActivity.window.decorView
            (hostView as ViewGroup).showComposeFromTrandition("bind_toast") {
                val activity = LocalContext.current as FragmentActivity
                // 弹窗可见则一直设置为true
                UserAppInfoHolder.saveNewFlag(UserAppInfo.NewFlag.TEMPORARY_ACCOUNT_BIND_TOAST.value)
                MeBindEmailToastDialog { confirmClick ->
                    it.dismiss()
                    // A bind tap logs "ClosePopup_button_click", while any other close logs plain
                    // "ClosePopup".
                    traceEvent("ClosePopup".let { k -> if (confirmClick) "${k}_button_click" else k })
                    if (confirmClick) {
                        // 弹窗选择去绑定
                        it.dismiss()
                        ARouterFunction.goToBindPage("BindEmailPopup")
                    }
                }
            }
        }
    }
}

// 底部弹窗
@Composable
internal fun MeBindEmailToastDialog(
    onCloseClick: (Boolean) -> Unit,
) = Dialog(
    onDismissRequest = { onCloseClick(false) },
    properties = DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        usePlatformDefaultWidth = false,
    ),
) {
    // The full-screen column lets the weighted spacer take all the height above the card, which
    // pins the card to the bottom edge.
    Column(Modifier.fillMaxSize(), Arrangement.Top, Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .nonInteractClick {
                // Back press and outside clicks are turned off in DialogProperties, so a tap on
                // this empty area above the card is the way to close without the close icon.
                onCloseClick(false)
            })
        // The state starts invisible and targets visible, so AnimatedVisibility plays the enter
        // transition when the card first appears instead of showing it at once.
        val state = MutableTransitionState(false).apply { targetState = true }
        // The offset lambda returns the full height, so the card starts one card-height below its
        // place and slides up over 500 ms.
        AnimatedVisibility(visibleState = state,
            enter = slideInVertically(tween(500)) { it },
            label = "slideAnim") {
            BindEmailToastDialogContent { onCloseClick(it) }
        }
    }
}

@Composable
internal fun BindEmailToastDialogContent(
    callback: (Boolean) -> Unit,
) {
    // The close image is the Box's last child, so it draws over the column, and TopEnd alignment
    // puts it in the top-right corner of the rounded card.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(MyColorTheme.milkSurfaceBg, RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp))
            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 25.dp),
        contentAlignment = Alignment.TopEnd,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(com.base.libs.R.drawable.popup_bind_pic_email),
                contentDescription = "icon",
                modifier = Modifier.width(150.dp),
            )
            HeightSpace(15.dp)
            Text(
                stringResource(com.base.strings.femometer.R.string.bindemail_popoup_desc),
                color = MyColorTheme.textMain,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
            HeightSpace(20.dp)
            // The button takes 80% of the card's width, and its click passes true so the caller
            // treats it as the bind choice.
            MainButton(
                Modifier.fillMaxWidth(0.8f),
                Modifier,
                text = stringResource(com.base.strings.femometer.R.string.bindemail_popup_button),
            ) {
                callback(true)
            }
        }

        // The close icon passes false, the same value as the spacer tap above the card, so the
        // caller only dismisses and logs.
        Image(
            painter = painterResource(com.base.libs.R.drawable.btn_close_grey),
            contentDescription = "close",
            modifier = Modifier
                .size(15.dp)
                .clickable { callback(false) },
        )
    }
}
