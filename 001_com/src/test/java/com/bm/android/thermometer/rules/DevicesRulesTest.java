package com.bm.android.thermometer.rules;

import static org.junit.Assert.*;

import com.basic.util.ByteUtil;
import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsBindUserUtil;
import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.IvyDetail;
import cn.belvatix.be.model.ring.RingData;
import cn.belvatix.be.model.ring.RingTemperaturePeriodData;
import com.bm.android.thermometer.ble.BelvatixBleDevice;
import com.bm.android.thermometer.ble.action.request.ivy.IvyDebugInfoRequest;
import com.bm.android.thermometer.ble.ivy_ring.RingDataSyncManager;
import com.bm.android.thermometer.ble.ivy_ring.RingMeasureRecord;
import com.bm.android.thermometer.ble.ivy_ring.SyncMeasureDataFromDeviceBodyKt;
import com.bm.android.thermometer.ble.utils.ButterFlyServiceUtil;
import com.bm.android.thermometer.ble.utils.CustomServiceUtil;
import com.bm.android.thermometer.ble.utils.HealthThermometerServiceUtil;
import com.bm.android.thermometer.ble.utils.ScanInfoUtils;
import com.bm.android.thermometer.module.me.activity.MyDeviceActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import app.body.metrics.BodyCompositionCalculator;

/** Packet rules of the devices jobs (35, 36, 38): the scale's frame checksum, the thermometer's decoding, the scan record's connect rule. */
@RunWith(RobolectricTestRunner.class)
public class DevicesRulesTest {

    /** A ring read is cut at midnight into one upload record per day; day starts and sample times go in seconds, samples in order. */
    @Test
    public void ringReadGroupedByDayForUpload() throws Exception {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            long start = 1709596200000L; // 2024-03-04 23:50 UTC; samples every 5 minutes to 00:05
            RingMeasureRecord.RingTemperatureRecord read = new RingMeasureRecord.RingTemperatureRecord(start, start + 900_000L, 300, 3600, 4,
                    new ArrayList<>(Arrays.asList(3601, 3602, 3603, 3604)));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                    SyncMeasureDataFromDeviceBodyKt.syncMeasureDataFromDeviceBody(Collections.singletonList(read), false, 4242, c));
            List<RingData> cached = RingDataSyncManager.INSTANCE.getHistoryCacheRingData();
            assertEquals(2, cached.size());
            assertEquals(1709510400, cached.get(0).getTimestamp()); // 2024-03-04 00:00
            assertEquals(1709596800, cached.get(1).getTimestamp()); // 2024-03-05 00:00
            RingTemperaturePeriodData evening = cached.get(0).getTemperaturePeriodDataList().get(0);
            assertEquals(2, evening.getTemperatureList().size());
            assertEquals(1709596500, evening.getTemperatureList().get(1).getRecordTime());
            assertEquals(3603, cached.get(1).getTemperaturePeriodDataList().get(0).getTemperatureList().get(0).getTemperature());
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    /** My devices opens when its device Q&A themes can't be fetched (no server here): the failure hands the page no list. */
    @Test
    public void myDevicesOpensWithoutQaThemes() {
        MyDeviceActivity a = Robolectric.buildActivity(MyDeviceActivity.class).setup().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(a.isFinishing());
    }

