/*
 * Shows a scrolling dialog that explains the chart legend, and scrolls it to the entry for one
 * chart record type. The FeoDialogConverter base drives the first three overrides: createView
 * inflates the layout, buildDialog sets margins, title and cancel icon, and bindView looks up the
 * views and tints two icons. show(RenderModelArgument) does nothing for users who are not prime.
 * Otherwise it calls super.show(), picks the heading that matches the argument and posts a scroll
 * to it, relying on bindView having filled the fields by the time the posted code runs.
 */
package com.bm.android.thermometer.analyzechart.legenddesc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.analyzechart.R;
import com.bm.android.thermometer.analyzechart.bodyrender.RenderModelArgument;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;

public class ManyLegendDescDialog extends FeoDialogConverter {

    ImageView ivInsomnia;
    ImageView ivRecord;
    ScrollView scrollView;

    /**
     * Each TextView is the heading of one legend entry and is only used here as a scroll target
     * for show.
     */
    TextView tvCm;
    TextView tvLh;
    TextView tvPeriod;
    TextView tvSpotting;
    TextView tvSex;
    TextView tvCmPosition;
    TextView tvCmFeel;
    TextView tvCmOpen;
    TextView tvCmHcg;
    TextView tvFern;
    TextView tvAi;
    TextView tvSleep;
    TextView tvMAS;

    public ManyLegendDescDialog(Context context) {
        super(context);
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        // Inflated with no parent, so the dialog that hosts the view decides its placement.
        return layoutInflater.inflate(R.layout.dialog_many_legend_desc, null);
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        // Sizes are given in dp and turned into pixels by CommonUtil.dpToPx: 90 for both values
        // passed to setMargin, and 20 each for the top and bottom margins.
        return builder.setCancelable(false)
                .setStatusBarView(false)
                .setCover(true)
                .setMargin(CommonUtil.dpToPx(90), CommonUtil.dpToPx(90))
                .setBottomMargin(CommonUtil.dpToPx(20))
                .setTopMargin(CommonUtil.dpToPx(20))
                .setTitle(com.base.strings.femometer.R.string.calendar_illustration)
                .setShowCancelIcon(true);
    }

    @Override
    public void bindView(View convertView) {
        ivInsomnia = convertView.findViewById(R.id.iv_insomnia);
        ivRecord = convertView.findViewById(R.id.iv_record);
        scrollView = convertView.findViewById(R.id.scrollView);
        tvCm = convertView.findViewById(R.id.tv_cm);
        tvLh = convertView.findViewById(R.id.tv_lh);
        tvPeriod = convertView.findViewById(R.id.tv_period);
        tvSpotting = convertView.findViewById(R.id.tv_spotting);
        tvSex = convertView.findViewById(R.id.tv_sex);
        tvCmPosition = convertView.findViewById(R.id.tv_cm_position);
        tvCmFeel = convertView.findViewById(R.id.tv_cm_feel);
        tvCmOpen = convertView.findViewById(R.id.tv_cm_open);
        tvCmHcg = convertView.findViewById(R.id.tv_cm_hcg);
        tvFern = convertView.findViewById(R.id.tv_fern);
        tvAi = convertView.findViewById(R.id.tv_ai);
        tvSleep = convertView.findViewById(R.id.tv_sleep);
        tvMAS = convertView.findViewById(R.id.tv_m_a_s);

        // Both icons are tinted in code through SkinUtil at bind time, which replaces any drawable
        // set in the layout.
        ivInsomnia.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.icon_curve_insomnia));
        ivRecord.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.icon_curve_record));
    }

    public void show(RenderModelArgument renderModelArgument) {
        // For a non-prime user the call returns silently and no dialog appears.
        if (!UserInstance.userStorage.isPrime()) {
            return;
        }
        // The dialog is shown first, so the scroll posted below runs against a view that is
        // already attached.
        super.show();
        View targetView;
        // Compared with ==, so any value not listed here, null included, falls through to the last
        // entry, tvMAS.
        if (renderModelArgument == RenderModelArgument.LEUCORRHEA) {
            targetView = tvCm;
        } else if (renderModelArgument == RenderModelArgument.LH_TEST) {
            targetView = tvLh;
        } else if (renderModelArgument == RenderModelArgument.MENSTRUATION) {
            targetView = tvPeriod;
        } else if (renderModelArgument == RenderModelArgument.SPOTTING) {
            targetView = tvSpotting;
        } else if (renderModelArgument == RenderModelArgument.SEX) {
            targetView = tvSex;
        } else if (renderModelArgument == RenderModelArgument.CERVICAL_POSITION) {
            targetView = tvCmPosition;
        } else if (renderModelArgument == RenderModelArgument.CERVICAL_SOFT_HARD) {
            targetView = tvCmFeel;
        } else if (renderModelArgument == RenderModelArgument.CERVIX_OPENING_AND_CLOSING) {
            targetView = tvCmOpen;
        } else if (renderModelArgument == RenderModelArgument.EP_TEST) {
            targetView = tvCmHcg;
        } else if (renderModelArgument == RenderModelArgument.DETECTION_OF_SALIVA) {
            targetView = tvFern;
        } else if (renderModelArgument == RenderModelArgument.ARTIFICIAL_INSEMINATION) {
            targetView = tvAi;
        } else if (renderModelArgument == RenderModelArgument.SLEEP) {
            targetView = tvSleep;
        } else //M_A_S
        {
            targetView = tvMAS;
        }
        final View finalTargetView = targetView;
        // Two nested posts delay reading getTop to a later pass of the message queue, after layout
        // has placed the entry; read at once, it could still be 0.
        targetView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // getTop is measured within the view's own parent, so the scroll lands on
                        // the entry only while each heading sits directly in the scroll view's
                        // content container.
                        int top = finalTargetView.getTop();
                        scrollView.scrollTo(0, top);

                    }
                });
            }
        });

    }
}
