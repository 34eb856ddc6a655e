/*
 * Builds one tier column of a membership comparison: a header icon, a header label and a content
 * column, styled for either the prime tier or the standard tier. The inflated layout is bound into
 * the three fields, then intMember applies the tier's images and text. After layout it aligns the
 * icon and the content column on the label's vertical middle. Last, it adds one item view per
 * function description that Member gives for the tier and the user's type.
 */
package com.bm.android.thermometer.module.prime.widgets.introduce;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.User;

import com.bm.android.thermometer.R;

public class MemberFunctionIntroduceView extends LinearLayout {
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_header)
    TextView tvHeader;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    public MemberFunctionIntroduceView(Context context) {
        super(context);
        init(context);
    }

    public MemberFunctionIntroduceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MemberFunctionIntroduceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The layout is inflated with this view as its root so its ids exist before ButterKnife.bind
     * looks them up; binding first would leave the required views unfound.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_member_function, this);
        ButterKnife.bind(this);
    }

    /**
     * Any type other than PRIME gets the standard styling. A null user still gets styling and
     * alignment but no items. Items are appended without clearing llContent, so calling this twice
     * lists them twice.
     */
    public void intMember(Member.MemberType type, User user) {
        if (type == Member.MemberType.PRIME) {
            ivHeader.setImageDrawable(getResources().getDrawable(R.drawable.icon_prime_userlist));
            tvHeader.setBackground(getResources().getDrawable(R.drawable.bg_member_prime_header));
            tvHeader.setText(getResources().getString(R.string.prime));
            llContent.setBackground(getResources().getDrawable(R.drawable.bg_member_prime));
        } else {
            ivHeader.setImageDrawable(getResources().getDrawable(R.drawable.icon_prime_basiclist));
            tvHeader.setBackground(getResources().getDrawable(R.drawable.bg_member_genernal_header));
            tvHeader.setText(getResources().getString(R.string.standard));
            llContent.setBackground(getResources().getDrawable(R.drawable.bg_member_genernal));
        }
        // Posted so the heights are read after measurement; before layout getHeight returns 0.
        tvHeader.post(new Runnable() {
            @Override
            public void run() {
                int tvHeaderHeight = tvHeader.getHeight();
                int ivHeaderHeight = ivHeader.getHeight();

                // Reads the header label's top margin. The casts require these views to sit in a
                // RelativeLayout.
                int ivHeaderMarginTop = ((RelativeLayout.LayoutParams)tvHeader.getLayoutParams()).topMargin;
                RelativeLayout.LayoutParams llContentLayoutParams = (RelativeLayout.LayoutParams) ivHeader.getLayoutParams();

                // Centres the icon on the label: a label margin of 20, label height of 40 and icon
                // height of 24 give 20 + 20 - 12 = 28, putting the icon centre at 40, the label's
                // centre.
                llContentLayoutParams.topMargin = ivHeaderMarginTop + tvHeaderHeight/2 - ivHeaderHeight/2;
                ivHeader.setLayoutParams(llContentLayoutParams);

                RelativeLayout.LayoutParams llContentLp = (RelativeLayout.LayoutParams) llContent.getLayoutParams();
                // With the same numbers the content column starts at 40, the label's middle, and a
                // top padding of 20 keeps its items below the label's lower half.
                llContentLp.topMargin = ivHeaderMarginTop + tvHeaderHeight/2;
                llContent.setLayoutParams(llContentLp);
                llContent.setPadding(0, tvHeaderHeight/2, 0, 0);
            }
        });

        if (user == null) {
            return;
        }
        // Each item gets the function text, whether this column is the prime one, and whether the
        // function is allowed for this tier and user type.
        Member member = new Member(type, user.getType());
        for (Member.FunctionDesc functionDesc : member.data) {
            MemberFunctionIntroduceItemView memberFunctionIntroduceItemView = new MemberFunctionIntroduceItemView(getContext());
            memberFunctionIntroduceItemView.setData(functionDesc.desc, member.isPrime(), functionDesc.allowed);
            llContent.addView(memberFunctionIntroduceItemView);
        }
    }
}
