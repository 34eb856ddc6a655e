/*
 * One-wheel text picker built on the alter_gender layout, starting with an empty title. Callers
 * supply entries through setWheelViewData and may preset the position and text. Each fling stores
 * the centred entry's text in selected, and confirm sends that text to the inherited callback
 * before the animated dismiss.
 */
package com.bm.android.thermometer.sys.widgets.dialog;

import android.content.Context;
import android.view.View;

import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.wheel.TosGallery;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class AlertSingleWheel extends AlertBaseView implements TosGallery.OnEndFlingListener {
    /**
     * This class's own copy of the entries; setWheelViewData replaces its contents instead of
     * keeping the caller's list.
     */
    protected final ArrayList<WheelTextInfo> datas = new ArrayList<WheelTextInfo>();
    private WheelView wheelView;
    protected String selected;

    public AlertSingleWheel(Context context) {
        super(context);

        initTitleView(R.layout.alter_gender, "");
    }

    @Override
    protected void initTitleView(int layoutRes, String title) {
        super.initTitleView(layoutRes, title);

        wheelView = (WheelView) findViewById(R.id.wheelView);
        wheelView.setOnEndFlingListener(this);

        WheelTextAdapter adapter = new WheelTextAdapter(getContext());
        wheelView.setAdapter(adapter);
    }

    /**
     * 设置标题
     *
     * @param title 要设置的值
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setWheelViewData(ArrayList<WheelTextInfo> list) {
        datas.clear();
        datas.addAll(list);
        WheelTextAdapter adapter = (WheelTextAdapter) wheelView.getAdapter();
        adapter.setData(datas);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void doConfirm() {
        // If the wheel was never flung and setSelected was never called, selected is null and
        // confirm only closes the dialog.
        if (callback != null && selected != null) {
            callback.doCallback(selected);
        }
        dismissByAnimation();
    }

    /**
     * 设置选中的文字
     *
     * @param selected 要设置的值
     */
    public void setSelected(String selected) {
        this.selected = selected;
    }

    @Override
    public void onEndFling(TosGallery wheelView) {
        int position = wheelView.getSelectedItemPosition();
        if (wheelView == this.wheelView) {
            WheelTextInfo info = datas.get(position);
            info.isSelected = true;
            selected = info.text;
            wheelView.getSelectedItem();
        }
    }

    /**
     * Moves the wheel only; the text that confirm reports comes from selected, which setSelected
     * or a later fling sets.
     */
    public void setSelection(int select) {
        wheelView.setSelection(select);
    }
}
