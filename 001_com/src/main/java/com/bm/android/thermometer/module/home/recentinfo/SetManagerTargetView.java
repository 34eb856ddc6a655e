/*
 * A full-size, bottom-aligned bar that opens ChangePurposeActivity when tapped and, 500 ms after
 * being attached, may show a circular guide around itself. The guide appears only for a stored
 * user whose type is 0, and only when no guide is already up. Tapping the guide hides it and opens
 * the same activity. Detaching cancels a pending guide and hides a shown one, so attach and detach
 * bracket the whole guide lifecycle.
 */
package com.bm.android.thermometer.module.home.recentinfo;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.belvatix.be.model.User;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.me.activity.ChangePurposeActivity;
import com.bm.android.thermometer.sys.widgets.dialog.GuideView;
import com.bm.android.thermometer.utils.GuideViewUtils;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint(LinearLayout.class)
public class SetManagerTargetView extends Hilt_SetManagerTargetView implements View.OnClickListener {
    /**
     * With a non-null root, inflate returns that root, so view is this bar itself and serves as
     * the guide's target.
     */
    private View view;
    private Context context;
    private GuideView guideView;
    private boolean isShowing;

    /**
     * Filled by the Hilt base class during construction; it must stay non-private for its members
     * injector.
     */
    @Inject
    UserStorage userStorage;

    public SetManagerTargetView(Context context) {
        this(context, null);
    }

    public SetManagerTargetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SetManagerTargetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        view = inflate(context, R.layout.ui_set_manager_target, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setGravity(Gravity.BOTTOM);
        setPadding(0, 0, 0, CommonUtil.dpToPx(10));
        // The whole bar is the click target, not just a child view.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        gotoChangePurpose();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.d("SetManagerTargetView onDetachedFromWindow");
        // Running later rather than during attach lets getWidth() report a laid-out width for the
        // radius.
        postDelayed(setUserTargetRunnable, 500);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels a guide still waiting to run, so none appears for a view that is no longer
        // attached.
        removeCallbacks(setUserTargetRunnable);
        if (guideView != null) {
            Logger.d("SetManagerTargetView onDetachedFromWindow");
            // Posted, since removing it from the decor view while the window detaches breaks that pass.
            guideView.post(guideView::hide);
            guideView = null;
            isShowing = false;
        }
    }

    private final Runnable setUserTargetRunnable = new Runnable() {
        @Override
        public void run() {
            showUserTargetGuide();
        }
    };

    private void showUserTargetGuide() {
        // isShowing blocks a second guide while one is showing; a click on the guide or a detach clears it.
        if (isShowing) {
            return;
        }
        User user = userStorage.getUserModel();
        // No stored user, or any type other than 0, skips the guide without setting isShowing.
        if (user == null || user.getType() != 0) {
            return;
        }
        Logger.d("showUserTargetGuide");

        isShowing = true;
        View customGuideView = GuideViewUtils.getCenterGuideView(context, 0);
        // Half of the view width, at least 150dp wide
        int left = Math.max(view.getWidth(), CommonUtil.dpToPx(150)) / 2;
        // For example, a 600 px wide view with 150dp converting to 450 px gives left = 300, and
        // the radius passed below becomes 300 px plus 30dp.
        guideView = GuideView.newInstance(context)
                .setTargetView(view)
                .setCustomGuideView(customGuideView)
                .setDirection(GuideView.Direction.BOTTOM)
                .setShape(GuideView.MyShape.CIRCULAR)
                .setRadius(left + CommonUtil.dpToPx(30))
                .setOnClickListener(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView(GuideView guideView) {
                        guideView.hide();
                        isShowing = false;
                        gotoChangePurpose();
                    }
                }).build();
        guideView.show();
    }

    private void gotoChangePurpose() {
        context.startActivity(new Intent(context, ChangePurposeActivity.class));
    }
}
