/*
 * Device index screen that gives each pairable model's entry its shop link. onCreate styles the
 * toolbar with a back icon, a bold title and the main skin color. For each of the seven models it
 * asks MallUrlManager for the URL of the matching MallUrl.UrlType and passes it to that
 * BindDeviceItem through setUrl. BindFailedActivity opens this screen when the user leaves a
 * failed pairing without a return flag.
 */
package com.bm.android.thermometer.module.bind;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.belvatix.be.model.MallUrl;

import com.bm.android.thermometer.bmtools.mall.MallUrlManager;
import com.bm.android.thermometer.module.bind.databinding.ActivityBindIndexBinding;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;

public class BindIndexActivity extends BaseBindActivity {
    private ActivityBindIndexBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_index);

        binding.toolbar.showLeftIcon(true);
        binding.toolbar.getTitleTextView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.toolbar.setTitleColor(SkinUtil.getColor(this, R.color.main));
        setUrl(binding.bindFemometer, MallUrl.UrlType.BASAL_THERMOMETER);
        setUrl(binding.bindVinca2, MallUrl.UrlType.VINCA2);
        setUrl(binding.bindIvy, MallUrl.UrlType.IVY);
        setUrl(binding.bindIvy2, MallUrl.UrlType.IVY2);
        setUrl(binding.bindIvy301, MallUrl.UrlType.IVY301);
        setUrl(binding.bindButterFly, MallUrl.UrlType.BUTTERFLY);
        setUrl(binding.bindButterLilac,MallUrl.UrlType.LILAC);
    }

    private void setUrl(BindDeviceItem item, MallUrl.UrlType urlType){
        // The URL is fetched once, when the screen is created, and handed to the item as returned.
        String url = MallUrlManager.INSTANCE.getMallUrl(context, urlType);
        item.setUrl(url);
    }
}
