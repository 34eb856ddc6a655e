/*
 * Shows one feature row: a description from a string resource id and an icon for its state.
 * setData shows the check icon when the feature is allowed, or when it is not allowed but
 * purchased is true. Otherwise it strikes the text through, switches it to the content color and
 * shows the locked icon.
 */
package com.bm.android.thermometer.module.prime.widgets.introduce;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.android.thermometer.R;

public class MemberFunctionIntroduceItemView extends LinearLayout {
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.iv_permissions)
    ImageView ivPermissions;

    public MemberFunctionIntroduceItemView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_member_function_item, this);
        ButterKnife.bind(this);
    }

    public void setData(int desc, boolean allowed, boolean purchased) {
        tvDesc.setText(getResources().getString(desc));

        if(allowed){
            ivPermissions.setImageDrawable(getResources().getDrawable(R.drawable.icon_prime_choose));
            return;
        }

        // Strike-through and color are only ever added here, so a row first set as locked keeps
        // them if setData later runs with allowed or purchased true.
        if(purchased){
            ivPermissions.setImageDrawable(getResources().getDrawable(R.drawable.icon_prime_choose));
        }else {
            tvDesc.setPaintFlags(tvDesc.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvDesc.setTextColor(getResources().getColor(R.color.colorContent));
            ivPermissions.setImageDrawable(getResources().getDrawable(R.drawable.icon_prime_locked));
        }
    }
}
