/*
 * Fetal movement shortcut tile that opens FetalMovementActivity on a tap and shows a recording
 * marker, viewRecording, while a session is under way. The marker is set in two ways. On attach it
 * checks whether FetalMovementActivity has locally stored data, and after that it follows
 * FetalRecodingEvent posts on BelvatixEventBus. The listener is registered on attach and
 * unregistered on detach, so events posted while the tile is detached are missed, and the next
 * attach check brings the marker up to date.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.shortcut.CustomShortcut;
import com.bm.android.thermometer.annotations.shortcut.ShortcutPriority;
import com.bm.android.thermometer.module.home.quickening.FetalMovementActivity;

@CustomShortcut(statusType = BodyStatus.StatusType.FETAL_MOVEMENT, label = R.string.fetal_movement_record, order = ShortcutPriority.FETAL_MOVEMENT)
public class FetalMovementShortView extends BaseShortcutView {


    /**
     * This view exists only in this tile's own layout, which is why getLayout is overridden.
     */
    @BindView(R.id.view_recording)
    View viewRecording;

    public FetalMovementShortView(Context context) {
        super(context);
    }

    public FetalMovementShortView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FetalMovementShortView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent belvatixEvent) {
            // Every other event type posted on the bus is ignored.
            if (belvatixEvent.getEvent() instanceof FetalRecodingEvent) {
                if (((FetalRecodingEvent) belvatixEvent.getEvent()).show) {
                    viewRecording.setVisibility(View.VISIBLE);
                } else {
                    viewRecording.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach, not in the constructor, pairs each registration with the
        // unregister in onDetachedFromWindow.
        BelvatixEventBus.register(onEvent);
        // Re-reads the stored data on each attach, so the marker is right even if events were
        // posted while the tile was detached.
        initRecoding();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BelvatixEventBus.unregister(onEvent);
    }

    protected void initRecoding() {
        // Any non-empty stored fetal movement data counts as a recording in progress, and empty or
        // missing data hides the marker.
        if (!TextUtils.isEmpty(FetalMovementActivity.getLocalFetalMovementData())) {
            viewRecording.setVisibility(View.VISIBLE);
        } else {
            viewRecording.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getIconId() {
        return R.drawable.btn_quickening_normal;
    }

    @Override
    protected int getLabelId() {
        return R.string.fetal_movement_record;
    }

    @Override
    protected void doOnClick() {
        // Starts the activity directly with an Intent on the constructor's context and shows no
        // dialog.
        context.startActivity(new Intent(context, FetalMovementActivity.class));
    }

    @Override
    protected int getLayout() {
        // This layout must contain a view with the id view_recording, or the required lookup fails
        // when the tile is built.
        return R.layout.ui_shortcut_chart_fetal_movement;
    }

    @Override
    protected int getTintColorResId() {
        // Because this is non-zero, the icon is tinted with the period color.
        return R.color.colorPeriod;
    }

    /**
     * Posted on BelvatixEventBus to show or hide the recording marker on this shortcut.
     */
    public static class FetalRecodingEvent {
        /**
         * Read by this tile's bus listener: true shows the marker and false hides it.
         */
        public boolean show;

        public FetalRecodingEvent(boolean show) {
            this.show = show;
        }
    }
}
