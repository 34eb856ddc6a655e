/*
 * Shows the result of an LH detection inside a skinned linear layout: a value label, a result text
 * and a dashed-line image inflated from widget_detect_result. setStatusType should be called
 * before the show methods, because it decides whether the dashed line may appear and whether LH
 * text is written; only OVULATION_TEST enables both. showDetectSuccess and showDetectFailed set
 * colors, visibility and text for each outcome, and showLH toggles visibility afterwards. A tap on
 * the value or the dashed line opens an explanatory dialog only while the dashed line is visible.
 */
package com.bm.android.thermometer.module.home.ovulationtest;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.bm.android.thermometer.utils.SkinUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DetectResult extends BmLinearLayout implements View.OnClickListener {

    private TextView tvLHValue;
    private ImageView ivDashLine;
    private TextView tvLHResult;
    /**
     * True only for OVULATION_TEST; showLH and showDetectSuccess both require it before making the
     * dashed line visible.
     */
    private boolean showDashLine;
    private String colon;
    private int detectSuccessColor;
    private int detectFailedColor;
    /**
     * Stays null until setStatusType is called, and then every OVULATION_TEST comparison fails, so
     * no LH label or value text is written.
     */
    private BodyStatus.StatusType statusType;


    public DetectResult(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        colon = getResources().getString(R.string.colon);
        // Both colors come from the same skin primary color, so success and failure look alike in
        // color and differ only in text and visibility.
        detectFailedColor = SkinUtil.getPrimaryColor(getContext());
        detectSuccessColor = SkinUtil.getPrimaryColor(getContext());
        View.inflate(context, R.layout.widget_detect_result, this);
        tvLHValue = findViewById(R.id.tv_lh_value);
        ivDashLine = findViewById(R.id.iv_dash_line);
        ivDashLine.setLayerType(LAYER_TYPE_SOFTWARE, null);
        tvLHResult = findViewById(R.id.tv_lh_result);
        tvLHValue.setOnClickListener(this);
        ivDashLine.setOnClickListener(this);
        ivDashLine.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.bg_lh_value_dash));
    }

    public void setStatusType(BodyStatus.StatusType statusType) {
        this.statusType = statusType;
        showDashLine = statusType == BodyStatus.StatusType.OVULATION_TEST;
    }

    /**
     * Example: with bShow true and a status other than OVULATION_TEST, both texts become visible
     * while the dashed line stays hidden.
     */
    public void showLH(boolean bShow){
        int visible = bShow ? VISIBLE : INVISIBLE;
        ivDashLine.setVisibility(bShow && showDashLine ? VISIBLE :INVISIBLE);
        tvLHValue.setVisibility(visible);
        tvLHResult.setVisibility(visible);
    }

    /**
     * When isSelectLh is true, all three views are hidden, and for an ovulation test the label and
     * an unknown value are filled in ahead of time so a later showLH(true) reveals them; when it
     * is false, the failure message replaces the label and the result text is emptied.
     */
    public void showDetectFailed(boolean isSelectLh){
        tvLHResult.setTextColor(detectFailedColor);
        tvLHValue.setTextColor(detectFailedColor);
        ivDashLine.setVisibility(INVISIBLE);
        if (isSelectLh) {
            tvLHValue.setVisibility(INVISIBLE);
            tvLHResult.setVisibility(INVISIBLE);
            if (statusType == BodyStatus.StatusType.OVULATION_TEST) {
                tvLHValue.setText(getResources().getString(R.string.lh));
                String result = colon + getResources().getString(R.string.lh_unknown);
                tvLHResult.setText(result);
            }else {
                tvLHResult.setVisibility(INVISIBLE);
            }
        }else {
            tvLHValue.setVisibility(VISIBLE);
            tvLHResult.setVisibility(VISIBLE);
            tvLHValue.setText(R.string.ovulation_detect_failed);
            tvLHResult.setText("");
        }
    }

    public void showDetectSuccess(int lh) {
        tvLHResult.setTextColor(detectSuccessColor);
        tvLHValue.setTextColor(detectSuccessColor);
        // A value of -1 means there is no reading, so all three views are hidden. Example: lh 35
        // under OVULATION_TEST shows the LH label and colon plus 35%; lh -1 still writes colon,
        // unknown and % but leaves it invisible.
        boolean showValue = lh != -1;
        tvLHValue.setVisibility(showValue ? VISIBLE : INVISIBLE);
        tvLHResult.setVisibility(showValue ? VISIBLE : INVISIBLE);
        ivDashLine.setVisibility(showDashLine && showValue ? VISIBLE : INVISIBLE);
        if (statusType == BodyStatus.StatusType.OVULATION_TEST) {
            tvLHValue.setText(R.string.lh);
            String lhValue = lh == -1 ? getResources().getString(R.string.lh_unknown) : String.valueOf(lh);
            tvLHResult.setText(colon + lhValue + "%");
        }
    }

    private void showWhatIsLH() {
        // Auto-dismiss is turned off, so the positive button's handler closes the dialog itself;
        // the back key or an outside tap can also cancel it.
        new FeoDialog.Builder(getContext())
                .setTitle(R.string.what_is_lh)
                .setView(R.layout.dialog_what_is_lh)
                .setAutoDismiss(false)
                .setCancelable(true)
                .setPositiveButton(R.string.common_ok, new FeoDialogInterface.OnClickListener() {

                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_dash_line || id == R.id.tv_lh_value) {
            // The dashed line's visibility serves as the gate, so the dialog opens only for an
            // ovulation test whose reading is shown.
            if (ivDashLine.getVisibility() == VISIBLE) {
                showWhatIsLH();
            }
        }
        // Every click is reported to the Sensors analytics helper, whether or not it opened the
        // dialog.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
