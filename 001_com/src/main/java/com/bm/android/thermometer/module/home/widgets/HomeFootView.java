package com.bm.android.thermometer.module.home.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.databinding.UiHomeFootBinding;
import com.bm.android.thermometer.sys.widgets.IFootView;

/**
 * Load-more footer of the message lists (ui_home_foot): the text in tv_foot between the side
 * views tv_left and tv_right.
 */
public class HomeFootView extends FrameLayout implements IFootView {
    private final UiHomeFootBinding binding;

    public HomeFootView(@NonNull Context context) {
        super(context);
        binding = UiHomeFootBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void showLoadMore() {
        binding.tvFoot.setText(R.string.loading_more);
    }

    @Override
    public void showNoMore() {
        binding.tvFoot.setText(R.string.loading_no_more);
    }
}
