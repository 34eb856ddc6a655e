/*
 * Shows QuestionAndAnswerQuestion items in one of two row styles, chosen for the whole adapter
 * rather than per row. setType picks the style and setData replaces the list. getItemViewType
 * reports the style's ordinal, and onCreateViewHolder inflates the matching binding from that
 * number. onBindViewHolder then fills the row by checking the holder's class. Call setType before
 * setData, because only setData refreshes the rows.
 */
package com.bm.android.thermometer.module.me.qa.widgets;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.QuestionAndAnswerQuestion;

import com.bm.android.thermometer.databinding.UiQaQuestionBinding;
import com.bm.android.thermometer.databinding.UiQaQuestionHighlineBinding;
import com.bm.android.thermometer.module.me.qa.QuestionDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The Q&A question rows: NORMAL shows a numbered question (ui_qa_question), HIGHLINE, used by the
 * search results, the question with its answer (ui_qa_question_highline). A tap opens
 * QuestionDetailActivity with the question and its answer.
 */
public class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The ordinal of each constant serves as the RecyclerView view type, on both the reporting
     * side and the inflating side.
     */
    public enum TYPE {
        NORMAL,
        HIGHLINE
    }

    private final Context context;
    private final List<QuestionAndAnswerQuestion> data = new ArrayList<>();
    /**
     * A single style for every row, NORMAL unless setType changes it.
     */
    private TYPE type = TYPE.NORMAL;

    public QuestionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Nothing is refreshed here, so rows already bound keep their old layout until the next
     * notify.
     */
    public void setType(TYPE type) {
        this.type = type;
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list don't
     * show. Passing null empties the adapter.
     */
    public void setData(List<QuestionAndAnswerQuestion> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return type.ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The HIGHLINE ordinal selects the layout with the answer; every other value falls back to
        // the numbered layout.
        if (viewType == TYPE.HIGHLINE.ordinal()) {
            return new HighlineHolder(UiQaQuestionHighlineBinding.inflate(inflater, parent, false));
        }
        return new NormalHolder(UiQaQuestionBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuestionAndAnswerQuestion question = data.get(position);
        if (holder instanceof HighlineHolder) {
            UiQaQuestionHighlineBinding binding = ((HighlineHolder) holder).binding;
            binding.tvQuestion.setText(question.getQuestion());
            binding.tvAnswer.setText(question.getAnswer());
        } else {
            UiQaQuestionBinding binding = ((NormalHolder) holder).binding;
            // Numbering starts at 1: the row at position 0 shows "1", and position 4 shows "5".
            binding.tvIndex.setText(String.valueOf(position + 1));
            binding.tvQuestion.setText(question.getQuestion());
        }
        // The listener is replaced on every bind, so a recycled row opens the question it now
        // shows.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, QuestionDetailActivity.class);
            intent.putExtra(QuestionDetailActivity.QUESTION_TITLE, question.getQuestion());
            intent.putExtra(QuestionDetailActivity.QUESTION_ANSWER, question.getAnswer());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private static class NormalHolder extends RecyclerView.ViewHolder {
        final UiQaQuestionBinding binding;

        NormalHolder(UiQaQuestionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class HighlineHolder extends RecyclerView.ViewHolder {
        final UiQaQuestionHighlineBinding binding;

        HighlineHolder(UiQaQuestionHighlineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
