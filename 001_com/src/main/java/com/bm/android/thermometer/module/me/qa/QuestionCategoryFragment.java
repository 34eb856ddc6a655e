/*
 * Shows the question list of one sub-category inside a QaCategoryActivity tab. newInstance stores
 * the theme and category ids in the fragment arguments, and onCreate copies them into fields.
 * onCreateView inflates a layout whose root is the RecyclerView and keeps a reference to it.
 * onViewCreated then requests the category's questions from QAManager and fills that RecyclerView
 * on success, which works because the fragment lifecycle always runs onCreateView before
 * onViewCreated.
 */
package com.bm.android.thermometer.module.me.qa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.QuestionAndAnswerQuestion;

import com.basic.util.CallBackT;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.BaseFragment;
import com.bm.android.thermometer.module.me.qa.widgets.NewQAAdapterDecoration;
import com.bm.android.thermometer.module.me.qa.widgets.QuestionAdapter;
import com.bm.android.thermometer.network.qa.QAManager;

import java.util.List;

public class QuestionCategoryFragment extends BaseFragment {
    /**
     * Argument keys, written by newInstance and read back in onCreate.
     */
    private static final String THEME = "THEME";
    private static final String CATEGORY = "CATEGORY";
    private int themeId;
    private int categoryId;
    private RecyclerView recyclerView;

    /**
     * The framework re-creates fragments through this no-argument constructor and restores the
     * saved arguments, so the ids must travel in the arguments, not in constructor parameters.
     */
    public QuestionCategoryFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of this fragment using the provided parameters.
     *
     * @return A new instance of fragment QuestionCategoryFragment.
     */
    public static QuestionCategoryFragment newInstance(int theme, int id) {
        QuestionCategoryFragment fragment = new QuestionCategoryFragment();
        Bundle args = new Bundle();
        args.putInt(THEME, theme);
        args.putInt(CATEGORY, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the fragment to be built through newInstance, because getArguments() is null
        // otherwise; a missing key yields -1.
        themeId = getArguments().getInt(THEME, -1);
        categoryId = getArguments().getInt(CATEGORY, -1);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time the fragment's view is created, so a tab whose view was destroyed and
        // rebuilt by the pager requests its list again.
        QAManager.getInstance().getQACategoryQuestionList(context, themeId, categoryId, -1, -1, new CallBackT<List<QuestionAndAnswerQuestion>>() {
            @Override
            public void doCallBack(Boolean success, List<QuestionAndAnswerQuestion> data, String errorMessage) {
                if (success) {
                    handleList(data);
                } else {
                    // On failure the list stays empty and only the error message is shown.
                    ToastManager.showToastShort(context, errorMessage);
                }
            }
        });
    }

    /**
     * Handle the Q&A list
     *
     * @param data
     */
    private void handleList(List<QuestionAndAnswerQuestion> data) {
        // Runs inside the network callback and uses the fragment's current context and the
        // RecyclerView kept from onCreateView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new NewQAAdapterDecoration());
        QuestionAdapter adapter = new QuestionAdapter(getContext());
        recyclerView.setAdapter(adapter);
        adapter.setData(data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The cast requires fragment_qa_category to have a RecyclerView as its root, and
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        recyclerView = ((RecyclerView) inflater.inflate(R.layout.fragment_qa_category, container, false));
        return recyclerView;
    }

}
