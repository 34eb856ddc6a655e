/*
 * Shows a slide message inside a chat row and switches between viewing and resending it according
 * to its sending state. The row calls setMicroClassMessageAction first, then setData, then
 * setViewType for each state change. setViewType toggles the sending and failed overlays and swaps
 * the slide container's click listener between one that asks the action to view the photo and one
 * that asks it to resend. setContent loads a sized thumbnail and the slide index. PptMessageHolder
 * finds and hides the views.
 */
package com.bm.android.thermometer.microclass.ui.messageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belvatix.be.model.microclass.PptMessageContent;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.microclass.control.IMicroClassMessageView;
import com.bm.android.thermometer.microclass.control.utils.Utils;
import com.bm.android.thermometer.microclass.storage.MicroClassMessageModel;
import com.bm.android.thermometer.microclass.ui.recyclefragment.McGroupViewHolder;
import com.bm.android.thermometer.microclass.ui.recyclefragment.McMessageViewAdapter;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MicroClassPptMessageView extends BmLinearLayout implements View.OnClickListener, IMicroClassMessageView {
    private ViewGroup pptContainer;
    private ImageView pptImage;
    private TextView pptDesc;
    private MicroClassMessageModel messageModel;
    private View.OnLongClickListener onLongClickListener;
    /**
     * Must be set through setMicroClassMessageAction before either click listener fires, because
     * both call it without a null check.
     */
    private MicroClassMessageView.IMicroClassMessageAction microClassMessageAction;
    private ViewGroup pptSendingContainer;
    private ViewGroup pptSendingFailedContainer;

    /**
     * Listener for a slide shown normally: it drops rapid repeats and asks the action to show the
     * message as a photo, reporting each click to analytics.
     */
    private OnClickListener normalListner = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (CommonUtil.isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            microClassMessageAction.viewPhoto(messageModel);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Installed by setViewType(SEND_FAILED), so that tapping a failed slide asks for a resend
     * instead of opening the photo.
     */
    private OnClickListener failedListner = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (CommonUtil.isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            microClassMessageAction.resend(messageModel);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public MicroClassPptMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean setData(MicroClassMessageModel messageModel, int screenWidth, McGroupViewHolder holder, OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
        this.messageModel = messageModel;
        init(getContext(), holder);
        return false;
    }

    private void init(Context context, McGroupViewHolder holder) {

    }

    /**
     * Loads a thumbnail of the full image path, sized dpToPx(320) by dpToPx(180), with
     * ppt_preview_image as placeholder. Shows the local slide index as text, so index 3 gives "3".
     * Installs the normal listener, which a later setViewType(SEND_FAILED) replaces.
     */
    private void setContent(PptMessageContent content) {
        String path = Utils.getImageFullPath(content.getUrl());
        String thumnail = Utils.getThumbNailPath(path, CommonUtil.dpToPx(320), CommonUtil.dpToPx(180));
        BelvatixImageUtils.load(getContext(), thumnail, pptImage, R.drawable.ppt_preview_image);
        String desc = "" + messageModel.getLocalPptIndex();
        pptDesc.setText(desc);
        pptContainer.setOnClickListener(normalListner);
        pptContainer.setOnLongClickListener(onLongClickListener);
    }

    @Override
    public void setViewType(MicroClassMessageView.ViewType viewType) {
        switch (viewType) {
            case SENDING:
                pptSendingContainer.setVisibility(VISIBLE);
                break;
            case SEND_SUCCESS:
                pptSendingFailedContainer.setVisibility(GONE);
                pptSendingContainer.setVisibility(GONE);
                pptContainer.setOnClickListener(normalListner);
                break;
            case SEND_FAILED:
                pptSendingFailedContainer.setVisibility(VISIBLE);
                pptSendingContainer.setVisibility(GONE);
                pptContainer.setOnClickListener(failedListner);
                break;
        }
    }

    @Override
    public String getViewHolderClass() {
        return PptMessageHolder.class.getName();
    }

    @Override
    public void onClick(View v) {
        if (CommonUtil.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setMicroClassMessageAction(MicroClassMessageView.IMicroClassMessageAction microClassMessageAction) {
        this.microClassMessageAction = microClassMessageAction;
    }

    /**
     * init must run before reset; reset hides the slide container and both overlays so a reused
     * view starts with nothing showing.
     */
    public static class PptMessageHolder implements McMessageViewAdapter.IMcMessageViewHolder {
        public ViewGroup pptSendingFailedContainer;
        public ViewGroup pptSendingContainer;
        ViewGroup pptContainer;
        ImageView pptImage;
        TextView pptDesc;

        public PptMessageHolder() {

        }

        @Override
        public void init(View view) {
            pptContainer = (ViewGroup) view.findViewById(R.id.mcPptContainer);
            pptSendingContainer = (ViewGroup) view.findViewById(R.id.pptSendingContainer);
            pptSendingFailedContainer = (ViewGroup) view.findViewById(R.id.pptSendingFailedContainer);
            pptImage = (ImageView) view.findViewById(R.id.mcPptImage);
            pptDesc = (TextView) view.findViewById(R.id.mcPptDesc);
        }

        @Override
        public void reset() {
            pptContainer.setVisibility(GONE);
            pptSendingContainer.setVisibility(GONE);
            pptSendingFailedContainer.setVisibility(GONE);
        }
    }
}
