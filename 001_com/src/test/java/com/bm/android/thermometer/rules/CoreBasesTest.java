package com.bm.android.thermometer.rules;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.FemometerEvent;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.special.temperature.vertical.widgets.VerticalTemperatureHelpDialog;
import com.bm.android.thermometer.module.home.prenatal.PrenatalContentEditActivity;
import com.bm.android.thermometer.module.me.activity.SetHistoryPregnantActivity;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The core bases jobs rest on, each through a first-commit caller: the base activity's template order,
 * the event bus's delivery to registered handlers only, and a dialog's buttons running the caller's callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreBasesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS); // a frame: what is posted waits behind a pending layout
    }

    /** BaseActivity runs initData before initView: the prenatal edit page shows the title and text its initData read. */
    @Test
    public void baseActivityRunsInitDataBeforeInitView() {
        Intent i = new Intent(app, PrenatalContentEditActivity.class)
                .putExtra("data", "Bring the lab sheet").putExtra(Intent.EXTRA_TITLE, "Ultrasound");
        Activity a = Robolectric.buildActivity(PrenatalContentEditActivity.class, i).setup().get();
        TitleBar bar = a.findViewById(R.id.title_bar);
        assertEquals("Ultrasound", bar.getTitleTextView().getText().toString());
        assertEquals("Bring the lab sheet", ((EditText) a.findViewById(R.id.edt_input)).getText().toString());
        assertTrue(((TextView) a.findViewById(R.id.tv_input_length)).getText().toString().contains("19"));

        // without a title initData falls back to the page's own title, which initView shows
        Activity b = Robolectric.buildActivity(PrenatalContentEditActivity.class,
                new Intent(app, PrenatalContentEditActivity.class)).setup().get();
        assertEquals(a.getString(R.string.prenatal_test_content),
                ((TitleBar) b.findViewById(R.id.title_bar)).getTitleTextView().getText().toString());
    }

    /** A handler registered on the bus gets the event posted (the history-pregnancy page closes); once unregistered it gets nothing. */
    @Test
    public void eventBusDeliversToRegisteredHandlersOnly() {
        ActivityController<SetHistoryPregnantActivity> gone = Robolectric.buildActivity(SetHistoryPregnantActivity.class).setup();
        gone.pause().stop().destroy(); // unregisters its handler
        ActivityController<SetHistoryPregnantActivity> screen = Robolectric.buildActivity(SetHistoryPregnantActivity.class).setup();
        SetHistoryPregnantActivity live = screen.get();

        BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.SWITCH_USER_TYPE_SUCCESS));
        idle();
        assertFalse(live.isFinishing()); // another event: the page stays

        BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE));
        idle();
        assertTrue(live.isFinishing());
        assertFalse(gone.get().isFinishing());
        screen.pause().stop().destroy(); // leaves no handler on the bus for later tests
    }

    /** The curve help dialog: its close button runs its callback (ticked: don't show again); closed without a button, it runs none. */
    @Test
    public void dialogButtonRunsTheCallersCallback() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(VerticalTemperatureHelpDialog.shouldShow(host));

        VerticalTemperatureHelpDialog cancelled = new VerticalTemperatureHelpDialog(host);
        cancelled.show();
        idle();
        ((CheckBox) host.findViewById(R.id.check)).setChecked(true);
        cancelled.dismiss();
        idle();
        assertTrue(VerticalTemperatureHelpDialog.shouldShow(host)); // no button tapped: nothing stored

        VerticalTemperatureHelpDialog closed = new VerticalTemperatureHelpDialog(host);
        closed.show();
        idle();
        ((CheckBox) host.findViewById(R.id.check)).setChecked(true);
        assertTrue(host.findViewById(R.id.dialog_btn_positive).performClick());
        idle();
        assertFalse(VerticalTemperatureHelpDialog.shouldShow(host));
    }
}
