/*
 * Shows five reward counters, each a count TextView paired with an icon and a "+n" TextView, and
 * keeps their running totals in int fields. Each add*Count method adds to its total and then
 * either writes the formatted text at once or hands the old total and the increment to
 * addGiftAnimated. That method slides the old number out and the "+n" label in, and only when the
 * label's animation ends does it write the new total and slide it back in. The stored total
 * changes at once, while the shown text changes after the animation.
 */
package com.bm.android.thermometer.microclass.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belvatix.be.model.microclass.MicroClassInformation;

import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.microclass.control.utils.Utils;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;

public class MicroClassGiftModule extends BmLinearLayout{
    private TextView flagCount;
    private TextView flowerCount;
    private TextView likeCount;
    private TextView heartCount;
    private TextView personCount;
    private ImageView flagIcon;
    private ImageView flowerIcon;
    private ImageView likeIcon;
    private ImageView heartIcon;
    private ImageView personIcon;
    private TextView flagCountAdd;
    private TextView flowerCountAdd;
    private TextView likeCountAdd;
    private TextView heartCountAdd;
    private TextView personCountAdd;

    /**
     * Running totals start at 0; the count TextViews only show Utils.getCountString of these
     * values.
     */
    private int flagNum;
    private int flowerNum;
    private int likeNum;
    private int heartNum;
    private int personNum;



    public MicroClassGiftModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.micro_class_gift_module, this);

        flagIcon=(ImageView)findViewById(R.id.mcGiftFlagIcon);
        flagCount=(TextView)findViewById(R.id.mcGiftFlagCount);

        flowerIcon=(ImageView)findViewById(R.id.mcGiftFlowerIcon);
        flowerCount=(TextView)findViewById(R.id.mcGiftFlowerCount);

        likeIcon=(ImageView)findViewById(R.id.mcGiftLikeIcon);
        likeCount=(TextView)findViewById(R.id.mcGiftLikeCount);

        heartIcon=(ImageView)findViewById(R.id.mcGiftHeartIcon);
        heartCount=(TextView)findViewById(R.id.mcGiftHeartCount);

        personIcon=(ImageView)findViewById(R.id.mcGiftPersonIcon);
        personCount=(TextView)findViewById(R.id.mcGiftPersonCount);

        flagCountAdd=(TextView)findViewById(R.id.mcGiftFlagCountAdd);
        flowerCountAdd=(TextView)findViewById(R.id.mcGiftFlowerCountAdd);
        likeCountAdd=(TextView)findViewById(R.id.mcGiftLikeCountAdd);
        heartCountAdd=(TextView)findViewById(R.id.mcGiftHeartCountAdd);
        personCountAdd=(TextView)findViewById(R.id.mcGiftPersonCountAdd);

        // Four icons are tinted with their reward colours; personIcon keeps the drawable set in
        // the layout.
        flagIcon.setImageDrawable(SkinUtil.getTintDrawable(context,R.drawable.icon_mc_flag_count,R.color.mc_reward_flag));
        flowerIcon.setImageDrawable(SkinUtil.getTintDrawable(context,R.drawable.icon_mc_flower_count,R.color.mc_reward_flower));
        likeIcon.setImageDrawable(SkinUtil.getTintDrawable(context,R.drawable.icon_mc_like_count,R.color.mc_reward_like));
        heartIcon.setImageDrawable(SkinUtil.getTintDrawable(context,R.drawable.icon_mc_heart_count,R.color.mc_reward_heart));
    }

    public void setData(MicroClassInformation microClassInformation) {
    }

    /**
     * orgNum and addNum are captured as finals, so the end listener writes their sum, e.g. 12 and
     * 3 gives getCountString(15).
     */
    private void addGiftAnimated(final int orgNum,final int addNum,final TextView orgView, TextView addView){
        // The out animation on orgView and the add animation on addView start together; only the
        // add animation has a listener.
        Animation outAnimation=AnimationUtils.loadAnimation(getContext(), R.anim.mc_gift_add_anim_slide_out);
        orgView.startAnimation(outAnimation);
        addView.setText("+"+addNum);
        Animation addAnimation=AnimationUtils.loadAnimation(getContext(), R.anim.mc_gift_add_anim_slide_in_add);
        addAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The count text is replaced only here, after the "+n" label finishes, so the new
                // number slides in instead of jumping.
                Animation inAnimation=AnimationUtils.loadAnimation(getContext(),R.anim.mc_gift_add_anim_slide_in);
                orgView.setText(Utils.getCountString(orgNum+addNum));
                orgView.startAnimation(inAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        addView.startAnimation(addAnimation);
    }

    public void addFlagCount(int num,boolean isAnimated){
        // A zero increment is ignored, so no animation or text update happens; negative values are
        // not rejected and lower the total.
        if(num==0) return;
        if(isAnimated){
            addGiftAnimated(flagNum,num,flagCount,flagCountAdd);
            // The total is updated right after the animation is scheduled with the old value. For
            // example, with flagNum 5, adding 2 and then 3 quickly ends showing 7 and then 10,
            // because the second call captured 7.
            flagNum+=num;
            return;
        }
        // Without animation the text changes at once to the new formatted total.
        flagNum+=num;
        String text=Utils.getCountString(flagNum);
        flagCount.setText(text);
    }

    public void addFlowerCount(int num,boolean isAnimated){
        if(num==0) return;
        if(isAnimated){
            addGiftAnimated(flowerNum,num,flowerCount,flowerCountAdd);
            flowerNum+=num;
            return;
        }
        flowerNum+=num;
        String text=Utils.getCountString(flowerNum);
        flowerCount.setText(text);
    }

    public void addLikeCount(int num,boolean isAnimated){
        if(num==0) return;
        if(isAnimated){
            addGiftAnimated(likeNum,num,likeCount,likeCountAdd);
            likeNum+=num;
            return;
        }
        likeNum+=num;
        String text=Utils.getCountString(likeNum);
        likeCount.setText(text);
    }

    public void addHeartCount(int num,boolean isAnimated){
        if(num==0) return;
        if(isAnimated){
            addGiftAnimated(heartNum,num,heartCount,heartCountAdd);
            heartNum+=num;
            return;
        }
        heartNum+=num;
        String text=Utils.getCountString(heartNum);
        heartCount.setText(text);
    }

    /**
     * The person counter follows the same flow as the other four; its icon is the only one not
     * tinted in init.
     */
    public void addPersonCount(int num,boolean isAnimated){
        if(num==0) return;
        if(isAnimated){
            addGiftAnimated(personNum,num,personCount,personCountAdd);
            personNum+=num;
            return;
        }
        personNum+=num;
        String text=Utils.getCountString(personNum);
        personCount.setText(text);
    }

}
