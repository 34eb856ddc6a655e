/*
 * Volume picker dialog with a three-step wheel (positions 0 to 2). It previews each new position
 * through OnVolumeChangeListener when a fling ends, and finally reports through the base callback.
 * Call setVolume before showing it. Cancel and tapping outside report the starting volume back,
 * and save reports the new position only when it differs from the start.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.content.Context;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.AlertV2BaseView;
import com.bm.android.thermometer.sys.widgets.wheel.TosGallery;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;

import java.util.ArrayList;

public class AlertChangeVolume extends AlertV2BaseView implements TosGallery.OnEndFlingListener {
	private WheelView wheelVoice;
	
	/**
	 * Volume given to setVolume. It is reported on cancel or outside tap, and compared against on
	 * save.
	 */
	private int volume;
	
	/**
	 * Last position previewed, so repeated flings to the same spot fire no duplicate change
	 * events.
	 */
	private int currentVolume;
	
	private OnVolumeChangeListener onVolumeChangeListener;
	
	public AlertChangeVolume(Context context) {
		super(context);
		
		ArrayList<WheelTextInfo> volumes = new ArrayList<>();

		volumes.add(new WheelTextInfo(0, getContext().getString(R.string.setting_volume_low), false));
		volumes.add(new WheelTextInfo(1, getContext().getString(R.string.setting_volume_medium), false));
		volumes.add(new WheelTextInfo(2, getContext().getString(R.string.setting_volume_high), false));
		
		this.initTitleView(R.layout.alert_select_single_common, R.string.setting_volume);
		this.setConfirmText(R.string.common_button_save);
		this.setCancelText(R.string.common_button_cancel);
		
		WheelTextAdapter adapter = new WheelTextAdapter(getContext());
		adapter.setData(volumes);
		wheelVoice = (WheelView) findViewById(R.id.wheel);
		
		wheelVoice.setAdapter(adapter);
		
		wheelVoice.setOnEndFlingListener(this);
	}
	
	public void setVolume(int volume) {
		this.volume = volume;
		currentVolume = volume;
		wheelVoice.setSelection(volume);
	}
	
	@Override
	protected void doCancel() {
		super.doCancel();
		
		if(callback != null){
			callback.doCallback(volume);
		}
	}

	@Override
	protected void doConfirm() {
		dismissByAnimation();
		
		if(volume == wheelVoice.getSelectedItemPosition()){
			return ;
		}
		
		if(callback != null){
			callback.doCallback(wheelVoice.getSelectedItemPosition());
		}
	}

	@Override
	protected void clickBlank() {
		super.clickBlank();
		
		if(callback != null){
			callback.doCallback(volume);
		}
	}

	@Override
	public void onEndFling(TosGallery v) {
		int newVolume = wheelVoice.getSelectedItemPosition();
		if(currentVolume != newVolume && onVolumeChangeListener != null){
			currentVolume = newVolume;
			onVolumeChangeListener.onVolumeChange(newVolume);
		}
	}

	public void setOnVolumeChangeListener(OnVolumeChangeListener onVolumeChangeListener) {
		this.onVolumeChangeListener = onVolumeChangeListener;
	}

	public interface OnVolumeChangeListener{
		void onVolumeChange(int volume);
	}
}
