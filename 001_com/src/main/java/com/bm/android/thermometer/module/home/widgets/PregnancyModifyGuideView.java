/*
 * A full-screen overlay that dims the screen with an 80% black layer and cuts out a rounded
 * rectangle to highlight one area. Below that area it shows an arrow, a guide text and a button.
 * Callers set the highlight's top edge through setParameter before the view is drawn. Each draw
 * reapplies the arrow's margin and reveals the guide 200 ms later. The overlay ignores taps for
 * its first 3 s and then closes on a tap. Back is blocked while it is attached. The button opens
 * period setup or the health profile, depending on userStorage. Static helpers keep a per-user
 * "shown" flag under SHOW_EVENT.
 */
package com.bm.android.thermometer.module.home.widgets;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.util.CommonUtil;
import com.basic.util.SharePrefsBindUserUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.guide.CompletePeriodInfoActivity;
import com.bm.android.thermometer.module.me.personinfo.HealthProfileActivity;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import javax.inject.Inject;

public class PregnancyModifyGuideView extends Hilt_PregnancyModifyGuideView {

    /**
     * Preference key for the per-user flag that the static helpers at the bottom read and write.
     */
    private static final String SHOW_EVENT = "pregnancy_modify_guide";

    /**
     * Set by inject() in the Hilt super constructor, before this class's constructor body and
     * field initializers run; the field has no initializer, so the injected value is kept.
     */
    @Inject
    UserStorage userStorage;

    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    @BindView(R.id.tv_guide)
    TextView tvGuide;

    @BindView(R.id.btn_guide)
    TextView btnGuide;

    // 阴影画笔
    private Paint shadePaint;
    // 箭头画笔
    private Paint arrowPaint;

    // 剪裁框top
    private int highlightTopMargin;
    // 用于指导的文字和按钮margin top
    private int guideTextTopMargin;
    private Resources resources;
    /**
     * Time in milliseconds after construction during which taps on the overlay are swallowed.
     */
    private long forceShowTime = 3000;

    public PregnancyModifyGuideView(Context context) {
        super(context);
        // Any background, even a transparent one, makes this ViewGroup run onDraw, which paints
        // the overlay.
        setBackgroundColor(Color.TRANSPARENT);
        resources = context.getResources();
        LayoutInflater.from(context).inflate(R.layout.ui_pregnancy_modify_guide, this);
        // Binding must happen before init(), because init sets a listener on btnGuide.
        ButterKnife.bind(this);
        init();
        RichTextManager.getInstance().setSpanText(tvGuide, resources.getString(R.string.due_date_change_instruction));
    }

    private void init() {
        shadePaint = new Paint();
        shadePaint.setAntiAlias(true);
        // CLEAR 模式用于在遮罩上挖空高亮区域
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        shadePaint.setXfermode(porterDuffXfermode);
        shadePaint.setAntiAlias(true);

        arrowPaint = new Paint();
        arrowPaint.setAntiAlias(true);
        // Taking focus in touch mode lets the key listener receive the back key while the overlay
        // is shown.
        setOnKeyListener(onKeyListener);
        setFocusableInTouchMode(true);
        requestFocus();
        setOnClickListener(new OnClickListener() {
            // The timestamp is taken when init runs, at construction, not when the view is
            // attached. For example, a tap 2.5 s later is only tracked, while a tap 3.1 s later
            // dismisses the overlay.
            private long createTime = System.currentTimeMillis();

            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - createTime < forceShowTime) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        btnGuide.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent;
                // With no cycle info set, the user is sent to CompletePeriodInfoActivity with the
                // "boolean" extra set to true; otherwise to HealthProfileActivity. The overlay
                // closes in both cases.
                if (userStorage.isUnsetCircleInfo()) {
                    intent = new Intent(getContext(), CompletePeriodInfoActivity.class);
                    intent.putExtra("boolean", true);
                } else {
                    intent = new Intent(getContext(), HealthProfileActivity.class);
                }
                getContext().startActivity(intent);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void dismiss() {
        // Removing the view from its parent is the only way the overlay closes; with no parent, a
        // second call does nothing.
        ViewParent parent = getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    private OnKeyListener onKeyListener = new OnKeyListener() {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Returns true for both down and up events of back, so back cannot close the screen
            // under the overlay; every other key is passed on.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
    }

    private void drawBackground(Canvas canvas) {
        int overlayColor = resources.getColor(R.color.black_transparent_80);
        // Drawing into an offscreen layer keeps the CLEAR paint to this layer, so the cut-out
        // shows the screen below instead of punching through the window.
        int saveCount = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        // 阴影遮罩层颜色
        canvas.drawARGB(Color.alpha(overlayColor), Color.red(overlayColor), Color.green(overlayColor), Color.blue(overlayColor));
        // 在遮罩上挖空高亮的圆角矩形
        shadePaint.setColor(0x00FFFFFF);
        int screenWidth = CommonUtil.getDisplayScreenWidth(getContext());

        // The highlight spans from 16dp to screen width minus 16dp, is 60dp tall and has 10dp
        // corners. At 3x density with highlightTopMargin 300, it covers x 48 to width−48 and y 300
        // to 480.
        canvas.drawRoundRect(CommonUtil.dp2px(getContext(), 16), highlightTopMargin, screenWidth - CommonUtil.dp2px(getContext(), 16), highlightTopMargin + CommonUtil.dp2px(getContext(), 60), CommonUtil.dp2px(getContext(), 10),
                CommonUtil.dp2px(getContext(), 10), shadePaint);
        // Restoring the layer composites the dimmed and cut-out overlay onto the canvas.
        canvas.restoreToCount(saveCount);
        // Called on every draw, so each redraw sets the arrow's margin again and posts another
        // delayed reveal.
        setTextViewMarginTop(guideTextTopMargin);
    }

    private void setTextViewMarginTop(int marginTop) {
        // Only the arrow's top margin is changed here.
        LayoutParams layoutParams = (android.widget.RelativeLayout.LayoutParams) ivArrow.getLayoutParams();
        layoutParams.topMargin = marginTop;
        ivArrow.setLayoutParams(layoutParams);

        // The arrow, text and button become visible 200 ms after a draw, not at construction.
        postDelayed(new Runnable() {

            @Override
            public void run() {
                ivArrow.setVisibility(VISIBLE);
                tvGuide.setVisibility(VISIBLE);
                btnGuide.setVisibility(VISIBLE);
            }
        }, 200);
    }

    /**
     * @param highlightTopMargin
     */
    public void setParameter(int highlightTopMargin) {
        // Must be called before the first draw, because drawBackground reads both margins.
        this.highlightTopMargin = highlightTopMargin;
        int dp60 = CommonUtil.dpToPx(60);
        // 指导内容位于60dp高的高亮区域下方
        guideTextTopMargin = highlightTopMargin + dp60;
    }

    public static void showGuideInThisPregnancyEvent() {
        // Sets the flag that hasShownInThisPregnancy reads, through the per-user preference
        // helper.
        SharePrefsBindUserUtil.getInstance().setBoolean(SHOW_EVENT, true);
    }

    public static boolean hasShownInThisPregnancy() {
        // Returns false until the flag has been set.
        return SharePrefsBindUserUtil.getInstance().getBoolean(SHOW_EVENT, false);
    }

    public static void clearShowHistory() {
        // Resets the flag so the guide counts as not yet shown.
        SharePrefsBindUserUtil.getInstance().setBoolean(SHOW_EVENT, false);
    }

}