    /** A strip the Ivy103 reader reads with an LH below three is stored with the LH it read. */
    @Test
    public void lowLhStripStoredAsRead() throws Exception {
        cn.belvatix.be.model.bodystatus.OvulationTestResult strip = new cn.belvatix.be.model.bodystatus.OvulationTestResult();
        strip.setTimestamp(com.basic.util.TimeUtil.getTimestamp(System.currentTimeMillis()));
        strip.setFlag(cn.belvatix.be.model.bodystatus.StripTestResult.Flag.FROM_IVY_103.getValue());
        strip.setResultType(cn.belvatix.be.model.bodystatus.StripTestResult.ResultType.LOW.getValue());
        strip.setLh(1);
        int member = com.bm.android.thermometer.basic.user.UserInstance.INSTANCE.getUserStorage().getSelfMemberId(); // where the record is kept
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> com.bm.android.thermometer.control.FeoDeviceManagerHelper.INSTANCE
                .receiveStripTestMeasuredResult(0, member, Collections.singletonList(strip), true, c));
        String detail = com.bm.android.thermometer.bodystatus.controller.BodyStatusManager.getInstance()
                .getBodyStatus(member, new java.util.Date(), cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.OVULATION_TEST).getDetail();
        assertTrue(detail, detail.contains("\"lh\":1,"));
    }

    /** An Ivy 2 pregnancy strip read HIGH is positive: its record shows the positive picture, as its text says. */
    @Test
    public void ivy2PregnancyStripHighShowsPositivePicture() {
        cn.belvatix.be.model.bodystatus.PregnancyTestResult strip = new cn.belvatix.be.model.bodystatus.PregnancyTestResult();
        strip.setFlag(cn.belvatix.be.model.bodystatus.StripTestResult.Flag.FROM_IVY_2.getValue());
        strip.setResultType(cn.belvatix.be.model.bodystatus.StripTestResult.ResultType.HIGH.getValue());
        assertEquals(com.bm.android.thermometer.R.drawable.pic_hcg_ivy2_positive,
                com.bm.android.thermometer.module.calendar.record.helper.TestPaperRecordHelper.getTestPaperDefaultImage(strip, false));
    }

    /** ButterFlyBleDeviceImpl keeps a frame only if checksum() equals its last byte read unsigned; a changed byte fails. */
    @Test
    public void scaleFrameChecksum() {
        byte[] small = {0x12, 0x05, 0x01, 0x02, 0x1A};                                   // sum 26
        byte[] negative = {0x10, 0x0B, 0x00, 0x02, (byte) 0x8F, 0x01, (byte) 0xAD};        // sum -83 -> 0xAD
        byte[] large = {0x10, 0x0B, 0x00, 0x7F, 0x7F, 0x01, 0x7F, 0x09, (byte) 0xA2};      // sum 418 -> 0xA2
        for (byte[] f : new byte[][]{small, negative, large}) {
            assertEquals(ByteUtil.getInt(f[f.length - 1]), ButterFlyServiceUtil.checksum(f));
        }
        large[3] = 0x7E;
        assertNotEquals(ByteUtil.getInt(large[large.length - 1]), ButterFlyServiceUtil.checksum(large));

        // the settings frame the app sends carries a checksum the same rule accepts (height 170 -> 0xAA, female -> 1)
        SharePrefsBindUserUtil.getInstance().init(RuntimeEnvironment.getApplication(), "user", 3838); // as on sign-in
        ButterFlyServiceUtil.setUserInfo(30, 0, 170f, BelvatixBleDevice.UnitType.LB);
        byte[] param = ButterFlyServiceUtil.getParam();
        assertEquals((byte) 0xAA, param[5]);
        assertEquals(0x02, param[3]);
        assertEquals(0x01, param[7]);
        assertEquals(ByteUtil.getInt(param[param.length - 1]), ButterFlyServiceUtil.checksum(param));
    }

    /** The thermometer packet: a Fahrenheit flag converts to Celsius hundredths, 0x00 0xFE means no indoor reading, bit 7 of byte 12 flags a calculated value, no time flag gives no time. */
    @Test
    public void thermometerPacketDecoding() {
        // 98.60 F = 9860 = 0x2684, low byte first, flag bit 0 = Fahrenheit; indoor 77.00 F = 7700 = 0x1E14
        byte[] f = {0x01, (byte) 0x84, 0x26, 0x14, 0x1E, 0, 0, 0, 0, 0, 0, 0, (byte) 0x85};
        assertEquals(3700, HealthThermometerServiceUtil.getValue(f));
        assertEquals(2500, HealthThermometerServiceUtil.decodeIndoorTemperature(f));
        assertEquals(5, HealthThermometerServiceUtil.getCalculateFlag(f));
        assertEquals(0, HealthThermometerServiceUtil.getTimestamp(f));

        byte[] c = {0x00, 0x4E, 0x0E, 0x00, (byte) 0xFE, 0, 0, 0, 0, 0, 0, 0, 0x05};
        assertEquals(HealthThermometerServiceUtil.ABSOLUTE_ZERO_TEMP, HealthThermometerServiceUtil.decodeIndoorTemperature(c));
        assertEquals(0, HealthThermometerServiceUtil.getCalculateFlag(c)); // no top bit: not calculated
        byte[] warm = {0x00, 0x4E, 0x0E, (byte) 0xC4, 0x09, 0, 0, 0, 0, 0, 0, 0, 0x05}; // indoor 25.00 C = 2500 = 0x09C4
        assertEquals(2500, HealthThermometerServiceUtil.decodeIndoorTemperature(warm));
        assertTrue(HealthThermometerServiceUtil.checkMeasuring(new byte[]{0, (byte) 0xEE, (byte) 0xEE, (byte) 0xEE, 0}));
        assertFalse(HealthThermometerServiceUtil.checkMeasuring(new byte[]{0, (byte) 0xEE, (byte) 0xEE, (byte) 0xEE}));
    }

    /** The Ivy debug read keeps its first-insert flag and reference failures (bytes 5-8, low byte first) in the device's debug info. */
    @Test
    public void ivyDebugReadKeepsInsertAndReferenceValues() {
        byte[] read = {1, 2, 0, 3, 3, 0x34, 0x12, 0x02, 0x00};
        new IvyDebugInfoRequest(DeviceType.IVY2).analyzeData(RuntimeEnvironment.getApplication(), read);
        IvyDetail detail = GsonUtil.getGson().fromJson(CustomServiceUtil.getDeviceInfo(DeviceType.IVY2).getIvyDetail(), IvyDetail.class);
        assertEquals(0x1234, detail.getFirstInsertValue());
        assertEquals(2, detail.getReferFailureValue());
    }

    /** A scan record says "do not connect" when byte 14 is positive and byte 16 zero; the old-version flag follows bytes 14 and 16. */
    @Test
    public void scanRecordRules() {
        byte[] rec = new byte[17];
        rec[14] = 1;
        assertTrue(ScanInfoUtils.doNotConnect(rec));
        rec[14] = (byte) 0x81;
        assertFalse(ScanInfoUtils.doNotConnect(rec));
        assertFalse(ScanInfoUtils.doNotConnect(new byte[16]));

        ScanInfoUtils.setVersionFlag(RuntimeEnvironment.getApplication(), new byte[17]);
        assertTrue(ScanInfoUtils.isOldVersionFlag(RuntimeEnvironment.getApplication()));
        rec[16] = 1;
        ScanInfoUtils.setVersionFlag(RuntimeEnvironment.getApplication(), rec);
        assertFalse(ScanInfoUtils.isOldVersionFlag(RuntimeEnvironment.getApplication()));
    }

    /** A pairing-failed reason row built from its layout draws its "1/" label in the sequence colour. */
    @Test
    public void bindFailedReasonLabelColoured() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        com.bm.android.thermometer.module.bind.BindFailedReason row = new com.bm.android.thermometer.module.bind.BindFailedReason(app,
                Robolectric.buildAttributeSet().addAttribute(com.bm.android.thermometer.R.attr.sequence, "1").build());
        android.text.Spanned title = (android.text.Spanned) ((android.widget.TextView) row.findViewById(com.bm.android.thermometer.R.id.tv_title)).getText();
        android.text.style.ForegroundColorSpan[] spans = title.getSpans(0, 1, android.text.style.ForegroundColorSpan.class);
        assertEquals(com.bm.android.thermometer.sys.widgets.skin.SkinUtil.getColor(app, com.bm.android.thermometer.R.color.main), spans[0].getForegroundColor());
    }

    /** A scale code with no model of its own, asked for after one with a model (1020, then 100), gets the plain calculator, not the model left from before. */
    @Test
    public void unknownScaleCodeGetsPlainCalculator() {
        BodyCompositionCalculator.getCalculator(1020);
        assertEquals(BodyCompositionCalculator.class, BodyCompositionCalculator.getCalculator(100).getClass());
    }
}
