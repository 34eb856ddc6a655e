/*
 * Title bar that shows an info icon when a link is set and, on tap, opens that link on the web
 * view route through ARouter. The link comes from the inherited linkInfo at init or from
 * setOuterLink later.
 */
package com.bm.android.thermometer.sys.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.android.thermometer.sys.widgets.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class InfoTitleBar extends TitleBar {

    public InfoTitleBar(Context context) {
        super(context);
    }

    public InfoTitleBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void init(Context context, AttributeSet attributeSet) {
        super.init(context, attributeSet);

        ivLinkInfo.setImageDrawable(getResources().getDrawable(R.drawable.btn_info_white_s));

        initLink();
    }

    /**
     * Only a non-empty link shows the icon and installs the listener. An empty link leaves the
     * icon's visibility and any earlier listener unchanged.
     */
    private void initLink() {
        if (!TextUtils.isEmpty(linkInfo)) {
            showInfo(true);
            ivLinkInfo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // linkInfo is read at tap time, so the most recent setOuterLink value is the
                    // one opened.
                    ARouter.getInstance().build("/base/feoWebView")
                            .withString("WEBVIEW_URL", linkInfo)
                            .navigation(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public void showInfo(boolean isShow) {
        ivLinkInfo.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setOuterLink(String link) {
        this.linkInfo = link;
        initLink();
    }
}
