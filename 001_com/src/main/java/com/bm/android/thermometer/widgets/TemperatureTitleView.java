/*
 * Builds a collapsible group for a RecyclerView: a header with the period title, followed by one
 * TemperatureContentView per reading from a TemperatureGroupData. setData sets the title and then
 * expands or collapses the group according to the data's flag. show() rebuilds the rows
 * newest-first, and hide() drops them. Rows call back into setStartTime, getEndTime and
 * checkIsEmpty while they delete themselves. checkIsEmpty removes the group from the adapter once
 * only the header remains, and swaps in the empty view when the adapter has no groups left.
 */
package com.bm.android.thermometer.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.extend.widgets.TemperatureRecordListView;
import com.bm.android.thermometer.module.home.extend.wrapper.TemperatureModelWrapper;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.bm.android.thermometer.utils.SkinUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TemperatureTitleView extends BmLinearLayout {
    @BindView(R.id.iv_expanded)
    ImageView ivExpanded;
    @BindView(R.id.tv_time_month)
    TextView tvTimeMonth;
    @BindView(R.id.rl_container)
    View headView;
    private TemperatureRecordListView.TemperatureGroupData data;
    /**
     * Applied with setEnabled to rows built by later show() calls; rows already on screen keep
     * their state.
     */
    private boolean isItemClickable = true;

    public TemperatureTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_common_analysis_item, this);
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
        // RecyclerView layout params are used because checkIsEmpty and isEmpty expect a
        // RecyclerView parent.
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public TemperatureTitleView(Context context) {
        this(context, null);
    }

    public TemperatureTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setItemClickable(boolean enable) {
        this.isItemClickable = enable;
    }

    public void setData(TemperatureRecordListView.TemperatureGroupData data) {
        this.data = data;
        tvTimeMonth.setText(FeoTimeUtil.getPeriodTitle(getContext(), data.getStartTimestamp(), data.getEndTimestamp()));
        if (data.isExpanded()) {
            show();
        } else {
            hide();
        }

    }

    /**
     * Changes the shared group data as well as the title, so the title stays correct after a
     * rebind.
     */
    public void setStartTime(int timeStamp) {
        this.data.setStartTimestamp(timeStamp);
        tvTimeMonth.setText(FeoTimeUtil.getPeriodTitle(getContext(), data.getStartTimestamp(), data.getEndTimestamp()));
    }

    public int getEndTime() {
        return data.getEndTimestamp();
    }

    /**
     * Child 0 is the header and is kept, while all rows after it are rebuilt. The sort reorders
     * the data's own list in place.
     */
    public void show() {
        int childCount = getChildCount();
        if (childCount > 0) {
            removeViews(1, childCount - 1);
        }
        final List<TemperatureModelWrapper> datas = data.getData();
        Collections.sort(datas, new Comparator<TemperatureModelWrapper>() {
            @Override
            public int compare(TemperatureModelWrapper o1, TemperatureModelWrapper o2) {
                // Sorts in descending order of the time each row displays; for example, 2000 comes
                // before 1000.
                return getValidTimestamp(o2) - getValidTimestamp(o1);
            }

            private int getValidTimestamp(TemperatureModelWrapper tw) {
                TemperatureModel temperatureModel = tw.getTemperatureModel();
                if (!temperatureModel.isManualInput()) {
                    return temperatureModel.getTimestamp();
                } else {
                    if (temperatureModel.getDisplayTime() == 0) {
                        return temperatureModel.getTimestamp();
                    } else {
                        return temperatureModel.getDisplayTime();
                    }
                }
            }
        });
        int dataSize = datas.size();
        for (int i = 0; i < dataSize; i++) {
            TemperatureContentView temperatureContentView = new TemperatureContentView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dpToPx(50));
            if (i == 0) {
                // The first row is pulled up 15dp toward the header.
                params.topMargin = CommonUtil.dpToPx(-15);
            }
            temperatureContentView.setLayoutParams(params);
            temperatureContentView.setPadding(CommonUtil.dpToPx(15), 0, CommonUtil.dpToPx(15), 0);
            temperatureContentView.setEnabled(isItemClickable);
            temperatureContentView.setTemperatureModel(datas.get(i), datas.get(i).getTemperatureModel(), datas.get(i).isVirtualAppend(), datas.get(i).isCurrentPeriod());
            // The last row hides its divider and gets the bottom-corner background. Other rows get
            // the centre background, and the header switches to top corners.
            temperatureContentView.showDivider(!(i == dataSize - 1));
            if (i == dataSize - 1) {
                temperatureContentView.setBackgroundResource(R.drawable.bg_item_bottom_with_corner);
            } else {
                temperatureContentView.setBackgroundResource(R.drawable.bg_item_center_with_corner);
            }
            addView(temperatureContentView);
        }
        headView.setBackgroundResource(R.drawable.bg_item_top_with_corner);
        ivExpanded.setImageDrawable(SkinUtil.getTintDrawable(getContext(), R.drawable.icon_up, R.color.textMain));
        this.data.setExpanded(true);
    }

    public void hide() {
        int childCount = getChildCount();
        // Only rows after the header are removed; the header and flag are always reset.
        if (childCount > 1) {
            removeViews(1, childCount - 1);
        }
        headView.setBackgroundResource(R.drawable.bg_item_single_with_corner);
        ivExpanded.setImageDrawable(SkinUtil.getTintDrawable(getContext(), R.drawable.icon_down_gray, R.color.textMain));
        data.setExpanded(false);
    }

    @OnClick({R.id.rl_container, R.id.tv_time_month})
    void onClick() {
        if (data.isExpanded()) {
            hide();
        } else {
            show();
        }
    }

    /**
     * Zero children occur after a row calls removeAllViews, and one child means only the header is
     * left; either case removes the group from the adapter. isEmpty then checks the adapter count
     * after that removal.
     */
    public void checkIsEmpty() {
        RecyclerView parent = (RecyclerView) getParent();
        if (parent != null) {
            TemperatureRecordListView.TemperatureListAdapter adapter = (TemperatureRecordListView.TemperatureListAdapter) parent.getAdapter();
            if (getChildCount() == 1 || getChildCount() == 0) {
                adapter.removeData(data);
            }
            if (isEmpty()) {
                // The empty-state view is looked up from the root view, not from this group.
                parent.getRootView().findViewById(R.id.ll_empty).setVisibility(VISIBLE);
                parent.setVisibility(GONE);
            }

        }
    }

    public boolean isEmpty() {
        RecyclerView parent = (RecyclerView) getParent();
        return parent != null && parent.getAdapter().getItemCount() == 0;
    }
}
