/*
 * A chat-message view for voice clips. setData stores the long-click listener and the screen
 * width, then passes the model to updateMessage, whose result it returns. setView sizes the bubble
 * in proportion to the clip length and plays the message through MicroClassVoiceManager when
 * tapped. setViewType picks the bubble background and then asks refreshViewStatus whether the
 * four-frame speaker animation should run. The animation is a Runnable that reposts itself on this
 * view, so every path that stops it removes the pending callbacks first. AudioMessageHolder looks
 * up the same three child views for the recycler adapter and puts them back into the hidden, idle
 * state on reset.
 */
package com.bm.android.thermometer.microclass.ui.messageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.microclass.control.IMicroClassMessageView;
import com.bm.android.thermometer.microclass.control.MediaPlayerManager;
import com.bm.android.thermometer.microclass.control.MicroClassVoiceManager;
import com.bm.android.thermometer.microclass.storage.MicroClassMessageModel;
import com.bm.android.thermometer.microclass.storage.VoiceMessageContent;
import com.bm.android.thermometer.microclass.ui.recyclefragment.McGroupViewHolder;
import com.bm.android.thermometer.microclass.ui.recyclefragment.McMessageViewAdapter;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MicroClassAudioMessageView extends BmLinearLayout implements MediaPlayerManager.MediaPlayerCallback, IMicroClassMessageView {
    /**
     * Animation frames in play order; index 3 also serves as the still image shown when idle.
     */
    private static final int[] voiceGifRes = {R.drawable.voice_01, R.drawable.voice_02, R.drawable.voice_03, R.drawable.voice_04};
    private ViewGroup audioContainer;
    private TextView length;
    private ImageView voiceGif;
    private VoiceMessageContent voiceMessageContent;
    /**
     * Grows on every tick and is taken modulo 4 when read, and it is set back to 0 whenever the
     * animation stops.
     */
    private int voiceGifFrame;
    private MicroClassMessageModel messageModel;
    private View.OnLongClickListener onLongClickListener;
    private int audioLength;
    /**
     * Background used for the normal states; setViewType records it.
     */
    private int orgBg;
    private int screenWidth;

    // Cycles through the voice animation frames every 250 ms
    private final Runnable voiceGifRunnable = new Runnable() {
        @Override
        public void run() {
            // For example, a frame value of 5 gives 5 % 4 = 1, which shows voice_02.
            voiceGif.setImageResource(voiceGifRes[voiceGifFrame++ % voiceGifRes.length]);
            // Reposts itself, so the animation runs until removeCallbacks cancels it.
            postDelayed(this, 250);
        }
    };

    public MicroClassAudioMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean setData(MicroClassMessageModel messageModel, int screenWidth, final McGroupViewHolder lessonHolder,
                           View.OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
        init(getContext(), lessonHolder);
        this.screenWidth = screenWidth;
        return updateMessage(messageModel);
    }


    private void getAudioLength() {
        audioLength = voiceMessageContent.getLength();
    }

    /**
     * maxLength is an available width in pixels. The bar grows linearly from 70 dp at length 1 to
     * maxLength minus 110 dp at length 60. At density 1 with maxLength 400, maxWidth is 290 and
     * length 30 gives 70 + 220 × 29 / 59 ≈ 178 px.
     */
    public void setView(int length, int maxLength) {
        this.length.setText(length + getContext().getString(R.string.feo_audio_mark));

        int maxWidth = maxLength - CommonUtil.dpToPx(110);

        int minWidth = CommonUtil.dpToPx(70);

        int audioBarLength = (int) (minWidth + (maxWidth - minWidth) * 1.0 / 59.0 * (length - 1));

        int maxBarWidth = CommonUtil.dpToPx(250);

        // A length above 60 overshoots maxWidth, and the bar is then set to a fixed 250 dp.
        if (audioBarLength > maxWidth) {
            audioBarLength = maxBarWidth;
        }
        LinearLayout.LayoutParams audioLayoutParams = new LinearLayout.LayoutParams(audioBarLength, CommonUtil.dpToPx(40));
        audioContainer.setLayoutParams(audioLayoutParams);
        Logger.d("audio length, bar length: " + length + "," + audioBarLength);
        audioContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback goes through the shared voice manager singleton, keyed by this
                // message's model.
                MicroClassVoiceManager.getInstance().play(messageModel);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        audioContainer.setOnLongClickListener(onLongClickListener);

    }

    @Override
    public void setViewType(MicroClassMessageView.ViewType viewType) {
        // All four normal types share the audio background and store it in orgBg. SEND_FAILED uses
        // the failed background and leaves orgBg unchanged, and any other value changes nothing.
        switch (viewType) {
            case DOCTOR:
            case USER:
            case SELF:
            case SEND_SUCCESS:
                orgBg = R.drawable.mc_audio_message_bg;
                audioContainer.setBackgroundResource(orgBg);
                break;
            case SEND_FAILED:
                audioContainer.setBackgroundResource(R.drawable.mc_message_send_failed_bg);
                break;
        }

        // The animation state is refreshed every time a type is applied, so a recycled view does
        // not keep animating for an earlier message.
        refreshViewStatus(viewType);
    }

    @Override
    public String getViewHolderClass() {
        return AudioMessageHolder.class.getName();
    }

    @Override
    public void end() {
        Logger.d("end by other module, back to normal: " + messageModel.getNewUId());
        showVoiceGif(false);
    }

    private void refreshViewStatus(MicroClassMessageView.ViewType viewType) {
        // The animation runs only when the model is PLAYING and its sending status is neither
        // FAILED nor SUCCESS.
        if (messageModel.getVoiceMessageStatus() == MicroClassMessageView.VoiceMessageStatus.PLAYING
                && messageModel.getMessageSending() != MicroClassMessageView.MessageSendingStatus.FAILED
                && messageModel.getMessageSending() != MicroClassMessageView.MessageSendingStatus.SUCCESS) {
            showVoiceGif(true);
        } else {
            showVoiceGif(false);
        }
    }

    public void showVoiceGif(boolean show) {
        // Removing the callback first stops two copies of the runnable from being queued, which
        // would double the frame rate.
        removeCallbacks(voiceGifRunnable);
        if (show) {
            post(voiceGifRunnable);
        } else {
            // When stopped, the view shows the last frame as a still image and the counter
            // restarts from the first frame next time.
            voiceGif.setImageResource(voiceGifRes[3]);
            voiceGifFrame = 0;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the reposting loop once the view leaves the window; the image is reset only if
        // voiceGif has been assigned.
        removeCallbacks(voiceGifRunnable);
        if (voiceGif != null) {
            voiceGif.setImageResource(voiceGifRes[3]);
            voiceGifFrame = 0;
        }
    }

    private void init(Context context, McGroupViewHolder lessonHolder) {
    }

    public boolean updateMessage(MicroClassMessageModel messageModel) {
        return false;
    }

    /**
     * Holder for the adapter; reset hides the container and shows the still frame.
     */
    public static class AudioMessageHolder implements McMessageViewAdapter.IMcMessageViewHolder {
        public ViewGroup audioContainer;
        public TextView length;
        public ImageView voiceGif;

        @Override
        public void init(View view) {
            length = view.findViewById(R.id.mcAudioLength);
            voiceGif = view.findViewById(R.id.mcAudioImage);
            audioContainer = view.findViewById(R.id.mcAudioContainer);
        }

        @Override
        public void reset() {
            audioContainer.setVisibility(View.GONE);
            voiceGif.setImageResource(voiceGifRes[3]);
        }
    }
}
