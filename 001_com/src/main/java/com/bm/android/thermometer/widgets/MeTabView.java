/*
 * Bottom-menu tab view with an unread-count badge and a separate red-point image. setUnReadCountUI
 * sets the count and hides the red point, and each refresh event from the event bus lowers the
 * count by one and redraws the badge. The listener is registered on construction and removed on
 * detach.
 */
package com.bm.android.thermometer.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.BelvatixRefreshMeReadPointEvent;
import com.basic.event.OnEvent;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.view.UnReadCountView;

/**
 * 我 底部菜单的 widget
 */

public class MeTabView extends MainActivityTabView {

    @BindView(R.id.unread)
    UnReadCountView unReadCountView;
    @BindView(R.id.iv_avatar_new)
    AppCompatImageView redPoint;
    /**
     * Last count pushed to the badge: setUnReadCountUI overwrites it and each refresh event
     * subtracts one, so setting 5 and then receiving two events shows 3.
     */
    private int unreadCount;

    public MeTabView(Context context) {
        this(context, null);
    }

    public MeTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, getLayoutId(), this);
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_me_navigation_item;
    }

    /**
     * Held in a field so the same instance can be unregistered on detach; other event types are
     * ignored.
     */
    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if (event.getEvent() == BelvatixRefreshMeReadPointEvent.REFRESH_RED_PONIT) {
                refreshUnReadCount();
            }
        }
    };

    public void setUnReadCountUI(int unReadCount) {
        unreadCount = unReadCount;
        unReadCountView.setUnreadCount(unreadCount);
        hideRedPoint();
    }

    private void refreshUnReadCount() {
        unreadCount--;
        unReadCountView.setUnreadCount(unreadCount);
    }

    public void showRedPoint() {
        redPoint.setVisibility(VISIBLE);
    }

    public void hideRedPoint() {
        redPoint.setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BelvatixEventBus.unregister(onEvent);
    }
}
