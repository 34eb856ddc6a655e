/*
 * Builds the mood prediction card in Jetpack Compose. MoodPredictionPanel decides whether data is
 * fetched: with age info it gets CurrentCycleMoodViewModel, observes its moodPredict LiveData and
 * asks for a prediction when the panel enters composition and again on retry; without age info it
 * passes a null load. MoodPredictionPanelView then shows one of four things: an age prompt, the
 * peer and self results, a network error with retry, or nothing. Each MoodPredictionInfo is turned
 * into an icon and a name through Emotions.MoodType and CommonMoodValues. The three previews feed
 * fixed data through the same view.
 */
package com.bm.android.thermometer.analysis.mood

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import cn.belvatix.be.model.bodystatus.Emotions
import cn.belvatix.be.model.bodystatus.MoodPredictionInfo
import cn.belvatix.be.model.bodystatus.MoodPredictionResult

import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.NetworkErrorContent
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.theme.FemometerComposeDialogTheme
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.MyTextStyleTheme
import com.bm.android.base.compose.theme.TextSubLight
import com.bm.android.base.compose.theme.ThemeRed
import com.bm.android.thermometer.basic.entity.DataLoad

/**
 * Preview with no age info: the load is null and every callback is a no-op, so only the title and
 * the age prompt appear.
 */
@PreviewDayNight
@Composable
private fun Prev_PredictionPanelNoAgeView() {
    ImmersePage(true, topBar = {}) {
        MoodPredictionPanelView(hasAgeInfo = false,
            null, {}, {}, {})
    }
}

@PreviewDayNight
@Composable
private fun Prev_PredictionPanelWithAgeView() {
    ImmersePage(true, topBar = {}) {
        // Three peer entries and three self entries, each with proportion 0.8; no composable in
        // this file reads proportion, so only moodType affects what is drawn.
        val result = MoodPredictionResult().apply {
            peerPredictionResults = listOf(
                MoodPredictionInfo().apply {
                    moodType = Emotions.MoodType.Happiness.value
                    proportion = 0.8
                },
                MoodPredictionInfo().apply {
                    moodType = Emotions.MoodType.Positive.value
                    proportion = 0.8
                },
                MoodPredictionInfo().apply {
                    moodType = Emotions.MoodType.Nervousness.value
                    proportion = 0.8
                },
            )
            selfPredictionResults = listOf(
                MoodPredictionInfo().apply {
                    moodType = Emotions.MoodType.Happiness.value
                    proportion = 0.8
                },
                MoodPredictionInfo().apply {
                    moodType = Emotions.MoodType.Positive.value
                    proportion = 0.8
                },
                MoodPredictionInfo().apply {
                    moodType = Emotions.MoodType.Nervousness.value
                    proportion = 0.8
                },
            )
        }
        val load = DataLoad.DataLoadSuccess(result)
        MoodPredictionPanelView(hasAgeInfo = true,
            load, {}, {}, {})
    }
}

/**
 * Error preview: it is wrapped in the dialog theme instead of ImmersePage, and DataLoadFailed
 * sends the view to NetworkErrorContent.
 */
@PreviewDayNight
@Composable
private fun Prev_PredictionPanelErrorView() {
    FemometerComposeDialogTheme(true) {
        MoodPredictionPanelView(hasAgeInfo = true,
            DataLoad.DataLoadFailed(Exception()), {}, {}, {})
    }
}

