/*
 * Shows a list of ReferTransactions in a RecyclerView, one RewardDetailItemView per row. refresh
 * swaps in a new list and redraws every row. Each bind also tells the row whether it is the last
 * one.
 */
package com.bm.android.thermometer.module.recommend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.refer.ReferTransactions;

import com.bm.android.thermometer.module.recommend.widgets.RewardDetailItemView;

import java.util.ArrayList;
import java.util.List;

public class RewardDetailAdapter extends RecyclerView.Adapter<RewardDetailAdapter.ViewHolder>  {
    /**
     * refresh stores the caller's list itself rather than a copy; passing null would make
     * getItemCount throw.
     */
    private List<ReferTransactions> data = new ArrayList<>();
    private Context context;

    public RewardDetailAdapter(Context _context) {
        context = _context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are built in code rather than inflated, and viewType is ignored because every row
        // has the same type.
        RewardDetailItemView rewardDetailItemView = new RewardDetailItemView(parent.getContext());
        return new ViewHolder(rewardDetailItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RewardDetailItemView rewardView = (RewardDetailItemView) holder.itemView;
        rewardView.setData(data.get(position));
        // The last-row flag is recomputed on each bind: with 5 items only position 4 gets true.
        rewardView.setPositionIsLast(position == data.size() - 1);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void refresh(List<ReferTransactions> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    /**
     * The holder keeps no view references; onBindViewHolder casts itemView back to
     * RewardDetailItemView.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
