/*
 * Shows one day's ring temperature readings as a calendar record item. show converts a timestamp
 * to a date key, loads that day's RingTemperatureModel rows for userStorage.informationUserId, and
 * puts them into a snapshot state list. The ComposeView built in init reads that list and the
 * showBottomLine flag, so changes made by show and hideBottomLine recompose the content. Each
 * reading becomes a row with its converted temperature; readings carrying an abnormal or
 * no-sleep-data flag also get a tappable label that opens the BBT edit route for the stored day.
 * show must run before anything is drawn, because an empty list composes nothing and leaves the
 * item hidden.
 */
package com.bm.android.thermometer.module.calendar.record.show

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.PrimePartnerManager
import com.basic.util.TimeUtil
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.FemometerComposeTheme
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.thermometer.ChartType
import com.bm.android.thermometer.storage.DatabaseDaoProviderHelper
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.storage.temperature.RingTemperatureModel
import com.bm.android.thermometer.storage.temperature.Utils
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.Temperature
import cn.belvatix.be.unit.TemperatureUnit

/**
 * The item implements show, hideBottomLine and setBodyStatusModel, and draws its content entirely
 * in Compose inside this view.
 */
class RingTemperatureRecordItem(context: Context) : BaseItem(context), ITemperatureModel, ISetBodyStatusModel {

    /**
     * Set by show and read again only when the abnormal label is clicked, so navigation uses the
     * day last shown, not the day current when the composition was built.
     */
    private var timeInMills = 0L

    /**
     * A snapshot state list, so the clear and addAll in show trigger recomposition of the
     * setContent block without rebuilding the ComposeView.
     */
    private val models = mutableStateListOf<RingTemperatureModel>()

    /**
     * Starts as true, so the divider is drawn until hideBottomLine(true) is called.
     */
    private val showBottomLine = mutableStateOf(true)

