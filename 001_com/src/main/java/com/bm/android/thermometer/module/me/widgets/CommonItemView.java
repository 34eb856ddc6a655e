/*
 * A settings-style row that inflates a fixed layout into itself: icon, sub icon, title, subtitle,
 * right arrow and top and bottom divider lines. It binds these views through ButterKnife and sets
 * them up from XML attributes. The constructor inflates and binds before parseAttrs, because
 * parseAttrs calls the public setters that use the bound views. Icons, titles and subtitles hide
 * themselves when given null, empty or unresolvable content. Text colors are kept as resource ids
 * so applySkin can resolve them again, and onLayout adjusts the subtitle's end margin to whatever
 * sits at its right.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.bm.android.thermometer.utils.SkinUtil;

public class CommonItemView extends BmLinearLayout {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.iv_sub_icon)
    ImageView ivSubIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_top_line)
    TextView tvTopLine;
    @BindView(R.id.tv_bottom_line)
    TextView tvBottomLine;

    /**
     * Color resource id used to tint the main icon; 0 means the drawable is shown untinted. It is
     * read in parseAttrs before setIcon, so the icon set from XML is already tinted.
     */
    private int iconTintColor;

    /**
     * Tint resource id for the sub icon. It follows the same rule as iconTintColor: 0 means no
     * tint.
     */
    private int subIconTintColor;

    /**
     * These are color resource ids, not resolved colors, so applySkin can look them up again
     * through SkinUtil after a skin change. They default to colorTitle and colorContent when the
     * attribute is absent.
     */
    private int titleColorId;
    private int subTitleColorId;

    public CommonItemView(Context context) {
        this(context, null);
    }

    public CommonItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is inflated into this view, then bound. Both steps must happen before
        // parseAttrs, whose setters use the bound fields.
        LayoutInflater.from(context).inflate(R.layout.ui_common_item, this);
        ButterKnife.bind(this);

        parseAttrs(context, attrs, defStyleAttr);
    }

    private void parseAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        // The numeric indices below are positions in the CommonItemView styleable array. The
        // getters return the given default when an attribute is not set.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonItemView, defStyleAttr, 0);

        iconTintColor = a.getResourceId(2, 0);
        subIconTintColor = a.getResourceId(6, 0);

        // The right arrow stays visible unless the attribute is explicitly false.
        if (!a.getBoolean(3, true)){
            ivRight.setVisibility(GONE);
        }

        // A missing attribute yields id 0 or a null string, which the setters treat as empty, so
        // they hide the matching view.
        setIcon(a.getResourceId(1, 0));
        setSubIcon(a.getResourceId(5, 0));
        setTitle(a.getString(8));
        setSubTitle(a.getString(4));

        titleColorId = a.getResourceId(9, R.color.colorTitle);
        subTitleColorId = a.getResourceId(7, R.color.colorContent);

        setTitleColor(SkinUtil.getColor(context, titleColorId));
        setSubTitleColor(SkinUtil.getColor(context, subTitleColorId));

        showBottomLine(a.getBoolean(10, false));
        showTopLine(a.getBoolean(11, false));

        setBottomLineLeftMargin(a.getDimensionPixelOffset(0, 0));
        setTopLineLeftMargin(a.getDimensionPixelOffset(12, 0));

        // Must come after the last read; nothing may be read from a after recycling.
        a.recycle();
    }

    /**
     * A null drawable hides the icon with GONE, so it takes no space. Otherwise the icon is shown,
     * and when a tint id is set, SkinUtil's tinted drawable is shown instead.
     */
    public void setIcon(Drawable drawable) {
        if (drawable != null) {
            ivIcon.setVisibility(VISIBLE);
            if (iconTintColor == 0) {
                ivIcon.setImageDrawable(drawable);
            } else {
                ivIcon.setImageDrawable(SkinUtil.getTintDrawable(getContext(), drawable, iconTintColor));
            }
        } else {
            ivIcon.setVisibility(GONE);
        }
    }

    /**
     * An id that cannot be resolved throws NotFoundException. The exception is logged and drawable
     * stays null, so the icon ends up hidden rather than the call failing.
     */
    public void setIcon(int iconRes) {
        Drawable drawable = null;
        try {
            drawable = getResources().getDrawable(iconRes);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        setIcon(drawable);
    }

    /**
     * Uses the sub icon slot for a red dot. The dot is tinted like any other sub icon when
     * subIconTintColor is set.
     */
    public void setRedPoint() {
        setSubIcon(R.drawable.shape_oval_red_point_9dp);
    }

    public void setSubIcon(Drawable drawable) {
        if (drawable != null) {
            ivSubIcon.setVisibility(VISIBLE);
            if (subIconTintColor == 0) {
                ivSubIcon.setImageDrawable(drawable);
            } else {
                ivSubIcon.setImageDrawable(SkinUtil.getTintDrawable(getContext(), drawable, subIconTintColor));
            }
        } else {
            ivSubIcon.setVisibility(GONE);
        }
    }

    /**
     * Id 0 hides the sub icon at once and skips the lookup. Other unresolvable ids are logged and
     * also end up hidden.
     */
    public void setSubIcon(int iconRes) {
        if (iconRes == 0){
            ivSubIcon.setVisibility(GONE);
            return;
        }
        Drawable drawable = null;
        try {
            drawable = getResources().getDrawable(iconRes);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        setSubIcon(drawable);
    }

    /**
     * Always shows the arrow. A value of -1 selects the default gray arrow; any other value is
     * loaded as a drawable id.
     */
    public void setRightImageView(int res) {
        ivRight.setVisibility(View.VISIBLE);
        if(res == -1){
            ivRight.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_right_gray));
        }else{
            ivRight.setImageDrawable(getContext().getResources().getDrawable(res));
        }
    }

    public CharSequence getTitle() {
        return tvTitle.getText();
    }

    public TextView getTitleView() {
        return tvTitle;
    }

    /**
     * The string is fetched first only to test whether it is empty. The title is hidden when the
     * resource is empty or cannot be found.
     */
    public void setTitle(int textRes) {
        try {
            if (TextUtils.isEmpty(getContext().getString(textRes))) {
                tvTitle.setVisibility(GONE);
            } else {
                tvTitle.setVisibility(VISIBLE);
                tvTitle.setText(textRes);
            }
        } catch (Resources.NotFoundException e) {
            tvTitle.setVisibility(GONE);
        }
    }

    /**
     * Null or empty text hides the title with GONE; any other text shows it.
     */
    public void setTitle(CharSequence title) {
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(GONE);
        } else {
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(title);
        }
    }

    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);
    }

    public void setSubTitleColor(int color) {
        tvSubTitle.setTextColor(color);
    }

    /**
     * Same rules as setTitle(int), applied to the subtitle.
     */
    public void setSubTitle(int textRes) {
        try {
            if (TextUtils.isEmpty(getContext().getString(textRes))) {
                tvSubTitle.setVisibility(GONE);
            } else {
                tvSubTitle.setVisibility(VISIBLE);
                tvSubTitle.setText(textRes);
            }
        } catch (Resources.NotFoundException e) {
            tvSubTitle.setVisibility(GONE);
        }
    }

    /**
     * Same rules as setTitle(CharSequence), applied to the subtitle.
     */
    public void setSubTitle(CharSequence subTitle) {
        if (TextUtils.isEmpty(subTitle)) {
            tvSubTitle.setVisibility(GONE);
        } else {
            tvSubTitle.setVisibility(VISIBLE);
            tvSubTitle.setText(subTitle);
        }
    }

    public void showRight(boolean isShow) {
        if (isShow) {
            ivRight.setVisibility(VISIBLE);
        } else {
            ivRight.setVisibility(GONE);
        }

    }

    /**
     * Hiding the subtitle leaves its text unchanged, so this returns the text even while the
     * subtitle is hidden.
     */
    public String getSubTitle() {
        return tvSubTitle.getText().toString();
    }

    public ImageView getSubIcon() {
        return ivSubIcon;
    }

    public void showTopLine(boolean isShow) {
        tvTopLine.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void showBottomLine(boolean isShow) {
        tvBottomLine.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Existing params are reused when they already carry margins; otherwise they are wrapped in
     * new MarginLayoutParams that keep width and height. The value is a start margin, so it sits
     * on the right in right-to-left layouts.
     */
    public void setBottomLineLeftMargin(int leftMargin) {
        ViewGroup.LayoutParams lp = tvBottomLine.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams;
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) lp;
        } else {
            marginLayoutParams = new ViewGroup.MarginLayoutParams(lp);
        }
        marginLayoutParams.setMarginStart(leftMargin);
        tvBottomLine.setLayoutParams(marginLayoutParams);
    }

    public void setTopLineLeftMargin(int leftMargin) {
        ViewGroup.LayoutParams lp = tvTopLine.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams;
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) lp;
        } else {
            marginLayoutParams = new ViewGroup.MarginLayoutParams(lp);
        }
        marginLayoutParams.setMarginStart(leftMargin);
        tvTopLine.setLayoutParams(marginLayoutParams);
    }

    /**
     * A value of 0 leaves that side's margin untouched, so this method cannot reset a margin to 0.
     * For example, (12, 0) changes only the start margin.
     */
    public void setTitleMargin(int leftMargin, int rightMargin) {
        ViewGroup.LayoutParams lp = tvTitle.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams;
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) lp;
        } else {
            marginLayoutParams = new ViewGroup.MarginLayoutParams(lp);
        }
        if (leftMargin != 0){
            marginLayoutParams.setMarginStart(leftMargin);
        }
        if (rightMargin != 0){
            marginLayoutParams.setMarginEnd(rightMargin);
        }
        tvTitle.setLayoutParams(marginLayoutParams);
    }

    /**
     * Skips the call when the field is null, as it is after the binding has been unbound.
     */
    public void setSubIconOnClickListener(OnClickListener l) {
        if (ivSubIcon != null) {
            ivSubIcon.setOnClickListener(l);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // changed is true only when this view's own bounds change, so the subtitle margin is
        // recomputed then, not on every layout pass.
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            updateSubtitleLayout();
        }
    }

    /**
     * Re-resolves the stored color ids through SkinUtil, so title and subtitle colors follow the
     * current skin.
     */
    @Override
    public void applySkin() {
        super.applySkin();
        Drawable iconDrawable = ivIcon.getDrawable();
        if (iconDrawable != null && iconTintColor != 0) {
            SkinUtil.getTintDrawable(getContext(), iconDrawable, iconTintColor);
        }

        Drawable subIconDrawable = ivSubIcon.getDrawable();
        if (subIconDrawable != null && subIconTintColor != 0) {
            SkinUtil.getTintDrawable(getContext(), subIconDrawable, subIconTintColor);
        }

        setTitleColor(SkinUtil.getColor(getContext(), titleColorId));
        setSubTitleColor(SkinUtil.getColor(getContext(), subTitleColorId));
    }

    /**
     * Sets the subtitle's end margin to 10dp when the sub icon or right arrow is visible, and to
     * 16dp when neither is. CommonUtil.dpToPx converts the dp value to pixels.
     */
    private void updateSubtitleLayout() {
        ViewGroup.LayoutParams lp = tvSubTitle.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams;
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) lp;
        } else {
            marginLayoutParams = new ViewGroup.MarginLayoutParams(lp);
        }
        marginLayoutParams.setMarginEnd(CommonUtil.dpToPx(ivSubIcon.getVisibility() == VISIBLE || ivRight.getVisibility() == VISIBLE ? 10.0F : 16.0F));
        tvSubTitle.setLayoutParams(marginLayoutParams);
    }

}
