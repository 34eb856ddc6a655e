/*
 * Holds one wheel row: its position in the list, the text shown, and whether it is selected.
 */
package com.bm.android.thermometer.sys.widgets.wheel;

public class WheelTextInfo {


    //序号(在列表位置)
	public int index  ;
    //显示的文本
	public String text ;

    //是否被选中
    public boolean isSelected=false ;

	public WheelTextInfo(int index, String text,boolean isSelected) {
		this.index = index;
		this.text = text;
        this.isSelected=isSelected ;
	}

}
