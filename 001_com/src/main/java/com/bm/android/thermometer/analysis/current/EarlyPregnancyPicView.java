/*
 * Displays one illustration chosen by week of pregnancy. The constructor inflates the picture
 * layout into this RelativeLayout and keeps its iv_detail image view. setWeekOfPregnancy maps the
 * week to one of forty picture resources and passes it to setImageDrawable, which replaces
 * whatever image was shown before.
 */
package com.bm.android.thermometer.analysis.current;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bm.android.thermometer.analysis.R;

public class EarlyPregnancyPicView extends RelativeLayout {

    /**
     * Set once in the three-argument constructor, which every other constructor chains to, so it
     * is found before any week is set.
     */
    ImageView ivDetail;

    public EarlyPregnancyPicView(Context context) {
        this(context, null);
    }

    public EarlyPregnancyPicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here with null attributes and style 0, so inflation and
     * the image view lookup happen on every construction path.
     */
    public EarlyPregnancyPicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout's views to this view, which is why
        // findViewById on this view finds iv_detail.
        inflate(context, R.layout.ui_early_pregnant, this);
        ivDetail = findViewById(R.id.iv_detail);
    }

    /**
     * Weeks 1 to 40 each select the picture with the same two-digit number; for example, week 7
     * loads pic_pregnancy_07. Each call replaces the image left by the previous call.
     */
    public void setWeekOfPregnancy(int weekOfPregnancy) {
        switch (weekOfPregnancy) {
            case 1:
                // Every call loads the drawable from resources anew through the one-argument
                // Resources.getDrawable, which applies no theme.
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_01));
                break;
            case 2:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_02));
                break;
            case 3:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_03));
                break;
            case 4:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_04));
                break;
            case 5:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_05));
                break;
            case 6:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_06));
                break;
            case 7:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_07));
                break;
            case 8:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_08));
                break;
            case 9:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_09));
                break;
            case 10:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_10));
                break;
            case 11:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_11));
                break;
            case 12:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_12));
                break;
            case 13:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_13));
                break;
            case 14:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_14));
                break;
            case 15:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_15));
                break;
            case 16:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_16));
                break;
            case 17:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_17));
                break;
            case 18:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_18));
                break;
            case 19:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_19));
                break;
            case 20:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_20));
                break;
            case 21:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_21));
                break;
            case 22:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_22));
                break;
            case 23:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_23));
                break;
            case 24:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_24));
                break;
            case 25:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_25));
                break;
            case 26:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_26));
                break;
            case 27:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_27));
                break;
            case 28:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_28));
                break;
            case 29:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_29));
                break;
            case 30:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_30));
                break;
            case 31:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_31));
                break;
            case 32:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_32));
                break;
            case 33:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_33));
                break;
            case 34:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_34));
                break;
            case 35:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_35));
                break;
            case 36:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_36));
                break;
            case 37:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_37));
                break;
            case 38:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_38));
                break;
            case 39:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_39));
                break;
            case 40:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_40));
                break;
            // Any week outside 1 to 40, such as 0, a negative value or 41, falls back to the
            // week-40 picture, the same as case 40.
            default:
                setImageDrawable(getContext().getResources().getDrawable(R.drawable.pic_pregnancy_40));
                break;
        }
    }

    /**
     * The only place the chosen picture reaches the image view, so all 40 cases and the default go
     * through it.
     */
    private void setImageDrawable(Drawable drawable) {
        ivDetail.setImageDrawable(drawable);
    }

}
