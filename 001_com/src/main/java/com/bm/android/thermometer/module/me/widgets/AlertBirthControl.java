/*
 * Shows a birth-control multi-select dialog whose tags come from a list of BirthControlWrapper
 * entries, and reports the chosen positions through the base dialog's callback when saved. The
 * static generateBirthControl() builds the entries with None last. The second
 * generateBirthControl() parses stored JSON, marks the matching entries selected and returns their
 * joined labels; call it before opening the dialog so the selection is shown. BirthControlAdapter
 * renders the labels and answers FlowTagLayout's selected-position queries from the array that
 * initView and the tag listener push into it.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.belvatix.be.model.BirthControl;

import com.basic.util.GsonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.AlertV2BaseView;
import com.bm.android.thermometer.sys.widgets.flowtag.FlowTagLayout;
import com.bm.android.thermometer.sys.widgets.flowtag.OnInitSelectedPosition;
import com.bm.android.thermometer.sys.widgets.flowtag.OnTagSelectListener;

import java.util.ArrayList;
import java.util.List;

public class AlertBirthControl extends AlertV2BaseView{
	
	/**
	 * Indices into the entry list that are chosen right now. They are filled from each wrapper's
	 * selected flag and rewritten by the tag listener, and doConfirm hands this same list to the
	 * callback.
	 */
	private List<Integer> selectedPositions = new ArrayList<>();
	
	private FlowTagLayout flowLayout;
	
	public AlertBirthControl(Context context, List<BirthControlWrapper> dateList){
		super(context);
		this.initView(dateList);
		
	}

	/**
	 * Assumes the last entry is None, as generateBirthControl() builds it, since the tag listener
	 * keeps that index exclusive.
	 */
	private void initView(final List<BirthControlWrapper> dateList) {
		this.initTitleView(R.layout.alert_medical_history, R.string.health_profile_birth_control);
		
		this.setConfirmText(R.string.common_button_save);
		
		flowLayout = (FlowTagLayout) findViewById(R.id.flow_layout);
		flowLayout.setCanNone();
		flowLayout.setSelectedMode(4);
		
		final BirthControlAdapter adapter = new BirthControlAdapter(dateList);
		flowLayout.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
		flowLayout.setOnTagSelectListener(new OnTagSelectListener(){
			@Override
			public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
				// None just turned on: it replaces everything else. With 14 entries (None at 13),
				// going from [2] to a tap on None gives selectedList [2, 13], and the selection is
				// reset to [13].
				if(!selectedPositions.contains(dateList.size() - 1) && selectedList.contains(dateList.size() - 1)){
					adapter.setSelectPositions(dateList.size() - 1);
					
					selectedPositions.clear();
					selectedPositions.add(dateList.size() - 1);
					
				}else if(selectedPositions.contains(dateList.size() - 1)){
					selectedPositions.remove(Integer.valueOf(dateList.size() - 1));
					
					selectedList.remove(Integer.valueOf(dateList.size() - 1));
					selectedPositions.addAll(selectedList);
					
					// Pushes the corrected positions back to the adapter so the view matches
					// selectedPositions rather than the layout's own list.
					adapter.setSelectPositions(listToArray(selectedPositions));
					
				}else{
					selectedPositions.clear();
					selectedPositions.addAll(selectedList);
				}
			}
		});
		
		// Seeds the starting selection from the flags that the parsing generateBirthControl() set.
		for(int i = 0; i < dateList.size(); i++){
			if(dateList.get(i).isSelected()){
				selectedPositions.add(i);
			}
		}
		adapter.setSelectPositions(listToArray(selectedPositions));
	}

	private int[] listToArray(List<Integer> list){
		int[] array = new int[list.size()];
		for(int i = 0; i < list.size(); i++){
			array[i] = list.get(i);
		}
		return array;
	}

	/**
	 * Sends the live list, not a copy, then closes the dialog.
	 */
	@Override
	protected void doConfirm() {
		if(callback != null){
			callback.doCallback(selectedPositions);
		}
		this.dismiss();
	}

	/**
	 * Pairs a BirthControl type value with its label resource, plus a selected flag that the
	 * parser sets and initView reads.
	 */
	public static class BirthControlWrapper{
		
		private int birthControl;
		private int localStringResource;
		private boolean selected = false;
		
		BirthControlWrapper(int birthControl, int localStringResource){
			this.birthControl = birthControl;
			this.localStringResource = localStringResource;
		}

		public int getBirthControl() {
			return birthControl;
		}

		public void setBirthControl(int birthControl) {
			this.birthControl = birthControl;
		}

		public int getLocalStringResource() {
			return localStringResource;
		}

		public void setLocalStringResource(int localStringResource) {
			this.localStringResource = localStringResource;
		}
		
		/**
		 * Bitmask test: true when every bit of this entry's value is set in the argument. For
		 * example, a value of 4 inside 6 gives 6 & 4 = 4, so the result is true.
		 */
		boolean isContain(int birthControlValue){
			return (birthControlValue & birthControl) == birthControl;
		}

		public void setSelected(boolean selected) {
			this.selected = selected;
		}

		public boolean isSelected() {
			return selected;
		}
		
		String getBirthControlString(Context context){
			return context.getResources().getString(localStringResource);
		}

	    /**
	     * The order here sets the tag order on screen. None must stay last because the dialog and
	     * the parser address it as size() - 1.
	     */
	    public static List<BirthControlWrapper> generateBirthControl(){
	    	List<BirthControlWrapper> list = new ArrayList<>();
	    	
	    	list.add(new BirthControlWrapper(BirthControl.Type.Condom.getValue(), R.string.calendar_text_sexprotectway_condom));	
	    	list.add(new BirthControlWrapper(BirthControl.Type.Pill.getValue(), R.string.calendar_text_sexprotectway_pill));
	    	list.add(new BirthControlWrapper(BirthControl.Type.Masturbation.getValue(), R.string.calendar_text_sexprotectway_masturbation));	//自我满足
	    	list.add(new BirthControlWrapper(BirthControl.Type.NFP.getValue(), R.string.calendar_text_sexprotectway_naturalfamilyplanning));
	    	list.add(new BirthControlWrapper(BirthControl.Type.PullOut.getValue(), R.string.calendar_text_sexprotectway_pull_outmethod));	//体外射精
	    	list.add(new BirthControlWrapper(BirthControl.Type.Patch.getValue(), R.string.calendar_text_sexprotectway_contraceptivepatch));	
	    	list.add(new BirthControlWrapper(BirthControl.Type.Spermicides.getValue(), R.string.calendar_text_sexprotectway_spermicides));
	    	list.add(new BirthControlWrapper(BirthControl.Type.Ring.getValue(), R.string.calendar_text_sexprotectway_contraceptivering));
	    	list.add(new BirthControlWrapper(BirthControl.Type.Injection.getValue(), R.string.calendar_text_sexprotectway_contraceptiveinjection));
	    	list.add(new BirthControlWrapper(BirthControl.Type.IUD.getValue(), R.string.calendar_text_sexprotectway_IUS));
	    	list.add(new BirthControlWrapper(BirthControl.Type.Implant.getValue(), R.string.calendar_text_sexprotectway_contraceptiveimplant));
	    	list.add(new BirthControlWrapper(BirthControl.Type.Diaphragm.getValue(), R.string.calendar_text_sexprotectway_diaphragm));
	    	list.add(new BirthControlWrapper(BirthControl.Type.Others.getValue(), R.string.calendar_record_reports_name6));
	    	list.add(new BirthControlWrapper(BirthControl.Type.None.getValue(), R.string.me_health_profile_medical_history_1));     //none 放在最后
	    	
	    	return list;
	    }

	    /**
	     * Returns "?" for empty input. Otherwise it parses the JSON into a BirthControl, updates
	     * every relevant entry's selected flag and returns the display text.
	     */
	    public static String generateBirthControl(Context context,String strBirthControl,List<BirthControlWrapper> birthControlList){

			if(TextUtils.isEmpty(strBirthControl))
				return "?";
			BirthControl birthControl = GsonUtil.getGson().fromJson(strBirthControl, BirthControl.class);

	    	// None case: entries whose value is above None's are cleared, the last entry is
	    	// selected, and only the None label is returned.
	    	if (birthControl.isNone()) {
				for(BirthControlWrapper birth: birthControlList){
					if(birth.getBirthControl()>BirthControl.Type.None.getValue())
	    			birth.setSelected(false);   //不能和其它关联
				}
	    		birthControlList.get(birthControlList.size() - 1).setSelected(true);
	    		return context.getResources().getString(R.string.me_health_profile_medical_history_1);
	    	}else{
	    		// Only entries whose value is below None's are matched against the stored type
	    		// list. Each match adds its label and a separator and is counted.
	    		birthControlList.get(birthControlList.size() - 1).setSelected(false);
	    		
	    		StringBuilder strBuilder = new StringBuilder();
	    		
		    	String strSemicolon = context.getResources().getString(R.string.common_semicolon);
		    	
		    	int selected = 0;
	    		
	    		for(BirthControlWrapper birth: birthControlList){
					if(birth.getBirthControl()<BirthControl.Type.None.getValue()){   //不包含None 本身
							if(null!=birthControl.getTypeList() && birthControl.getTypeList().contains(birth.birthControl)){
				    			strBuilder.append(birth.getBirthControlString(context)).append(strSemicolon);
					    		
				    			birth.setSelected(true);
				    			selected++;
				    		}else{
				    			birth.setSelected(false);
				    		}
				}
	    		}
	    		// Drops one trailing character, the separator left after the last label. The count
	    		// guard keeps an empty builder from being touched.
	    		if(selected > 0){
	    			strBuilder.deleteCharAt(strBuilder.length() - 1);
	    		}
	    		
	    		return strBuilder.toString();
	    	}
	    }
	}
	
	/**
	 * Inner class, so it reaches the dialog's getContext() for inflating views and resolving
	 * strings.
	 */
	class BirthControlAdapter extends BaseAdapter implements OnInitSelectedPosition {
			
		List<BirthControlWrapper> dateList ;
		
		private int[] selectPositions;
		
		public BirthControlAdapter(List<BirthControlWrapper> birthList) {
			this.dateList = birthList;
		}

		@Override
		public int getCount() {
			return dateList.size();
		}

		@Override
		public Object getItem(int position) {
			return dateList == null ? null : dateList.get(position);
		}
		
		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			BirthControlWrapper object = dateList.get(position);
			// Inflates a new row on every call instead of reusing convertView.
			convertView = View.inflate(getContext(), R.layout.layout_medical_history, null);
			TextView textView = (TextView)convertView.findViewById(R.id.tv_medical_history);
			textView.setText(getContext().getResources().getString(object.getLocalStringResource()));
			return convertView;
		}

		/**
		 * Linear scan of the last array given to setSelectPositions. Before any call it is null,
		 * and every position reports as unselected.
		 */
		@Override
		public boolean isSelectedPosition(int position) {
			if(selectPositions == null){
				return false;
			}
			for(int selectPosition : selectPositions){
				if(selectPosition == position){
					return true;
				}
			}
			return false;
		}
		
		/**
		 * Replaces the array rather than merging with it, then refreshes so FlowTagLayout
		 * re-queries isSelectedPosition.
		 */
		public void setSelectPositions(int...selectPositions){
			this.selectPositions = selectPositions;
			notifyDataSetChanged();
		}
		
	}
}
