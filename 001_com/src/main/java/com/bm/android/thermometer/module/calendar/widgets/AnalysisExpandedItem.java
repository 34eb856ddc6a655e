/*
 * A collapsible group row for a list. Child 0 is an inflated header with a title and an arrow
 * icon, and when the group is expanded the rows of an AnalysisExpandedObject are appended under
 * it. setData binds an object and shows or hides its rows according to the object's stored
 * expanded flag, and a click on the arrow or the title toggles them. show and hide write the flag
 * back into the data object, so a view rebound to the same object restores its state.
 */
package com.bm.android.thermometer.module.calendar.widgets;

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

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 展开的组，比及时间，以及可见可展开的控件
 */
public class AnalysisExpandedItem extends BmLinearLayout {
    /**
     * Holds a group's header data and the row views it owns. Those same View objects are moved
     * into whichever item shows them.
     */
    public static class AnalysisExpandedObject {
        //比如：时间
        private int timestamp;
        private String title = null;
        private boolean isExpanded;
        //需要展示的控件
        private List<View> viewList = new ArrayList<>();

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTimestamp() {
            return timestamp;
        }


        public void addViewItem(View view) {
            viewList.add(view);
        }

        public List<View> getViewList() {
            return viewList;
        }

        public boolean isExpanded() {
            return isExpanded;
        }

        public void setExpanded(boolean expanded) {
            isExpanded = expanded;
        }
    }

    private AnalysisExpandedObject data;
    @BindView(R.id.iv_expanded)
    ImageView ivExpanded;
    @BindView(R.id.tv_time_month)
    TextView tvTimeMonth;

    public AnalysisExpandedItem(Context context) {
        this(context, null);
    }

    public AnalysisExpandedItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnalysisExpandedItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating into this view adds the header first, and clearChild and hide depend on that
        // by keeping child 0.
        LayoutInflater.from(context).inflate(R.layout.ui_common_analysis_item, this);
        ButterKnife.bind(this);
        setOrientation(LinearLayout.VERTICAL);
        setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // mutate() keeps state changes to this divider from reaching other users of the same
        // drawable resource.
        setDividerDrawable(getResources().getDrawable(R.drawable.itemdecoration_history_recycle).mutate());
        // RecyclerView layout params let this view serve directly as a RecyclerView item.
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

    }

    /**
     * Must be called before any show, hide or click, because they all read data.
     */
    public void setData(AnalysisExpandedObject data) {
        this.data = data;
        tvTimeMonth.setText(data.getTitle() == null ? TimeUtil.showYearMonthFormat(getContext(), data.getTimestamp()) : data.getTitle());
        if (data.isExpanded()) {
            show();
        } else {
            hide();
        }

    }


    /**
     * 清空子控件
     */
    public void clearChild() {
        // Same removal as hide, but it leaves the icon and the expanded flag unchanged.
        int count = this.getChildCount();
        if (count == 1) {
            return;
        } else {
            removeViews(1, count - 1);
        }
    }

    public void show() {
        for (int i = 0; i < data.getViewList().size(); i++) {
            View view = data.getViewList().get(i);
            // A view can have only one parent, so each row is detached first, whether from another
            // item or from this one. Calling show twice therefore does not duplicate rows.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            addView(data.getViewList().get(i));
        }
        ivExpanded.setImageDrawable(getResources().getDrawable(R.drawable.icon_up));
        data.setExpanded(true);
    }

    // 设置view不可见
    public void hide() {
        int count = this.getChildCount();
        // With only the header present, nothing is removed. The arrow icon and the expanded flag
        // are still updated.
        if (count > 1) {
            this.removeViews(1, count - 1);//移除标题以外的所有子控件
        }
        ivExpanded.setImageDrawable(getResources().getDrawable(R.drawable.icon_down_gray));
        data.setExpanded(false);
    }


    @OnClick({R.id.iv_expanded, R.id.tv_time_month})
    void onClick() {
        if (data.isExpanded()) {
            hide();
        } else {
            show();
        }
    }


}
