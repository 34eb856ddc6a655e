/*
 * Builds one rule entry of the reward rules: a title, a stack of content lines and an optional
 * note, all taken from string resources that a subclass returns. Every constructor runs init,
 * which inflates the layout, binds the views and then calls getTitle, getContent and getNote in
 * that order. These hooks run inside the superclass constructor, before the subclass's own fields
 * are set, so overrides must not rely on them.
 */
package com.bm.android.thermometer.module.recommend.widgets.rules;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.RichTextManager;

public abstract class BaseRewardItemView extends LinearLayout {

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_note)
    TextView tvNote;

    public BaseRewardItemView(Context context) {
        super(context);
        init(context);
    }

    public BaseRewardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseRewardItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_reward_register, this);
        ButterKnife.bind(this);
        // The title string is passed through RichTextManager's getOriginString before display,
        // while content lines and the note are set straight from their resource ids.
        String stringTitle = RichTextManager.getInstance().getOriginString(getResources().getString(getTitle()));
        tvTitle.setText(stringTitle);
        addContent(context);
        int note = getNote();
        // A note id of 0 or less means there is no note, so the note view is set to GONE and takes
        // no space in the layout.
        if (note > 0) {
            tvNote.setText(note);
        } else {
            tvNote.setVisibility(GONE);
        }
    }

    private void addContent(Context context) {
        int[] content = getContent();
        if (null == content) {
            return;
        }
        // A single content line gets 4dp top padding. When there are several lines, each one gets
        // 10dp, including the first.
        int padding = CommonUtil.dpToPx(content.length == 1 ? 4f : 10f);
        for (int strId : content) {
            TextView tvContent = new TextView(context);
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvContent.setPadding(0, padding, 0, 0);
            tvContent.setText(strId);
            tvContent.setTextColor(getResources().getColor(R.color.textMain));
            llContent.addView(tvContent);
        }
    }

    @StringRes
    protected abstract int getNote();

    @StringRes
    protected abstract int getTitle();

    protected abstract int[] getContent();

}
