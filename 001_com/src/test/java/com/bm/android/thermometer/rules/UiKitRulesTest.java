package com.bm.android.thermometer.rules;

import static org.junit.Assert.*;

import android.app.Application;
import android.widget.ArrayAdapter;
import com.bm.android.base.compose.common_ui.Element;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;
import com.bm.android.thermometer.widgets.FeoTimeUtil;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.bm.android.thermometer.sys.widgets.view.RoundFrameLayout;
import org.robolectric.Robolectric;
import android.widget.TextView;
import com.bm.android.thermometer.sys.widgets.buttons.BelvatixFillButton;
import com.bm.android.thermometer.sys.widgets.buttons.BelvatixSegmentsButtons;
import android.app.Activity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.reminder.newremind.NotificationDisableView;

/** The hour wheel of the time pickers (reminders, device alarm; widgets.FeoTimeUtil) in 12- and 24-hour mode; the date picker's linked elements. */
@RunWith(RobolectricTestRunner.class)
public class UiKitRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private WheelView wheel(int size, int selected) {
        WheelView w = new WheelView(app);
        String[] items = new String[size];
        java.util.Arrays.fill(items, "");
        w.setAdapter(new ArrayAdapter<>(app, android.R.layout.simple_list_item_1, items));
        w.setSelection(selected);
        return w;
    }

    /** In 12-hour mode the wheel runs 12, 01..11 and an afternoon hour sits at hour - 12; 12 AM reads back as 0 and 12 PM as 12. */
    @Test
    public void twelveHourWheel() {
        FeoTimeUtil.set24HourView(app, false);
        ArrayList<WheelTextInfo> hours = FeoTimeUtil.getHourFormatList(app);
        assertEquals(12, hours.size());
        assertEquals("12", hours.get(0).text);
        assertEquals("11", hours.get(11).text);
        assertEquals(3, FeoTimeUtil.getActualSelectIndex(app, 15));
        assertEquals(9, FeoTimeUtil.getActualSelectIndex(app, 9));
        assertEquals(0, FeoTimeUtil.getActualWheelTime(app, wheel(12, 0), wheel(2, 0), hours));
        assertEquals(12, FeoTimeUtil.getActualWheelTime(app, wheel(12, 0), wheel(2, 1), hours));
        assertEquals(15, FeoTimeUtil.getActualWheelTime(app, wheel(12, 3), wheel(2, 1), hours));
        assertEquals(3, FeoTimeUtil.getActualWheelTime(app, wheel(12, 3), null, hours)); // no AM/PM wheel: morning
    }

    /** In 24-hour mode the wheel runs 00..23 and positions are the hours themselves, whatever the AM/PM wheel says. */
    @Test
    public void twentyFourHourWheel() {
        FeoTimeUtil.set24HourView(app, true);
        ArrayList<WheelTextInfo> hours = FeoTimeUtil.getHourFormatList(app);
        assertEquals(24, hours.size());
        assertEquals("00", hours.get(0).text);
        assertEquals(15, FeoTimeUtil.getActualSelectIndex(app, 15));
        assertEquals(15, FeoTimeUtil.getActualWheelTime(app, wheel(24, 15), wheel(2, 1), hours));
    }

    /** A date picker's year, whose month links back to it as parent, prints and hashes like its equal. */
    @Test
    public void linkedElementsPrintAndHash() {
        List<Element> months = new ArrayList<>();
        Element year = new Element(0, null, months, 2024);
        months.add(new Element(0, year, null, 1));
        assertEquals("Element(index=0, childs=[Element(index=0, childs=null, value=1)], value=2024)", year.toString());
        assertEquals(new Element(0, null, months, 2024).hashCode(), year.hashCode());
    }

    // A round frame with different bottom radii gives each bottom corner its own (Path order: TL, TR, BR, BL)
    @Test
    public void roundFrameBottomCornersKeepTheirRadii() throws Exception {
        RoundFrameLayout frame = new RoundFrameLayout(app, Robolectric.buildAttributeSet()
                .addAttribute(com.bm.android.thermometer.R.attr.f_round_bottom_left_radius, "10px")
                .addAttribute(com.bm.android.thermometer.R.attr.f_round_bottom_right_radius, "20px").build());
        java.lang.reflect.Field f = RoundFrameLayout.class.getDeclaredField("radiusArray");
        f.setAccessible(true);
        float[] radii = (float[]) f.get(frame);
        assertArrayEquals(new float[]{20f, 20f, 10f, 10f}, java.util.Arrays.copyOfRange(radii, 4, 8), 0f);
    }

    // A fill button laid out as disabled shows its disabled look instead of going invisible
    @Test
    public void fillButtonLaidOutDisabledStaysVisible() {
        BelvatixFillButton button = new BelvatixFillButton(app, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.enabled, "false").build());
        assertFalse(button.isEnabled());
        assertEquals(0.3f, button.getAlpha(), 0.001f);
    }

    // Setting the segment texts again replaces the segments instead of adding blank ones beside them
    @Test
    public void segmentsSetAgainReplaceTheOldOnes() {
        BelvatixSegmentsButtons segments = new BelvatixSegmentsButtons(app);
        segments.setShowTexts(java.util.Arrays.<CharSequence>asList("Day", "Week"));
        segments.updateShowTexts(java.util.Arrays.<CharSequence>asList("Month", "Year"));
        assertEquals(2, segments.getChildCount());
        assertEquals("Year", ((TextView) segments.getChildAt(1)).getText().toString());
    }

    /** The notifications-off notice's close icon finishes its screen, as its handler is bound to it. */
    @Test
    public void notificationNoticeCloseIconFinishes() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(new NotificationDisableView(a).findViewById(R.id.img_close_notification).performClick());
        assertTrue(a.isFinishing());
    }
}
