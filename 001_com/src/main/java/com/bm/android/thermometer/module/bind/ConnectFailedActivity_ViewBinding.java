/*
 * Binds the connection failure screen's two buttons. The send button is stored on the activity and
 * its clicks go to send, while the reconnect button is only given a listener. Both handlers
 * receive the clicked view. unbind nulls the one field, detaches both listeners and throws if
 * called again.
 */
package com.bm.android.thermometer.module.bind;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class ConnectFailedActivity_ViewBinding implements Unbinder {
    private ConnectFailedActivity target;

    private View btnSendClickView;
    private View btnReconnectClickView;

    public ConnectFailedActivity_ViewBinding(ConnectFailedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConnectFailedActivity_ViewBinding(final ConnectFailedActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing; castView then throws if the view is not a Button, naming
        // the field in the message.
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'send'");
        target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
        btnSendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.send(v);
            }
        });
        // Only the listener needs this view, so it is tracked privately for unbind and never
        // exposed as a field.
        view = Utils.findRequiredView(source, R.id.btn_reconnect, "method 'reconnect'");
        btnReconnectClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reconnect(v);
            }
        });
    }

    @Override
    public void unbind() {
        ConnectFailedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSend = null;

        btnSendClickView.setOnClickListener(null);
        btnSendClickView = null;
        btnReconnectClickView.setOnClickListener(null);
        btnReconnectClickView = null;
    }
}
