package com.bm.android.thermometer.rules;

import static org.junit.Assert.*;

import android.app.Application;
import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.unit.TemperatureUnit;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.storage.temperature.UnitServiceUtil;
import com.bm.android.thermometer.temperature.Utils;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules of temperature display and the chart's one-reading-a-day pick (temperature.Utils). */
@RunWith(RobolectricTestRunner.class)
public class TemperatureRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private TimeZone saved;

    @Before
    public void fixZone() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(saved);
    }

    /** A Fahrenheit entry shows in Celsius when the app is in Celsius, and a Celsius one the other way, floored only for VINCA2 or unrounded calls. */
    @Test
    public void unitConversionAndRounding() {
        UnitServiceUtil.setCentigrade(app);
        assertEquals(37.0f, Utils.showTemperatureByUnit(app, 98.6f, TemperatureUnit.FAHRENHEIT.getValue(), 1, true), 0.001f);
        assertEquals(36.55f, Utils.showTemperatureByUnit(app, 36.549f, 0, 2, true), 0.001f); // unit 0 is Celsius

        UnitServiceUtil.setFahrenheit(app);
        assertEquals(97.8f, Utils.showTemperatureByUnit(app, 36.55f, TemperatureUnit.CELSIUS.getValue(), 1, true), 0.001f);
        assertEquals(97.7f, Utils.showTemperatureByUnit(app, 36.55f, TemperatureUnit.CELSIUS.getValue(), 1, false), 0.001f);
        assertEquals(97.7f, Utils.showTemperatureByUnit(app, 36.55f, TemperatureUnit.CELSIUS.getValue(), 1, DeviceType.VINCA2.getValue()), 0.001f);
        assertEquals(97.8f, Utils.showTemperatureByUnit(app, 36.55f, TemperatureUnit.CELSIUS.getValue(), 1, DeviceType.BASAL_THERMOMETER.getValue()), 0.001f);
        // a device reading is cut to tenths before the integer conversion: 36.87 -> 368 -> 98.2
        assertEquals(98.2f, Utils.showTemperatureByDevice(app, 36.87f, 1), 0.001f);
        UnitServiceUtil.setCentigrade(app);
        assertEquals(36.9f, Utils.showTemperatureByDevice(app, 36.87f, 1), 0.001f);
    }

    /** The normal band is inclusive at both ends and is read in the value's own unit. */
    @Test
    public void normalBandBounds() {
        assertTrue(Utils.isBetweenNormalTemperature(35.5f, TemperatureUnit.CELSIUS.getValue()));
        assertTrue(Utils.isBetweenNormalTemperature(37.5f, TemperatureUnit.CELSIUS.getValue()));
        assertFalse(Utils.isBetweenNormalTemperature(37.6f, TemperatureUnit.CELSIUS.getValue()));
        assertFalse(Utils.isBetweenNormalTemperature(35.4f, TemperatureUnit.CELSIUS.getValue()));
        assertTrue(Utils.isBetweenNormalTemperature(99.8f, TemperatureUnit.FAHRENHEIT.getValue()));
        assertFalse(Utils.isBetweenNormalTemperature(36.5f, TemperatureUnit.FAHRENHEIT.getValue()));
    }

    /** One reading a day: the lowest normal one, a normal one over an abnormal one, and a user's pick over both. */
    @Test
    public void chartPicksOneReadingADay() {
        TemperatureModel d1a = reading(1, 6, 3650, false, false);
        TemperatureModel d1b = reading(1, 7, 3630, false, false);   // lower: wins
        TemperatureModel d1c = reading(1, 8, 3600, true, false);    // lower but abnormal: loses
        TemperatureModel d2a = reading(2, 6, 3610, true, false);
        TemperatureModel d2b = reading(2, 7, 3690, false, false);   // normal beats abnormal, though higher
        TemperatureModel d3a = reading(3, 6, 3700, false, true);    // the user's pick
        TemperatureModel d3b = reading(3, 7, 3600, false, false);   // lower, yet the pick stays
        List<TemperatureModel> shown = Utils.getChartShow(app, Arrays.asList(d1a, d1b, d1c, d2a, d2b, d3a, d3b));
        assertEquals(Arrays.asList(d1b, d2b, d3a), shown);
        assertTrue(Utils.getChartShow(app, null).isEmpty());
    }

    private static TemperatureModel reading(int day, int hour, int hundredths, boolean abnormal, boolean picked) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(2024, Calendar.MARCH, day, hour, 0, 0);
        TemperatureModel m = new TemperatureModel();
        m.setTimestamp((int) (c.getTimeInMillis() / 1000));
        m.setRealResult(hundredths);
        m.setAbnormal(abnormal);
        m.setUserSelected(picked);
        return m;
    }
}
