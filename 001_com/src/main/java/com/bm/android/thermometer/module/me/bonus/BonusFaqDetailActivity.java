/*
 * Shows one FAQ question and answer passed in as ARouter extras, prefixing them with "Q:" and
 * "A:".
 */
package com.bm.android.thermometer.module.me.bonus;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.android.thermometer.module.me.bonus.databinding.ActivityBonusFaqDetailBinding;
import com.bm.android.thermometer.statistics.BaseStatisticsActivity;

/**
 * This path must match the string used by BonusFaqActivity's navigation calls, or the route will
 * not resolve to this screen.
 */
@Route(path = "/bonus/BonusFaqDetailActivity")
public class BonusFaqDetailActivity extends BaseStatisticsActivity {
    ActivityBonusFaqDetailBinding binding;

    @Autowired(name = "bonus_faq_detail_question")
    String bonusFaqDetailQuestion;

    @Autowired(name = "bonus_faq_detail_answer")
    String bonusFaqDetailAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inject copies the extras into the @Autowired fields, so it must run before they are read
        // below.
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bonus_faq_detail);
        binding.tvQuestion.setText("Q:" + bonusFaqDetailQuestion);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("A:");
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.textMain));
        // The span covers only index 0, the letter A. The answer appended at index 2 lies past the
        // span's end at 1, so it keeps the view's default color.
        spannableStringBuilder.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.append(bonusFaqDetailAnswer);
        binding.tvAnswer.setText(spannableStringBuilder);
    }

    @Override
    protected String getPageName() {
        return "积分中心FAQ详情";
    }
}
