/*
 * Shows a list of prebuilt HomeViewPagerItem cards in a RecyclerView, hosting each card inside a
 * LinearLayout inflated from ui_smart_empty_view. Because getItemViewType returns the position,
 * each position gets its own holder type, and onCreateViewHolder picks the card by viewType.
 * Before a card is added to a container it is detached from any previous parent, since a view can
 * belong to only one ViewGroup at a time.
 */
package com.bm.android.thermometer.analysis.current;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.analysis.R;

import java.util.ArrayList;
import java.util.List;

public class IntellCurrentAdapter extends RecyclerView.Adapter<IntellCurrentAdapter.ViewHolder> {

    /**
     * Holds the card views themselves, not data. refresh replaces them, but the RecyclerView only
     * sees the change after a notify call on this adapter.
     */
    public List<HomeViewPagerItem> dataList = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_smart_empty_view, parent, false);
        // 每个位置使用独立的 viewType，对应 dataList 中的条目
        View pagerItem = dataList.get(viewType);

        if (pagerItem.getParent() != null) {
            ((ViewGroup) pagerItem.getParent()).removeView(pagerItem);
        }
        ((LinearLayout) view).addView(pagerItem);
        ViewGroup.LayoutParams layoutParams = pagerItem.getLayoutParams();
        // addView has just given the card LayoutParams, so this is non-null here; the width is
        // forced to fill the container.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        pagerItem.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        View pagerItem = dataList.get(position);
        LinearLayout container = (LinearLayout) holder.itemView;
        // Reattaches only when the card is not already in this holder's container, which avoids
        // removing and re-adding it on every bind.
        if (pagerItem.getParent() != container) {
            if (pagerItem.getParent() != null) {
                ((ViewGroup) pagerItem.getParent()).removeView(pagerItem);
            }
            container.removeAllViews();
            container.addView(pagerItem);
            ViewGroup.LayoutParams itemParams = pagerItem.getLayoutParams();
            itemParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            pagerItem.setLayoutParams(itemParams);
        }
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // A holder without RecyclerView params skips the margin update for this bind.
        if (params == null) {
            return;
        }
        params.topMargin = CommonUtil.dpToPx(15);

        // Every card gets 15dp above it and only the last one also gets 15dp below. With three
        // cards, positions 0 and 1 end with a bottom margin of 0 and position 2 with 15dp.
        // Resetting to 0 matters when a refresh stops a card from being last.
        if (position == getItemCount() - 1) {
            params.bottomMargin = CommonUtil.dpToPx(15);
        } else {
            params.bottomMargin = 0;
        }
        holder.itemView.setLayoutParams(params);
    }

    public void refresh(List<HomeViewPagerItem> list) {
        dataList.clear();
        dataList.addAll(list);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
