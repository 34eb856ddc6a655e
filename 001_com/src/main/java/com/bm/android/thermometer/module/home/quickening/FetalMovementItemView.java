/*
 * Shows one body-status record's fetal movement sessions as a date header plus one row per
 * session, and lets the user delete a session by long-press when an outer listener is set. setData
 * parses the record's JSON detail into a list, sets the header from the first parsed entry, then
 * sorts the list with the caller's comparator and inflates one row per session. A row's long-press
 * opens a confirm dialog; confirming removes that session from the shared list, writes the
 * remaining list back as JSON into the same record, saves it through BodyStatusManager, and calls
 * the outer listener with a null view. setOuterLongClickListener must be called before setData for
 * rows to get long-press handlers.
 */
package com.bm.android.thermometer.module.home.quickening;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.bodystatus.FetalMovement;

import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FetalMovementItemView extends LinearLayout {

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * When null, setData attaches no long-press handlers; after a confirmed delete it is called
     * with a null view to report that the record changed.
     */
    private View.OnLongClickListener outerLongClickListener;

    public FetalMovementItemView(Context context) {
        super(context);
        init(context);
    }

    public FetalMovementItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FetalMovementItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors route here; the layout is inflated into this view before binding so
     * that llContent and tvTime exist.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_fetal_movement_analysis, this);
        ButterKnife.bind(this);
    }

    public void setData(final BodyStatusModel data, Comparator<FetalMovement> comparator) {
        // Clears rows from an earlier call so that reusing the view for another record does not
        // stack rows.
        llContent.removeAllViews();
        final List<FetalMovement> fetalMovementList = GsonUtil.fromJsonArray(data.getDetail(),FetalMovement.class);
        if (fetalMovementList == null || fetalMovementList.isEmpty()) {
            tvTime.setText("");
            return;
        }
        // The header date is read before sorting, so it follows the stored order of the detail,
        // not the comparator's order.
        tvTime.setText(TimeUtil.showMonthDayComplexFormat(getContext(), fetalMovementList.get(0).getStartTime()));
        Collections.sort(fetalMovementList, comparator);
        for (final FetalMovement fetalMovement : fetalMovementList) {
            //添加正文内容
            View view = LayoutInflater.from(getContext()).inflate(R.layout.ui_fetal_movement_analysis_item, llContent, false);
            final TextView tvStartEnd = view.findViewById(R.id.tv_start_end);
            tvStartEnd.setText(TimeUtil.showHourMinuteFormat(getContext(), fetalMovement.getStartTime()) + " ~ " + TimeUtil.showHourMinuteFormat(getContext(), fetalMovement.getEndTime()));

            TextView tvCount = view.findViewById(R.id.tv_count);
            StringBuilder builder = new StringBuilder();
            // Sessions whose end minus start is under 3600 get an extra prefix string before the
            // count; for example, start 1000 and end 2800 gives 1800, so the prefix is added.
            if(fetalMovement.getEndTime() - fetalMovement.getStartTime() < 3600){
                builder.append(getResources().getString(R.string.fetal_movement_record_count_num_final));
            }
            // A count above 1 takes the plural unit string; 1 or less takes the singular one.
            builder.append(fetalMovement.getCount()).append(fetalMovement.getCount() > 1 ? getResources().getString(R.string.common_unit_time2) : getResources().getString(R.string.common_unit_time1));
            tvCount.setText(builder.toString());
            llContent.addView(view);
            // Each handler captures its own session but the single list shared by all rows, so a
            // delete changes the list that the other rows' handlers hold.
            if (outerLongClickListener != null) {
                view.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDeleteDialog(data,fetalMovementList,fetalMovement);
                        return true;
                    }
                });
            }
        }
    }

    private void showDeleteDialog(final BodyStatusModel bodyStatusModel,final List<FetalMovement> fetalMovementList, final FetalMovement fetalMovement) {
        FeoMessageDialog dialog = new FeoMessageDialog(getContext());
        dialog.setTitle(R.string.btn_delete);
        dialog.setMessage(R.string.delete_this_record);
        dialog.setPositiveButton(R.string.common_button_confirm, new FeoDialogInterface.OnClickListener() {
            @Override
            public void onClick(FeoDialogInterface dialog, int which) {
                // The whole remaining list is serialized back into the record, so the stored
                // detail drops the removed session before the save.
                fetalMovementList.remove(fetalMovement);
                bodyStatusModel.setDetail(GsonUtil.getGson().toJson(fetalMovementList));
                BodyStatusManager.getInstance().updateBodyStatus(bodyStatusModel);
                // Passes null as the view, so the host listener must not rely on its argument.
                outerLongClickListener.onLongClick(null);
            }
        });
        dialog.setNegativeButton(R.string.common_button_cancel, new FeoDialogInterface.OnClickListener() {
            @Override
            public void onClick(FeoDialogInterface dialog, int which) {
            }
        });
        dialog.show();
    }

    public void setOuterLongClickListener(View.OnLongClickListener listener) {
        outerLongClickListener = listener;
    }
}
