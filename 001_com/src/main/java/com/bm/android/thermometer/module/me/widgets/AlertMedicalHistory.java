/*
 * Shows medical-history options as selectable tags and returns the chosen positions. The starting
 * selection comes from each wrapper's isSelected flag. selectedPositions tracks the choice and is
 * kept in step with the tag layout's reports by a listener that treats position 0 as an exclusive
 * option. Saving passes that list to the callback and closes the dialog.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.personinfo.PersonInfoActivity;
import com.bm.android.thermometer.widgets.AlertV2BaseView;
import com.bm.android.thermometer.sys.widgets.flowtag.FlowTagLayout;
import com.bm.android.thermometer.sys.widgets.flowtag.OnInitSelectedPosition;
import com.bm.android.thermometer.sys.widgets.flowtag.OnTagSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 完善个人档案，病史选择
 */

public class AlertMedicalHistory extends AlertV2BaseView {

	private FlowTagLayout flowLayout;

	private List<Integer> selectedPositions = new ArrayList<>();

	public AlertMedicalHistory(Context context, List<PersonInfoActivity.MedicalHistoryWrapper> dateList) {
		super(context);
		initView(dateList);
	}

	private void initView(List<PersonInfoActivity.MedicalHistoryWrapper> dateList) {
		initTitleView(R.layout.alert_medical_history, R.string.me_health_profile_medical_history);
		setConfirmText(R.string.common_button_save);

		flowLayout = (FlowTagLayout) findViewById(R.id.flow_layout);
		flowLayout.setCanNone();
		flowLayout.setSelectedMode(4);
		MedicalHistoryAdapter adapter = new MedicalHistoryAdapter(dateList);
		flowLayout.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		flowLayout.setOnTagSelectListener(new OnTagSelectListener() {
			@Override
			public void onItemSelect(FlowTagLayout parent, List<Integer> selecteds) {
				// Position 0 is the exclusive tag. If it is newly reported as selected, the
				// selection collapses to it alone: {2,3} plus a tap on 0 gives {0}.
				int i = 0;
				if (!selectedPositions.contains(i) && selecteds.contains(i)){ //第一次选中了无
					adapter.setSelectPositions(i);
					selectedPositions.clear();
					selectedPositions.add(i);
				}else { //已经选中了无，现在选中了该
					// If 0 was already selected, it is dropped and the other reported positions
					// are kept: {0} with a report of {0,4} becomes {4}. Pushing the result to the
					// adapter clears the 0 tag.
					if(selectedPositions.contains(i)){
						selectedPositions.remove((Object)i);
						selecteds.remove((Object)i);

						selectedPositions.addAll(selecteds);
						adapter.setSelectPositions(listToArray(selectedPositions));
					}else { //未选中无，直接更新为当前选中项
						// Otherwise the record simply mirrors the layout's report.
						selectedPositions.clear();
						selectedPositions.addAll(selecteds);
					}
				}
			}
		});

		// Collects the starting selection after the listener is attached; positions index into
		// dateList.
		for (int i = 0; i < dateList.size(); i++) {
			if (dateList.get(i).isSelected()) {
				selectedPositions.add(i);
			}
		}
		adapter.setSelectPositions(listToArray(selectedPositions));
	}

	private int[] listToArray(List<Integer> selecteds) {
		int[] positions = new int[selecteds.size()];
		for (int i = 0; i < selecteds.size(); i++) {
			positions[i] = selecteds.get(i);
		}
		return positions;
	}

	@Override
	protected void doConfirm() {
		if (callback != null) {
			// Passes the live selectedPositions list, whose values are indexes into the original
			// dateList.
			callback.doCallback(selectedPositions);
		}
		dismiss();
	}

	class MedicalHistoryAdapter extends BaseAdapter implements OnInitSelectedPosition {

		List<PersonInfoActivity.MedicalHistoryWrapper> dateList;

		public MedicalHistoryAdapter(List<PersonInfoActivity.MedicalHistoryWrapper> dateList) {
			this.dateList = dateList;
		}

		@Override
		public int getCount() {
			return dateList.size();
		}

		@Override
		public Object getItem(int position) {
			return dateList == null ? null : dateList.get(position);
		}

		private int[] selectPositions;

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			PersonInfoActivity.MedicalHistoryWrapper wrapper = dateList.get(position);

			// A new view is inflated on each call, and convertView is not used.
			View view = View.inflate(getContext(), R.layout.layout_medical_history, null);
			TextView tv = (TextView) view.findViewById(R.id.tv_medical_history);
			tv.setText(getContext().getResources().getString(wrapper.getLocalStringResource()));
			return view;
		}

		/**
		 * Varargs let a single position be passed. The array is replaced as a whole, and
		 * notifyDataSetChanged prompts the adapter's observers to refresh.
		 */
		public void setSelectPositions(int... positions) {
			this.selectPositions = positions;
			notifyDataSetChanged();
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public boolean isSelectedPosition(int position) {
			// Returns false until setSelectPositions has been called; otherwise it scans the array
			// linearly.
			if (selectPositions == null) {
				return false;
			}
			for (int i = 0; i < selectPositions.length; i++) {
				if (selectPositions[i] == position) {
					return true;
				}
			}
			return false;
		}
	}

}
