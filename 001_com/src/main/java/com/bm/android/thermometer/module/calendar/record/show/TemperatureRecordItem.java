/*
 * Shows the basal body temperature readings of one calendar day as a swipeable row, with one text
 * line per reading. show(timeInMills) is the entry point: it loads the self member's temperatures
 * for that date, hides the row when there are none, sorts them newest first and writes them into
 * tvContent. setBodyStatusModel does nothing here. A tap opens either the editor or the
 * manual-input page. The swipe menu and a long press delete, through TemperatureDeleteDialog for
 * two or more readings or through uploadBodyStatus otherwise. The click, long-press and delete
 * paths all work on the models and timeInMills that show last stored.
 */
package com.bm.android.thermometer.module.calendar.record.show;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.dialog.TemperatureDeleteDialog;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.bm.android.thermometer.utils.DialogUtils;
import com.bm.android.thermometer.utils.SkinUtil;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class TemperatureRecordItem extends BaseItem implements View.OnClickListener, ITemperatureModel, ISetBodyStatusModel {
    /**
     * These view fields are looked up once in the constructor from new_ui_calendar_single_record.
     */
    ImageView ivIcon;
    TextView tvTitle;
    TextView tvContent;
    View contentLayout;
    View menuLayout;
    SwipeRevealLayout swipeLayout;
    View bottomLine;

    /**
     * Readings of the day last shown, sorted newest first; their count chooses between the delete
     * dialog and direct deletion.
     */
    private List<TemperatureModel> models;
    /**
     * Day passed to show, forwarded unchanged to whichever page a tap opens.
     */
    private long timeInMills;

    public TemperatureRecordItem(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.new_ui_calendar_single_record, this);
        ivIcon = findViewById(R.id.iv_icon);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        contentLayout = findViewById(R.id.content_layout);
        menuLayout = findViewById(R.id.menu_layout);
        swipeLayout = findViewById(R.id.swipe_layout);
        bottomLine = findViewById(R.id.bottom_line);

        // The icon and the BBT title are the same for every day, so they are set once here;
        // applySkin re-tints the icon later.
        ivIcon.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.icon_tempreture_red));
        tvTitle.setText(getResources().getString(R.string.curve_text_bbt));
        contentLayout.setOnClickListener(this);
        contentLayout.setOnLongClickListener(this);
        menuLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With two or more readings, the dialog gets the whole list and the id from
                // getInformationFamilyId, and the swipe menu closes when the dialog is dismissed.
                // Otherwise the single reading is deleted at once through uploadBodyStatus.
                if (models != null && models.size() > 1) {
                    TemperatureDeleteDialog dialog = new TemperatureDeleteDialog(getContext(), models, userStorage.getInformationFamilyId());
                    dialog.create().setOnDismissListener(new FeoDialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(FeoDialogInterface dialog) {
                            swipeLayout.close(true);
                        }
                    });
                    dialog.show();
                } else {
                    uploadBodyStatus();
                    swipeLayout.close(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stretches the swipe menu to the row's measured height so the revealed delete area
        // matches the content.
        menuLayout.getLayoutParams().height = getMeasuredHeight();
    }

    @Override
    public void onClick(View v) {
        // Any record measured by a device opens the editor, otherwise the manual-input page
        boolean deviceData = false;

        // Stops at the first reading not entered by hand. For example, the readings [manual,
        // device] give true on the second pass.
        for (TemperatureModel model : models) {
            if (!model.isManualInput()) {
                deviceData = true;
                break;
            }
        }
        if (deviceData) {
            ARouter.getInstance().build("/bodystatus/bbt/edit")
                    .withLong("timeInMills", timeInMills)
                    .navigation();
        } else {
            // Every reading was entered by hand, so the BBT page opens with its boolean extra set
            // to true.
            ARouter.getInstance().build("/bodystatus/bbt")
                    .withLong("timeInMills", timeInMills)
                    .withBoolean("boolean", true)
                    .navigation();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setBodyStatusModel(BodyStatusModel bodyStatusModel) {

    }

    @Override
    public void show(long timeInMills) {
        this.timeInMills = timeInMills;
        // Loaded for the self member id on the date built from timeInMills.
        models = TemperatureManager.getInstance()
                .getTemperaturesOneDay(userStorage.getSelfMemberId(), new Date(timeInMills));
        // A null or empty result hides the row and leaves tvContent as it was.
        if (models == null || models.size() == 0) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(VISIBLE);
        StringBuilder builder = new StringBuilder();
        // Subtracting the first argument from the second sorts in descending order. For stamps 100
        // and 200, comparing 100 with 200 returns 100, so 200 is placed first.
        Collections.sort(models, (temperatureModel, t1) -> t1.getShowTimeStamp() - temperatureModel.getShowTimeStamp());
        for (TemperatureModel model : models) {
            builder.append(TimeUtil.showHourMinuteSecFormat(getContext(), model.getShowTimeStamp()));
            builder.append(getContext().getString(R.string.space));
            // Each line reads: time, space, converted temperature, unit, space, then the manual
            // tag followed by a space and the abnormal tag, each only when it applies.
            builder.append(Utils.showTemperatureByUnit(getContext(), model.getTemperature(), model.getUnit(), 2, model.getFromDevice()));
            builder.append(Utils.getTempUnit(getContext()));
            builder.append(getContext().getString(R.string.space));
            if (model.isManualInput()) {
                builder.append(getContext().getString(R.string.curve_text_manualbbt));
                builder.append(getContext().getString(R.string.space));
            }
            if (model.isAbnormal()) {
                builder.append(getContext().getString(R.string.temperature_history_abnormal));
            }
            builder.append("\n");
        }
        // Drops the last newline. The builder is never empty here, because models holds at least
        // one reading and each reading appends a newline.
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        tvContent.setText(builder.toString());
        // Resets the menu height; requestLayout then makes onMeasure set it again from the row's
        // new height.
        menuLayout.getLayoutParams().height = 0;
        requestLayout();
    }


    @Override
    public void applySkin() {
        super.applySkin();
        ivIcon.setImageDrawable(SkinUtil.getTintDrawable(getContext(), R.drawable.icon_tempreture_red));
    }

    @Override
    public boolean onLongClick(View v) {
        if (models != null && models.size() > 1) {
            // Unlike the swipe menu path, no dismiss listener is set here, so the swipe layout is
            // not closed afterwards.
            TemperatureDeleteDialog dialog = new TemperatureDeleteDialog(getContext(), models, userStorage.getInformationFamilyId());
            dialog.show();
        } else {
            DialogUtils.showDeleteRecordDialog(getContext(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    uploadBodyStatus();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
        }
        // Returning true consumes the long press, so the content layout's click listener does not
        // also fire.
        return true;
    }

    @Override
    protected void uploadBodyStatus() {
        // Deletes only models.get(0), which after the sort in show is the newest reading, and does
        // nothing when no readings are loaded. That reading is flagged as deleted and not
        // uploaded, saved through updateTemperature, and then uploadTemperature is started.
        if (models != null && models.size() != 0) {
            models.get(0).setDeleted(true);
            models.get(0).setUpload(false);
            TemperatureManager.getInstance().updateTemperature(models.get(0));
            TemperatureManager.getInstance().uploadTemperature(getContext(), true);
        }
    }

    @Override
    public void hideBottomLine(boolean hide) {
        if (hide) {
            bottomLine.setVisibility(GONE);
        } else {
            bottomLine.setVisibility(VISIBLE);
        }
    }
}
