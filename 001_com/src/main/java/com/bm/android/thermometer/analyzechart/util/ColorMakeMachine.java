/*
 * Picks colors for chart elements. When isExport is true, each method returns a fixed resource
 * color: black or white for circles and link lines, and a dedicated background for normal CD days.
 * Otherwise it returns the caller's color, or textSub.
 */
package com.bm.android.thermometer.analyzechart.util;

import android.content.Context;

import com.bm.android.thermometer.analyzechart.R;

public class ColorMakeMachine {

    public static int getCdDayNormalColor(Context context, boolean isExport) {
        int color;
        if (isExport) {
            color = context.getResources().getColor(R.color.curve_export_nfp_bg);
        } else {
            color = context.getResources().getColor(com.base.libs.R.color.textSub);
        }
        return color;
    }

    /**
     * Returns the passed color unchanged unless exporting, so callers can route every circle color
     * through here.
     */
    public static int getOuterCircleColor(Context contxt, int color, boolean isExport) {
        if (isExport) {
            color = contxt.getResources().getColor(com.bm.android.thermometer.sys.widgets.R.color.black_force);
        }
        return color;
    }

    public static int getInnterCircleColor(Context contxt, int color, boolean isExport) {
        if (isExport) {
            color = contxt.getResources().getColor(com.base.libs.R.color.white_force);
        }
        return color;
    }

    public static int getLinkLineColor(Context contxt, int color, boolean isExport) {
        if (isExport) {
            color = contxt.getResources().getColor(com.bm.android.thermometer.sys.widgets.R.color.black_force);
        }
        return color;
    }
}
