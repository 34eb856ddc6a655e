/*
 * Shows one home-page tip as an optional title above body text, inflating its layout into itself
 * at construction and hiding itself when given no tip.
 */
package com.bm.android.thermometer.module.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import cn.belvatix.be.model.Tip;

import com.basic.DarkThemeManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.databinding.UiHomePageTipsBinding;

import javax.inject.Inject;

public class HomePageTipsView extends Hilt_HomePageTipsView {
    @Inject
    UserStorage userStorage;

    private final UiHomePageTipsBinding binding;

    public HomePageTipsView(Context context) {
        this(context, null);
    }

    public HomePageTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePageTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true adds the inflated layout to this view at once.
        binding = UiHomePageTipsBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTips(Tip tip) {
        if (tip == null) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        // Without a title the body takes the main text colour; with one, the title is shown and
        // the body switches to the secondary colour.
        if (TextUtils.isEmpty(tip.getTitle())) {
            binding.tvTipTitle.setVisibility(View.GONE);
            binding.tvTip.setTextColor(getResources().getColor(R.color.textMain));
        } else {
            binding.tvTipTitle.setVisibility(View.VISIBLE);
            binding.tvTip.setTextColor(getResources().getColor(R.color.textSec));
        }

        // In night mode both colours are set again after the choice above: title main, body
        // secondary, even when the title is hidden.
        if (DarkThemeManager.INSTANCE.isNightMode(getContext())) {
            binding.tvTipTitle.setTextColor(getResources().getColor(R.color.textMain));
            binding.tvTip.setTextColor(getResources().getColor(R.color.textSec));
        }

        binding.tvTipTitle.setText(tip.getTitle());
        binding.tvTip.setText(tip.getContent());
    }
}
