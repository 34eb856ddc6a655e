/*
 * A profile tile with a title, an icon and a number text, inflated into this RelativeLayout over a
 * common item background. setGrade fills it as a credits tile with a placeholder value. setInfo
 * fills it as a cycle tile: when isPregnant is true it shows a date computed from the current
 * period, otherwise the user's cycle and period lengths. setInfo also installs a click listener
 * that opens HealthProfileActivity with an isPregnant extra and reports the click to the Sensors
 * analytics helper. setContent replaces only the number text.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.User;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.control.PeriodInfoManager;
import com.bm.android.thermometer.module.me.personinfo.HealthProfileActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;

public class MineTopSubView extends RelativeLayout {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    public MineTopSubView(Context context) {
        this(context, null);
    }

    public MineTopSubView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineTopSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_socres_centre, this);
        ButterKnife.bind(this);
        setBackgroundResource(R.drawable.background_common_item);
    }

    public void setGrade() {
        tvTitle.setText(getContext().getResources().getString(R.string.mecard_text_bonus));
        ivIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_credits_purple));
        // Shows a dash until a real value is supplied, for example through setContent.
        tvNumber.setText("-");
        tvNumber.setTextColor(getContext().getResources().getColor(R.color.main_blue));
    }

    public void setInfo(boolean isPregnant, User user) {
        tvTitle.setText(getContext().getResources().getString(R.string.home_smart_analysis_cycle));
        ivIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_cycles_red));

        if(isPregnant){
            PeriodInfo info = PeriodInfoManager.getInstance().getCurrentPeriod(getContext());
            // With no current period, the title and icon are already updated, but the number text
            // and click listener keep whatever they held before.
            if(info == null){
                return;
            }
            Calendar nextMensEndDay = Calendar.getInstance();
            // The date is the period start plus its duration minus one day, which is the last day
            // of that period. For example, a start on 5 March with duration 5 gives 9 March.
            nextMensEndDay.setTimeInMillis(TimeUtil.addDays(TimeUtil.getTimeInMillis(info.getMenstruationStartTime()), info.getPeriodDuration() - 1).getTimeInMillis());
            int year = nextMensEndDay.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, hence the +1. The label is followed by month/day with
            // no year, for example 3/9.
            int month = nextMensEndDay.get(Calendar.MONTH) + 1;
            int day = nextMensEndDay.get(Calendar.DAY_OF_MONTH);
            String startTime = getContext().getString(R.string.me_text_duedate);
            tvNumber.setText(startTime + " " + month + "/" + day);

            // Each setInfo call installs a new listener, replacing the previous one.
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), HealthProfileActivity.class);
                    intent.putExtra("isPregnant", true);
                    getContext().startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }else{
            int flag = user.getFlag();
            StringBuilder sb = new StringBuilder();
            // flag is a bit set. When the irregular-period bit is on, the cycle shows as a range:
            // min 26 and max 32 with 5 period days gives 26~32/5. Otherwise it shows a single
            // value, such as 28/5.
            if ((flag & User.Flag.IRREGULAR_PERIOD.getValue()) > 0){
                sb.append(user.getMinPeriodDays());
                sb.append("~");
                sb.append(user.getMaxPeriodDays());
            }else{
                sb.append(user.getMenstruationPeriod());
            }
            sb.append("/");
            sb.append(user.getMenstruationDays());
            tvNumber.setText(sb.toString());

            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), HealthProfileActivity.class);
                    intent.putExtra("isPregnant", false);
                    getContext().startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public void setContent(String content){
        tvNumber.setText(content);
    }
}
