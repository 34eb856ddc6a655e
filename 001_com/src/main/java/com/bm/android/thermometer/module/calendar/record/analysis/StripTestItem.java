/*
 * Shows a single strip-test result row: its time, result text, an image chosen by the result's
 * source flag and an optional filter badge, or, after setVirtualAppend, an add-record placeholder.
 * setStripTestResult stores the result and the delete, edit and filter flags, and the tap and
 * long-press handlers read those fields later. With no flags set, a tap or a long press does
 * nothing. A confirmed long press hands the row to OnDeleteListener, while a tap goes to the
 * append listener, the filter screen or the edit flow, in that priority.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import cn.belvatix.be.model.UploadInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.PDGTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.util.ToastManager;
import com.basic.util.UriUtil;
import com.bm.android.detector.DetectHelper;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.ble.utils.Ivy301ServiceUtil;
import com.bm.android.thermometer.module.calendar.OnVirtualAppendListener;
import com.bm.android.thermometer.module.calendar.record.helper.TestPaperRecordHelper;
import com.bm.android.thermometer.module.home.ovulationtest.HcgFilterModeActivity;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.bm.android.thermometer.utils.DialogUtils;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class StripTestItem extends BmLinearLayout {

    @BindView(R.id.rl_normal)
    RelativeLayout rlNormal;
    @BindView(R.id.rl_append)
    RelativeLayout rlAppend;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.iv_result_ivy)
    ImageView ivResultIvy;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_result)
    ViewGroup groupResult;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_ivy_unit)
    TextView tvIvyUnit;
    @BindView(R.id.rl_filter)
    RelativeLayout rlFilter;
    @BindView(R.id.tv_result_ivy301)
    TextView tvResultIvy301;

    private Context context;
    private StripTestResult stripTestResult;
    private boolean isSupportDelete;
    private boolean isSupportEdit;
    private boolean isSupportFilter;
    private OnDeleteListener onDeleteListener;
    private OnVirtualAppendListener onVirtualAppendListener;
    /**
     * Set only by setVirtualAppend; once true, a long press is ignored and a tap goes to the
     * append listener whatever other flags are set.
     */
    private boolean isVirtualAppend;
    private boolean isForceIvy2Layout;

    public void setForceIvy2Layout(boolean forceIvy2Layout) {
        isForceIvy2Layout = forceIvy2Layout;
    }

    public StripTestItem(Context context) {
        super(context);
        init(context);
    }

    public StripTestItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The layout is inflated into this view before binding, so every bound field refers to a child
     * of this row.
     */
    private void init(Context context) {
        this.context = context;
        View.inflate(context, R.layout.ui_lh_test_analysis, this);
        ButterKnife.bind(this);
    }

    private void updateLayout(int flag) {

    }

    public void setStripTestResult(final StripTestResult stripTestResult, final boolean isSupportDelete,
                                   final boolean isSupportEdit, final boolean isSupportFilter, final boolean isAsyncHcg) {
        int type = stripTestResult.getFlag();
        updateLayout(type);

        // Switches the row back to the normal layout in case it was showing the placeholder.
        rlAppend.setVisibility(GONE);
        rlNormal.setVisibility(VISIBLE);

        this.stripTestResult = stripTestResult;
        this.isSupportDelete = isSupportDelete;
        this.isSupportEdit = isSupportEdit;
        this.isSupportFilter = isSupportFilter;

        TestPaperRecordHelper.setLHResult(tvResult, stripTestResult);

        // The row's source is read from the flag: a manual entry, an IVY_2 reading or an IVY_301
        // reading.
        final boolean isManual = stripTestResult.getFlag() == StripTestResult.Flag.MANUAL.getValue();
        final boolean isLH = stripTestResult.getFlag() == StripTestResult.Flag.FROM_IVY_2.getValue();
        final boolean isLHBle = stripTestResult.getFlag() == StripTestResult.Flag.FROM_IVY_301.getValue();

        groupResult.setBackgroundColor(getResources().getColor(TestPaperRecordHelper.getTestPaperBackground(stripTestResult)));
        tvTime.setText(FeoTimeUtil.showHourMinuteFormat(getContext(), stripTestResult.getTimestamp()));
        // The unit text is visible only when the result is an IVY_301 reading and neither of the
        // other two flags matched.
        tvIvyUnit.setVisibility(isManual || isLH || !isLHBle ? GONE : VISIBLE);
        if (isLHBle) {
            tvResultIvy301.setVisibility(View.VISIBLE);
            tvResultIvy301.setText(TestPaperRecordHelper.getTestPaperResult(context, stripTestResult));
            tvIvyUnit.setText(Ivy301ServiceUtil.INSTANCE.getShowUnit(context, stripTestResult));
        } else {
            tvResultIvy301.setVisibility(View.GONE);
        }

        ImageView ivShowResult;
        // Manual and IVY_301 results use ivResult, and everything else uses ivResultIvy; the
        // unused image is hidden so only one image shows.
        if (isManual || isLHBle) {
            ivShowResult = ivResult;
            ivResult.setVisibility(View.VISIBLE);
            ivResultIvy.setVisibility(View.GONE);
        } else {
            ivShowResult = ivResultIvy;
            ivResult.setVisibility(View.GONE);
            ivResultIvy.setVisibility(View.VISIBLE);
        }

        String url = stripTestResult.getImgUrl();
        // Both the background and the drawable are cleared first so a previous result's image
        // cannot stay visible when the new one has no image or is still loading.
        ivShowResult.setBackground(null);
        ivShowResult.setImageDrawable(null);
        int defaultResId = TestPaperRecordHelper.getTestPaperDefaultImage(stripTestResult, false);

        // IVY_301 rows never load the URL and only show the default resource as a background.
        if (isLHBle) {
            ivShowResult.setBackgroundResource(defaultResId);
        } else {
            // A resource id of 0 gives no placeholder, so an empty URL then leaves the image
            // blank.
            Drawable defaultDrawable = defaultResId != 0 ? getResources().getDrawable(defaultResId) : null;
            if (!TextUtils.isEmpty(url)) {
                // Asynchronous loading passes the default drawable as a placeholder, while the
                // other path submits the full URL with no placeholder.
                if (isAsyncHcg) {
                    loadIntoImageView(ivShowResult, url, defaultDrawable);
                } else {
                    loadIntoImageViewWithCallback(ivShowResult, url);
                }
            } else {
                ivShowResult.setImageDrawable(defaultDrawable);
            }
        }

        // The filter badge needs both filter support and an image URL, since the filter screen is
        // opened with that URL.
        if (isSupportFilter && !TextUtils.isEmpty(url)) {
            rlFilter.setVisibility(VISIBLE);
        } else {
            rlFilter.setVisibility(GONE);
        }
    }

    private void loadIntoImageView(ImageView ivShowResult, String url, Drawable drawable) {
        BelvatixImageUtils.load(context, UriUtil.getFullUrl(UploadInfo.Type.DEFAULT, url), ivShowResult, drawable);
    }

    private void loadIntoImageViewWithCallback(ImageView ivShowResult, String url) {
        BelvatixImageUtils.submit(context, UriUtil.getFullUrl(UploadInfo.Type.DEFAULT, url), ivShowResult);
    }

    @OnLongClick(R.id.ll_strip_test)
    boolean onItemLongClick() {
        // Returning true even when deletion is refused consumes the long press, so the tap handler
        // does not also fire.
        if (!isSupportDelete || isVirtualAppend) {
            return true;
        }

        DialogUtils.showOkCancelDialog(getContext(), 0, R.string.confirm_to_delete, R.string.common_button_cancel, null,
                R.string.confirm_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed before the listener runs, and the listener
                        // removes this row from its parent.
                        dialog.dismiss();
                        if (onDeleteListener != null) {
                            onDeleteListener.onDelete(StripTestItem.this, stripTestResult);
                        }
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
        return true;
    }

    @OnClick(R.id.ll_strip_test)
    void onClickView() {
        // Only one action runs per tap, in order: placeholder append, then the filter screen, then
        // editing.
        if (isVirtualAppend) {
            if (onVirtualAppendListener != null) {
                onVirtualAppendListener.virtualAppendClick();
            }
        } else if (isSupportFilter) {
            gotoFilter();
        } else if (isSupportEdit) {
            gotoEditResult(stripTestResult);
        }
    }

    private void gotoFilter() {
        Intent intent = new Intent(getContext(), HcgFilterModeActivity.class);
        // The filter screen receives the full image URL under the key "string" and the result's
        // timestamp under "timestamp".
        intent.putExtra("string", UriUtil.getFullUrl(UploadInfo.Type.DEFAULT, stripTestResult.getImgUrl()));
        intent.putExtra("timestamp", stripTestResult.getTimestamp());
        getContext().startActivity(intent);
    }

    private void gotoEditResult(StripTestResult stripTestResult) {
        // Only manually entered results can be edited; results read from a device show a warning
        // toast instead.
        if (stripTestResult.getFlag() != StripTestResult.Flag.MANUAL.getValue()) {
            ToastManager.showToastShort(context, R.string.calendar_hcg_reedit_warning);
            return;
        }
        BodyStatus.StatusType type;
        // Any result that is neither an ovulation test nor a PDG test is edited as a pregnancy
        // test.
        if (this.stripTestResult instanceof OvulationTestResult) {
            type = BodyStatus.StatusType.OVULATION_TEST;
        } else if (this.stripTestResult instanceof PDGTestResult) {
            type = BodyStatus.StatusType.PDG_TEST_RESULT;
        } else {
            type = BodyStatus.StatusType.PREGNANCY_TEST;
        }
        DetectHelper.INSTANCE.gotoEdit(type, stripTestResult);
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setVirtualAppend() {
        rlAppend.setVisibility(VISIBLE);
        // INVISIBLE rather than GONE keeps the normal layout's space, so the placeholder row keeps
        // the same height as a real row.
        rlNormal.setVisibility(INVISIBLE);
        isVirtualAppend = true;
    }

    public void setOnVirtualAppendListener(OnVirtualAppendListener onVirtualAppendListener) {
        this.onVirtualAppendListener = onVirtualAppendListener;
    }

    public interface OnDeleteListener {
        void onDelete(View v, StripTestResult stripTestResult);
    }
}
