/*
 * Single-action popup on the horizontal dialog base. The alert_item_delete layout is wrapped in a
 * RelativeLayout and set as the dialog view, and the dialog's title, divider and bottom container
 * are hidden. A tap anywhere on the content calls retryCallback with true and then closes the
 * dialog.
 */
package com.bm.android.thermometer.sys.widgets.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.sys.widgets.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AlertItemDelete extends BelvatixHorizontalDialog {
    private Callback retryCallback = null;
    private TextView content;
    private Context context;

    /**
     * retryCallback must not be null, because the click handler calls it without checking.
     */
    public AlertItemDelete(Context context, Callback retryCallback) {
        super(context);
        this.context = context;
        this.retryCallback = retryCallback;

        RelativeLayout view = new RelativeLayout(context);
        View.inflate(context, R.layout.alert_item_delete, view);
        setView(view);
        init(view);
    }

    private void init(View view) {
        setContentBg(R.drawable.alert_delete_bg);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                retryCallback.doCallback(true, null);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        content = (TextView) view.findViewById(R.id.alertItemDelete);

        hideTitle();
        hideDivider();
        hideBottomContainer();
    }

    public void setText(String text) {
        content.setText(text);
    }
}
