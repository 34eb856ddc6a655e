package com.bm.android.thermometer.demodata

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.base.strings.femometer.R as StringR
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PercentRectShape
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.theme.isDarkMode
import com.bm.android.base.compose.theme.myColorTheme
import com.bm.android.base.compose.theme.themeColor
import com.bm.android.thermometer.R

/**
 * Preview only, with every step already succeeded, so only finished cards show.
 */
@PreviewDayNight
@Composable
private fun PreProgressState() {
    ImmersePage(true, content = {
        Column {
            val infiniteTransition1 = rememberInfiniteTransition()
            AnalysizingScanCry(infiniteTransition1)
            SyncContent(loadingList = listOf(AnalyzeLoadingType.BodyStatus(LoadingState.Success)
                , AnalyzeLoadingType.RingSync(LoadingState.Success)
                , AnalyzeLoadingType.HarmoneStatus(LoadingState.Success)),{})
        }
    })
}
@Composable
private fun SyncContent(loadingList : List<AnalyzeLoadingType>, onComplete :(AnalyzeLoadingType)->Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(15.dp, (80).dp, 15.dp, 0.dp),
        verticalArrangement = Arrangement.spacedBy(space = 15.dp)) {
        loadingList.forEach {
            // Each card reports its own item, so the caller can tell which step finished.
            SyncAnim(it){ onComplete(it) }
        }
    }
}

@Composable
private fun SyncAnim(type :AnalyzeLoadingType,onComplete :()->Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                2.dp,
                RoundedCornerShape(12.dp),
                ambientColor = Color.Gray
            )
            .padding(2.dp)
            .background(
                myColorTheme.whiteBg,
                RoundedCornerShape(12.dp)
            )
            .padding(25.dp, 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Loading shows the indeterminate bar. Success and Failed both show the image, and only
        // the caption below tells them apart.
        when(type.state){
            LoadingState.Loading ->{
                //progress bar
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .background(
                        Color(if (isDarkMode()) 0xFF231E25 else 0xFFF4F6F9),
                        RoundedCornerShape(50)
                    )
                    .padding(2.5.dp)) {
                    // The fill fraction runs linearly from 0 to 1 over 2000 ms, then jumps back to
                    // empty and repeats until the state leaves Loading.
                    val infiniteTransition by rememberInfiniteTransition("sync_progress").animateFloat(0f,1f, infiniteRepeatable(tween(2000, 0, LinearEasing)), label = "progress")
                    Box(modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(infiniteTransition)
                            .background(
                                Brush.horizontalGradient(
                                    listOf(
                                        myColorTheme.whiteBg,
                                        themeColor
                                    )
                                ), RoundedCornerShape(50)
                            ))
                }
            }
            else ->{
                // Starts at 0 each time this branch enters composition, so the image reveal
                // replays from nothing.
                val process = remember { Animatable(0f) }
                // Keyed on Unit, so the effect starts once each time this branch enters
                // composition, for example on a Loading-to-Success switch. A later change of type
                // while staying here does not restart it.
                LaunchedEffect(Unit) {
                    // a failed ring sync completes at once, without the reveal animation
                    if (type.state == LoadingState.Failed && type is AnalyzeLoadingType.RingSync) {
                        onComplete()
                    } else {
                        // The end-of-animation callback runs on every frame, so onComplete is
                        // gated on the final frame, where value reaches targetValue 1f after about
                        // 400 ms.
                        process.animateTo(1f, tween(400)) {
                            if (value == targetValue) {
                                onComplete()
                            }
                        }
                    }
                }
                // The clip follows process.value, so the image is revealed as it goes from 0 to 1.
                // It stays at 0 for a failed ring sync, which never animates.
                Image(painterResource(R.mipmap.pic_record_done_19),"complete",Modifier.clip(PercentRectShape(process.value)))
            }
        }

        HeightSpace(height = 8.dp)

        Text(stringResource(when (type.state){
            LoadingState.Success -> {
                when(type){
                    is AnalyzeLoadingType.BodyStatus -> StringR.string.toptoast_got_insights
                    else -> StringR.string.ring_today_ring_syncfinish
                }
            }
            LoadingState.Loading -> {
                when(type){
                    is AnalyzeLoadingType.BodyStatus -> StringR.string.toptoast_save_data
                    else -> StringR.string.ring_sync_bar_notes
                }
            }
            // Every type gets the same caption when failed.
            LoadingState.Failed -> StringR.string.toptoast_prediction_update
        }),  color = myColorTheme.textMain, fontSize = 14.sp)
    }
}
