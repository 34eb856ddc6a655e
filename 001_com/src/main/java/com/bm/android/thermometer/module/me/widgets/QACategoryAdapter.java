/*
 * Lists QACategory items in item_qa_category rows, each showing the category's name and its
 * description. setQaCategoryList replaces the data and refreshes every row. Tapping a row starts
 * QAListActivity for that category.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.QACategory;

import com.bm.android.thermometer.databinding.ItemQaCategoryBinding;
import com.bm.android.thermometer.module.me.activity.QAListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The Q&A categories (item_qa_category): name and description. A tap opens QAListActivity with the
 * category's "id" and "title".
 */
public class QACategoryAdapter extends RecyclerView.Adapter<QACategoryAdapter.Holder> {

    private final Context context;
    private final List<QACategory> qaCategoryList = new ArrayList<>();

    public QACategoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps a copy of the caller's list, not the list itself, so later changes to it are not seen.
     * Passing null leaves the adapter empty.
     */
    public void setQaCategoryList(List<QACategory> qaCategoryList) {
        this.qaCategoryList.clear();
        if (qaCategoryList != null) {
            this.qaCategoryList.addAll(qaCategoryList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemQaCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // For a row being bound, RecyclerView gives a position between 0 and getItemCount()-1.
        QACategory category = qaCategoryList.get(position);
        holder.binding.tvTitle.setText(category.getName());
        holder.binding.tvSubTitle.setText(category.getDescription());
        // Rebinding replaces the listener, so a reused row always opens the category it now shows.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, QAListActivity.class);
            // The extras use the plain string keys "id" and "title", so the receiving page must
            // read exactly these names. The title is the same name that the row displays.
            intent.putExtra("id", category.getId());
            intent.putExtra("title", category.getName());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the copied list, so it only changes through setQaCategoryList.
        return qaCategoryList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemQaCategoryBinding binding;

        Holder(ItemQaCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
