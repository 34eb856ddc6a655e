package com.bm.android.thermometer.module.me.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.util.CommonUtil;

/**
 * Spacing between the rows of the Q&A category and question lists: 1 dp below every row but the last.
 */
public class QAAdapterDecoration extends RecyclerView.ItemDecoration {

    public QAAdapterDecoration(Context context) {
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter != null && position < adapter.getItemCount() - 1) {
            outRect.bottom = CommonUtil.dpToPx(1f);
        }
    }
}
