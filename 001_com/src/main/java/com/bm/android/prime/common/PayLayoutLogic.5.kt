package com.bm.android.prime.common

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.base.strings.femometer.R

// 支付页的 UI 配置（标题色、内容色、边框色等）
val LocalThirdPayConfig = compositionLocalOf<ThirdPayUIConfig> { error("ThirdPayUIConfig not provided") }

/**
 * 支付项通用容器：
 * - 外层：1dp 边框（颜色取自 LocalThirdPayConfig）、4dp 圆角、nonInteractClick，整行可点，内边距 16dp。
 * - 内部为 ConstraintLayout：
 *   - 24dp 的 Logo
 *   - 标题
 *   - 支付方式 Logo 行（paymethodContent 由调用方提供）
 *   - 可选的 "更多" 文案。
 *
 * @param title 支付项标题文案。
 * @param logoContent Logo 的渲染内容。
 * @param paymethodContent 支付方式 Logo 行的渲染内容。
 * @param showMoreFlag 是否显示 "更多" 文案。
 * @param onItemClick 点击回调。
 */
@Composable
private fun PayCheckItem(
    title: String,
    logoContent: @Composable () -> Unit,
    paymethodContent: @Composable RowScope.() -> Unit,
    showMoreFlag: Boolean,
    onItemClick: () -> Unit,
    ) {
    // Throws when no ThirdPayUIConfig is provided above this composable, because the local's
    // default is error().
    var theConfig = LocalThirdPayConfig.current

    // Modifier order matters: border and click come before padding, so the border and the touch
    // area include the 16dp inset.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                1.dp,
                theConfig.borderColor,
                RoundedCornerShape(4.dp)
            )
            .nonInteractClick { onItemClick() }

            .padding(16.dp),
    ) {
        // payLogoDesTv is created even when showMoreFlag is false; the unused reference is
        // harmless.
        val (logoTv, titleTv, payLogoTv, payLogoDesTv) = createRefs()
        Box(
            modifier = Modifier
                .size(24.dp)
                .constrainAs(logoTv){

                },
            contentAlignment = Alignment.TopStart
        ) {
            logoContent()
        }
        Text(
            text = title,
            modifier = Modifier.constrainAs(titleTv){
                // Only the start is linked, so the title sits flush against the 24dp logo with no
                // gap.
                start.linkTo(logoTv.end)
            },
            color = LocalThirdPayConfig.current.titleColor,
            fontSize = 14.sp,
        )
        Row(
            modifier = Modifier.constrainAs(payLogoTv){
                // Only the top is linked, so horizontally the row stays at the parent's start,
                // under the logo.
                top.linkTo(titleTv.bottom)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) { paymethodContent() }
        if (showMoreFlag) {
            Text(
                text = stringResource(R.string.AlternateBilling_choosepage_andmore),
                modifier = Modifier.constrainAs(payLogoDesTv){
                    // Placed right after the logo row, at the parent's top edge.
                    start.linkTo(payLogoTv.end)
                },
                color = LocalThirdPayConfig.current.contentColor,
                fontSize = 12.sp
            )
        }
    }
}
