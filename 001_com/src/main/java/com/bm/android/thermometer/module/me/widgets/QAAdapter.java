/*
 * Lists QA items in item_qa rows, each showing the question text. setQaList replaces the whole
 * list and refreshes every row. Each bound row opens QuestionDetailActivity, passing that item's
 * question and answer as extras.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.QA;

import com.bm.android.thermometer.databinding.ItemQaBinding;
import com.bm.android.thermometer.module.me.qa.QuestionDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The questions of one Q&A category (item_qa). A tap opens QuestionDetailActivity with the question
 * and its answer.
 */
public class QAAdapter extends RecyclerView.Adapter<QAAdapter.Holder> {

    private final Context context;
    private final List<QA> qaList = new ArrayList<>();
    /**
     * The category's title.
     */
    private String title;

    public QAAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only stores the value; nothing is redrawn and no row reads it here.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Copies into the adapter's own list, so later edits to the caller's list are not seen.
     * Passing null empties the list.
     */
    public void setQaList(List<QA> qaList) {
        this.qaList.clear();
        if (qaList != null) {
            this.qaList.addAll(qaList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All rows share one layout, so viewType is not checked.
        return new Holder(ItemQaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // position is always within 0 to getItemCount()-1 for a row being bound, so the get cannot
        // go out of range.
        QA qa = qaList.get(position);
        holder.binding.tvTitle.setText(qa.getQuestion());
        // Set again on every bind, so a recycled row opens the item it currently shows.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, QuestionDetailActivity.class);
            // Both texts come from the captured item when the row is tapped, not from the row's
            // views.
            intent.putExtra(QuestionDetailActivity.QUESTION_TITLE, qa.getQuestion());
            intent.putExtra(QuestionDetailActivity.QUESTION_ANSWER, qa.getAnswer());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return qaList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemQaBinding binding;

        Holder(ItemQaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
