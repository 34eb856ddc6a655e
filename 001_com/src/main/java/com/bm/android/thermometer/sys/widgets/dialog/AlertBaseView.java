/*
 * Base for the popup dialogs in this package. A subclass inflates its layout through
 * initNoTitleView or initTitleView, which adds it to this popup and wires the blank area, cancel,
 * confirm and optional help controls to overridable hooks. Every click first passes a
 * fast-double-click guard and is reported to the Sensors analytics helper whether it is dropped or
 * handled. Confirm runs the subclass's doConfirm, while cancel and blank taps default to an
 * animated dismiss.
 */
package com.bm.android.thermometer.sys.widgets.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.sys.widgets.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class AlertBaseView extends BaseAlertViewPopup implements View.OnClickListener {
	protected TextView titleView = null;
	protected ImageView helpView = null;
	protected TextView cancelView = null;

	/**
	 * Optional listener called with (true, null) after either the cancel or the confirm hook has
	 * run; when null, no one is told.
	 */
	protected Callback confirmCallback = null;

	public AlertBaseView(Context context) {
		super(context);
	}

	/**
	 * Used by dialogs without a title bar; the layout must contain a ViewGroup with id blank, or
	 * setting its listener throws.
	 */
	protected void initNoTitleView(int layoutRes) {
		View view = View.inflate(getContext(), layoutRes, null);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		view.setLayoutParams(layoutParams);
		addView(view);

		ViewGroup blankView = (ViewGroup) findViewById(R.id.blank);
		blankView.setOnClickListener(onBlankClickListener);
	}

	/**
	 * The layout must contain alert_title, blank, alert_cancel and alert_confirm, and alert_help
	 * is optional; this must run before setCancelText, showHelp or any use of titleView.
	 */
	protected void initTitleView(int layoutRes, String title) {
		View view = View.inflate(getContext(), layoutRes, null);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		view.setLayoutParams(layoutParams);
		addView(view);

		titleView = (TextView) findViewById(R.id.alert_title);
		titleView.setText(title);

		ViewGroup blankView = (ViewGroup) findViewById(R.id.blank);
		blankView.setOnClickListener(onBlankClickListener);

		cancelView = (TextView) findViewById(R.id.alert_cancel);
		cancelView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A repeat tap inside the utility's double-click window is still tracked but does
				// nothing else, so the hook and callback run once per burst.
				if(CommonUtil.isFastDoubleClick()){
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
					return;
				}
				// doCancel dismisses by default, and confirmCallback is then called with true on
				// this path too.
				doCancel();
				if(confirmCallback != null) {
					confirmCallback.doCallback(true, null);
				}
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		TextView confirmView = (TextView) findViewById(R.id.alert_confirm);
		confirmView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(CommonUtil.isFastDoubleClick()){
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
					return;
				}
				doConfirm();
				if(confirmCallback != null) {
					confirmCallback.doCallback(true, null);
				}
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// The help icon stays hidden until a subclass calls showHelp; if the layout has no
		// alert_help, helpView stays null.
		helpView = (ImageView) findViewById(R.id.alert_help);
		if(helpView != null) {
			helpView.setVisibility(View.GONE);
			helpView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(CommonUtil.isFastDoubleClick()){
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
						return;
					}
					clickHelpIcon();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
	}

	protected abstract void doConfirm();

	protected void setCancelText(String text) {
		cancelView.setText(text);
	}

	protected void showHelp() {
		helpView.setVisibility(View.VISIBLE);
	}

	public Callback getConfirmCallback() {
		return confirmCallback;
	}

	public void setConfirmCallback(Callback confirmCallback) {
		this.confirmCallback = confirmCallback;
	}

	protected void clickBlank() {
		dismissByAnimation();
	}

	protected void doCancel() {
		dismissByAnimation();
	}

	protected void clickHelpIcon() {

	}

	/**
	 * Shared by initNoTitleView and initTitleView so that both kinds of layout handle the blank
	 * area the same way.
	 */
	private final View.OnClickListener onBlankClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(CommonUtil.isFastDoubleClick()){
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				return;
			}
			clickBlank();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}
	};

    /**
     * Only reports the click to analytics; subclasses that register this as a listener call super
     * and then act on the view id.
     */
    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
