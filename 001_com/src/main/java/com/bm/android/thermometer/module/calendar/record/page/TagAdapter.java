/*
 * List adapter that shows each string of the list given to setData as one tag view, inflated from
 * layout_medication_tag with the text in tv_tag.
 */
package com.bm.android.thermometer.module.calendar.record.page;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.android.thermometer.R;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter extends BaseAdapter {

	private Context context;
	private List<String> dateList = new ArrayList<>();

	public TagAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Keeps the caller's list object itself and refreshes the views; a null list is tolerated by
	 * getCount and shows nothing.
	 */
	public void setData(List<String> dataList) {
		this.dateList = dataList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return dateList == null ? 0 : dateList.size();
	}

	@Override
	public Object getItem(int i) {
		return dateList == null ? null : dateList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		view = View.inflate(context, R.layout.layout_medication_tag, null);
		TextView tagContent = view.findViewById(R.id.tv_tag);
		tagContent.setText(dateList.get(i));
		return view;
	}
}
