/*
 * Shows one question and its answer, both passed as intent extras. A missing extra leaves its
 * TextView with whatever text the layout sets.
 */
package com.bm.android.thermometer.module.me.qa;

import android.widget.TextView;

import butterknife.BindView;

import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;

/**
 * Problem solution
 */
public class QuestionDetailActivity extends BaseActivity {
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Intent extra keys that callers must use for the question text and the answer text.
     */
    public final static  String QUESTION_TITLE="question_title";
    public final static  String QUESTION_ANSWER="question_answer";
    @Override
    protected int getPageLayoutID() {
        return R.layout.activityu_qa_question_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        String question=getIntent().getStringExtra(QUESTION_TITLE);
        // A null check on each extra, so a caller may pass only one of the two.
        if (question!=null){
            tvQuestion.setText(question);
        }
        String reply=getIntent().getStringExtra(QUESTION_ANSWER);
        if (reply!=null){
            tvContent.setText(reply);
        }
    }

    @Override
    protected void process() {

    }
}
