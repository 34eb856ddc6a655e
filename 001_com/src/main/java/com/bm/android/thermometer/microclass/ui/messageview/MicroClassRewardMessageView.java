/*
 * Shows a reward notice in a micro-class chat as HTML-formatted text. setIsDoc records whether the
 * view is for the doctor side and at once re-renders through setContent. setContent picks one of
 * three string templates: a doctor-side one, one for rewards sent by the current IM user, and one
 * for rewards from other users. The nested RewardMessageHolder finds the container and text view
 * by id and hides the container on reset.
 */
package com.bm.android.thermometer.microclass.ui.messageview;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.belvatix.be.model.microclass.RewardMessageContent;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.microclass.control.IMicroClassMessageView;
import com.bm.android.thermometer.microclass.storage.MicroClassMessageModel;
import com.bm.android.thermometer.microclass.ui.recyclefragment.McGroupViewHolder;
import com.bm.android.thermometer.microclass.ui.recyclefragment.McMessageViewAdapter;
import com.bm.android.thermometer.push.LollyIMManager;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MicroClassRewardMessageView extends BmLinearLayout implements View.OnClickListener, IMicroClassMessageView {

    private TextView rewardContent;
    private ViewGroup rewardContainer;
    private RewardMessageContent rewardMessageContent;
    private MicroClassMessageModel messageModel;
    /**
     * Selects the doctor template in setContent; it is read at render time, so it must be set
     * before the content is rendered.
     */
    private boolean isDoc;

    public MicroClassRewardMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns false and leaves the text as it is while rewardMessageContent is still null;
     * otherwise it returns true once the text has been replaced.
     */
    public boolean setIsDoc(boolean isDoc) {
        this.isDoc = isDoc;
        return setContent(rewardMessageContent);
    }

    private boolean setContent(RewardMessageContent rewardMessageContent) {
        if (rewardMessageContent == null) {
            return false;
        }
        String msg;
        if (isDoc) {
            // The amount is divided by 100 and then turned into a string with "" +, so each
            // template receives it as text; the doctor template and the other-user template also
            // receive the nickname.
            msg = String.format(getContext().getString(R.string.feo_mc_reward_to_doc), rewardMessageContent.getNickname(), "" + rewardMessageContent.getAmount() / 100);
        } else {
            // The sender is checked against the current IM user id by calling equals on
            // getFromUser, so fromUser must be non-null here.
            if (rewardMessageContent.getFromUser().equals(LollyIMManager.getImUserId())) {
                msg = String.format(getContext().getString(R.string.feo_mc_reward_from_self), "" + rewardMessageContent.getAmount() / 100);
            } else {
                msg = String.format(getContext().getString(R.string.feo_mc_reward), rewardMessageContent.getNickname(), "" + rewardMessageContent.getAmount() / 100);
            }
        }

        // Html.fromHtml parses the formatted result, so markup in the templates and in the
        // substituted nickname is rendered rather than shown as literal tags.
        rewardContent.setText(Html.fromHtml(msg));
        return true;
    }


    @Override
    public void setViewType(MicroClassMessageView.ViewType type) {

    }

    @Override
    public String getViewHolderClass() {
        return RewardMessageHolder.class.getName();
    }

    @Override
    public void onClick(View v) {
        if (CommonUtil.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void init(Context context, McGroupViewHolder holder) {

    }

    @Override
    public boolean setData(MicroClassMessageModel messageModel, int position, McGroupViewHolder holder, View.OnLongClickListener onLongClickListener) {
        return false;
    }

    public static class RewardMessageHolder implements McMessageViewAdapter.IMcMessageViewHolder {
        public ViewGroup rewardContainer;
        public TextView rewardContent;

        @Override
        public void init(View baseView) {
            rewardContainer = baseView.findViewById(R.id.mcRewardContainer);
            rewardContent = baseView.findViewById(R.id.rewardMessageContent);
        }

        /**
         * Only the container is hidden; the text keeps its old value until the next render.
         */
        @Override
        public void reset() {
            rewardContainer.setVisibility(GONE);
        }
    }
}
