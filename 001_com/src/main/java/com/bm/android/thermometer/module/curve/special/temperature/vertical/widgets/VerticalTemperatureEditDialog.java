/*
 * Shows an edit dialog for the readings on one chart entry's day and writes the user's changes
 * back. The constructor stores the entry and family id. initData turns the entry's timestamp into
 * the title that buildDialog later reads. bindView loads every reading of that day into a list
 * adapter. The single save button runs save, which writes each reading through TemperatureManager
 * and then tells the registered callback whether the chosen reading changed and whether any
 * reading is abnormal. The dialog is set not cancelable.
 */
package com.bm.android.thermometer.module.curve.special.temperature.vertical.widgets;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.entry.TemperatureEntry;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;

import java.util.List;

/**
 * @program: 曲线中基础体温表编辑弹出框,可设置选中的体温和删除
 */
public class VerticalTemperatureEditDialog extends FeoDialogConverter {

    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.tv_base_bbt)
    TextView tvBaseBBT;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Chart point whose timestamp sets both the title date and the day whose readings are listed.
     */
    private TemperatureEntry selectedEntry;
    // 情况id
    private int informationFamilyId;
    // 标题
    private String title;

    // 数据
    private List<TemperatureModel> lists;
    /**
     * Adapter over lists; save asks it whether the user acted and which model it reports as first
     * selected.
     */
    private TemperatureEditAdapter temperatureEditAdapter;

    public VerticalTemperatureEditDialog(Activity activity, TemperatureEntry selectedEntry, int informationFamilyId) {
        super(activity);
        this.selectedEntry = selectedEntry;
        this.informationFamilyId = informationFamilyId;
    }

    @Override
    public void initData() {
        super.initData();
        title = TimeUtil.showYearMonthDayFormat(context, selectedEntry.getTimestamp());
    }

    @Override
    public View createView(LayoutInflater dialogLayoutInflater) {
        return dialogLayoutInflater.inflate(R.layout.ui_curve_temperature_edit, null);
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        return builder.hideTitle2().setCancelable(false).setTitle(title)
                .setPositiveButton(R.string.common_button_save, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        save();
                    }
                });
    }

    @Override
    public void bindView(View bindView) {
        ButterKnife.bind(this, bindView);

        // 根据温度单位设置显示的单位

        StringBuffer tempText = new StringBuffer(tvTemperature.getText().toString());
        tempText.append(" ");

        // Appends a space and the unit sign to the label text from the layout, so a layout text X
        // becomes "X ℃" in Celsius and "X ℉" otherwise.
        if (Utils.isUnitCentigrade(context)) {
            tempText.append("℃");
        } else {
            tempText.append("℉");
        }
        tvTemperature.setText(tempText.toString());

        // Builds a one-day window for the entry: start is the beginning of its day and end is one
        // day later, so an entry at 15:30 gives that day's midnight to the next midnight.
        long startTimeInMillis = TimeUtil.getDateBeginTimeInMillis(TimeUtil.getTimeInMillis(selectedEntry.getTimestamp()));
        long endTimeInMillis = TimeUtil.addDays(startTimeInMillis, 1).getTimeInMillis();
        // Fetches that day's readings for this family id; this list is what the adapter shows and
        // what save later writes back.
        lists = TemperatureManager.getInstance().getTemperatures(TimeUtil.getTimestamp(startTimeInMillis), TimeUtil.getTimestamp(endTimeInMillis), this.informationFamilyId);

        // 只有一条数据,隐藏
        tvBaseBBT.setVisibility(lists.size() == 1 ? View.GONE : View.VISIBLE);

        // The adapter receives the same list object, so selections made in the adapter reach save
        // through the models in lists. The base label above is hidden only when there is exactly
        // one reading; with zero readings it stays visible.
        temperatureEditAdapter = new TemperatureEditAdapter(lists, context);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(temperatureEditAdapter);

    }

    public static interface DoAfterSaveCallback {
        /**
         * 存储完毕之后,回调
         *
         * @param userSelectedChanged 用户是否修改了选择(选择了一个基础体温(或取消)),影响绘制
         * @param abnormal            有没有异常值
         */
        void doAfterSave(boolean userSelectedChanged, boolean abnormal);
    }

    private DoAfterSaveCallback doAfterSave;

    public void setDoAfterSave(DoAfterSaveCallback doAfterSave) {
        this.doAfterSave = doAfterSave;
    }

    private void save() {
        // Nothing is saved when no callback is registered or when the adapter reports no user
        // action, and in both cases the database is left as it was.
        if (doAfterSave == null)
            return;
        if (!temperatureEditAdapter.isUserOperator())
            return;

        TemperatureModel selectedTemperature = null;
        // 是否存在异常
        boolean abnormal = false;
        // Each reading is marked not uploaded, written to the database and followed by an upload
        // request; if several readings are flagged selected, the last one in the list is kept.
        for (TemperatureModel bean : lists) {
            // 是否异常
            if (bean.isAbnormal()) {
                abnormal = true;
            }
            // 是否选中
            if (bean.isUserSelected()) {
                selectedTemperature = bean;
            }

            // 标记为未上传
            bean.setUpload(false);

            // 同步到数据库中
            TemperatureManager.getInstance().updateTemperature(bean);

            // 处理完毕后,重新上传
            TemperatureManager.getInstance().uploadTemperature(context, true);
        }

        // Compares by reference: the selection counts as unchanged only if the adapter's first
        // selected model is the same object found above, which includes both being null when
        // nothing is selected.
        if (temperatureEditAdapter.getFirstSelectedTemperatureModel() == selectedTemperature) {
            // 用户选择未改变
            doAfterSave.doAfterSave(false, abnormal);
        } else {
            // 用户重新选择了
            doAfterSave.doAfterSave(true, abnormal);
        }

    }
}
