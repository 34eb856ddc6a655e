/*
 * Shows the Ivy301 bind guide animation and opens the device search screen when it ends. Outside
 * night mode it first chooses a themed image folder and then applies SkinUtil's Lottie tint using
 * R.color.main and RGB_PERCENT. In night mode both steps are skipped, so the view plays with the
 * layout's own setup. Back presses are ignored, so navigation happens only at the end of the
 * animation.
 */
package com.bm.android.thermometer.module.bind.desc;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.belvatix.be.model.AppTheme;

import com.basic.DarkThemeManager;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.module.bind.BaseBindActivity;
import com.bm.android.thermometer.module.bind.BindDeviceSearchActivity;
import com.bm.android.thermometer.module.bind.R;
import com.bm.android.thermometer.module.bind.databinding.ActivityBindIvy301DescBinding;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;

public class BindIvy301DescActivity extends BaseBindActivity {
    private ActivityBindIvy301DescBinding binding;
    /**
     * Passed unchanged to SkinUtil.setTintLottieAnimation along with R.color.main for the
     * bind_ivy301.json animation.
     */
    private static final String[] RGB_PERCENT = new String[]{"0.898000021542", "0.423999980852", "0.675"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_ivy301_desc);
        // In night mode, neither the themed folder nor the tint is applied.
        if (!DarkThemeManager.INSTANCE.isNightMode(context)) {
            // Maps the skin's stored theme value to its enum, so exactly one of the four folders
            // below is chosen, or none for other themes.
            final AppTheme.ThemeType current = AppTheme.ThemeType.fromValue(SkinManager.getInstance().getAppTheme().getThemeType());
            switch (current) {
                case Green: {
                    binding.guideBind.setImageAssetsFolder("images/bind_ivy301_green");
                    break;
                }
                case Orange: {
                    binding.guideBind.setImageAssetsFolder("images/bind_ivy301_orange");
                    break;
                }
                case Purple: {
                    binding.guideBind.setImageAssetsFolder("images/bind_ivy301_purple");
                    break;
                }
                case PrimeColor: {
                    binding.guideBind.setImageAssetsFolder("images/bind_ivy301_prime");
                    break;
                }
                // Other themes keep the view's existing image folder but still receive the tint
                // below.
                default: {
                    break;
                }
            }
            // Called after the folder is chosen and before playAnimation further down, so both
            // settings are in place when playback starts.
            SkinUtil.setTintLottieAnimation(this, binding.guideBind, "bind_ivy301.json", R.color.main, RGB_PERCENT);
        }
        binding.guideBind.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Reached only after playback finishes. Finishing right after starting search
                // keeps this guide out of the back stack.
                final Intent intent = new Intent(BindIvy301DescActivity.this, BindDeviceSearchActivity.class);
                startActivity(intent);
                BindIvy301DescActivity.this.finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // A no-op failure listener means a failed load is silently ignored, and then the end
        // callback never runs.
        binding.guideBind.setFailureListener(result -> {
        });
        binding.guideBind.playAnimation();
    }


    /**
     * With no call to super, the back key has no effect on this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
