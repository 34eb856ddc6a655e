/*
 * Photo source chooser with no title bar. Both the gallery row and the take-photo row go to
 * onClick, which notifies the optional previewStartCb, closes the popup without animation and
 * passes the tapped row's view id to the inherited callback.
 */
package com.bm.android.thermometer.sys.widgets.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.basic.util.Callback;
import com.bm.android.thermometer.sys.widgets.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AlertPhoto extends AlertBaseView implements View.OnClickListener {
	private Callback previewStartCb;

	public AlertPhoto(Context context) {
		super(context);
		init();
	}

	private void init() {
		initNoTitleView(R.layout.alert_photo);

		LinearLayout photo_gallery = (LinearLayout) findViewById(R.id.photo_gallery);
		photo_gallery.setOnClickListener(this);

		LinearLayout photo_take = (LinearLayout) findViewById(R.id.photo_take);
		photo_take.setOnClickListener(this);
	}

	/**
	 * Left empty because this layout has no confirm button; the choice is delivered from onClick
	 * instead.
	 */
	@Override
	protected void doConfirm() {

	}

	@Override
	public void onClick(View v) {
        super.onClick(v);
		int viewId = v.getId();
		if(viewId == R.id.photo_gallery) {
			// previewStartCb is optional, but the main callback is called without a check, so it
			// must be set before a row is tapped.
			if(previewStartCb != null) {
				previewStartCb.doCallback(true, null);
			}
			dismiss();
			callback.doCallback(R.id.photo_gallery);
		} else if(viewId == R.id.photo_take) {
			if(previewStartCb != null) {
				previewStartCb.doCallback(true, null);
			}
			dismiss();
			callback.doCallback(R.id.photo_take);
		}
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	public void setPreviewStartCb(Callback cb) {
		previewStartCb = cb;
	}
}
