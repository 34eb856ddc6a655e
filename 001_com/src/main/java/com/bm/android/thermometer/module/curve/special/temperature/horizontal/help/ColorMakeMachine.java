package com.bm.android.thermometer.module.curve.special.temperature.horizontal.help;

import android.content.Context;

import com.bm.android.thermometer.R;

/**
 * Picks drawing colours for the chart. In export mode it returns fixed colour resources; otherwise
 * it returns the colour passed in or the normal-day resource.
 */
public class ColorMakeMachine {

    public static int getCdDayNormalColor(Context context, boolean isExport){
        if(isExport){
            return context.getResources().getColor(R.color.curve_export_nfp_bg);
        } else {
            return context.getResources().getColor(R.color.textSub);
        }
    }

    /**
     * When not exporting, the context is unused and the caller's colour is returned unchanged.
     */
    public static int getOuterCircleColor(Context context, final int origins , boolean isExport){
        if(isExport){
            return context.getResources().getColor(R.color.black_force);
        } else {
            return origins;
        }
    }


    public static int getInnterCircleColor(Context context, final int origins , boolean isExport){
        if(isExport){
            return context.getResources().getColor(R.color.white_force);
        } else {
            return origins;
        }
    }

    public static int getLinkLineColor(Context context, final int origins, boolean isExport){
        if(isExport){
            return context.getResources().getColor(R.color.black_force);
        } else {
            return origins;
        }
    }
}
