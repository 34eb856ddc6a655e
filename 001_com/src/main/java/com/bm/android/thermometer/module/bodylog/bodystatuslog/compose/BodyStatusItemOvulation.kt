/*
 * Shows an ovulation-test card for one date: a yes/no toggle row and, once a result is set, an
 * animated selector for confirm types. The public composable loads the day's OvulationInfo in a
 * LaunchedEffect and keeps it as DataLoad state. The private overload draws the two pill buttons
 * and reports the new result value. Each edit changes the loaded record, or a new OvulationInfo
 * when none loaded, and saves it through updateBodyStatusDataWithMutex. Confirm types are kept as
 * one bit mask, built with OR and read back with AND.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.belvatix.be.model.bodystatus.OvulationInfo
import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.thermometer.basic.entity.DataLoad
import java.util.Date

/**
 * Preview entry that renders the card with a change count of 0 for the current date.
 */
@PreviewDayNight
@Composable
private fun Pre_BodyStatusItemOvulation() {
    ImmersePage(true) {
        BodyStatusItemOvulation(0, Date())
    }
}

@Composable
fun BodyStatusItemOvulation(dataChangedCount: Int, selectDate: Date) {
    // Remembered without keys, so one category structure serves loading, the selector and the
    // statusType used on save for as long as this item stays in composition.
    val info = remember {
        getOutsideOvulationCategory()
    }
    // Keyed on selectDate, so switching days drops the old record and shows the loading state
    // until the effect below finishes.
    val dataInfo = remember(selectDate) {
        mutableStateOf<DataLoad<OvulationInfo>>(DataLoad.loading())
    }
    val isPreview = isPreviewMode()//判断当前模式
    // Starts expanded in preview mode so previews show the detail section, and resets whenever the
    // date changes.
    val visibleVisibleState = remember(selectDate) {
        mutableStateOf(isPreview)
    }
    // Runs again when the date changes or dataChangedCount is bumped, so outside changes to the
    // stored data reload this card.
    LaunchedEffect(selectDate, dataChangedCount) {
        dataInfo.value = initCategorySelectInfoByBodyStatus<OvulationInfo>(
            selectDate,
            info,
            { data ->
                //按记录中的确认类型位标志初始化选中项
                mapOf(
                    OvulationInfo.ConfirmType::class to (info.group.find { it.key == OvulationInfo.ConfirmType::class }
                        ?.groupItem?.filter {
                            // Bit test: with confirmTypes 0b0101, an item of type 0b0100 gives
                            // 0b0101 and 0b0100 = 0b0100, so it is selected, while type 0b0010
                            // gives 0 and is not.
                            val value = it.type
                            value and data.confirmTypes == value
                        }?.map { it.type } ?: emptyList())
                )
            },
            {
                // Only the mapping above supplies selections, so this one yields an empty map.
                emptyMap()
            }
        ).record
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, top = 12.dp, end = 15.dp)
            .background(MyColorTheme.milkSurfaceBg, RoundedCornerShape(15.dp))
            .padding(start = 15.dp, top = 14.dp, end = 15.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //标题
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.calendar_text_ovulation),
                color = MyColorTheme.textMain,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 2,
                lineHeight = 19.sp,
            )
            Spacer(modifier = Modifier.weight(1f))
        }
        HeightSpace(height = 20.dp)
        //选择按钮
        BodyStatusItemOvulation(
            when (val data = dataInfo.value) {
                is DataLoad.DataLoading -> {
                    //什么都没有
                    null
                }

                is DataLoad.DataLoadFailed -> {
                    // A failed load still passes a non-null value, so the buttons stay enabled and
                    // the user can record a fresh result.
                    0
                }

                is DataLoad.DataLoadSuccess -> {
                    // Sets visibility from the loaded result during composition, so a stored
                    // UNKNOWN keeps the detail section collapsed.
                    visibleVisibleState.value = data.value.confirmResult != OvulationInfo.ConfirmResult.UNKNOWN.value
                    data.value.confirmResult
                }
            }
        ) {
            // Writes into the loaded record when there is one, so other fields are kept; otherwise
            // a new OvulationInfo lets a save go ahead after a failed or pending load.
            val writeData = dataInfo.value.let {
                if (it is DataLoad.DataLoadSuccess) {
                    it.value
                } else {
                    OvulationInfo()
                }
            }
            writeData.confirmResult = it

            // Clearing the result also zeroes confirmTypes, so types picked earlier are not saved
            // under an unknown result, and it collapses the details.
            if (it == OvulationInfo.ConfirmResult.UNKNOWN.value) {
                writeData.confirmTypes = 0
                visibleVisibleState.value = false
            } else {
                visibleVisibleState.value = true
            }

            // Saves under the selected day's epoch millis and this category's status type.
            updateBodyStatusDataWithMutex(
                writeData,
                selectDate.time,
                info.statusType
            )
        }
        // The confirm-type selector appears only while a yes or no result is chosen.
        AnimatedVisibility(visible = visibleVisibleState.value) {
            Column() {
                HeightSpace(height = 20.dp)
                Divider(
                    color = MyColorTheme.dividerColor,
                    thickness = 0.5.dp,
                )
                HeightSpace(height = 20.dp)
                // The second argument tells the selector whether the record is still loading.
                SymptomCategoryInfo(
                    info,
                    dataInfo.value is DataLoad.DataLoading
                ) { groupInfo, _, _ ->
                    //读取当前数据
                    val writeData = dataInfo.value.let {
                        if (it is DataLoad.DataLoadSuccess) {
                            it.value
                        } else {
                            OvulationInfo()
                        }
                    }

                    // Only the ConfirmType group changes the record; any other group saves it
                    // unchanged.
                    if (groupInfo.key == OvulationInfo.ConfirmType::class) {
                        var confirmTypeValues = 0
                        // ORs the selected bits together: items of type 1 and 4 give confirmTypes
                        // 5, and selecting nothing gives 0.
                        groupInfo.selected.forEach {
                            confirmTypeValues = confirmTypeValues or it.type
                        }
                        writeData.confirmTypes = confirmTypeValues
                    }

                    updateBodyStatusDataWithMutex(
                        writeData,
                        selectDate.time,
                        info.statusType
                    )
                }
            }
        }
    }
}

