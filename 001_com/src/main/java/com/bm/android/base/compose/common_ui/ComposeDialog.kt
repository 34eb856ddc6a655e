/*
 * Builds full-window Compose dialogs and a bottom-aligned camera/album/cancel chooser that runs a
 * permission request before calling the caller's success callback. FmComposeDialog hosts content
 * in a themed FmComposeDialogBox, and ComposeCameraAlbumDialog is built on it. Each chooser row's
 * tap goes through cameraClickAction or albumClickAction into requestWithExplain, which drives
 * PermissionX. The dialog shows for as long as the caller keeps it in composition, and only
 * onCancel is wired to dismissal, so the caller must also hide it from its success or failure
 * callbacks.
 */
package com.bm.android.base.compose.common_ui

import android.Manifest
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.FragmentActivity

import com.base.strings.femometer.R
import com.bm.android.base.compose.theme.FemometerComposeDialogTheme
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.basic.ui.FMPermissionRationalDialog
import com.permissionx.guolindev.PermissionX

/**
 * Dismiss requests from back press or an outside tap only reach onDismiss; when onDismiss is null
 * they are ignored and the dialog stays up.
 */
@Composable
fun FmComposeDialog(
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true,
    backgroundModifier: Modifier = Modifier.fillMaxSize(),
    onDismiss: (() -> Unit)? = null,
    contentAlignment: Alignment = Alignment.Center,
    content: @Composable BoxScope.() -> Unit
) {
    // usePlatformDefaultWidth is false, so the window is not held to the platform's narrow dialog
    // width. The default fillMaxSize background box can then span the whole window and let
    // contentAlignment place the content anywhere in it.
    Dialog(
        onDismissRequest = { onDismiss?.invoke() },
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside,
            usePlatformDefaultWidth = false
        )
    ) {
        // The theme is applied inside the Dialog, so every caller's content gets it without
        // wrapping it itself.
        FemometerComposeDialogTheme(isPreviewMode()) {
            // The background modifier goes to the outer Box. Callers that shrink it also change
            // the area contentAlignment positions within.
            FmComposeDialogBox(backgroundModifier, contentAlignment = contentAlignment, content = content)
        }


    }
}

@Composable
fun ComposeCameraAlbumDialog(
    activity: FragmentActivity,
    onCancel: () -> Unit,
    cameraExplain: (() -> String)? = null,
    albumExplain: (() -> String)? = null,
    cameraSuccess: () -> Unit,
    onCameraPermissionFailed: (() -> Unit)? = null,
    albumSuccess: () -> Unit,
    onAlbumPermissionFailed: (() -> Unit)? = null
) {
    // BottomCenter pins the column to the window's bottom edge. The rounded top corners then make
    // it read as a bottom sheet.
    FmComposeDialog(onDismiss = { onCancel() }, contentAlignment = Alignment.BottomCenter) {
        // The context is read here because the click actions are plain functions and cannot read
        // composition locals themselves.
        val context = LocalContext.current
        Column(
            modifier = Modifier.fillMaxWidth().background(
                color = MyColorTheme.milkWhiteBg,
                shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The click action is built on every recomposition, but the permission request only
            // starts when the row is tapped.
            Text(
                text = stringResource(R.string.common_camera),
                modifier = Modifier.fillMaxWidth().nonInteractClick(
                    onClick = cameraClickAction(
                        activity = activity,
                        cameraSuccess = cameraSuccess,
                        cameraExplain = cameraExplain,
                        context = context,
                        onCameraPermissionFailed = onCameraPermissionFailed
                    )
                ).padding(16.dp),
                color = MyColorTheme.textMain,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
            Divider(color = MyColorTheme.dividerColor, thickness = 0.5f.dp)
            // The album row asks for a different permission depending on the OS level; see
            // albumClickAction.
            Text(
                text = stringResource(R.string.common_album),
                modifier = Modifier.fillMaxWidth().nonInteractClick(
                    onClick = albumClickAction(
                        activity = activity,
                        albumSuccess = albumSuccess,
                        albumExplain = albumExplain,
                        context = context,
                        onAlbumPermissionFailed = onAlbumPermissionFailed
                    )
                ).padding(16.dp),
                color = MyColorTheme.textMain,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
            Divider(color = MyColorTheme.dividerColor, thickness = 0.5f.dp)
            // Cancel is the only row that calls onCancel. The camera and album rows never close
            // the dialog on their own.
            Text(
                text = stringResource(R.string.common_button_cancel),
                modifier = Modifier.fillMaxWidth().nonInteractClick(onClick = { onCancel() }).padding(16.dp),
                color = MyColorTheme.textMain,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
    }
}

/** The dialog's content box: background modifier and alignment as FmComposeDialog passes them. */
@Composable
fun FmComposeDialogBox(
    modifier: Modifier,
    contentAlignment: Alignment = Alignment.Center,
    content: @Composable BoxScope.() -> Unit
) {
    Box(modifier = modifier, contentAlignment = contentAlignment, content = content)
}

/** The camera row's tap: asks for the camera permission (explaining it first when a text is given). */
fun cameraClickAction(
    activity: FragmentActivity,
    cameraSuccess: () -> Unit,
    cameraExplain: (() -> String)?,
    context: Context,
    onCameraPermissionFailed: (() -> Unit)?
): () -> Unit = {
    requestWithExplain(activity, context, listOf(Manifest.permission.CAMERA), cameraExplain, cameraSuccess, onCameraPermissionFailed)
}

/** The album row's tap: asks for the image-reading permission (explaining it first when a text is given). */
fun albumClickAction(
    activity: FragmentActivity,
    albumSuccess: () -> Unit,
    albumExplain: (() -> String)?,
    context: Context,
    onAlbumPermissionFailed: (() -> Unit)?
): () -> Unit = {
    val permission = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
        Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
    requestWithExplain(activity, context, listOf(permission), albumExplain, albumSuccess, onAlbumPermissionFailed)
}

/**
 * Requests the given permissions through PermissionX and reports the result as one of two
 * callbacks.
 */
private fun requestWithExplain(
    activity: FragmentActivity,
    context: Context,
    permissions: List<String>,
    explain: (() -> String)?,
    onGranted: () -> Unit,
    onFailed: (() -> Unit)?
) {
    val builder = PermissionX.init(activity).permissions(permissions)
    // With no explain text, the system prompt is shown straight away and no rationale dialog
    // appears.
    if (explain != null) {
        // explainReasonBeforeRequest shows the rationale before the system prompt. explain() is
        // called inside the callback, so its text is read when the request runs rather than when
        // the row was composed. The rationale dialog receives the still-denied permissions along
        // with confirm and cancel labels.
        builder.explainReasonBeforeRequest().onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                FMPermissionRationalDialog(
                    context, deniedList, explain(),
                    context.getString(R.string.common_button_confirm), context.getString(R.string.common_button_cancel)
                )
            )
        }
    }
    // Only the all-granted flag is used. Any denial, including a partial one, calls onFailed, or
    // does nothing when onFailed is null.
    builder.request { allGranted, _, _ ->
        if (allGranted) onGranted() else onFailed?.invoke()
    }
}
