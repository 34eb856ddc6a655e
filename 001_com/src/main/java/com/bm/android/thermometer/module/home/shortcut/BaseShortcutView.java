/*
 * Abstract base for home-screen shortcut tiles. The constructor inflates getLayout into the view
 * itself, binds the icon and label, and centers them in a vertical stack. It then fills them
 * through initData, using the subclass's getIconId, getLabelId and getTintColorResId. Touches are
 * taken from the child views and handled in onTouchEvent, which dims the icon on press and runs
 * doClick on release. doClick skips taps that CommonUtil flags as fast double clicks before
 * calling the subclass's doOnClick. applySkin runs initData again so that a skin change re-tints
 * the icon.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class BaseShortcutView extends BmLinearLayout {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * The constructor's context, which initData uses to load drawables and strings.
     */
    protected Context context;


    public BaseShortcutView(Context context) {
        this(context, null);
    }

    public BaseShortcutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseShortcutView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);

        this.context = context;

        // The overridden getLayout and the abstract getters run here, before the subclass's own
        // field initializers, so they must return constants and not read subclass fields.
        inflate(context, getLayout(), this);
        ButterKnife.bind(this);

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        setPadding(0, CommonUtil.dpToPx(15), 0, CommonUtil.dpToPx(13.5f));

        // Needs ivIcon and tvName, so it has to come after ButterKnife.bind.
        initData();

        // Click handling plus analytics tracking
        setOnClickListener(v -> {
            doClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Fills icon and label, tinting the icon when a tint color is given.
     */
    protected void initData() {
        // A tint id of 0 means no tint, and the drawable is then loaded plain from resources.
        if (getTintColorResId() != 0) {
            ivIcon.setImageDrawable(SkinUtil.getTintDrawable(context, getIconId(), getTintColorResId()));
        } else {
            ivIcon.setImageDrawable(context.getResources().getDrawable(getIconId()));
        }

        tvName.setText(context.getResources().getString(getLabelId()));
    }

    /**
     * Layout inflated into this view; subclasses may supply their own.
     */
    protected int getLayout() {
        return R.layout.ui_shortcut_chart;
    }

    /**
     * Returning true takes every touch away from the icon and label, so all presses reach this
     * view's onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking the action leaves only the action type, so multi-touch pointer indexes do not
        // break the matches.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                performDown();
                break;
            case MotionEvent.ACTION_CANCEL:
            // A cancelled gesture restores the icon's full opacity without running a click.
            case MotionEvent.ACTION_OUTSIDE:
                performUp();
                break;
            case MotionEvent.ACTION_UP:
                // Bounds are never checked, so a release anywhere, even outside the tile, counts
                // as a tap.
                doClick();
                performUp();
                break;
        }
        return true;
    }

    public void performDown() {
        ivIcon.setAlpha(0.5f);
    }

    public void performUp() {
        ivIcon.setAlpha(1f);
    }

    private void doClick() {
        // A tap that CommonUtil treats as a fast repeat is dropped, so two quick taps open only
        // one dialog.
        if (CommonUtil.isFastDoubleClick()) {
            return;
        }
        doOnClick();
    }

    protected abstract int getIconId();

    protected abstract int getLabelId();

    protected abstract void doOnClick();

    /**
     * The default of 0 leaves the icon untinted. Subclasses return a color resource to tint it.
     */
    protected int getTintColorResId() {
        return 0;
    }

    @Override
    public void applySkin() {
        // Runs initData after the superclass has re-skinned, so the icon is tinted again with the
        // current skin's colors.
        super.applySkin();
        initData();
    }
}
