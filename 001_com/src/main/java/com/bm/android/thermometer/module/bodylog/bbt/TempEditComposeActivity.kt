/*
 * Shows one day's ring temperature records and lets the user toggle each record's abnormal mark,
 * then passes the edits to the view model to save and sync. LoadPageContent reads the records from
 * the DAO on the IO dispatcher and keeps them as orgList. PageContent maps them to SimpleTempInfo
 * rows with a "MMM/dd" date. Each toggle compares the row with its loaded record and adds it to or
 * removes it from changedList, and changedState enables the done button. Done calls
 * modifyRingData, and a true syncFinished returns RESULT_OK and closes the screen.
 */
package com.bm.android.thermometer.module.bodylog.bbt

import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.belvatix.be.model.Temperature
import cn.belvatix.be.unit.TemperatureUnit
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.storage.temperature.RingTemperatureModel
import com.bm.android.thermometer.storage.temperature.RingTemperatureModelDao
import com.bm.android.thermometer.storage.temperature.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class TempEditComposeActivity : Hilt_TempEditComposeActivity() {

    @Inject
    lateinit var ringTemperatureModelDao: RingTemperatureModelDao

    @Inject
    lateinit var userStorage: UserStorage

    private val viewModel by viewModels<TemperatureEditViewModel>()

    /**
     * True only while changedList is non-empty. GetFixTitleBar reads it to color and enable the
     * done button, so a toggle that restores every original state disables done again.
     */
    private val changedState = mutableStateOf(false)
    /**
     * The records as loaded. It stays empty until the IO block in LoadPageContent assigns it, and
     * it is passed to modifyRingData as the baseline for the edits.
     */
    private var orgList: List<RingTemperatureModel> = emptyList()
    /**
     * Rows whose abnormal state currently differs from their loaded record. A toggle back to the
     * original removes the same object, so a row is never listed twice.
     */
    private val changedList: SnapshotStateList<SimpleTempInfo> = mutableStateListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a true value ends the screen, so a false emission leaves the user on the page.
        viewModel.syncFinished.observe(this) {
            if (it) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    @Composable
    override fun GetBackground() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = MyColorTheme.whiteBg
                )
        )
    }

    @Composable
    override fun GetFixTitleBar() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Closes the screen without calling setResult or the view model, so any toggles are
            // discarded.
            Text(
                text = stringResource(com.base.strings.femometer.R.string.common_button_cancel),
                modifier = Modifier
                    .clickable {
                        finish()
                    }
                    .padding(10.dp),
                color = MyColorTheme.textMain,
                fontSize = 16.sp
            )
            Spacer(modifier = Modifier.weight(1f))
            // The done label turns gray as soon as the edits cancel out, because it is tied to the
            // same state as the click.
            val textColor = if (changedState.value) ThemeColor else MyColorTheme.buttonDisable
            Text(
                text = stringResource(com.base.strings.femometer.R.string.picker_done),
                modifier = Modifier
                    .clickable(enabled = changedState.value) {
                        // Passes the live snapshot list of changed rows together with the
                        // untouched originals, so the view model can tell the edited flags from
                        // the loaded ones.
                        viewModel.modifyRingData(changedList, orgList)
                    }
                    .padding(10.dp),
                color = textColor,
                fontSize = 16.sp
            )
        }
        Divider(
            color = MyColorTheme.dividerColor
        )
    }

    /**
     * Builds three sample rows for the preview: one with no flag bits, one abnormal and one with
     * the no-sleep-data bit. The last two both render as checked.
     */
    @PreviewDayNight
    @Composable
    private fun PrePageContent() {
        ImmersePage(true) {
            val item1 = RingTemperatureModel()
            item1.temperatureId = 1
            item1.displayTime = (System.currentTimeMillis() - 60 * 60).div(1000).toInt()
            item1.temperature = 3675
            item1.unit = TemperatureUnit.CELSIUS.value
            item1.flag = 0

            val item2 = RingTemperatureModel()
            item2.temperatureId = 1
            item2.displayTime = (System.currentTimeMillis() - 60 * 60 * 2).div(1000).toInt()
            item2.temperature = 3675
            item2.unit = TemperatureUnit.CELSIUS.value
            item2.flag = Temperature.Flag.TEMPERATURE_FLAG_ABNORMAL.value

            val item3 = RingTemperatureModel()
            item3.temperatureId = 1
            item3.displayTime = (System.currentTimeMillis() - 60 * 60 * 5).div(1000).toInt()
            item3.temperature = 3675
            item3.unit = TemperatureUnit.CELSIUS.value
            item3.flag = Temperature.Flag.TEMPERATURE_FLAG_RING_NO_SLEEP_DATA.value

            val testList: MutableList<RingTemperatureModel> = mutableListOf()
            testList.add(item1)
            testList.add(item2)
            testList.add(item3)

            PageContent(testList)
        }
    }

    @Composable
    override fun LoadPageContent() {

        // Starts empty, so nothing is drawn until the load sets the value and triggers
        // recomposition.
        val data = remember {
            mutableStateOf<List<RingTemperatureModel>>(emptyList())
        }

        // Runs only once when the component enters the composition
        LaunchedEffect(Unit) {
            // Load the records on the IO dispatcher
            withContext(Dispatchers.IO) {
                // Takes the day from the "extra_date" extra and falls back to
                // TimeUtil.getDateTime() when the extra is absent. The records are then filtered
                // by that day and the current user id.
                val dayId = intent.getIntExtra("extra_date", TimeUtil.getDateTime())

                val ringTemperatureModelList =
                    ringTemperatureModelDao.selectByDateTime(dayId, userStorage.informationUserId)

                // A null result from the DAO becomes an empty list, which leaves the page blank.
                data.value = ringTemperatureModelList ?: emptyList()
                // Set from the same list as the state, so the baseline matches exactly what
                // PageContent receives.
                orgList = data.value
            }
        }

        if (data.value.isNotEmpty()) {
            PageContent(data.value)
        }

    }

    @Composable
    private fun PageContent(data: List<RingTemperatureModel>) {
        // Looks up each row's original record by temperatureId. If two records share an id,
        // associate keeps the last one.
        val orgMap = remember(data) {
            data.associate { it.temperatureId to it }
        }
        val resultList = remember(data) {
            val locale = Locale.getDefault()
            // The date pattern is localized, so an English locale gives a label such as "Mar/05".
            val sdf = SimpleDateFormat("MMM/dd", locale)
            val calendar = Calendar.getInstance()
            // One Calendar and one formatter are reused across all rows, and the result is
            // remembered until data changes.
            mutableStateOf(data.map {
                // displayTime is in seconds. Multiplying by the Long 1000L avoids Int overflow;
                // for example, 1700000000 * 1000L gives 1700000000000 ms.
                calendar.setTimeInMillis(it.displayTime * 1000L)
                val resultTime = sdf.format(calendar.getTime())
                SimpleTempInfo(it.temperatureId, resultTime, it.temperature, it.unit, it.flag)
            })
        }

        val tempList = resultList.value
        if (tempList.isNotEmpty()) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
            ) {

                item {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(10.dp)
                            .background(MyColorTheme.whiteSurfaceBg)
                    )
                }

                items(tempList) { state ->
                    val isAbnormal = remember {
                        mutableStateOf(
                            state.flag and (Temperature.Flag.TEMPERATURE_FLAG_ABNORMAL.value
                                    or Temperature.Flag.TEMPERATURE_FLAG_RING_NO_SLEEP_DATA.value) != 0
                        )
                    }
                    RingTempItem(state, isAbnormal.value, {
                        // If no original record has this id, the click changes nothing.
                        val orgModel = orgMap[state.serverId]
                        orgModel?.apply {
                            val orgIsAbnormal =
                                (this.flag and (Temperature.Flag.TEMPERATURE_FLAG_ABNORMAL.value
                                        or Temperature.Flag.TEMPERATURE_FLAG_RING_NO_SLEEP_DATA.value)) != 0
                            val newState = isAbnormal.value.not()
                            // When the new state matches the original, the row's exact original
                            // flag is restored, including any other bits, and the row leaves
                            // changedList.
                            if (orgIsAbnormal == newState) {
                                state.flag = this.flag
                                changedList.remove(state)
                            } else {
                                // Marking a row abnormal clears the no-sleep-data bit and sets
                                // ABNORMAL. Unmarking it clears both bits. All other bits are
                                // kept.
                                state.flag = if (newState) {
                                    (state.flag and Temperature.Flag.TEMPERATURE_FLAG_RING_NO_SLEEP_DATA.value.inv()) or Temperature.Flag.TEMPERATURE_FLAG_ABNORMAL.value
                                } else {
                                    (state.flag and (Temperature.Flag.TEMPERATURE_FLAG_ABNORMAL.value
                                            or Temperature.Flag.TEMPERATURE_FLAG_RING_NO_SLEEP_DATA.value).inv())
                                }
                                changedList.add(state)
                            }
                            // The state is updated after the flag and the list, so the next click
                            // compares against the new value.
                            isAbnormal.value = newState
                            // Recomputed after every toggle, so done is enabled exactly when at
                            // least one row differs.
                            changedState.value = changedList.size > 0
                        }
                    })
                }

                item {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(10.dp)
                            .background(MyColorTheme.whiteSurfaceBg)
                    )
                }
            }
        }
    }

    @Composable
    private fun RingTempItem(info: SimpleTempInfo, isAbnormal: Boolean, itemClick: () -> Unit) {
        val context = LocalContext.current
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MyColorTheme.whiteSurfaceBg)
                .padding(horizontal = 0.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = info.displayTime,
                modifier = Modifier
                    .weight(5f),
                color = MyColorTheme.subButtonText,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
            // The display unit comes from the app setting. It is remembered per row, so a setting
            // change is not picked up while the row stays composed.
            val unit = remember {
                if (Utils.isUnitCentigrade(context)) TemperatureUnit.CELSIUS.value else TemperatureUnit.FAHRENHEIT.value
            }
            // In preview the raw hundredths are shown divided by 100, so 3675 becomes "36.75".
            val tempStr = if (isPreviewMode()) {
                String.format("%2.2f", info.temp.div(100f))
            } else {
                // Converts from the record's own unit to the display unit chosen above.
                getUnitStr(info.temp, unit, info.unit)
            }
            Text(
                text = tempStr,
                modifier = Modifier.weight(6f),
                color = MyColorTheme.subButtonText,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
            // A checked box means the row is currently marked abnormal.
            val switchIc = if (isAbnormal) {
                com.base.libs.R.drawable.btn_rectangle_select
            } else {
                com.base.libs.R.drawable.btn_rectangle_can
            }
            Box(
                modifier = Modifier.weight(5f), contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = switchIc),
                    contentDescription = "isAbnormal",
                    modifier = Modifier
                        .size(20.dp)
                        .clickable {
                            // Only the 20 dp icon is clickable, not the whole row.
                            itemClick.invoke()
                        }
                )
            }
        }
    }

    /**
     * The temperature arrives in hundredths (3675 becomes 36.75f) and is converted from the
     * record's unit to systemUnit by Utils.showTemperatureByUnit. It is then formatted by
     * CommonUtil.convertTemperature, and one of two unit-sign escapes is appended, chosen by
     * whether systemUnit is Fahrenheit.
     */
    private fun getUnitStr(temperature: Int, systemUnit: Int, unit: Int): String {
        val unitStr = if (systemUnit == TemperatureUnit.FAHRENHEIT.value) "\u2109" else "\u2103"
        val targetTemp = Utils.showTemperatureByUnit(
            temperature * 0.01f,
            unit,
            2,
            true,
            systemUnit
        )
        return "${CommonUtil.convertTemperature(targetTemp)}$unitStr"
    }

    /**
     * serverId holds the record's temperatureId, and displayTime is the formatted date. flag is
     * mutable so toggles edit the row in place. As a data class, equality also compares flag.
     */
    data class SimpleTempInfo(val serverId: Long, val displayTime: String, val temp: Int, val unit: Int, var flag: Int)
}
