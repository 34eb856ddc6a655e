/*
 * Shows a bottom-sheet dialog with two side-by-side scrolling wheels, each picking one entry by
 * index from its own string list. TwoWheelDialog opens a full-width Dialog that does not dismiss
 * itself. TwoWheelDialogContent slides the sheet up and tracks both selected indices.
 * TwoWheelContent scrolls the wheels to the defaults and reports each settled change. Save passes
 * the two tracked indices, and Cancel only calls its callback.
 */
package com.bm.android.base.compose.common_ui

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.base.strings.femometer.R
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor
import kotlin.ranges.coerceIn

/**
 * Preview sheet with 12 hour labels and 60 minute labels, starting at indices 5 and 30. The
 * positional {} is onCancelClick.
 */
internal val twoWheelDialogPreview: @Composable () -> Unit = {
    val firstWheelList = MutableList(12) {
        "${it}H"
    }
    val secondWheelList = MutableList(60) {
        "${it}M"
    }
    TwoWheelDialogContent(
        firstWheelInfo = firstWheelList,
        secondWheelInfo = secondWheelList,
        firstDefaultSelect = 5,
        secondDefaultSelect = 30,
        {},
        onSave = { _, _ -> },
    )
}

/**
 * Preview of the dialog over an immersive page, with year and month lists.
 */
@PreviewDayNight
@Composable
private fun Pre_TwoWheelDialog() {
    
    
    ImmersePage(
        immerse = true,
    ){
        
        // Save writes the chosen indices back into state. The starting picks 3 and 7 are 2003 and
        // month 8.
        val horizontalDataSource = remember { getYearList() }
        val verticalDataSource = remember { getMonthList() }
        var horizontalSelectIndex by remember { mutableStateOf(3) }
        var verticalSelectIndex by remember { mutableStateOf(7) }
        TwoWheelDialog(
            horizontalDataSource,
            verticalDataSource,
            horizontalSelectIndex,
            verticalSelectIndex,
            onCancelClick = {},
            onSave = { hIndex, vIndex ->
                horizontalSelectIndex = hIndex
                verticalSelectIndex = vIndex
            }
        )
        
    }
    
}

/**
 * Shows TwoWheelDialogContent in a Dialog with usePlatformDefaultWidth false, so the sheet can
 * span the full window width.
 */
@Composable
fun TwoWheelDialog(
    firstWheelInfo: List<String>,
    secondWheelInfo: List<String>,
    firstDefaultSelect: Int = 0,
    secondDefaultSelect: Int = 0,
    onCancelClick: () -> Unit,
    onSelectChanged: ((Int, Int) -> Unit)? = null,
    onSave: (Int, Int) -> Unit
) {
    
    // The empty dismiss lambda keeps back presses and outside taps from closing the dialog. The
    // caller removes it from composition on Cancel or Save.
    Dialog(
        { },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        TwoWheelDialogContent(
            firstWheelInfo,
            secondWheelInfo,
            firstDefaultSelect,
            secondDefaultSelect,
            onCancelClick,
            onSelectChanged,
            onSave
        )
    }
    
}

@Composable
fun TwoWheelDialogContent(
    firstWheelInfo: List<String>,
    secondWheelInfo: List<String>,
    firstDefaultSelect: Int = 0,
    secondDefaultSelect: Int = 0,
    onCancelClick: () -> Unit,
    onSelectChanged: ((Int, Int) -> Unit)? = null,
    onSave: (Int, Int) -> Unit
) {
    
    // Fills the window so the weighted spacer can push the sheet to the bottom.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        
        // Empty area above the sheet swallows taps without doing anything
        Spacer(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .nonInteractClick { }
        )
        
        // Starts hidden with target visible, so the 500ms slide up from below runs as the sheet
        // first appears.
        val visibleState = remember {
            MutableTransitionState(false)
                .apply { targetState = true }
        }
        val context = LocalContext.current
        
        AnimatedVisibility(
            visibleState = visibleState,
            enter = slideInVertically(
                tween(500),
                initialOffsetY = { it }),
            label = "slideAnim"
        ) {
            // Sheet surface: milk background with only the top corners rounded at 15dp.
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(
                        MyColorTheme.milkSurfaceBg,
                        RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
                    )
                    .padding(horizontal = 15.dp, vertical = 10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                
                // Seeded with the defaults, so Save without any scrolling returns them unchanged,
                // even an index the wheels could not scroll to. remember has no keys, so later
                // changes to the defaults are ignored.
                var firstSelect by remember { mutableStateOf(firstDefaultSelect) }
                var secondSelect by remember { mutableStateOf(secondDefaultSelect) }
                
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Cancel only calls onCancelClick, and the tracked indices are dropped.
                    Text(
                        text = stringResource(id = R.string.common_button_cancel),
                        modifier = Modifier
                            .nonInteractClick {
                                onCancelClick()
                            },
                        color = ThemeColor,
                        fontSize = 17.sp,
                        maxLines = 1
                    )
                    // Weight 1 pushes Save to the far end of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = stringResource(id = R.string.common_button_save),
                        modifier = Modifier
                            .nonInteractClick {
                                // Passes the indices last reported by the wheels.
                                onSave(firstSelect, secondSelect)
                            },
                        color = ThemeColor,
                        fontSize = 17.sp,
                        maxLines = 1
                    )
                }
                
                // The defaults reach the wheels only as start positions. onSelectChanged keeps the
                // Save values in step and forwards each change to the caller.
                TwoWheelContent(
                    firstWheelInfo, secondWheelInfo,
                    firstDefaultSelect, secondDefaultSelect,
                    onSelectChanged = { a, b ->
                        firstSelect = a
                        secondSelect = b
                        onSelectChanged?.invoke(a,b)
                    }
                )
                
            }
            
        }
        
    }
    
}

