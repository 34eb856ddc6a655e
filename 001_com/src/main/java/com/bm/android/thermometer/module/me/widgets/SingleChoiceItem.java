/*
 * Builds a settings row from R.layout.item_single_choice with a title, a check box and optional
 * top and bottom divider views, and sets them up from XML attributes when any are given.
 * ButterKnife.bind fills the four view fields right after inflation, so every setter here depends
 * on init having run first. By default the row intercepts every touch event, so its children never
 * receive touches and taps go to the row itself. setNeedInterTouch(false) lets the check box and
 * the title handle touches directly.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.github.mikephil.charting.utils.Utils;

public class SingleChoiceItem extends BmLinearLayout {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.tv_top_line)
    TextView tvTopLine;
    @BindView(R.id.tv_bottom_line)
    TextView tvBottomLine;

    /**
     * Returned unchanged from onInterceptTouchEvent. It is true by default, so the check box
     * cannot be toggled by touch until a caller turns it off.
     */
    private boolean needInterTouch = true;

    public SingleChoiceItem(Context context) {
        super(context);
        init(context, null);
    }

    public SingleChoiceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    /**
     * Inflation must come before binding, because binding looks up the four child IDs inside this
     * view. Without attrs, as from the one-argument constructor, the row keeps whatever the layout
     * defines for text, check state and line visibility.
     */
    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.item_single_choice, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SingleChoiceItem);

            // The styleable values are read by index: 4 is the title, 1 the initial check state, 2
            // and 3 the bottom and top line flags, and 0 the bottom line's start margin. Each line
            // becomes GONE when its flag is absent.
            String titleStr = typedArray.getString(4);
            tvTitle.setText(titleStr);

            boolean isChecked = typedArray.getBoolean(1, false);
            checkBox.setChecked(isChecked);

            boolean showBottomLine = typedArray.getBoolean(2, false);
            tvBottomLine.setVisibility(showBottomLine ? VISIBLE : GONE);

            boolean showTopLine = typedArray.getBoolean(3, false);
            tvTopLine.setVisibility(showTopLine ? VISIBLE : GONE);

            int bottomLineMargin = typedArray.getDimensionPixelOffset(0, 0);
            ViewGroup.LayoutParams lp = tvBottomLine.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams;
            // If the bottom line's params have no margins, a MarginLayoutParams copy is built and
            // set back, so the start margin still applies. A missing attribute gives a margin of
            // 0.
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = (ViewGroup.MarginLayoutParams) lp;
            } else {
                marginLayoutParams = new ViewGroup.MarginLayoutParams(lp);
            }
            marginLayoutParams.setMarginStart(bottomLineMargin);
            tvBottomLine.setLayoutParams(marginLayoutParams);
            // Returns the TypedArray to its pool, so it must not be read after this.
            typedArray.recycle();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //屏蔽点击事件，只让外层响应
        return needInterTouch;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitle(int strID) {
        tvTitle.setText(strID);
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }

    public void setChecked(boolean isChecked) {
        checkBox.setChecked(isChecked);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    /**
     * drawable is used at once, so it must not be null. Its bounds come from its minimum size
     * because setCompoundDrawables draws with whatever bounds are set. The 10 dp gap is converted
     * to pixels by the charting library helper. A null listener leaves any earlier title listener
     * in place. A title listener only receives taps after setNeedInterTouch(false), since the row
     * otherwise intercepts them.
     */
    public void setTitleDrawableEnd(Drawable drawable, View.OnClickListener listener) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvTitle.setCompoundDrawables(null, null, drawable, null);
        tvTitle.setCompoundDrawablePadding((int) Utils.convertDpToPixel(10));
        if (listener != null) {
            tvTitle.setOnClickListener(listener);
        }
    }

    /**
     * Fires on every check change, including changes made through setChecked.
     */
    public void setCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        checkBox.setOnCheckedChangeListener(listener);
    }

    public void setNeedInterTouch(boolean needInterTouch) {
        this.needInterTouch = needInterTouch;
    }

    public void setCheckEnable(boolean enable) {
        checkBox.setEnabled(enable);
    }

    public void setBottomLineVisibility(boolean visibility) {
        tvBottomLine.setVisibility(visibility ? VISIBLE : GONE);
    }
}
