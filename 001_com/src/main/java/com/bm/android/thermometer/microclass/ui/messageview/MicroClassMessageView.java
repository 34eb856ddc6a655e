/*
 * Builds one row of the class chat list. setData stores the action callback, class information and
 * model and bounds the body's width. A type-specific setter then creates the inner message view
 * and fills it. It applies area, view type and sending status through setMessageDetail, and adds
 * the inner view to body when the inner setData reports true. The sending status decides whether
 * the like counter or the sending/failed indicators show, and a failure is held back until 1200 ms
 * after sending began. OuterHolder finds and resets the row's views, and three enums map integer
 * codes to states.
 */
package com.bm.android.thermometer.microclass.ui.messageview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belvatix.be.model.microclass.MicroClassInformation;
import cn.belvatix.be.model.microclass.MicroClassMessage;

import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.microclass.control.IMicroClassMessageView;
import com.bm.android.thermometer.microclass.control.IViewPhotoCallback;
import com.bm.android.thermometer.microclass.control.MicroClassManager;
import com.bm.android.thermometer.microclass.storage.MicroClassMessageModel;
import com.bm.android.thermometer.microclass.ui.recyclefragment.McGroupViewHolder;
import com.bm.android.thermometer.microclass.ui.recyclefragment.McMessageViewAdapter;
import com.bm.android.thermometer.sys.widgets.listitems.BoundedLinearLayout;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 聊天记录子项view，由messageView和OuterView组成，其中内容由IMicroClassMessageView提供，填充到OuterView中的body中；
 * OuterView中提供固定的头像、发言人、时间
 */
public class MicroClassMessageView extends BmLinearLayout implements View.OnClickListener {
    private View redPoint;
    private ImageView icon;
    private TextView timeText;
    private ViewGroup body;
    private TextView speaker;

    private MicroClassMessageModel messageModel;
    private ImageView likeIcon;
    private TextView likeNo;
    /**
     * Displayed like total; it is kept apart from the model's own like count, which onClick raises
     * and saves separately.
     */
    private int likeCount;
    private MicroClassInformation microClassInformation;
    private IMicroClassMessageView messageView;
    private ImageView resendIcon;
    private ImageView sendingFailed;
    private ViewGroup likeContainer;
    private MicroClassMessage.Area area;
    private int screenWidth;
    private ViewGroup messageStatusContainer;
    private Callback callback;
    /**
     * Receives resend requests from the failed icon and is passed to the PPT inner view; when
     * null, tapping the failed icon only swaps the indicators.
     */
    private IMicroClassMessageAction microClassMessageAction;
    /**
     * Time in milliseconds when this row last entered SENDING; it stays 0 until then, so a FAILED
     * status on a row that never showed SENDING is displayed at once.
     */
    private long sendingGifStartTime;

