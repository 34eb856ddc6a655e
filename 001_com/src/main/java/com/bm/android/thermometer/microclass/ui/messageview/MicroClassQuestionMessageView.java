/*
 * Renders one question message in a micro-class chat: the question text, up to three image
 * thumbnails with a dots marker when there are more, and a bubble background chosen by sender role
 * and send state. setContent stores the message and its image list, fills the text and then calls
 * setImages. The click listener that setImages installs later turns that same list into full URLs
 * through getFullUrls and opens a photo viewer activity with them. setViewType keeps the role
 * background in orgBg, so a later SEND_SUCCESS can restore it after a SEND_FAILED background. The
 * nested QuestionMessageHolder looks up the same set of child views by id and hides them on reset.
 */
package com.bm.android.thermometer.microclass.ui.messageview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belvatix.be.model.microclass.QuestionMessageContent;

import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.microclass.control.IMicroClassMessageView;
import com.bm.android.thermometer.microclass.control.utils.Utils;
import com.bm.android.thermometer.microclass.storage.MicroClassMessageModel;
import com.bm.android.thermometer.microclass.ui.activity.MicroClassPhotoViewActivity;
import com.bm.android.thermometer.microclass.ui.recyclefragment.McGroupViewHolder;
import com.bm.android.thermometer.microclass.ui.recyclefragment.McMessageViewAdapter;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MicroClassQuestionMessageView extends BmLinearLayout implements View.OnClickListener, IMicroClassMessageView {
    private ImageView firstPic, secondPic, thirdPic, dotsPic, morePic, questionIcon;
    private ViewGroup picContainer, questionContainer;
    private TextView content;
    /**
     * Drawable resource id of the role background that setViewType last applied. It stays 0 until
     * SELF, DOCTOR or USER has been handled, and SEND_SUCCESS uses that 0 to tell it has nothing
     * to restore.
     */
    private int orgBg;


    private QuestionMessageContent questionMessageContent;
    /**
     * Raw image paths from the current message, kept so the click listener can build full URLs at
     * click time rather than at bind time.
     */
    private List<String> imageUrls;
    /**
     * Thumbnail slots in display order; setImages reads entries 0 up to 2 only, so this list must
     * hold at least as many views as it is asked to show.
     */
    private List<ImageView> imageViewList = new LinkedList<>();

    public MicroClassQuestionMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void setText(String message) {
        content.setText(message);
    }

    @Override
    public boolean setData(MicroClassMessageModel messageModel, int position, McGroupViewHolder holder, View.OnLongClickListener onLongClickListener) {
        init(getContext(), holder);
        return false;
    }

    /**
     * Must run before the image strip can be clicked, because it sets questionMessageContent and
     * imageUrls, which the click listener reads.
     */
    private void setContent(QuestionMessageContent questionMessageContent) {
        this.questionMessageContent = questionMessageContent;
        this.imageUrls = questionMessageContent.getImageUrls();
        setText(questionMessageContent.getContent());
        setImages(imageUrls);
    }


    /**
     * Maps each stored path through Utils.getImageFullPath and keeps the order, so index 0 here
     * matches the first thumbnail. It is only reached from the picture container listener, which
     * setImages installs only for a non-empty list, so imageUrls is not null there.
     */
    private List<String> getFullUrls() {
        List<String> result = new ArrayList<>();
        for (String imageUrl : imageUrls) {
            result.add(Utils.getImageFullPath(imageUrl));
        }
        return result;

    }

    private void setImages(List<String> images) {
        // A null or empty list hides the whole picture row and returns before any click listener
        // is installed by this call.
        if (images == null || images.size() == 0) {
            picContainer.setVisibility(GONE);
            return;
        }
        picContainer.setVisibility(VISIBLE);
        picContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that comes too soon after the previous one is still reported to analytics
                // but does not open the viewer.
                if (CommonUtil.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Intent intent = new Intent(getContext(), MicroClassPhotoViewActivity.class);
                // The viewer gets a title string, the full URLs, start index 0 and the question
                // text. The setting is serialized to JSON with Gson and passed under the
                // VIEW_SETTING extra.
                MicroClassPhotoViewActivity.ViewSetting setting = new MicroClassPhotoViewActivity.ViewSetting(
                        getContext().getString(R.string.feo_mc_view_ppt_title)
                        , getFullUrls(), 0, questionMessageContent.getContent(), false);
                intent.putExtra("VIEW_SETTING", GsonUtil.getGson().toJson(setting));
                getContext().startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // At most three thumbnails are shown; the dots mark further images
        int maxImage = 3;
        // For example, five images keep maxImage at 3 and show the dots, while two images set
        // maxImage to 2 and hide them.
        if (images.size() <= 3) {
            maxImage = images.size();
            dotsPic.setVisibility(GONE);
        } else {
            dotsPic.setVisibility(VISIBLE);
        }

        // Only the first maxImage slots are made visible here; this loop does not touch the
        // visibility of later slots.
        for (int i = 0; i < maxImage; i++) {
            imageViewList.get(i).setVisibility(VISIBLE);
            String imageUrl = Utils.getImageFullPath(Utils.getImageFullPath(images.get(i)));
            // Asks for a thumbnail sized 50 by 50 dp, converted to pixels for the current screen,
            // and loads it into the slot through BelvatixImageUtils with logo_placehold.
            String thumbNailPath = Utils.getThumbNailPath(imageUrl, CommonUtil.dpToPx(50.0F), CommonUtil.dpToPx(50.0F));
            BelvatixImageUtils.load(getContext(), thumbNailPath, imageViewList.get(i), R.drawable.logo_placehold);
        }

    }

    @Override
    public void setViewType(MicroClassMessageView.ViewType type) {
        // The role cases (SELF, DOCTOR, USER) set and remember the background and set the text
        // colour, while the state cases only swap the background. A role case must come first;
        // otherwise SEND_SUCCESS has no stored background and leaves the failed background in
        // place.
        switch (type) {
            case SEND_FAILED:
                questionContainer.setBackgroundResource(R.drawable.mc_message_send_failed_bg);
                break;
            case SEND_SUCCESS:
                if (orgBg != 0) {
                    questionContainer.setBackgroundResource(orgBg);
                }
                break;
            case SELF:
                orgBg = R.drawable.mc_question_message_bg ;
                questionContainer.setBackgroundResource(this.orgBg);
                content.setTextColor(CommonUtil.getColor(getContext(), R.color.micro_class_text_title));
                break;
            case DOCTOR:
            // DOCTOR falls through to USER, so question bubbles from doctors and from users look
            // the same.
            case USER:
                orgBg = R.drawable.mc_text_message_user_bg;
                questionContainer.setBackgroundResource(this.orgBg);
                content.setTextColor(CommonUtil.getColor(getContext(), R.color.micro_class_text_title));
                break;
        }
    }

    @Override
    public String getViewHolderClass() {
        return QuestionMessageHolder.class.getName();
    }

    @Override
    public void onClick(View v) {
        // Every click is reported to analytics. The fast double click check only ends the method
        // early, and no other action follows either way.
        if (CommonUtil.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void init(Context context, McGroupViewHolder holder) {

    }

    /**
     * Finds the question layout's child views by id in init. Its reset hides the bubble, the icon,
     * all three thumbnails and the dots, but leaves picContainer and morePic as they are.
     */
    public static class QuestionMessageHolder implements McMessageViewAdapter.IMcMessageViewHolder {
        ImageView firstPic, secondPic, thirdPic, dotsPic, morePic, questionIcon;
        ViewGroup picContainer, questionContainer;
        TextView content;

        @Override
        public void init(View baseView) {

            questionContainer = baseView.findViewById(R.id.mcQuestionContainer);
            picContainer = baseView.findViewById(R.id.picContainer);
            questionIcon = baseView.findViewById(R.id.microClassQuestionIcon);
            firstPic = baseView.findViewById(R.id.mcQuestionPic1);
            secondPic = baseView.findViewById(R.id.mcQuestionPic2);
            thirdPic = baseView.findViewById(R.id.mcQuestionPic3);
            dotsPic = baseView.findViewById(R.id.mcQuestionDots);
            morePic = baseView.findViewById(R.id.mcQuestionMore);
            content = baseView.findViewById(R.id.mcQuestionMessageContent);
        }

        @Override
        public void reset() {
            questionContainer.setVisibility(GONE);
            questionIcon.setVisibility(GONE);
            firstPic.setVisibility(GONE);
            secondPic.setVisibility(GONE);
            thirdPic.setVisibility(GONE);
            dotsPic.setVisibility(GONE);
        }
    }


}
