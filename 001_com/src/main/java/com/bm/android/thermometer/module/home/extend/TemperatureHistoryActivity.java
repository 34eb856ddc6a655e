/*
 * Shows the temperature history list and opens HomeManualTempActivity to add a reading. The
 * reading is for the current time when it comes from the title bar's right icon, or for the time
 * carried by a temperature VirtualAppendEvent from the event bus. The event listener is registered
 * in initData and removed in onDestroy. The list is refreshed after creation and after a
 * successful manual entry.
 */
package com.bm.android.thermometer.module.home.extend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.event.VirtualAppendEvent;
import com.bm.android.thermometer.module.home.HomeManualTempActivity;
import com.bm.android.thermometer.module.home.extend.widgets.TemperatureRecordListView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 展示体温历史的Activity
 */
public class TemperatureHistoryActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.temperature_record_list)
    TemperatureRecordListView recordListView;
    /**
     * VirtualAppendEvent type that marks a request to fill a virtual temperature entry; events
     * with other types are ignored here.
     */
    public static final int TEMPERATURE_VIRTUAL_APPEND_TYPE = -2;

    @Override
    protected void initData() {
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected int getPageLayoutID() {
        return (R.layout.fragment_temperature_history);
    }

    @Override
    protected void process() {

    }

    @Override
    protected void initView() {
        titleBar.setOnRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoManualTemperature(System.currentTimeMillis());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering balances the register call in initData so the bus stops calling onEvent on
        // a destroyed activity.
        BelvatixEventBus.unregister(onEvent);
    }

    private void gotoManualTemperature(long timeInMills) {
        Intent intent = new Intent(context, HomeManualTempActivity.class);
        intent.putExtra("timeInMills", timeInMills);
        startActivityForResult(intent, HomeManualTempActivity.REQUEST_CODE_TEMPERATURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed entry screens leave the list as it is.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == HomeManualTempActivity.REQUEST_CODE_TEMPERATURE) {
            recordListView.refreshList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Loads the list once after creation; later reloads come only from onActivityResult.
        recordListView.refreshList();
    }

    @Override
    public void finish() {
        // Each call to finish reports this fixed result code to the activity that started this
        // page, whatever happened here.
        setResult(0x1BD);
        super.finish();
    }

    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if (event.getEvent() instanceof VirtualAppendEvent) {
                VirtualAppendEvent virtualAppendEvent = (VirtualAppendEvent) event.getEvent();
                if (virtualAppendEvent.getType() == TEMPERATURE_VIRTUAL_APPEND_TYPE) {
                    gotoManualTemperature(virtualAppendEvent.getTimeMillis());
                }
            }
        }
    };
}
