/*
 * A dialog that explains the chart's legend symbols, built through the FeoDialogConverter hooks.
 * createView supplies the content, buildDialog sets a covered, non-cancelable frame with margins,
 * a title and a cancel icon, and bindView fills the view fields and tints two icons.
 * show(RenderModelArgument) does nothing while PrimeHintHelper reports a hint. Otherwise it shows
 * the dialog and scrolls the list so the entry for the given argument is at the top.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender.legenddesc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.PrimeHintHelper;
import com.bm.android.thermometer.module.curve.chart.bodyrender.RenderModelArgument;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.utils.SkinUtil;

public class ManyLegendDescDialog extends FeoDialogConverter {

    @BindView(R.id.iv_insomnia)
    ImageView ivInsomnia;
    @BindView(R.id.iv_record)
    ImageView ivRecord;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_cm)
    TextView tvCm;
    @BindView(R.id.tv_lh)
    TextView tvLh;
    @BindView(R.id.tv_period)
    TextView tvPeriod;
    @BindView(R.id.tv_spotting)
    TextView tvSpotting;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_cm_position)
    TextView tvCmPosition;
    @BindView(R.id.tv_cm_feel)
    TextView tvCmFeel;
    @BindView(R.id.tv_cm_open)
    TextView tvCmOpen;
    @BindView(R.id.tv_cm_hcg)
    TextView tvCmHcg;
    @BindView(R.id.tv_fern)
    TextView tvFern;
    @BindView(R.id.tv_ai)
    TextView tvAi;
    @BindView(R.id.tv_m_a_s)
    TextView tvMAS;
    @BindView(R.id.tv_sleep)
    TextView tvSleep;

    public ManyLegendDescDialog(Context context) {
        super(context);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // With a null parent, the layout_* attributes on the layout's root are not applied, so the
        // dialog's size comes from the builder's margins below.
        return inflater.inflate(R.layout.dialog_many_legend_desc, null);
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        // Margins are given in dp and converted to pixels, so the dialog's inset scales with
        // screen density.
        return builder.setCancelable(false)
                .setStatusBarView(false)
                .setCover(true)
                .setMargin(CommonUtil.dpToPx(90), CommonUtil.dpToPx(90))
                .setBottomMargin(CommonUtil.dpToPx(20))
                .setTopMargin(CommonUtil.dpToPx(20))
                .setTitle(R.string.calendar_illustration)
                .setShowCancelIcon(true);
    }

    @Override
    public void bindView(View contentView) {
        // Binding has to happen before the two icon calls below, because ivInsomnia and ivRecord
        // are unset until then.
        ButterKnife.bind(this, contentView);
        ivInsomnia.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.icon_curve_insomnia));
        ivRecord.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.icon_curve_record));
    }

    public void show(RenderModelArgument renderModelArgument) {
        // When a hint is pending, the dialog is neither shown nor scrolled.
        if (PrimeHintHelper.INSTANCE.hasPrimeHint(context)) {
            return;
        }
        super.show();

        // Each listed argument maps to its own entry. Any other value, for example ALCOHOL or
        // null, falls through to tvMAS.
        View targetView;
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
        } else {
            targetView = tvMAS;
        }

        // Gives the anonymous Runnables below a final reference to capture.
        final View finalTargetView = targetView;
        // The scroll is posted twice so it runs after queued work such as layout has been
        // processed. Run at once, getTop can still report the position from before layout, often
        // 0.
        targetView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // getTop is measured from the view's direct parent, so the offset matches
                        // the scroll position when that parent is the ScrollView's content child.
                        int to = finalTargetView.getTop();
                        scrollView.scrollTo(0, to);
                    }
                });
            }
        });
    }
}