    /**
     * Passed to each inner view's setData as its long-click listener; returning true marks every
     * long press as handled, so it is not passed on and no click follows it.
     */
    private OnLongClickListener innerLongClickListen =
            new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            };

    public MicroClassMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stores the collaborators and applies the width bound but fills no content; the content comes
     * from a type-specific setter such as setTextData. Always returns false.
     */
    public boolean setData(
            MicroClassMessageModel messageModel,
            MicroClassInformation microClassInformation,
            McGroupViewHolder holder,
            int screenWidth,
            IMicroClassMessageAction microClassMessageAction) {
        this.microClassMessageAction = microClassMessageAction;
        this.microClassInformation = microClassInformation;
        this.messageModel = messageModel;
        setScreenWidth(screenWidth);
        init(holder);
        return false;
    }

    /**
     * messageView is assigned before setMessageDetail because setViewType forwards to it. The
     * inner view is added to body only when its setData returns true, and that result is returned
     * to the caller.
     */
    public boolean setTextData(MicroClassMessageModel message, int screenWidth, McGroupViewHolder holder) {
        // setView
        MicroClassTextMessageView microClassTextMessageView = new MicroClassTextMessageView(getContext(), null);
        messageView = microClassTextMessageView;
        boolean ret = microClassTextMessageView.setData(message, screenWidth, holder, innerLongClickListen);
        setMessageDetail(message);
        if (ret) {
            body.addView(microClassTextMessageView);
            return true;
        }
        return false;
    }

    /**
     * Same sequence as setTextData, using an image view.
     */
    public boolean setImageData(MicroClassMessageModel message, int screenWidth, McGroupViewHolder holder) {
        // setView
        MicroClassImageMessageView microClassImageMessageView = new MicroClassImageMessageView(getContext(), null);
        messageView = microClassImageMessageView;
        boolean ret = microClassImageMessageView.setData(message, screenWidth, holder, innerLongClickListen);
        setMessageDetail(message);
        if (ret) {
            body.addView(microClassImageMessageView);
            return true;
        }
        return false;
    }

    /**
     * Same sequence as setTextData, using an audio view.
     */
    public boolean setAudioData(MicroClassMessageModel message, int screenWidth, McGroupViewHolder holder) {
        // setView
        MicroClassAudioMessageView microClassAudioMessageView = new MicroClassAudioMessageView(getContext(), null);
        messageView = microClassAudioMessageView;
        boolean ret = microClassAudioMessageView.setData(message, screenWidth, holder, innerLongClickListen);
        setMessageDetail(message);
        if (ret) {
            body.addView(microClassAudioMessageView);
            return true;
        }
        return false;
    }

    /**
     * Same sequence as setTextData, using a question view.
     */
    public boolean setQuestionData(MicroClassMessageModel message, int screenWidth, McGroupViewHolder holder) {
        // setView
        MicroClassQuestionMessageView microClassQuestionMessageView = new MicroClassQuestionMessageView(getContext(), null);
        messageView = microClassQuestionMessageView;
        boolean ret = microClassQuestionMessageView.setData(message, screenWidth, holder, innerLongClickListen);
        setMessageDetail(message);
        if (ret) {
            body.addView(microClassQuestionMessageView);
            return true;
        }
        return false;
    }

    public boolean setPptData(MicroClassMessageModel message, int screenWidth, McGroupViewHolder holder) {
        // setView
        MicroClassPptMessageView microClassPptMessageView = new MicroClassPptMessageView(getContext(), null);
        // The PPT view needs the action callback before setData so that its click listeners can
        // call viewPhoto and resend.
        microClassPptMessageView.setMicroClassMessageAction(microClassMessageAction);
        messageView = microClassPptMessageView;
        boolean ret = microClassPptMessageView.setData(message, screenWidth, holder, innerLongClickListen);
        setMessageDetail(message);
        if (ret) {
            body.addView(microClassPptMessageView);
            return true;
        }
        return false;
    }

    /**
     * Unlike the other setters, only assigns and fills the reward view: it is not added to body,
     * setMessageDetail is not applied, and the result is always false.
     */
    public boolean setRewardData(MicroClassMessageModel message, int screenWidth, McGroupViewHolder holder) {
        // setView
        MicroClassRewardMessageView microClassRewardMessageView = new MicroClassRewardMessageView(getContext(), null);
        messageView = microClassRewardMessageView;
        microClassRewardMessageView.setData(message, screenWidth, holder, innerLongClickListen);
        return false;
    }

    /**
     * setMessageDetail replaces this value with the model's area, so a value set here lasts only
     * until the next type-specific setter runs.
     */
    public void setArea(MicroClassMessage.Area area) {
        this.area = area;
    }

    /**
     * Any exception, for example a NullPointerException from a null area in the model, is caught
     * and printed, and the remaining steps are skipped for this message. SELF is the only view
     * type copied from the model, and checkMessageStatus may then replace it with a sending-state
     * type.
     */
    private void setMessageDetail(MicroClassMessageModel microClassMessageModel) {
        try {
            messageModel = microClassMessageModel;

            area = MicroClassMessage.Area.fromValue(microClassMessageModel.getArea().byteValue());

            if (microClassMessageModel.getViewType() == ViewType.SELF.getValue()) {
                setViewType(ViewType.SELF);
            }
            checkMessageStatus(microClassMessageModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null sending status leaves every indicator unchanged. Each case sets visibility first and
     * then forwards the matching ViewType to the inner view.
     */
    public void checkMessageStatus(MicroClassMessageModel microClassMessageModel) {
        if (microClassMessageModel.getMessageSending() == null) {
            return;
        }
        switch (microClassMessageModel.getMessageSending()) {
            case SUCCESS:
                likeContainer.setVisibility(VISIBLE);
                messageStatusContainer.setVisibility(GONE);
                setViewType(ViewType.SEND_SUCCESS);
                break;
            // Records the start time that the FAILED case measures from, and shows the resend icon
            // next to the status container.
            case SENDING:
                likeContainer.setVisibility(GONE);
                messageStatusContainer.setVisibility(VISIBLE);
                sendingGifStartTime = System.currentTimeMillis();
                showResend(true);
                setViewType(ViewType.SENDING);
                break;
            case FAILED:
                // let the sending animation run for at least 1200 ms before showing the failure
                final Long now = System.currentTimeMillis();
                long delayMs = 1200;
                Logger.d("gif delay time: " + (sendingGifStartTime + delayMs - now));
                // Example: sending began at 10,000 and the failure arrives at 10,500, so
                // showFailed is posted with a 700 ms delay; at 11,500 or later it runs at once.
                // new Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one, such as the main thread.
                if (now < sendingGifStartTime + delayMs) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showFailed();
                        }
                    }, sendingGifStartTime + delayMs - now);
                } else {
                    showFailed();
                }
                // The inner view switches to its failed state right away, before any delayed
                // indicator change.
                setViewType(ViewType.SEND_FAILED);
                break;
        }
        microClassMessageModel.getMessageSending();
    }

    public void showResend(boolean visible) {
        if (visible) {
            resendIcon.setVisibility(VISIBLE);
        } else {
            resendIcon.setVisibility(GONE);
        }
    }

    public void setViewType(ViewType viewType) {
        messageView.setViewType(viewType);
    }

    /**
     * Hides the like area and the resend icon and shows the failed icon, which onClick treats as a
     * resend button.
     */
    private void showFailed() {
        setViewType(ViewType.SEND_FAILED);
        likeContainer.setVisibility(GONE);
        messageStatusContainer.setVisibility(VISIBLE);
        showResend(false);
        sendingFailed.setVisibility(VISIBLE);
    }

    public MicroClassMessageModel getMessage() {
        return messageModel;
    }

    public String getViewHolderClass() {
        return OuterHolder.class.getName();
    }

    private void initTimeText() {
    }

    /**
     * Adds to the displayed total and refreshes the text; for example, 4 plus addLikeCount(1)
     * shows "5".
     */
    public void addLikeCount(int count) {
        likeCount = likeCount + count;
        setLikeCount(likeCount);
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
        String likeText = "" + likeCount;
        likeNo.setText(likeText);
    }

    /**
     * Rapid repeat clicks and a row with no message are ignored, but every path still reports the
     * click to the analytics helper.
     */
    @Override
    public void onClick(View v) {
        if (CommonUtil.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (messageModel == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int id = v.getId();
        if (id == R.id.microClassMessageLikeContainer) {
            // A like is taken only while the icon is unselected, so each row accepts one like
            // until OuterHolder.reset clears the selection. The model's count and like flag are
            // saved through MicroClassManager, the displayed total rises via addLikeCount, and
            // messageLike is sent with the message's newUId.
            if (!likeIcon.isSelected()) {
                likeNo.setSelected(true);
                likeIcon.setSelected(true);
                final MicroClassMessageModel tmp = messageModel;
                if (tmp != null) {
                    tmp.setLikeCount(tmp.getLikeCount() + 1);
                    tmp.setLike(true);
                    MicroClassManager.getInstance().saveMessage(tmp);
                    Logger.d("add count: 1|" + messageModel.getNewUId());
                }
                addLikeCount(1);
                MicroClassManager.getInstance().messageLike(messageModel.getNewUId());
            }
        } else if (id == R.id.mcSendingFailed) {
            // Swaps the failed icon back to the resend icon before asking the action to resend, so
            // the row looks as it does while SENDING.
            showResend(true);
            sendingFailed.setVisibility(GONE);
            if (microClassMessageAction != null) {
                microClassMessageAction.resend(messageModel);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void showAudioGif(boolean isPlaying) {
    }

    public void showRedPoint(boolean isPlaying) {
        if (isPlaying) {
            redPoint.setVisibility(VISIBLE);
        } else {
            redPoint.setVisibility(GONE);
        }
    }

    private void init(McGroupViewHolder holder) {
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    /**
     * Limits body's width to screenWidth minus CommonUtil.dpToPx(110); for example, 1080 with
     * dpToPx(110) returning 330 gives 750. This is skipped while body is null, and body must be a
     * BoundedLinearLayout or the cast throws ClassCastException.
     */
    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        if (body != null) {
            BoundedLinearLayout boundedLinearLayout = (BoundedLinearLayout) body;
            boundedLinearLayout.setmBoundedWidth(screenWidth - CommonUtil.dpToPx(110));
        }
    }

    /**
     * Row-level actions; besides the inherited photo viewing, resend is called from the failed
     * icon here and from the PPT view's failed listener.
     */
    public interface IMicroClassMessageAction extends IViewPhotoCallback {
        void resend(MicroClassMessageModel messageModel);
    }

    /**
     * Looks up the row's child views by id in init and returns them to a hidden, zeroed state in
     * reset; init must run first, because reset dereferences every field it touches.
     */
    public static class OuterHolder implements McMessageViewAdapter.IMcMessageViewHolder {
        public View redPoint;
        public ImageView icon;
        public ViewGroup body;
        TextView timeText;
        ViewGroup messageContainer;
        TextView speaker;
        ViewGroup normalMessageContainer;
        TextView likeNo;
        ImageView likeIcon;
        ImageView resendIcon;
        ImageView sendingFailed;
        ViewGroup likeContainer;
        ViewGroup messageStatusContainer;

        public OuterHolder() {
        }

        @Override
        public void init(View view) {
            timeText = (TextView) view.findViewById(R.id.mcMessageTimeText);
            messageContainer = (ViewGroup) view.findViewById(R.id.mcMessageContainer);
            normalMessageContainer = (ViewGroup) view.findViewById(R.id.normalMessageContainer);
            redPoint = view.findViewById(R.id.redPointMessage);
            speaker = (TextView) view.findViewById(R.id.microClassMessageSpeaker);
            icon = (ImageView) view.findViewById(R.id.microClassMessageIcon);
            body = (ViewGroup) view.findViewById(R.id.microClassMessageBody);
            likeIcon = (ImageView) view.findViewById(R.id.microClassMessageLikeIcon);
            likeNo = (TextView) view.findViewById(R.id.microClassMessageLikeNo);
            resendIcon = (ImageView) view.findViewById(R.id.mcResend);
            sendingFailed = (ImageView) view.findViewById(R.id.mcSendingFailed);
            likeContainer = (ViewGroup) view.findViewById(R.id.microClassMessageLikeContainer);
            messageStatusContainer = (ViewGroup) view.findViewById(R.id.microClassMessageSendingStatusContainer);
        }

        /**
         * Clears the long-click listener and the like selection so that a reused row carries no
         * like state or long-press handling over from an earlier message.
         */
        @Override
        public void reset() {
            timeText.setVisibility(GONE);
            messageContainer.setOnLongClickListener(null);
            normalMessageContainer.setVisibility(GONE);
            icon.setImageDrawable(null);
            likeNo.setText("0");
            likeNo.setSelected(false);
            likeNo.setVisibility(GONE);
            likeIcon.setSelected(false);
            likeIcon.setVisibility(GONE);
            sendingFailed.setVisibility(GONE);
            redPoint.setVisibility(GONE);
            resendIcon.setVisibility(GONE);
        }
    }

    public enum VoiceMessageStatus {
        PLAYING(1),
        STOP(2);

        private final int value;

        VoiceMessageStatus(final int newValue) {
            value = newValue;
        }

        public int getValue() {
            return value;
        }


        /**
         * Linear search over values(); an unknown code falls back to STOP, and a null argument
         * throws NullPointerException when it is unboxed for the comparison.
         */
        public static VoiceMessageStatus fromValue(Integer value) {
            for (VoiceMessageStatus voiceMessageStatus : VoiceMessageStatus.values()) {
                if (voiceMessageStatus.getValue() == value) {
                    return voiceMessageStatus;
                }
            }
            return VoiceMessageStatus.STOP;
        }
    }

    public enum MessageSendingStatus {
        SUCCESS(1),
        SENDING(2),
        FAILED(3);

        private final int value;

        MessageSendingStatus(final int newValue) {
            value = newValue;
        }

        public int getValue() {
            return value;
        }


        /**
         * Unknown codes map to SUCCESS, for example fromValue(9); null throws on unboxing as in
         * the other enums.
         */
        public static MessageSendingStatus fromValue(Integer value) {
            for (MessageSendingStatus value2 : MessageSendingStatus.values()) {
                if (value2.getValue() == value) {
                    return value2;
                }
            }
            return MessageSendingStatus.SUCCESS;
        }
    }

    /**
     * Codes 4 to 6 are the ones checkMessageStatus forwards for SEND_FAILED, SEND_SUCCESS and
     * SENDING; SELF is the only code setMessageDetail copies from the model.
     */
    public enum ViewType {
        DOCTOR(1),
        USER(2),
        SELF(3),
        SEND_FAILED(4),
        SEND_SUCCESS(5),
        SENDING(6);

        private final int value;

        ViewType(final int newValue) {
            value = newValue;
        }

        public int getValue() {
            return value;
        }


        /**
         * Unknown codes map to USER, for example fromValue(7).
         */
        public static ViewType fromValue(Integer value) {
            for (ViewType value2 : ViewType.values()) {
                if (value2.getValue() == value) {
                    return value2;
                }
            }
            return ViewType.USER;
        }
    }



}