@Composable
private fun BodyStatusItemOvulation(value: Int?, changeValue: (Int) -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {

            //yes
            BodyStatusItemOvulationText(this,
                stringResource(id = R.string.btn_yes),
                value != null && OvulationInfo.ConfirmResult.POSITIVE.value == value,
                value != null
            ) {
                //当前已经选中了yes，再按一次就是反选的
                changeValue(
                    if (value != null && OvulationInfo.ConfirmResult.POSITIVE.value == value) {
                        // Tapping yes while yes is already chosen sends UNKNOWN, which clears the
                        // result and hides the details above.
                        OvulationInfo.ConfirmResult.UNKNOWN.value
                    } else {
                        OvulationInfo.ConfirmResult.POSITIVE.value
                    }
                )
            }
            WidthSpace(width = 12.dp)
            //no
            BodyStatusItemOvulationText(this,
                stringResource(id = R.string.btn_no),
                value != null && OvulationInfo.ConfirmResult.NEGATIVE.value == value,
                value != null
            ) {
                // Same toggle rule as yes: a second tap on the chosen no sends UNKNOWN.
                changeValue(
                    //当前已经选中了no，再按一次就是反选的
                    if (value != null && OvulationInfo.ConfirmResult.NEGATIVE.value == value) {
                        OvulationInfo.ConfirmResult.UNKNOWN.value
                    } else {
                        OvulationInfo.ConfirmResult.NEGATIVE.value
                    }
                )
            }
        }
    }
}

@Composable
private fun BodyStatusItemOvulationText(
    scope: RowScope,
    text: String,
    isSelect: Boolean,
    enable: Boolean,
    click: () -> Unit
) {
    // The RowScope is passed in so each button can take weight 1f and the two split the row
    // equally.
    Text(
        modifier = with(scope) {
            Modifier
                .weight(1f)
                .clip(RoundedCornerShape(50))
                .then(with(isSelect) {
                    if (this) {
                        Modifier.background(ThemeColor)//选中了
                    } else {
                        Modifier.border(
                            0.5.dp,
                            MyColorTheme.buttonBorderColor,
                            RoundedCornerShape(50)
                        )
                    }
                })
                .nonInteractClick(
                    enabled = enable,
                    onClick = click
                )
                .padding(8.dp)
        },
        text = text,
        color = if (isSelect) {
            //选中了
            Color.White//白色
        } else {
            // Unselected text uses the main text color, which stays readable on the bordered
            // background.
            MyColorTheme.textMain
        },
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        lineHeight = 17.sp
    )
}
