package com.bm.android.thermometer.module.home.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.belvatix.be.model.sa.ClientSaNames;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.databinding.UiHomeTitleBarBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Title bar of the home page: the bound devices, the prime entry, the mall and the "me" button.
 */
@AndroidEntryPoint
public class HomeTitleBar extends Hilt_HomeTitleBar {
    @Inject
    UserStorage userStorage;

    RelativeLayout rlPrimeAnimation;
    ImageView btnMall;

    private final UiHomeTitleBarBinding binding;

    public HomeTitleBar(Context context) {
        this(context, null);
    }

    public HomeTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = UiHomeTitleBarBinding.inflate(LayoutInflater.from(context), this, true);
        ButterKnife.bind(this);
        binding.ivMe.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/me").navigation();
            }
        });
    }

    void clickToPrime() {
        PrimeManager.getInstance().gotoPrimeActivity(getContext(), userStorage,
                ClientSaNames.EnterPrimeCenterSource.HomepageActivity, ClientSaNames.EnterPrimeCenterChannel.Unknown, null);
    }

    void onClick() {
        ARouter.getInstance().build("/mall/main").navigation();
    }

    /**
     * The red point of the bound devices.
     */
    public void checkRedPoint() {
        binding.homeDeviceBind.checkRedPoint();
    }

    /** Shown with the home page: the bound devices' view listens to them and connects the paired ones. */
    public void show() {
        setVisibility(VISIBLE);
        binding.homeDeviceBind.show();
    }

    public void hide() {
        setVisibility(GONE);
        binding.homeDeviceBind.hide();
    }
}
