/*
 * Plays a one-shot bind guide animation whose image assets come from the current app theme, then
 * moves on to the device search screen. The asset folder is chosen before playback starts, and the
 * animation's end is the only way forward because back presses are ignored.
 */
package com.bm.android.thermometer.module.bind.desc;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.belvatix.be.model.AppTheme;

import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.module.bind.BaseBindActivity;
import com.bm.android.thermometer.module.bind.BindDeviceSearchActivity;
import com.bm.android.thermometer.module.bind.R;
import com.bm.android.thermometer.module.bind.databinding.ActivityBindButterflyDescBinding;

public class BindButterFlyDescActivity extends BaseBindActivity {
    private ActivityBindButterflyDescBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_butterfly_desc);
        // Converts the skin's stored theme value to its enum so the switch can pick one of four
        // themed asset folders.
        final AppTheme.ThemeType current = AppTheme.ThemeType.fromValue(SkinManager.getInstance().getAppTheme().getThemeType());
        switch (current) {
            case Green: {
                // Must be set before playAnimation so the frames load from the matching themed
                // folder.
                binding.guideBind.setImageAssetsFolder("images/bind_butterfly_green");
                break;
            }
            case Orange: {
                binding.guideBind.setImageAssetsFolder("images/bind_butterfly_orange");
                break;
            }
            case Purple: {
                binding.guideBind.setImageAssetsFolder("images/bind_butterfly_purple");
                break;
            }
            case PrimeColor: {
                binding.guideBind.setImageAssetsFolder("images/bind_butterfly_prime");
                break;
            }
            // Any other theme keeps whatever image folder the view already has.
            default: {
                break;
            }
        }
        binding.guideBind.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs only once playback completes. Starting search and then finishing keeps this
                // guide out of the back stack.
                final Intent intent = new Intent(BindButterFlyDescActivity.this, BindDeviceSearchActivity.class);
                startActivity(intent);
                BindButterFlyDescActivity.this.finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The empty listener swallows load failures, so no end callback fires and the screen never
        // navigates.
        binding.guideBind.setFailureListener(result -> {
        });
        binding.guideBind.playAnimation();
    }

    /**
     * Skipping super makes the back key do nothing while the guide plays.
     */
    @Override
    public void onBackPressed() {

    }
}
