/*
 * Shows strip test records as a list of checkable rows and tracks which of them the user has
 * picked for deletion. setLhTestRecordList stores the records and preselects the first one.
 * onBindViewHolder fills a row and ties its checkbox to the shared selection list. Each selection
 * change reports to the optional OnCheckChangedListener whether anything is selected. Callers read
 * the result through getSelectToDeleteIndex, so the listener should be set before the list if it
 * must hear about the default selection.
 */
package com.bm.android.thermometer.module.calendar.record.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.UploadInfo;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.util.TimeUtil;
import com.basic.util.UriUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.OnCheckChangedListener;
import com.bm.android.thermometer.module.calendar.record.helper.TestPaperRecordHelper;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.utils.SkinUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class DeleteLhTestRecordAdapter extends RecyclerView.Adapter<DeleteLhTestRecordAdapter.DeleteLhTestRecordHolder> {

    private Context context;
    private List<StripTestResult> testResultList = new ArrayList<>();
    /**
     * Holds the selected records themselves, not their positions. Membership is tested with
     * contains and remove, so it relies on StripTestResult equality.
     */
    private List<StripTestResult> selectToDeleteIndex = new ArrayList<>();
    private OnCheckChangedListener onCheckChangedListener;

    public DeleteLhTestRecordAdapter(Context context) {
        this.context = context;
    }

    public void setOnCheckChangedListener(OnCheckChangedListener onCheckChangedListener) {
        this.onCheckChangedListener = onCheckChangedListener;
    }

    /**
     * The list is kept by reference and must hold at least one record, because the first element
     * is preselected. A selection made earlier is not cleared here, so records from a previous
     * call stay in the selection.
     */
    public void setLhTestRecordList(List<StripTestResult> sexInfoList) {
        this.testResultList = sexInfoList;
        selectToDeleteIndex.add(sexInfoList.get(0)); //默认选中第一条
        // With one record preselected, the listener always receives true from this call.
        if (onCheckChangedListener != null) {
            onCheckChangedListener.checkChanged(selectToDeleteIndex.size() > 0);
        }
        notifyDataSetChanged();
    }

    @Override
    public DeleteLhTestRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_delete_lh_test_record, parent, false);
        return new DeleteLhTestRecordHolder(view);
    }

    @Override
    public void onBindViewHolder(DeleteLhTestRecordHolder holder, final int position) {
        // Background colour, time, LH result text and image all come from this one record.
        // TestPaperRecordHelper maps the record to colour, text and placeholder resources.
        StripTestResult stripTestResult = testResultList.get(position);
        holder.groupLH.setBackgroundColor(
                SkinUtil.getColor(context, TestPaperRecordHelper.getTestPaperBackground(stripTestResult)));
        holder.tvRecordTime.setText(TimeUtil.showHourMinuteFormat(context, stripTestResult.getTimestamp()));
        TestPaperRecordHelper.setLHResult(holder.tvLHResult, stripTestResult);
        // Manually entered results hide the unit label. Only non-manual OvulationTestResult rows
        // use the framed ivResultIvy image below.
        boolean isManual = stripTestResult.getFlag() == StripTestResult.Flag.MANUAL.getValue();
        holder.tvIvyUnit.setVisibility(isManual ? View.GONE : View.VISIBLE);
        ImageView imageView; // 照片在ivResult上还是ivResultIvy上

        if (stripTestResult instanceof OvulationTestResult && !isManual) {
            // 如果是排卵日的试纸且不是手动记录
            //放在ivResultIvy上
            holder.ivResult.setVisibility(View.GONE);
            holder.groupResultIvy.setVisibility(View.VISIBLE);
            imageView = holder.ivResultIvy;
        } else {
            holder.ivResult.setVisibility(View.VISIBLE);
            holder.groupResultIvy.setVisibility(View.GONE);
            imageView = holder.ivResult;
        }
        // For an empty URL the placeholder is set directly. Otherwise the loader gets the same
        // placeholder as a drawable, to show until the image arrives or if loading fails.
        String url = UriUtil.getFullUrl(UploadInfo.Type.OVULATION_TEST_PAPER, stripTestResult.getImgUrl());
        // 最坏情况下显示默认图片的资源
        int placeHolderRes = TestPaperRecordHelper.getTestPaperDefaultImage(stripTestResult, false);
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeHolderRes);
        } else {
            BelvatixImageUtils.load(context, url, imageView,
                    SkinUtil.getDrawable(context, placeHolderRes));
        }
        // 先移除复用holder上的旧监听，避免setChecked误改其他条目的选中状态
        holder.cbDeleteChoose.setOnCheckedChangeListener(null);
        // The checkbox state is rebuilt from the selection list on every bind. This keeps a
        // recycled row from showing the previous record's tick.
        holder.cbDeleteChoose.setChecked(selectToDeleteIndex.contains(testResultList.get(position)));
        // The listener captures this bind's position and looks the record up when the box is
        // toggled. Because the state was set before this listener was attached, binding alone
        // never adds duplicates.
        holder.cbDeleteChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectToDeleteIndex.add(testResultList.get(position));
                } else {
                    // remove drops only the first equal entry from the selection.
                    selectToDeleteIndex.remove(testResultList.get(position));
                }

                // Reports true while at least one record is selected. For example, unticking the
                // only selected row reports false.
                if (onCheckChangedListener != null) {
                    onCheckChangedListener.checkChanged(selectToDeleteIndex.size() > 0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made by the caller also change
     * what rows show as checked on their next bind.
     */
    public List<StripTestResult> getSelectToDeleteIndex() {
        return selectToDeleteIndex;
    }

    @Override
    public int getItemCount() {
        // A null list, which setLhTestRecordList can store, is treated as empty.
        return testResultList == null ? 0 : testResultList.size();
    }

    class DeleteLhTestRecordHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_delete_choose)
        CheckBox cbDeleteChoose;

        @BindView(R.id.tv_record_time)
        TextView tvRecordTime;

        @BindView(R.id.ll_lh)
        ViewGroup groupLH;

        @BindView(R.id.tv_lh_result)
        TextView tvLHResult;

        @BindView(R.id.tv_ivy_unit)
        TextView tvIvyUnit;

        @BindView(R.id.iv_result)
        ImageView ivResult;

        @BindView(R.id.fl_result_ivy)
        ViewGroup groupResultIvy;

        @BindView(R.id.iv_result_ivy)
        ImageView ivResultIvy;

        DeleteLhTestRecordHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
