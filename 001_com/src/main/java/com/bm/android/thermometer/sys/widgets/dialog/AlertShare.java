/*
 * Share sheet without a title bar whose content panel slides up on show and down on dismiss. Taps
 * on the share rows go to onClick, which closes the popup at once, without the slide, and passes
 * the tapped row's view id to the inherited callback.
 */
package com.bm.android.thermometer.sys.widgets.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.basic.util.AnimationUtil;
import com.bm.android.thermometer.sys.widgets.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AlertShare extends AlertBaseView implements View.OnClickListener {
	private ViewGroup email;
	private View container;

	public AlertShare(Context context) {
		super(context);
		init();
	}

	private void init() {
		initNoTitleView(R.layout.alert_share);

		LinearLayout wxLayout = (LinearLayout) findViewById(R.id.share_weixin);
		wxLayout.setOnClickListener(this);

		LinearLayout fLayout = (LinearLayout) findViewById(R.id.share_frinds);
		fLayout.setOnClickListener(this);

		container = findViewById(R.id.container);

		email = (ViewGroup) findViewById(R.id.share_mail);
		email.setOnClickListener(this);
	}

	@Override
	protected void doConfirm() {

	}

	/**
	 * Makes the mail row visible, for cases where mail sharing should be offered.
	 */
	public void showEmail() {
		email.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
        super.onClick(v);
		int viewId = v.getId();
		if(viewId == R.id.share_frinds) {
			dismiss();
			callback.doCallback(R.id.share_frinds);
		} else if(viewId == R.id.share_weixin) {
			dismiss();
			callback.doCallback(R.id.share_weixin);
		} else if(viewId == R.id.share_mail) {
			dismiss();
			callback.doCallback(R.id.share_mail);
		}
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public void show(BaseAlertCallback callback) {
		super.showByAnimation(callback, 0, null);
		// The panel stays hidden until layout because the slide needs its final Y and height: it
		// starts one panel height below its resting Y and moves up over 200 ms.
		container.setVisibility(View.INVISIBLE);
		container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Removing the listener first limits the slide to one run per show, since later
				// layout passes fire the observer again.
				container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				container.setVisibility(View.VISIBLE);
				AnimationUtil.moveVertical(container, container.getY() + container.getHeight(),
						container.getY(), 200, new AnimationUtil.AnimationCallback() {
							@Override
							public void animationEnd() {

							}
						});
			}
		});
	}

	@Override
	public void dismissByAnimation(int gravity) {
		// Slides the panel down by one height; afterwards its Y is moved back so the next show
		// starts from the resting position, and then the popup is dismissed.
		AnimationUtil.moveVertical(container, container.getY(), container.getY() + container.getHeight(), 200,
				new AnimationUtil.AnimationCallback() {
					@Override
					public void animationEnd() {
						container.setVisibility(INVISIBLE);
						container.setY(container.getY() - container.getHeight());
						dismiss();
					}
				});
	}
}
