/*
 * Shows the wrist temperature readings stored for one day as a calendar record card. The class
 * hosts a ComposeView whose content reads the observable models list and showBottomLine state, so
 * the card redraws whenever show or hideBottomLine changes them. Call show with a day's timestamp
 * first. It remembers that timestamp, reloads the day's readings for the current user from the
 * database, and hides the whole item when none are found. Each reading appears as a time and a
 * converted temperature, and a reading flagged abnormal gets a tappable label that opens an edit
 * screen for the remembered day.
 */
package com.bm.android.thermometer.module.calendar.record.show

import android.content.Context
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.Temperature
import cn.belvatix.be.unit.TemperatureUnit
import com.alibaba.android.arouter.launcher.ARouter
import com.base.libs.R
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
import com.bm.android.thermometer.storage.temperature.AppleWatchTemperatureModel
import com.bm.android.thermometer.storage.temperature.Utils

class WristTemperatureRecordItem(context: Context) : BaseItem(context),ITemperatureModel,ISetBodyStatusModel {


    /**
     * Compose tracks this snapshot list, so the clear and addAll calls in show cause the content
     * below to recompose without any explicit refresh.
     */
    var models= mutableStateListOf<AppleWatchTemperatureModel>()

    /**
     * Starts true so the divider is drawn until hideBottomLine(true) turns it off.
     */
    val showBottomLine= mutableStateOf(true)

    /**
     * Set by show and read only when an abnormal label is tapped, so a tap navigates to the day
     * most recently shown. It stays 0 until show runs.
     */
    private var timeInMills=0L

