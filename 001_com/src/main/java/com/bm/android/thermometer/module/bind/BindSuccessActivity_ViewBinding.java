/*
 * Binds the success screen. An image, a button and two texts are stored on the activity, and three
 * views get click handlers. The button runs bindSuccess, while both the acknowledgment text and a
 * back image run onIKnowClick, so those two give the same outcome. The back image is kept only for
 * its listener, not as a field. unbind clears the four fields, then detaches all three listeners,
 * and may be called only once.
 */
package com.bm.android.thermometer.module.bind;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class BindSuccessActivity_ViewBinding implements Unbinder {
    private BindSuccessActivity target;

    private View btnBindSuccessClickView;
    private View tvIKnowClickView;
    private View ivBackClickView;

    public BindSuccessActivity_ViewBinding(BindSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindSuccessActivity_ViewBinding(final BindSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.ivPicCircle = Utils.findRequiredViewAsType(source, R.id.iv_pic_circle_01, "field 'ivPicCircle'", ImageView.class);
        // The single lookup feeds both the field and the listener, so the view stored and the view
        // clicked are the same object.
        view = Utils.findRequiredView(source, R.id.btn_bind_success, "field 'btnBindSuccess' and method 'bindSuccess'");
        target.btnBindSuccess = Utils.castView(view, R.id.btn_bind_success, "field 'btnBindSuccess'", Button.class);
        btnBindSuccessClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindSuccess();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_i_know, "field 'tvIKnow' and method 'onIKnowClick'");
        target.tvIKnow = Utils.castView(view, R.id.tv_i_know, "field 'tvIKnow'", TextView.class);
        tvIKnowClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIKnowClick();
            }
        });
        target.tvBindSuccess = Utils.findRequiredViewAsType(source, R.id.tv_bind_success, "field 'tvBindSuccess'", TextView.class);
        // A second route to onIKnowClick; the back image is never assigned to a field, so only its
        // listener is tracked.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onIKnowClick'");
        ivBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIKnowClick();
            }
        });
    }

    @Override
    public void unbind() {
        BindSuccessActivity target = this.target;
        // Throws when called again, since the first call already set the listener views to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPicCircle = null;
        target.btnBindSuccess = null;
        target.tvIKnow = null;
        target.tvBindSuccess = null;

        btnBindSuccessClickView.setOnClickListener(null);
        btnBindSuccessClickView = null;
        tvIKnowClickView.setOnClickListener(null);
        tvIKnowClickView = null;
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
    }
}
