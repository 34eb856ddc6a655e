/*
 * A message dialog that tells a demo user the filter choices cannot be saved, with a reminder
 * title and one OK button that calls the given listener.
 */
package com.bm.android.thermometer.analysis.similar;

import android.content.Context;

import com.base.strings.femometer.R;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog;

/**
 * @Description: Demo，筛选条件 确定保存提醒
 * @File: DemoSelecterRefuseDialog.java
 */
public class DemoSelecterRefuseDialog extends FeoMessageDialog {

    /**
     * The filter popup passes a listener whose onClick is empty.
     */
    public DemoSelecterRefuseDialog(Context context, FeoDialogInterface.OnClickListener listener) {
        super(context);
        setTitle(R.string.reminder_title);
        setMessage(R.string.analysis_chartslikeme_wanning);
        setPositiveButton(R.string.common_ok, listener);
    }

}
