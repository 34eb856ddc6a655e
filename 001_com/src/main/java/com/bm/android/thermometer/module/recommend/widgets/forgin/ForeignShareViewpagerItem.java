/*
 * Lays out one page of share tiles in two horizontal rows, llf and lls. addData takes a page's
 * list and a capacity, splits the capacity between the rows and calls addToContent once per slot.
 * Each slot becomes a new ForeignShareItem of equal weight, and slots past the end of the list
 * become tiles with no data.
 */
package com.bm.android.thermometer.module.recommend.widgets.forgin;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.android.thermometer.R;

import java.util.List;

public class ForeignShareViewpagerItem extends LinearLayout {

    @BindView(R.id.ll_f)
    LinearLayout llf;
    @BindView(R.id.ll_s)
    LinearLayout lls;

    public ForeignShareViewpagerItem(Context context) {
        super(context);
        init(context);
    }

    public ForeignShareViewpagerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ForeignShareViewpagerItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_foreign_share_vp_item, this);
        ButterKnife.bind(this);
    }

    /**
     * Always builds capacity/2 tiles in the first row, and indices past the end of the list become
     * empty tiles. With capacity 8 and 5 apps, row one holds apps 0 to 3, and row two holds app 4
     * plus three empty tiles. With capacity/2 or fewer apps the second row is hidden and never filled.
     */
    public void addData(List<ResolveInfo> resolveInfoList, int capacity) {
        // capacity / 2 rounds down, so an odd capacity such as 7 gives 3 tiles in the first row
        // and 4 in the second.
        int size = resolveInfoList.size();
        if (size > capacity / 2) {
            lls.setVisibility(View.VISIBLE);
            int oneCapacity = capacity / 2;
            for (int i = 0; i < oneCapacity; i++) {
                addToContent(resolveInfoList, i, 0, i, capacity);
            }
            for (int i = oneCapacity; i < capacity; i++) {
                // Slots are appended in index order, so with capacity 8 the list index 5 becomes
                // the second tile of lls.
                addToContent(resolveInfoList, i, 1, i - oneCapacity, capacity);
            }
        } else {
            lls.setVisibility(View.GONE);
            int oneCapacity = capacity / 2;
            for (int i = 0; i < oneCapacity; i++) {
                addToContent(resolveInfoList, i, 0, i, capacity);
            }
        }
    }

    private void addToContent(List<ResolveInfo> resolveInfoList, int loadIndex, int place, int addIndex, int capacity) {
        ResolveInfo resolveInfo;
        // An index past the end of the list gives null rather than an exception, which is how
        // short pages get padded with blank tiles.
        if (loadIndex >= resolveInfoList.size()) {
            resolveInfo = null;
        } else {
            resolveInfo = resolveInfoList.get(loadIndex);
        }
        ForeignShareItem foreignShareItem = new ForeignShareItem(getContext());
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        // Width 0 with weight 1 makes every tile in a row equally wide, so a row of four splits
        // into quarters whatever the label lengths.
        layoutParams.weight = 1;
        layoutParams.gravity = Gravity.CENTER;
        foreignShareItem.setGravity(Gravity.CENTER);
        if (place == 0) {
            llf.addView(foreignShareItem, layoutParams);
        } else {
            lls.addView(foreignShareItem, layoutParams);
        }
        // A blank tile is still added and still clickable; it only skips setData, so it shows no
        // icon or label.
        if (resolveInfo != null) {
            foreignShareItem.setData(resolveInfo);
        }

    }
}
