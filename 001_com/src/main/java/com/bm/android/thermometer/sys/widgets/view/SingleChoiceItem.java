/*
 * A row with a title and a checkbox, inflated from item_single_choice. When attributes are given,
 * it reads the title text and size, a left icon, the checked state, the title margin and the
 * divider lines. By default the row intercepts every touch event, so the checkbox and the title
 * never receive touches; the checked state then changes only through setChecked, while the row
 * itself handles the clicks. setNeedInterTouch(false) passes touches through to the children
 * again.
 */
package com.bm.android.thermometer.sys.widgets.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;

/**
 * 单选框
 */

public class SingleChoiceItem extends BmLinearLayout {
    CheckBox checkBox;
    TextView tvTitle,tvBottomLine,tvTopLine;

    public SingleChoiceItem(final Context context) {
        // A null AttributeSet makes init skip attribute parsing, so only the values set in the
        // layout file apply.
        super(context);
        init(context, null);
    }

    public SingleChoiceItem(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(final Context context, final AttributeSet attrs) {
        // Inflates into this view first, because the findViewById calls below depend on those
        // children existing.
        inflate(context, R.layout.item_single_choice, this);
        tvTitle = findViewById(R.id.tv_title);
        checkBox = findViewById(R.id.checkbox);
        tvTopLine = findViewById(R.id.tv_top_line);
        tvBottomLine = findViewById(R.id.tv_bottom_line);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SingleChoiceItem);
            tvTitle.setText(typedArray.getString(R.styleable.SingleChoiceItem_title));
            // getDimension returns pixels, and the 16dp fallback is converted to pixels too. Both
            // are applied with the PX unit.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,typedArray.getDimension(R.styleable.SingleChoiceItem_title_text_size, CommonUtil.dpToPx(16)));
            // With no icon attribute the id is 0. The lookup fails, the exception is caught and
            // the title's compound drawables are cleared.
            setIcon(typedArray.getResourceId(R.styleable.SingleChoiceItem_icon, 0));
            checkBox.setChecked(typedArray.getBoolean(R.styleable.SingleChoiceItem_checked, false));
            int titleLeftMargin = typedArray.getDimensionPixelOffset(R.styleable.SingleChoiceItem_title_left_margin, CommonUtil.dpToPx(20));
            // The title and bottom-line params are changed in place without setLayoutParams, so
            // they take effect on the first layout pass.
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) tvTitle.getLayoutParams();
            marginLayoutParams.leftMargin = titleLeftMargin;

            boolean showBottomLine = typedArray.getBoolean(R.styleable.SingleChoiceItem_show_bottom_line, false);
            tvBottomLine.setVisibility(showBottomLine ? VISIBLE : GONE);
            boolean showTopLine = typedArray.getBoolean(R.styleable.SingleChoiceItem_show_top_line, false);
            tvTopLine.setVisibility(showTopLine ? VISIBLE : GONE);
            int bottomLineLeftMargin = typedArray.getDimensionPixelOffset(R.styleable.SingleChoiceItem_bottom_line_left_margin, 0);
            MarginLayoutParams bottomLineMarginLayoutParams = (MarginLayoutParams) tvBottomLine.getLayoutParams();
            bottomLineMarginLayoutParams.leftMargin = bottomLineLeftMargin;
            typedArray.recycle();
        }
    }

    private boolean needInterTouch = true;

    /**
     * Returning true takes every event, including the first down, away from the children.
     * Listeners on the checkbox, or the title listener from setTitleDrawableEnd, never fire while
     * this flag is true.
     */
    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        return needInterTouch;
    }

    /**
     * 设置左边的icon
     */
    public void setIcon(final Drawable drawable) {
        if (drawable != null) {
            // setCompoundDrawables draws using the bounds as they are given, so they are set to
            // the drawable's minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTitle.setCompoundDrawables(drawable, null, null, null);
            tvTitle.setCompoundDrawablePadding(CommonUtil.dpToPx(10));
        } else {
            // Clears all four compound drawables, including any end drawable set through
            // setTitleDrawableEnd.
            tvTitle.setCompoundDrawables(null, null, null, null);
        }
    }

    public void setIcon(final int resId) {
        Drawable drawable = null;
        try {
            drawable = getResources().getDrawable(resId);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        setIcon(drawable);
    }

    public void setTitle(final String title) {
        tvTitle.setText(title);
    }

    public void setTitle(final int title) {
        tvTitle.setText(title);
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }

    public void setChecked(final boolean checked) {
        checkBox.setChecked(checked);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    /**
     * The drawable must not be null. This call also removes any start icon set by setIcon, because
     * only the end slot is passed.
     */
    public void setTitleDrawableEnd(final Drawable drawableEnd, final OnClickListener onClickListener) {
        drawableEnd.setBounds(0, 0, drawableEnd.getMinimumWidth(), drawableEnd.getMinimumHeight());
        tvTitle.setCompoundDrawables(null, null, drawableEnd, null);
        tvTitle.setCompoundDrawablePadding(CommonUtil.dpToPx(10));
        if (onClickListener != null) {
            tvTitle.setOnClickListener(onClickListener);
        }
    }

    public void setCheckListener(final CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    public void setNeedInterTouch(final boolean needInterTouch) {
        this.needInterTouch = needInterTouch;
    }

    public void setCheckEnable(final boolean enabled) {
        checkBox.setEnabled(enabled);
    }

    public void setBottomLineVisibility(final boolean visibility) {
        tvBottomLine.setVisibility(visibility ? VISIBLE : GONE);
    }

    /**
     * Sets only the title's left margin and the checkbox's right margin. The other margins keep
     * their values.
     */
    public void setHorizontalMargin(final int left, final int right) {
        MarginLayoutParams tvTitleLayoutParams = (MarginLayoutParams) tvTitle.getLayoutParams();
        tvTitleLayoutParams.leftMargin = left;
        tvTitle.setLayoutParams(tvTitleLayoutParams);
        MarginLayoutParams cbLayoutParams = (MarginLayoutParams) checkBox.getLayoutParams();
        cbLayoutParams.rightMargin = right;
        checkBox.setLayoutParams(cbLayoutParams);
    }
}
