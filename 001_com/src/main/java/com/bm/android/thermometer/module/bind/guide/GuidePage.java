/*
 * A custom linear layout that inflates a layout into itself and shows one image, title and
 * description. Subclasses change only the layout by overriding getLayout, and set fills the three
 * views found in it.
 */
package com.bm.android.thermometer.module.bind.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.bind.R;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;

/******************************************
 * 类名称：GuidePage
 * 类描述：引导页
 *******************************************/
public class GuidePage extends BmLinearLayout {
    //region 变量范围
    private ViewDataBinding binding;
    ImageView ivTutorial;
    TextView tvTitle;
    TextView tvDescription;
//endregion

    public GuidePage(Context context) {
        super(context);
        init(context, null);
    }

    public GuidePage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The inflated layout is attached to this view. getLayout is called here, from the
        // constructor, so an override runs before subclass fields are set and must not depend on
        // them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayout(), this, true);
        ivTutorial = binding.getRoot().findViewById(R.id.iv_tutorial);
        tvTitle = binding.getRoot().findViewById(R.id.tv_title);
        tvDescription = binding.getRoot().findViewById(R.id.tv_description);
    }

    protected int getLayout() {
        return R.layout.page_tutorial;
    }

    /**
     * resId is applied as the image's background, not its source.
     */
    public void set(int resId, String title, String description) {
        ivTutorial.setBackgroundResource(resId);
        tvTitle.setText(title);
        tvDescription.setText(description);
    }
}
