/*
 * Shows a list of prenatal test tables, one row per table, and each row shows only the table's
 * pregnancy timestamp as a year-month-day date. setSpecTableList copies the given list into the
 * adapter's own list and redraws everything, so later changes to the caller's list do not affect
 * the rows. It also stores the context that onBindViewHolder uses for formatting. Rows only appear
 * after that call, since the list starts empty.
 */
package com.bm.android.thermometer.module.home.prenatal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.PrenatalTestSpecTable;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.databinding.ItemPrenatalRecordBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The prenatal tables of past pregnancies, one row a table, shown by its pregnancy date.
 */
public class PrenatalRecordAdapter extends RecyclerView.Adapter<PrenatalRecordAdapter.ViewHolder> {

    private Context context;
    /**
     * Owned copy of the rows. It is final, so the adapter keeps the same list instance and only
     * its contents change.
     */
    private final List<PrenatalTestSpecTable> specTableList = new ArrayList<>();

    public void setSpecTableList(Context context, List<PrenatalTestSpecTable> specTableList) {
        this.context = context;
        this.specTableList.clear();
        // A null list leaves the adapter empty instead of failing.
        if (specTableList != null) {
            this.specTableList.addAll(specTableList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPrenatalRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PrenatalTestSpecTable table = specTableList.get(position);
        // Formatting uses the context saved by setSpecTableList.
        holder.binding.tvTime.setText(TimeUtil.showYearMonthDayFormat(context, table.getPregnantTimestamp()));
    }

    @Override
    public int getItemCount() {
        return specTableList.size();
    }

    /**
     * Keeps the generated view binding so onBindViewHolder reaches the row's views without looking
     * them up.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemPrenatalRecordBinding binding;

        ViewHolder(ItemPrenatalRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