@Composable
fun MoodPredictionPanel(
    hasAgeInfo: Boolean,
    isDemo: Boolean,
    onLogAge: () -> Unit,
    onLogClick: () -> Unit,
) {
    if (hasAgeInfo) {
        // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so
        // recompositions reuse the same view model and its LiveData.
        val viewModel = viewModel<CurrentCycleMoodViewModel>()
        // observeAsState without an initial value gives null until moodPredict emits; null falls
        // into the else branch, so nothing is drawn below the title.
        val load by viewModel.moodPredict.observeAsState()
        // Keyed on Unit, this runs once each time the panel enters composition, so recompositions
        // don't refetch; a new isDemo value while the panel stays composed starts no new request.
        LaunchedEffect(Unit) {
            viewModel.moodPrediction(isDemo)
        }
        // Retry calls moodPrediction again with the same isDemo; the new result reaches the view
        // through the observed LiveData.
        MoodPredictionPanelView(
            hasAgeInfo,
            load,
            onLogClick,
            onLogAge,
            onRefresh = {
                viewModel.moodPrediction(isDemo)
            },
        )
    } else {
        // No view model is created here, and onRefresh can stay empty because the error branch is
        // only reachable when hasAgeInfo is true.
        MoodPredictionPanelView(
            hasAgeInfo,
            null,
            onLogClick,
            onLogAge,
            onRefresh = {},
        )
    }
}

@Composable
private fun MoodPredictionPanelView(
    hasAgeInfo: Boolean,
    load: DataLoad<MoodPredictionResult>?,
    onLogClick: () -> Unit,
    onLogAge: () -> Unit,
    onRefresh: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize()
            .background(MyColorTheme.milkSurfaceBg, RoundedCornerShape(15.dp))
            .padding(15.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Text(
                text = stringResource(id = R.string.analysis_moodprediction_title),
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                style = MyTextStyleTheme.body1,
            )
            // The age check comes first, so the load is ignored when hasAgeInfo is false, even if
            // it holds a result.
            if (!hasAgeInfo) {
                MoodPredictionNoAgeView(onLogAge)
            } else {
                // DataLoading and a null load both draw nothing, which leaves only the title on
                // screen until a result or a failure arrives.
                when (load) {
                    is DataLoad.DataLoadSuccess -> {
                        MoodPredictionAgeView(result = load.value, onLogClick = onLogClick)
                    }
                    is DataLoad.DataLoadFailed -> {
                        NetworkErrorContent(
                            modifier = Modifier.fillMaxSize(),
                            onRetry = onRefresh
                        )
                    }
                    is DataLoad.DataLoading -> {}
                    else -> {}
                }
            }
        }
    }
}


/**
 * Has no layout of its own, so its children go straight into the caller's Column; that Column's
 * 10dp spacing is added to each HeightSpace gap.
 */
@Composable
private fun MoodPredictionNoAgeView(onLogClick: () -> Unit) {
    HeightSpace(15.dp)
    Image(
        painterResource(id = com.base.libs.R.drawable.empty_pic_no_data),
        contentDescription = ""
    )
    HeightSpace(20.dp)
    // Only the call-to-action span carries the log_age annotation; the leading sentence has none.
    val text = buildAnnotatedString {
        append(stringResource(id = R.string.analysis_moodprediction_title_text03))
        withStyle(SpanStyle(ThemeRed, 16.sp, FontWeight.Bold)) {
            pushStringAnnotation(tag = "log_age", annotation = "")
            append(stringResource(id = com.base.strings.femometer.R.string.guidance_nodata_cta_setnow) + ">")
            pop()
        }
    }
    // A tap on the leading sentence finds no annotation at that offset and is ignored; only a tap
    // on the red span calls the callback, which the panel wires to onLogAge.
    ClickableText(
        text = text, 
        modifier = Modifier.fillMaxWidth(),
        style = MyTextStyleTheme.subtitle3.copy(color = TextSubLight),
    ) { offset ->
        val annotation = text.getStringAnnotations("log_age", offset, offset).firstOrNull()
        if (annotation != null) {
            onLogClick()
        }
    }
}

