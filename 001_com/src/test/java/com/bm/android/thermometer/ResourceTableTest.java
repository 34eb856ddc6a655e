package com.bm.android.thermometer;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The build's resource table: what aapt made is what Robolectric loads, and the written R ids find it. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {

    @Test
    public void libraryIdsFromTheWrittenRClassesResolveInTheLoadedTable() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int id = androidx.appcompat.R.string.abc_action_bar_home_description;
        assertEquals("abc_action_bar_home_description", resources.getResourceEntryName(id));
        assertEquals(id, resources.getIdentifier("abc_action_bar_home_description", "string",
                RuntimeEnvironment.getApplication().getPackageName()));
        assertTrue(resources.getString(id).length() > 0);
    }
}
