/*
 * A WheelView that loosens selection handling. Selection moves lay the wheel out directly, and the
 * selection-changed callback fires on every check, even when the position has not changed.
 */
package com.bm.android.thermometer.sys.widgets.wheel;

import android.content.Context;
import android.util.AttributeSet;

public class WheelViewTest extends WheelView {

	public WheelViewTest(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setSelectionNotCheck(int position) {
		super.setSelection(position,true);

        blockLayoutRequests = true;
        // Lay out again towards the target without the unchanged-position check
        int offset = position - selectedPosition;
        setNextSelectedPositionInt(position);
        layout(offset, true);
        blockLayoutRequests = false;
	}

	@Override
	void setSelectionInt(int position, boolean animate) {
        // Same relayout as setSelectionNotCheck, but it uses the caller's animate flag. The offset
        // is the target minus the current selection, e.g. moving from row 2 to row 5 gives 3.
        blockLayoutRequests = true;
        // Perform layout
        int offset = position - selectedPosition;
        setNextSelectedPositionInt(position);
        layout(offset, animate);
        blockLayoutRequests = false;

	}

	@Override
	void checkSelectionChanged() {

        // Always fire selection changed event
        selectionChanged();
        // Storing the current position and row id as the old ones keeps them in step after each
        // forced notification.
        oldSelectedPosition = selectedPosition;
        oldSelectedRowId = selectedRowId;

	}

}
