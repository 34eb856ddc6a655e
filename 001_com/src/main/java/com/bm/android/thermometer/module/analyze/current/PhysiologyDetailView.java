/*
 * Shows one illustration for the current cycle, chosen from the current period's stage, the
 * selected purpose and a conception rate. setPurpose must be called before setConceptionRate. With
 * no purpose set, only the missing-period and blank-stage images can appear. The current period is
 * always read from PeriodInfoManager, while the caller supplies the rate. The preparation purpose
 * uses one image set, and the contraception and menstrual purposes share another.
 */
package com.bm.android.thermometer.module.analyze.current;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.ConceptionRate;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.PeriodStageType;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;

public class PhysiologyDetailView extends BmLinearLayout {

    /**
     * Filled by ButterKnife.bind through PhysiologyDetailView_ViewBinding.
     */
    @BindView(R.id.iv_detail)
    ImageView ivDetail;

    private Purpose purpose;


    public PhysiologyDetailView(Context context) {
        this(context, null);
    }

    public PhysiologyDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhysiologyDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.ui_physiology_detail, this);
        // Binding must follow inflate, since it looks up iv_detail among the views just added.
        ButterKnife.bind(this);
    }

    /**
     * 设置受孕概率
     *
     * @param conceptionRate 概率
     */
    public void setConceptionRate(ConceptionRate conceptionRate) {
        // A missing period shows pic_404 and a BLANK stage shows pic_blank, both before the
        // purpose is checked.
        PeriodInfo periodInfo = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(getContext());
        if (periodInfo != null) {
            if (periodInfo.getMetaInfo().getStage() == PeriodStageType.BLANK) {
                setImageView(R.drawable.pic_blank);
                return;
            }
        } else {
            setImageView(R.drawable.pic_404);
            return;
        }

        if (purpose != null) {
            switch (purpose) {
                case PREPARE:
                    if (periodInfo != null) {
                        setPreparePurpose(conceptionRate, periodInfo);
                    }
                    break;
                case CONTRACEPTION:
                case MENSTRUAL:
                    setContraceptionPurpose(conceptionRate, periodInfo.getMetaInfo().getStage());
                default:
                    break;
            }
        }
    }


    /**
     * Maps the stage to an image, and only FERTILE uses the rate. Before the ovulation day, the
     * rate is multiplied by 1000 and truncated to an int to pick a picture. For example, 0.1 gives
     * 100 and pic_b_10, and unmatched rates keep h_nothing. On the ovulation day it shows pic_c,
     * and after it pic_d.
     */
    private void setPreparePurpose(ConceptionRate conceptionRate, PeriodInfo periodInfo) {
        int resId = R.drawable.h_nothing;
        PeriodStageType stage = periodInfo.getMetaInfo().getStage();
        int rate = (int) (conceptionRate.getRate() * 1000);
        switch (stage) {
            case FERTILE:
                // Today's day-start timestamp is compared with the ovulation time. The
                // ovulation-day image is chosen only when both hold exactly the same value.
                int nowTimeStamp = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()));
                if (nowTimeStamp < periodInfo.getOvulationTime()) {
                    switch (rate) {
                        case 100:
                            resId = R.drawable.pic_b_10;
                            break;
                        case 76:
                            resId = R.drawable.pic_b_7_6;
                            break;
                        case 152:
                            resId = R.drawable.pic_b_15_2;
                            break;
                        case 235:
                            resId = R.drawable.pic_b_23_5;
                            break;
                        case 270:
                            resId = R.drawable.pic_b_27;
                            break;
                        default:
                            break;
                    }
                } else if (nowTimeStamp == periodInfo.getOvulationTime()) {
                    resId = R.drawable.pic_c;
                } else {
                    resId = R.drawable.pic_d;
                }
                break;
            case SAFE_LOW_TEMP:
            case SAFE_HIGH_TEMP:
                resId = R.drawable.pic_e;
                break;
            case MENSTRUAL:
                resId = R.drawable.pic_f;
                break;
            case PREGNANT:
                resId = R.drawable.pic_e;
                break;

            case BLANK:
                resId = R.drawable.pic_e;
                break;
            default:
                break;
        }
        setImageView(resId);
    }

    /**
     * Same scheme without the ovulation-day split. Any FERTILE stage maps its scaled rate, here
     * with seven known values such as 331. The other listed stages fall back to pic_j or pic_k.
     */
    private void setContraceptionPurpose(ConceptionRate conceptionRate, PeriodStageType stage) {
        int resId = R.drawable.h_nothing;
        int rate = (int) (conceptionRate.getRate() * 1000);
        switch (stage) {
            case FERTILE:
                switch (rate) {
                    case 100:
                        resId = R.drawable.pic_h_10;
                        break;
                    case 65:
                        resId = R.drawable.pic_h_6_5;
                        break;
                    case 76:
                        resId = R.drawable.pic_h_7_6;
                        break;
                    case 152:
                        resId = R.drawable.pic_h_15_2;
                        break;
                    case 235:
                        resId = R.drawable.pic_h_23_5;
                        break;
                    case 270:
                        resId = R.drawable.pic_h_27;
                        break;
                    case 331:
                        resId = R.drawable.pic_h_33_1;
                        break;
                    default:
                        break;
                }
                break;
            case SAFE_LOW_TEMP:
            case SAFE_HIGH_TEMP:
                resId = R.drawable.pic_j;
                break;
            case MENSTRUAL:
                resId = R.drawable.pic_k;
                break;
            case PREGNANT:
                resId = R.drawable.pic_j;
                break;
            case BLANK:
                resId = R.drawable.pic_j;
                break;
            default:
                break;
        }
        setImageView(resId);
    }

    /**
     * Loads the drawable through getResources, so an unknown resource id fails here.
     */
    private void setImageView(int resId) {
        ivDetail.setImageDrawable(getResources().getDrawable(resId));
    }

    public void setPurpose(Purpose purpose) {
        this.purpose = purpose;
    }

    public enum Purpose {
        PREPARE,
        CONTRACEPTION,
        MENSTRUAL
    }


}
