/*
 * Wheel view whose items are WheelTextInfo entries built from a string array. initData fills the
 * list and hands it to the wheel's adapter, and getSelectedWheelTextInfo reads the entry at the
 * wheel's current position from that same list.
 */
package com.bm.android.thermometer.sys.widgets.dialog;

import android.content.Context;
import android.util.AttributeSet;

import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;

import java.util.ArrayList;

public class ItemAlertBaseWheelView extends WheelView {

    protected final ArrayList<WheelTextInfo> wheelTextInfoList = new ArrayList<>();

    public ItemAlertBaseWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Appends without clearing, so a second call stacks entries; {"A","B"} with selectIndex 1
     * gives (0,"A",false) and (1,"B",true). The adapter must be a WheelTextAdapter.
     */
    public void initData(String[] array, int selectIndex) {
        for (int i = 0; i < array.length; i++) {
            wheelTextInfoList.add(new WheelTextInfo(i, array[i], i == selectIndex));
        }
        ((WheelTextAdapter) this.getAdapter()).setData(wheelTextInfoList);
        this.setSelection(selectIndex);
    }

    public void initData(String[] array, int selectIndex, boolean clearBeforeAdd) {
        if (clearBeforeAdd)
            wheelTextInfoList.clear();
        this.initData(array, selectIndex);
    }

    public WheelTextInfo getSelectedWheelTextInfo() {
        int selectIndex = this.getSelectedItemPosition();
        return wheelTextInfoList.get(selectIndex);
    }

}