/**
 * Draws the two wheels and the divider band over them, and reports both indices whenever either
 * wheel settles.
 */
@Composable
private fun TwoWheelContent(
    firstWheelInfo: List<String>,
    secondWheelInfo: List<String>,
    firstSelect: Int,
    secondSelect: Int,
    onSelectChanged: (Int, Int) -> Unit
) {
    
    val firstState = rememberLazyListState()
    val secondState = rememberLazyListState()
    
    // Runs once per entry into composition because its key is Unit. An index outside its list is
    // skipped; for example, 12 with a 12-entry list leaves that wheel at the top.
    LaunchedEffect(key1 = Unit, block = {
        if (firstSelect in 0 until firstWheelInfo.size) {
            firstState.scrollToItem(firstSelect)
        }
        
        if (secondSelect in 0 until secondWheelInfo.size) {
            secondState.scrollToItem(secondSelect)
        }
    })
    
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        
        // SpaceAround gives both 100dp wheels equal room on each side.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            
            // The item count follows the list size, and each item shows the entry at its index.
            // The settle callback pairs the new index with the second wheel's
            // firstVisibleItemIndex. The color fraction is 10 times (1 - offsetFromCenter) clamped
            // to 0..1, so an offset of 0.95 sits halfway between the two colors.
            WheelPicker(
                state = firstState,
                count = firstWheelInfo.size,
                rowCount = 5,
                size = DpSize(100.dp, 200.dp),
                customScale = 0.9f,
                onScrollFinished = {
                    onSelectChanged(it, secondState.firstVisibleItemIndex)
                }
            ) { index, offsetFromCenter ->
                Text(
                    text = firstWheelInfo[index],
                    // Items fade toward the sub text color as they move away from the center
                    color = lerp(
                        MyColorTheme.textMain,
                        MyColorTheme.textSub,
                        (10 * (1 - offsetFromCenter)).coerceIn(0f, 1f)
                    ),
                    fontSize = 17.sp,
                    maxLines = 1
                )
            }
            
            // Mirror of the first wheel: it pairs the first wheel's firstVisibleItemIndex with
            // this wheel's new index.
            WheelPicker(
                state = secondState,
                count = secondWheelInfo.size,
                rowCount = 5,
                size = DpSize(100.dp, 200.dp),
                customScale = 0.9f,
                onScrollFinished = {
                    onSelectChanged(firstState.firstVisibleItemIndex, it)
                }
            ) { index, offsetFromCenter ->
                Text(
                    text = secondWheelInfo[index],
                    color = lerp(
                        MyColorTheme.textMain,
                        MyColorTheme.textSub,
                        (10 * (1 - offsetFromCenter)).coerceIn(0f, 1f)
                    ),
                    fontSize = 17.sp,
                    maxLines = 1
                )
            }
            
        }
        
        
        // Two 0.5dp dividers 28dp apart, drawn on top of the wheels in the centered Box.
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = MyColorTheme.buttonBorderColor,
                thickness = 0.5.dp
            )
            
            HeightSpace(height = 28.dp)
            
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = MyColorTheme.buttonBorderColor,
                thickness = 0.5.dp
            )
        }
        
    }
    
}

/**
 * Preview data: the years 2000 to 2030.
 */
private fun getYearList(): List<String> = (2000..2030).map { it.toString() }

/**
 * Preview data: the months 1 to 12.
 */
private fun getMonthList(): List<String> = (1..12).map { it.toString() }
