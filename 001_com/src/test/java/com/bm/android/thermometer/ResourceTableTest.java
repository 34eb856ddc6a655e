/*
 * Checks that resource ids compiled into several packages' R classes agree with the resource table
 * Robolectric loads under a plain Application. The first test pins two ids by value, then maps
 * those ids and four library attributes or strings back to their entry names. The second test
 * resolves a library string to a non-empty value and looks up the app's app_name by name.
 */
package com.bm.android.thermometer;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The build's resource table: what aapt made is what Robolectric loads, the ids of the R classes that the
 * sources hold are the ones the table gives, and the written R classes find their resources.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceTableTest {

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void givenRIdsAreTheIdsOfTheTable() {
        // The literal must match the id the R class holds; the next assertion then shows the table
        // maps that id back to the same name.
        assertEquals(0x7f1304dd, com.base.strings.femometer.R.string.calendar_factors_medication_type3_39);
        assertEquals("calendar_factors_medication_type3_39",
                resources.getResourceEntryName(com.base.strings.femometer.R.string.calendar_factors_medication_type3_39));
        assertEquals(0x7f060038, com.bm.android.thermometer.skinres.R.color.background);
        assertEquals("background", resources.getResourceEntryName(com.bm.android.thermometer.skinres.R.color.background));
        assertEquals("calendarTextColor", resources.getResourceEntryName(com.bm.timepicker.R.attr.calendarTextColor));
        assertEquals("duration", resources.getResourceEntryName(com.yy.mobile.rollingtextview.R.attr.duration));
        assertEquals("ambientEnabled", resources.getResourceEntryName(com.google.android.gms.maps.R.attr.ambientEnabled));
        assertEquals("app_name", resources.getResourceEntryName(com.tencent.bugly.nativecrashreport.R.string.app_name));
    }

    @Test
    public void writtenRClassesResolveInTheLoadedTable() {
        int id = androidx.appcompat.R.string.abc_action_bar_home_description;
        assertEquals("abc_action_bar_home_description", resources.getResourceEntryName(id));
        // A non-empty value shows the string's contents were loaded, not only its id.
        assertTrue(resources.getString(id).length() > 0);
        // getIdentifier searches by name in the app package, so equality ties R.string.app_name to
        // the table entry.
        assertEquals(R.string.app_name, resources.getIdentifier("app_name", "string", "com.bm.android.thermometer"));
    }
}
