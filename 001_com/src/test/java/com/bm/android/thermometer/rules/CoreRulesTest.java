package com.bm.android.thermometer.rules;

import static org.junit.Assert.*;

import android.app.Application;
import cn.belvatix.be.auth.PasswordUtils;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.faceyoga.meitu.skin.FaceAttributes;
import cn.belvatix.be.unit.HeightUnit;
import cn.belvatix.be.unit.WeightUnit;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.storage.temperature.UnitServiceUtil;
import com.bm.android.thermometer.temperature.Utils;
import com.bm.android.thermometer.utils.UnitUtil;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Core rules the profile, scale and sign-in jobs (5, 8, 38, 104, 105) rest on: unit choice, height conversion, password hashing. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The height unit: a stored choice, else the profile's, else the country's; with no user cm, unsaved. */
    @Test
    public void heightUnitPrecedenceAndConversion() {
        assertEquals(HeightUnit.CM.getValue(), UnitUtil.getAppHeightUnit(app, null));
        User us = new User();
        us.setCountry("US");
        assertEquals(HeightUnit.INCH.getValue(), UnitUtil.getAppHeightUnit(app, us)); // the cm above was not kept
        User profileCm = new User();
        profileCm.setCountry("US");
        profileCm.setHeightUnit(HeightUnit.CM.getValue());
        assertEquals(HeightUnit.INCH.getValue(), UnitUtil.getAppHeightUnit(app, profileCm)); // the stored unit wins
        UnitUtil.saveHeightUnit(app, 0);
        assertEquals(HeightUnit.CM.getValue(), UnitUtil.getAppHeightUnit(app, profileCm)); // profile over country

        // conversions truncate: 160 cm is 62.99 in, 63 in is 160.02 cm
        assertEquals(62, UnitUtil.getHeight(app, 160f, HeightUnit.CM.getValue(), HeightUnit.INCH.getValue()));
        assertEquals(160, UnitUtil.getHeight(app, 63f, HeightUnit.INCH.getValue(), HeightUnit.CM.getValue()));
        assertEquals(160, UnitUtil.getHeight(app, 160.9f, HeightUnit.CM.getValue(), HeightUnit.CM.getValue()));
    }

    /** A scale unit the user set by hand is not overridden by "follow the app" until cleared; cleared, it follows the app. */
    @Test
    public void scaleUnitManualChoiceSticks() {
        UnitUtil.saveHardwareWeightUnit(app, WeightUnit.POUND.getValue(), false);
        UnitUtil.saveHardwareWeightUnit(app, WeightUnit.KILOGRAM.getValue(), true);
        assertEquals(WeightUnit.POUND.getValue(), UnitUtil.getHardwareWeightUnit(app, UserInstance.INSTANCE.getUserStorage()));
        UnitUtil.clearHardwareWeightUnit();
        UnitUtil.saveWeightUnit(app, WeightUnit.KILOGRAM.getValue());
        assertEquals(WeightUnit.KILOGRAM.getValue(), UnitUtil.getHardwareWeightUnit(app, UserInstance.INSTANCE.getUserStorage()));
        UnitUtil.saveHardwareWeightUnit(app, WeightUnit.POUND.getValue(), true);
        assertEquals(WeightUnit.POUND.getValue(), UnitUtil.getHardwareWeightUnit(app, UserInstance.INSTANCE.getUserStorage()));
    }

    /** The thermometer's unit byte: 0 is Celsius, anything else Fahrenheit, and an empty packet changes nothing. */
    @Test
    public void deviceUnitByte() {
        UnitServiceUtil.setData(app, new byte[]{1});
        assertFalse(Utils.isUnitCentigrade(app));
        UnitServiceUtil.setData(app, new byte[0]);
        assertFalse(Utils.isUnitCentigrade(app));
        UnitServiceUtil.setData(app, new byte[]{0, 1});
        assertTrue(Utils.isUnitCentigrade(app));
    }

    /** Passwords go to the server as lower-case MD5 hex with every byte two digits; generated ones mix cases and digits. */
    @Test
    public void passwordHashAndGeneratedPassword() throws Exception {
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", PasswordUtils.encryptPassword(""));
        assertEquals("5ebe2294ecd0e0f08eab7690d2a6ee69", PasswordUtils.encryptPassword("secret"));
        for (int i = 0; i < 20; i++) {
            String p = PasswordUtils.generateRandomPassword(8);
            assertEquals(8, p.length());
            assertTrue(p, p.matches(".*[A-Z].*") && p.matches(".*[a-z].*") && p.matches(".*[0-9].*"));
        }
    }

    /** A skin report's HSV colour keeps its saturation and value, fractions from 0 to 1. */
    @Test
    public void skinHsvValuesKeepFractions() {
        FaceAttributes face = new Gson().fromJson("{\"SkinHSVValues\":{\"confidence\":1,\"value\":[20,0.5,0.75]}}", FaceAttributes.class);
        assertEquals("{\"confidence\":1.0,\"value\":[20.0,0.5,0.75]}", new Gson().toJson(face.getSkinHSVValues()));
    }
}