    init {
        val view= ComposeView(context)
        view.setContent {
            // An empty list composes nothing here, and show also marks the whole item GONE in that
            // case, so no blank card takes up space.
            if(models.isNotEmpty()) {
                FemometerComposeTheme() {
                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .background(MyColorTheme.milkSurfaceBg)) {
                        ConstraintLayout(modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 18.dp, vertical = 15.dp)) {
                            // The three references anchor the icon, the title beside it and the
                            // column of source and readings below the title.
                            val ( image, title,source) = createRefs()

                            Image(painter = painterResource(id = R.drawable.calendar_icon_wrist_temperature),
                                contentDescription = null,modifier=
                                Modifier
                                    .size(20.dp)
                                    .constrainAs(image) {
                                        start.linkTo(parent.start)
                                        top.linkTo(parent.top)
                                    },
                                colorFilter = ColorFilter.tint(ThemeColor)
                            )

                            Text(text = stringResource(id = com.base.strings.femometer.R.string.show_wrist_temp),modifier=
                            Modifier.constrainAs(title){
                                centerVerticallyTo(image)
                                start.linkTo(image.end,10.dp)
                            }, color = MyColorTheme.textMain,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Medium,
                                lineHeight = 5.sp)

                            // This column starts at the title's start edge rather than the
                            // parent's, so the source pill and readings line up under the title
                            // text, indented past the icon.
                            Column (modifier=
                            Modifier.constrainAs(source){
                                start.linkTo(title.start)
                                top.linkTo(title.bottom,7.dp)
                            }){
                                // RoundedCornerShape(50) means 50 percent corners, which makes a
                                // capsule. The gradient fades from the surface colour to white at
                                // 0.1 alpha.
                                Row (modifier= Modifier
                                    .background(
                                        brush =
                                        Brush.horizontalGradient(
                                            colors = listOf(
                                                MyColorTheme.onSurfaceBg,
                                                MyColorTheme.whiteBg.copy(.1f)
                                            )
                                        ),
                                        shape = RoundedCornerShape(50)
                                    )
                                    .padding(start = 7.5.dp, end = 7.5.dp, top = 3.5.dp, bottom = 3.5.dp),
                                    verticalAlignment = Alignment.CenterVertically){
                                    Image(painter = painterResource(id = R.drawable.calendar_icon_watch), contentDescription = null,modifier=
                                    Modifier.size(14.dp))

                                    WidthSpace(width = 2.dp)

                                    Text(text = stringResource(id = com.base.strings.femometer.R.string.source_apple_watch), color = colorResource(id = R.color.textSec),
                                        fontSize = 12.sp)
                                }

                                // Each reading becomes one row, preceded by a 7.5dp gap, in the
                                // order the DAO returned them.
                                models.forEach {
                                    HeightSpace(height = 7.5.dp)

                                    Row (verticalAlignment = Alignment.CenterVertically){
                                        // The stored temperature is scaled by 0.01 before
                                        // conversion, so a stored 3652 becomes 36.52. It is
                                        // converted from the reading's own unit to Celsius or
                                        // Fahrenheit, depending on the user's unit setting, and
                                        // the matching unit suffix is appended.
                                        Text(text =  TimeUtil.showHourMinuteSecFormat(context,it.displayTime)+
                                                " "+Utils.showTemperatureByUnit(it.temperature.toFloat() * 0.01f,it.unit,2,
                                            DeviceType.FM_IRS_101.value,
                                            if(Utils.isUnitCentigrade(context)) TemperatureUnit.CELSIUS.value else TemperatureUnit.FAHRENHEIT.value) + Utils.getTempUnit(context), color = colorResource(id = R.color.textSec),
                                            fontSize = 14.sp)

                                        // flag is a bit mask. ANDing it with the abnormal bit
                                        // leaves a non-zero result whenever that bit is set,
                                        // whatever other bits are present.
                                        if((it.flag and Temperature.Flag.TEMPERATURE_FLAG_ABNORMAL.value) != 0){
                                            WidthSpace(width = 6.dp)

                                            Text(text = stringResource(id = com.base.strings.femometer.R.string.temperature_history_abnormal), color = colorResource(
                                                id = R.color.textSec),
                                                fontSize = 12.sp,
                                                modifier = Modifier
                                                    .nonInteractClick {
                                                        // When the manager reports a partner account, the
                                                        // tap is swallowed and no edit screen opens.
                                                        if(PrimePartnerManager.getInstance().isPartner()) return@nonInteractClick

                                                        // The date extra is derived from timeInMills with
                                                        // the same getTimestamp and getDateTime chain show
                                                        // uses for its query, so the edit screen receives
                                                        // the same day key the readings were loaded for.
                                                        ARouter.getInstance().build("/bodystatus/bbt/edit")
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
                                                                ChartType.WRIST_TEMP.index
                                                            ).navigation()
                                                    }
                                                    .border(
                                                        0.5.dp,
                                                        MyColorTheme.buttonBorderColor,
                                                        RoundedCornerShape(50)
                                                    )
                                                    .padding(
                                                        horizontal = 7.dp,
                                                        vertical = 3.dp
                                                    ))
                                        }
                                    }
                                }

                            }


                        }

                        // Reading .value inside composition subscribes the content to this state,
                        // so hideBottomLine adds or removes the divider on the next recomposition.
                        if(showBottomLine.value) {
                            Divider(modifier = Modifier.padding(start = 20.dp,end = 13.5.dp),
                                color = colorResource(id = R.color.divider),
                                thickness = 0.5.dp
                            )
                        }
                    }
                }


            }
        }
        // The ComposeView becomes this item's only child, so the visibility set in show hides or
        // shows the whole card.
        addView(view)
    }

    /**
     * Loads the readings for the day containing timeInMills and toggles visibility to match. It
     * may be called again for another day, and each call replaces the previous day's readings.
     */
    override fun show(timeInMills: Long) {
        this.timeInMills=timeInMills
        // Converts the timestamp into the date value the DAO's selectByDateTime query expects.
        val current= TimeUtil.getDateTime(TimeUtil.getTimestamp(timeInMills))

        // Clearing before adding keeps readings from a previously shown day out of the list.
        models.clear()

        // A null result from the DAO is treated as an empty list, which leads to the GONE branch
        // below.
        models.addAll(DatabaseDaoProviderHelper.appleWatchTempDao.selectByDateTime(current,userStorage.informationUserId) ?: emptyList())

        // Visibility follows the list: no readings makes the item GONE, and any reading makes it
        // VISIBLE again after an earlier empty day.
        if(models.isEmpty()){
            visibility= View.GONE
        }else{
            visibility= View.VISIBLE
        }

    }

    /**
     * The flag is inverted: passing true hides the divider and false shows it.
     */
    override fun hideBottomLine(b: Boolean) {
        showBottomLine.value=!b
    }

    /**
     * Accepts the body status model without storing it, since the card draws only from the
     * readings loaded in show.
     */
    override fun setBodyStatusModel(bodyStatusModel: BodyStatusModel?) {}
}
