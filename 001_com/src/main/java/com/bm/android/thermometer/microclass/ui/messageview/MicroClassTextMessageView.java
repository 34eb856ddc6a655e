/*
 * Shows a plain text chat message in a bubble whose background and text colour follow the sender
 * role. setViewType stores the role background in orgBg, so SEND_FAILED can swap in the failure
 * background and SEND_SUCCESS can put the role background back. TextMessageHolder finds the text
 * and container views by id and hides the container on reset.
 */
package com.bm.android.thermometer.microclass.ui.messageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.microclass.control.IMicroClassMessageView;
import com.bm.android.thermometer.microclass.storage.MicroClassMessageModel;
import com.bm.android.thermometer.microclass.ui.recyclefragment.McGroupViewHolder;
import com.bm.android.thermometer.microclass.ui.recyclefragment.McMessageViewAdapter;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;

public class MicroClassTextMessageView extends BmLinearLayout implements IMicroClassMessageView {
    private TextView message;
    private ViewGroup textContainer;
    private View.OnLongClickListener onLongClickListener;
    /**
     * Zero until a SELF, DOCTOR or USER call; while it is zero, SEND_SUCCESS skips the restore.
     */
    private int orgBg;

    public MicroClassTextMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String message) {
        this.message.setText(message);
    }

    @Override
    public void setViewType(MicroClassMessageView.ViewType type) {
        // Example: USER, then SEND_FAILED, then SEND_SUCCESS ends with the user background again,
        // while a SEND_SUCCESS with no earlier role call changes nothing.
        switch (type) {
            case SEND_FAILED:
                textContainer.setBackgroundResource(R.drawable.mc_message_send_failed_bg);
                break;
            case SEND_SUCCESS:
                if (orgBg != 0) {
                    textContainer.setBackgroundResource(orgBg);
                }
                break;
            case SELF:
                orgBg = R.drawable.mc_question_message_bg;
                textContainer.setBackgroundResource(this.orgBg);
                message.setTextColor(CommonUtil.getColor(getContext(), R.color.micro_class_text_title));
                break;
            // Doctor messages are the only ones drawn with white text, and they use the doctor
            // background.
            case DOCTOR:
                orgBg = R.drawable.mc_text_message_doctor_bg;
                textContainer.setBackgroundResource(this.orgBg);
                message.setTextColor(CommonUtil.getColor(getContext(), R.color.white));
                break;
            case USER:
                orgBg = R.drawable.mc_text_message_user_bg;
                textContainer.setBackgroundResource(this.orgBg);
                message.setTextColor(CommonUtil.getColor(getContext(), R.color.micro_class_text_title));

                break;
        }
    }

    @Override
    public String getViewHolderClass() {
        return TextMessageHolder.class.getName();
    }

    private void init(Context context, McGroupViewHolder holder) {


    }

    @Override
    public boolean setData(MicroClassMessageModel messageModel, int position, McGroupViewHolder holder, View.OnLongClickListener onLongClickListener) {
        return false;
    }

    public static class TextMessageHolder implements McMessageViewAdapter.IMcMessageViewHolder {
        public TextView message;
        public ViewGroup textContainer;

        @Override
        public void init(View baseView) {
            message = baseView.findViewById(R.id.mcTextMessage);
            textContainer = baseView.findViewById(R.id.mcTextContainer);
        }

        @Override
        public void reset() {
            // Only the container is hidden; the message text stays as it was.
            textContainer.setVisibility(GONE);
        }
    }


}
