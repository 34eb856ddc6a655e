/*
 * Defines two composable lambdas that each fill the available space with a themed background,
 * obtain a RingSleepTimeData, pick its main sleep record and pass that record plus a duration to
 * SleepStatusView. The duration is in the same unit as the record's timestamps. The first lambda
 * builds the data object by hand: it attaches a main sleep record parsed from JSON and sets fixed
 * totals. The second parses the whole data object from one JSON string. Both use the same
 * selection and duration rules, so a change to one should be copied to the other.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import cn.belvatix.be.model.ring.RingMainSleepTime
import cn.belvatix.be.model.ring.RingSleepTimeData

import com.basic.util.GsonUtil
import com.bm.android.base.compose.theme.MyColorTheme

internal object `ComposableSingletons$PeriodSleepDayDetailKt` {

    /**
     * Every value here is fixed in code, so the output is the same on each run apart from the
     * timestamp set below.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MyColorTheme.milkWhiteBg)
        ) {
            // Gson parses the JSON straight into the record type. This JSON has no
            // bedTimeDuration, so the duration below depends on what that field reads when it is
            // missing.
            val ringMainSleepTime: RingMainSleepTime? =
                GsonUtil.getGson().fromJson("{\"startTime\":1690385820,\"endTime\":1690412820,\"duration\":27000,\"deepSleepDuration\":12060,\"lightSleepDuration\":14940,\"deepSleepTimeList\":[{\"startTime\":1690386480,\"endTime\":1690388940,\"duration\":2460},{\"startTime\":1690390560,\"endTime\":1690390860,\"duration\":300},{\"startTime\":1690391460,\"endTime\":1690391760,\"duration\":300},{\"startTime\":1690392960,\"endTime\":1690393260,\"duration\":300},{\"startTime\":1690394460,\"endTime\":1690395360,\"duration\":900},{\"startTime\":1690395720,\"endTime\":1690396020,\"duration\":300},{\"startTime\":1690396680,\"endTime\":1690398780,\"duration\":2100},{\"startTime\":1690399560,\"endTime\":1690399860,\"duration\":300},{\"startTime\":1690401180,\"endTime\":1690401480,\"duration\":300},{\"startTime\":1690401900,\"endTime\":1690402560,\"duration\":660},{\"startTime\":1690403160,\"endTime\":1690403460,\"duration\":300},{\"startTime\":1690404360,\"endTime\":1690404660,\"duration\":300},{\"startTime\":1690406520,\"endTime\":1690408320,\"duration\":1800},{\"startTime\":1690408800,\"endTime\":1690409100,\"duration\":300},{\"startTime\":1690410120,\"endTime\":1690410420,\"duration\":300},{\"startTime\":1690411680,\"endTime\":1690412820,\"duration\":1140}]}", RingMainSleepTime::class.java)
            val sleepTimeData: RingSleepTimeData = RingSleepTimeData()
            // Dividing milliseconds by 1000 gives whole seconds, which are narrowed to Int for the
            // setter.
            sleepTimeData.setTimestamp((System.currentTimeMillis() / 1000).toInt())
            sleepTimeData.setMainSleepTime(ringMainSleepTime)
            // These totals are set on their own and are not derived from the record, whose own
            // duration is 27000.
            sleepTimeData.setTotalSleepDuration(43200)
            sleepTimeData.setNapDuration(5400)
            sleepTimeData.setSleepScore(66)
            // The main sleep is only shown when the data flags it as present
            val mainSleepTime: RingMainSleepTime? = remember(sleepTimeData) {
                // The record is used only if the flag is set and the record is non-null; if either
                // check fails, mainSleepTime is null.
                if (sleepTimeData.getMainSleepTimeFlag() && sleepTimeData.getMainSleepTime() != null) {
                    sleepTimeData.getMainSleepTime()
                } else {
                    null
                }
            }
            val duration: Int = if (mainSleepTime != null) {
                // A non-zero bedTimeDuration is used as is. Otherwise the record's span is used,
                // for example 1690412820 - 1690385820 = 27000.
                if (mainSleepTime.getBedTimeDuration() != 0) {
                    mainSleepTime.getBedTimeDuration()
                } else {
                    mainSleepTime.getEndTime() - mainSleepTime.getStartTime()
                }
            } else {
                // With no main sleep record the duration is 0.
                0
            }
            // SleepStatusView may receive a null record paired with a duration of 0.
            SleepStatusView(mainSleepTime, duration)
        }
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MyColorTheme.milkWhiteBg)
        ) {
            // Gson can return null, hence the nullable type and the null check below.
            val data: RingSleepTimeData? = GsonUtil.getGson().fromJson("{\"timestamp\":1694016000,\"mainSleepTime\":{\"startTime\":1694034540,\"endTime\":1694061060,\"duration\":26520,\"deepSleepDuration\":12360,\"lightSleepDuration\":12360,\"deepSleepTimeList\":[{\"startTime\":1694043300,\"endTime\":1694043960,\"duration\":660},{\"startTime\":1694044380,\"endTime\":1694046840,\"duration\":2460},{\"startTime\":1694050140,\"endTime\":1694050800,\"duration\":660},{\"startTime\":1694051220,\"endTime\":1694055120,\"duration\":3900},{\"startTime\":1694055540,\"endTime\":1694055840,\"duration\":300},{\"startTime\":1694056260,\"endTime\":1694058720,\"duration\":2460},{\"startTime\":1694059140,\"endTime\":1694061060,\"duration\":1920}],\"awakeTimeList\":[{\"startTime\":1694039940,\"endTime\":1694041740,\"duration\":1800}],\"bedTimeDuration\":26520,\"sleepTimeDuration\":24720,\"awakeDuration\":1800},\"totalSleepDuration\":26520,\"napDuration\":0,\"sleepScore\":98,\"mainSleepTimeFlag\":true}", RingSleepTimeData::class.java)
            // The main sleep is only shown when the data flags it as present
            val mainSleepTime: RingMainSleepTime? = remember(data) {
                // data is tested for null first, so the flag and record getters are only called on
                // a parsed object.
                if (data != null && data.getMainSleepTimeFlag() && data.getMainSleepTime() != null) {
                    data.getMainSleepTime()
                } else {
                    null
                }
            }
            val duration: Int = if (mainSleepTime != null) {
                // Here bedTimeDuration is 26520, so duration is 26520. The fallback 1694061060 -
                // 1694034540 would also give 26520 but is not used.
                if (mainSleepTime.getBedTimeDuration() != 0) {
                    mainSleepTime.getBedTimeDuration()
                } else {
                    mainSleepTime.getEndTime() - mainSleepTime.getStartTime()
                }
            } else {
                0
            }
            SleepStatusView(mainSleepTime, duration)
        }
    }
}
