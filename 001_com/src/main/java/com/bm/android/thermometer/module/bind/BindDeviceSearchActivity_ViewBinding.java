/*
 * Fills three view fields of the search screen from its window: a title bar, a custom search image
 * view and a tip text. Each lookup is required and typed, so a missing id or a wrong class throws
 * during binding. unbind clears the fields once and fails if it is called again.
 */
package com.bm.android.thermometer.module.bind;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public class BindDeviceSearchActivity_ViewBinding implements Unbinder {
    private BindDeviceSearchActivity target;

    public BindDeviceSearchActivity_ViewBinding(BindDeviceSearchActivity target) {
        // The decor view is the root of the whole window, so this form works only after the
        // activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public BindDeviceSearchActivity_ViewBinding(BindDeviceSearchActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'titleBar'", TitleBar.class);
        target.searchDeviceImageView = Utils.findRequiredViewAsType(source, R.id.iv_search_ble, "field 'searchDeviceImageView'", SearchDeviceImageView.class);
        target.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tv_search_tip, "field 'tvSearchTip'", TextView.class);
    }

    @Override
    public void unbind() {
        BindDeviceSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.searchDeviceImageView = null;
        target.tvSearchTip = null;
    }
}