@Composable
private fun MoodPredictionAgeView(
    modifier: Modifier = Modifier,
    result: MoodPredictionResult,
    onLogClick: () -> Unit,
) {
    // Stacks the peer section, the optional personal section and a link for logging a record, top
    // to bottom.
    Column(horizontalAlignment = Alignment.Start) {
        HeightSpace(10.dp)
        getMoodPredictPeerInfo(result.peerPredictionResults)
        // The personal section appears only when selfPredictionResults is non-null; an empty list
        // still shows its header and an empty row.
        result.selfPredictionResults?.let {
            HeightSpace(20.dp)
            getMoodPredictExperience(it)
        }
        HeightSpace(20.dp)
        val text = buildAnnotatedString {
            append(stringResource(R.string.analysis_moodprediction_title_text02))
            withStyle(SpanStyle(ThemeRed, 14.sp, FontWeight.Bold)) {
                pushStringAnnotation(tag = "log_record", annotation = "")
                append(stringResource(R.string.guidance_nodata_cta_lognow) + ">")
                pop()
            }
        }
        // As in the age prompt, only offsets inside the log_record span call onLogClick.
        ClickableText(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = TextSubLight,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
            ),
        ) { offset ->
            val annotation = text.getStringAnnotations("log_record", offset, offset).firstOrNull()
            if (annotation != null) {
                onLogClick()
            }
        }
    }
}

/**
 * Draws nothing for a null or empty list, which also skips the peers header.
 */
@Composable
private fun getMoodPredictPeerInfo(list: List<MoodPredictionInfo>?) {
    if (!list.isNullOrEmpty()) {
        Column(horizontalAlignment = Alignment.Start) {
            Text(
                text = stringResource(id = R.string.analysis_moodprediction_title_peers),
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                style = MyTextStyleTheme.subtitle3
            )
            HeightSpace(20.dp)
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Each entry gets weight 1f, so the row width is split evenly; three entries each
                // take a third.
                list.forEach {
                    getMoodLayoutInfo(
                        Modifier.weight(1f),
                        it
                    )
                }
            }
        }
    }
}

/**
 * The personal tiles have a fixed width of 100dp with 10dp gaps, so three entries need 320dp. Each
 * tile is tinted with its mood's main color at 20% alpha.
 */
@Composable
private fun getMoodPredictExperience(list: List<MoodPredictionInfo>) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(id = R.string.analysis_moodprediction_title_text01),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            style = MyTextStyleTheme.subtitle3
        )
        HeightSpace(15.dp)
        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            val context = LocalContext.current
            list.forEach {
                val type = Emotions.MoodType.fromValue(it.moodType)
                // If fromValue returns null for this moodType, the not-null assertion throws and
                // composition fails.
                val typeColor = CommonMoodValues.getMoodMainTypeColor(context, type!!)
                getMoodLayoutInfo(
                    Modifier
                        .width(100.dp)
                        .background(
                            Color(typeColor).copy(alpha = 0.2f),
                            RoundedCornerShape(10.dp)
                        ),
                    it
                )
            }
        }
    }
}

/**
 * Draws one mood as a 40dp icon over a one-line name that ends in an ellipsis when too long.
 */
@Composable
private fun getMoodLayoutInfo(modifier: Modifier, info: MoodPredictionInfo) {
    val type = Emotions.MoodType.fromValue(info.moodType)
    val context = LocalContext.current
    // The padding comes after the caller's modifier, so the caller's size and background tint
    // cover the padded area as well.
    Column(
        modifier = modifier.padding(horizontal = 20.dp, vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // In preview mode a fixed drawable and the text "Test" are used, and the not-null
        // assertions on type are never evaluated there.
        Image(
            painter = painterResource(id =
                if (isPreviewMode()) com.bm.android.thermometer.analysis.R.drawable.analysis_mood_illustrate_happiness
                else CommonMoodValues.getMoodMainTypeImageRes(type = type!!)
            ),
            contentDescription = null,
            modifier = Modifier.size(40.dp)
        )
        HeightSpace(10.dp)
        Text(
            text = if (isPreviewMode()) "Test" else CommonMoodValues.getMoodMainTypeName(context, type = type!!),
            style = MyTextStyleTheme.caption,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
}
