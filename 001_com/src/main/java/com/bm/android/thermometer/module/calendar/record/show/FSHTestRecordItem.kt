/*
 * Shows one day's FSH test results as a card: a tinted icon and title, a label pill, then one row
 * per result giving its time, a result label and a concentration percentage. The item hosts a
 * ComposeView whose content reads two Compose snapshot states, the result list and the divider
 * flag. setBodyStatusModel and hideBottomLine only change those states, and Compose then redraws
 * the card. setBodyStatusModel clears the list first, then either hides the whole item when there
 * are no records or fills the list in timestamp order.
 */
package com.bm.android.thermometer.module.calendar.record.show

import android.content.Context
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.FSHTestResult
import cn.belvatix.be.model.bodystatus.StripTestResult
import com.basic.util.TimeUtil
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.theme.FSHPositiveColor
import com.bm.android.base.compose.theme.FemometerComposeTheme
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.thermometer.bodystatus.IBodyStatusType
import com.bm.android.thermometer.bodystatus.RecordHelper
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.storage.body.toConcentration
import com.bm.android.thermometer.storage.body.toPN

class FSHTestRecordItem(context: Context) :
    BaseItem(context), ISetBodyStatusModel, IBodyStatusType {
    /**
     * Snapshot state list read inside setContent, so clearing or filling it triggers
     * recomposition; setBodyStatusModel keeps it sorted by ascending timestamp.
     */
    private var models = mutableStateListOf<FSHTestResult>()
    /**
     * Starts as true, so the divider shows until hideBottomLine(true) is called.
     */
    private val showBottomLine = mutableStateOf(true)

    init {
        val view = ComposeView(context)

        view.setContent {
            // With no results the composition emits nothing, not even the theme or background, so
            // the view draws empty between the clear and the refill.
            if (models.isEmpty()) {
                return@setContent
            }
            FemometerComposeTheme {
                Column(modifier = Modifier.fillMaxWidth().background(MyColorTheme.milkSurfaceBg)) {
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 18.dp, vertical = 15.dp)
                    ) {
                        // The title sits 10dp right of the icon, centred on it vertically. The
                        // column hangs 7dp below the title and shares its start edge, so the pill
                        // and result rows are indented past the icon.
                        val (imageRef, titleRef, columnRef) = createRefs()
                        Image(
                            painter = painterResource(id = com.bm.android.thermometer.R.drawable.btn_lh_red),
                            contentDescription = null,
                            modifier = Modifier
                                .size(20.dp)
                                .constrainAs(imageRef) {
                                    start.linkTo(parent.start)
                                    top.linkTo(parent.top)
                                },
                            colorFilter = ColorFilter.tint(ThemeColor)
                        )

                        Text(
                            text = stringResource(id = com.base.strings.femometer.R.string.home_banner_fsh),
                            modifier = Modifier.constrainAs(titleRef) {
                                start.linkTo(imageRef.end, margin = 10.dp)
                                centerVerticallyTo(imageRef)
                            },
                            color = MyColorTheme.textMain,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 5.sp
                        )

                        Column(modifier = Modifier.constrainAs(columnRef) {
                            top.linkTo(titleRef.bottom, margin = 7.dp)
                            start.linkTo(titleRef.start)
                        }) {
                            // The pill fades horizontally from the surface colour to nearly
                            // transparent white; RoundedCornerShape(50) is a percentage, which
                            // gives fully rounded ends.
                            Row(
                                modifier = Modifier
                                    .background(
                                        brush = Brush.horizontalGradient(
                                            colors = listOf(
                                                MyColorTheme.onSurfaceBg,
                                                MyColorTheme.whiteBg.copy(alpha = .1f)
                                            )
                                        ),
                                        shape = RoundedCornerShape(50)
                                    )
                                    .padding(horizontal = 8.5.dp, vertical = 3.5.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(id = com.base.libs.R.drawable.calendar_icon_fsh),
                                    contentDescription = null,
                                    modifier = Modifier.width(8.dp)
                                )
                                WidthSpace(5.5.dp)
                                Text(
                                    text = stringResource(id = com.base.strings.femometer.R.string.femometer_ivy_201),
                                    color = colorResource(id = com.base.libs.R.color.textSec),
                                    fontSize = 12.sp
                                )
                            }

                            // The Context is read from the composition here because TimeUtil needs
                            // one to format times; it shadows the constructor parameter.
                            val context = LocalContext.current

                            // Each result adds a 7.5dp gap, its row and a 1dp gap, in the order
                            // the list holds, so rows appear oldest first.
                            models.forEach { model ->
                                HeightSpace(height = 7.5.dp)
                                Row(
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = TimeUtil.showHourMinuteFormat(context, model.timestamp),
                                        color = colorResource(id = com.base.libs.R.color.textSec),
                                        fontSize = 14.sp
                                    )
                                    WidthSpace(width = 12.5.dp)
                                    // The label comes from the string resource that toPN picks,
                                    // followed by toConcentration and a percent sign; if
                                    // toConcentration gives 25 the text ends in " 25%". A LOW
                                    // result type uses the secondary text colour, and any other
                                    // type uses FSHPositiveColor.
                                    Text(
                                        text = "${stringResource(id = model.toPN())} ${model.toConcentration()}%",
                                        color = if (model.resultType == StripTestResult.ResultType.LOW.value) colorResource(
                                            id = com.base.libs.R.color.textSec
                                        ) else FSHPositiveColor,
                                        fontSize = 14.sp
                                    )
                                }
                                HeightSpace(height = 1.dp)
                            }
                        }
                    }
                    // Reading the state's value here makes hideBottomLine redraw the card with or
                    // without the divider.
                    if (showBottomLine.value) {
                        Divider(
                            modifier = Modifier.padding(
                                start = 20.dp,
                                end = 13.5.dp
                            ),
                            color = colorResource(id = com.base.libs.R.color.divider),
                            thickness = 0.5.dp
                        )
                    }
                }
            }
        }
        // The ComposeView becomes this item's child, so hiding the item with visibility also hides
        // the card.
        addView(view)
    }

    /**
     * Used as the key when asking RecordHelper for this item's records.
     */
    override fun getStatusType(): BodyStatus.StatusType = BodyStatus.StatusType.FSH_TEST_RESULT;

    /**
     * Clears the shown results and reloads them from the model's detail; each call replaces the
     * previous data rather than adding to it.
     */
    override fun setBodyStatusModel(bodyStatusModel: BodyStatusModel) {
        // 清空原来数据
        models.clear()
        val detail = bodyStatusModel.detail
        val list =
            RecordHelper.getInstance().getRecords<FSHTestResult>(detail, this.getStatusType())
        // A null or empty result hides the item entirely; the models list is already cleared, so
        // no earlier results remain.
        if (list == null || list.isEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            // 排序
            if (list.size > 1) {
                // sortBy sorts the returned list in place by ascending timestamp, so getRecords
                // must hand back a mutable list.
                list.sortBy { it.timestamp }
            }
            // The rows are added only after sorting, so the composition sees them in time order.
            models.addAll(list)
        }
    }

    override fun hideBottomLine(hide: Boolean) {
        // Inverts the flag: hide = true sets showBottomLine to false and removes the divider.
        showBottomLine.value = !hide
    }
}
