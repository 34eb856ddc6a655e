package com.bm.android.thermometer.module.me.bonus;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.util.CommonUtil;

/**
 * Spacing for the point task list: a 10dp gap above every group header row but the first, so the
 * rounded group backgrounds stand apart.
 */
public class BonusPointDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position > 0 && parent.getChildViewHolder(view).getItemViewType() == BonusPointsAdapter.TYPE_HEADER) {
            outRect.top = CommonUtil.dpToPx(10.0F);
        }
    }
}