    init {
        val composeView = ComposeView(context).apply {
            setContent {
                // With no readings the content is empty, which matches show setting the view to
                // GONE in the same case.
                if (models.isEmpty()) return@setContent
                FemometerComposeTheme {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MyColorTheme.milkSurfaceBg),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ConstraintLayout(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 18.dp, vertical = 15.dp)
                        ) {
                            // The icon is pinned top-start, the title is centred vertically on the
                            // icon, and the column starts at the title's start edge. This keeps
                            // the badge and readings indented past the icon instead of under it.
                            val (imageRef, textRef, columnRef) = createRefs()

                            Image(
                                modifier = Modifier
                                    .size(20.dp)
                                    .constrainAs(imageRef) {
                                        start.linkTo(parent.start)
                                        top.linkTo(parent.top)
                                    },
                                painter = painterResource(id = com.base.libs.R.drawable.calendar_icon_finger_temperature),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(ThemeColor),
                            )

                            Text(
                                modifier = Modifier.constrainAs(textRef) {
                                    centerVerticallyTo(imageRef)
                                    start.linkTo(imageRef.end, 10.dp)
                                },
                                text = stringResource(id = com.base.strings.femometer.R.string.temp_source_finger_temperature),
                                color = MyColorTheme.textMain,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Medium,
                                lineHeight = 5.sp,
                            )

                            Column(
                                modifier = Modifier.constrainAs(columnRef) {
                                    start.linkTo(textRef.start)
                                    top.linkTo(textRef.bottom, 7.dp)
                                },
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {

                                // RoundedCornerShape(50) is a 50 percent corner radius, so the
                                // gradient background is a capsule whatever the badge's width.
                                Row(
                                    modifier = Modifier
                                        .background(
                                            brush = Brush.horizontalGradient(
                                                listOf(
                                                    MyColorTheme.onSurfaceBg,
                                                    MyColorTheme.whiteBg.copy(0.1f)
                                                )
                                            ),
                                            shape = RoundedCornerShape(50)
                                        )
                                        .padding(horizontal = 7.5f.dp, vertical = 3.5f.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Image(
                                        modifier = Modifier.size(14.dp),
                                        painter = painterResource(id = com.base.libs.R.drawable.calendar_icon_ring),
                                        contentDescription = null,
                                    )

                                    WidthSpace(width = 2.dp)

                                    Text(
                                        text = stringResource(id = com.base.strings.femometer.R.string.hardware_productname_ring),
                                        color = colorResource(id = com.base.libs.R.color.textSec),
                                        fontSize = 12.sp
                                    )
                                }

                                // One row per reading, in the order the DAO returned them, each
                                // preceded by 7.5dp of vertical space.
                                models.forEach {
                                    HeightSpace(height = 7.5f.dp)

                                    Row(
                                        modifier = Modifier,
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The stored temperature is an integer scaled by 100, so a
                                        // value of 3665 becomes 36.65f before conversion. The
                                        // reading's own unit is passed as the source and the
                                        // user's centigrade setting picks the target unit. The
                                        // unit suffix from Utils.getTempUnit is then appended to
                                        // the formatted number.
                                        val tempUnit = Utils.showTemperatureByUnit(
                                            (it.temperature * 0.01f),
                                            it.unit,
                                            2,
                                            DeviceType.FM_IRS_101.value,
                                                if (Utils.isUnitCentigrade(context)) TemperatureUnit.CELSIUS.value else TemperatureUnit.FAHRENHEIT.value
                                        ).toString() +
                                                "${Utils.getTempUnit(context)}"

                                        Text(
                                            text = tempUnit,
                                            color = colorResource(id = com.base.libs.R.color.textSec),
                                            fontSize = 14.sp
                                        )

                                        // Readings flagged abnormal or without sleep data get a tappable marker
                                        if (it.flag and (Temperature.Flag.TEMPERATURE_FLAG_ABNORMAL.value or Temperature.Flag.TEMPERATURE_FLAG_RING_NO_SLEEP_DATA.value) != 0) {
                                            // The flag is masked with the OR of both bits, so
                                            // either bit on its own is enough to show the label; a
                                            // reading with only the no-sleep-data bit still
                                            // qualifies.
                                            WidthSpace(width = 6.dp)

                                            // Clicks from partner accounts return before
                                            // navigating. Otherwise the route receives extra_date,
                                            // computed from timeInMills with the same getTimestamp
                                            // and getDateTime chain that show uses, and the
                                            // FINGER_TEMP chart index as type.
                                            Text(
                                                modifier = Modifier
                                                    .nonInteractClick(
                                                        onClick = {
                                                            if (PrimePartnerManager.getInstance().isPartner) return@nonInteractClick
                                                            ARouter.getInstance()
                                                                .build("/bodystatus/bbt/edit")
                                                                .withInt(
                                                                    "extra_date",
                                                                    TimeUtil.getDateTime(
                                                                        TimeUtil.getTimestamp(
                                                                            timeInMills
                                                                        )
                                                                    )
                                                                )
                                                                .withInt(
                                                                    "type",
                                                                    ChartType.FINGER_TEMP.index
                                                                )
                                                                .navigation()
                                                        }
                                                    )
                                                    .border(
                                                        width = 0.5.dp,
                                                        color = MyColorTheme.buttonBorderColor,
                                                        shape = RoundedCornerShape(50)
                                                    )
                                                    .padding(horizontal = 7.dp, vertical = 3.dp),
                                                text = stringResource(id = com.base.strings.femometer.R.string.temperature_history_abnormal),
                                                color = colorResource(id = com.base.libs.R.color.textSec),
                                                fontSize = 12.sp
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        // Reading showBottomLine.value inside composition subscribes to it, so
                        // hideBottomLine redraws or removes the divider without another call to
                        // show.
                        if (showBottomLine.value) {
                            Divider(
                                modifier = Modifier
                                    .padding(start = 20.dp, end = 13.5.dp),
                                color = colorResource(id = com.base.libs.R.color.divider),
                                thickness = 0.5.dp,
                                startIndent = 0.dp
                            )
                        }
                    }
                }
            }
        }
        // The ComposeView becomes a child of this item, so the item's visibility set in show also
        // hides or shows the Compose content.
        addView(composeView)
    }

    /**
     * Loads the readings for the day containing timeInMills and hides the item when there are
     * none.
     */
    override fun show(timeInMills: Long) {
        this.timeInMills = timeInMills

        // The same date-key derivation the click handler uses, so the database query and the edit
        // route refer to the same day.
        val dateTime = TimeUtil.getDateTime(TimeUtil.getTimestamp(timeInMills))
        // Clearing first drops the previous day's readings when the item is reused for another
        // date. A null result from selectByDateTime is turned into an empty list, which leaves the
        // item hidden.
        models.clear()
        models.addAll(
            DatabaseDaoProviderHelper.getRingTempDao()
                .selectByDateTime(dateTime, userStorage.informationUserId) ?: emptyList()
        )

        // GONE rather than INVISIBLE, so a day without ring readings takes no space in the
        // enclosing layout.
        if (models.isEmpty()) {
            visibility = GONE
        } else {
            visibility = VISIBLE
        }
    }

    /**
     * Inverts the argument because the state holds whether the line is shown, not whether it is
     * hidden.
     */
    override fun hideBottomLine(hide: Boolean) {
        showBottomLine.value = !hide
    }

    /**
     * Body status data is not used by this item, so the call does nothing.
     */
    override fun setBodyStatusModel(bodyStatusModel: BodyStatusModel?) {}

}
