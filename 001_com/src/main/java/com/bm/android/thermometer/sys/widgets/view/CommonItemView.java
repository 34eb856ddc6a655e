/*
 * A reusable list row that shows a left icon, a title with an optional badge, a subtitle, an icon
 * after the subtitle, a right arrow and optional top and bottom divider lines. The constructor
 * inflates the binding into this layout, then reads the XML attributes once and passes each value
 * through the same public setters that callers use later. Every setter hides its child view when
 * it is given empty text or a null drawable. The tint and color resource ids are kept in fields so
 * that applySkin can resolve the colors again against the current skin. After each layout pass
 * that changes this view's bounds, the subtitle's end margin is recomputed from whether the sub
 * icon or the arrow is visible.
 */
package com.bm.android.thermometer.sys.widgets.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.databinding.UiCommonItemBinding;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;

/**
 * 通用的列表项
 */

public class CommonItemView extends BmLinearLayout {
    /**
     * Created in the constructor before parseAttrs runs, because every setter that parseAttrs
     * calls goes through this binding.
     */
    private UiCommonItemBinding binding;
    /** 左边icon的颜色 */
    private int iconTintColor;
    /**
     * Tint resource id for the sub icon. A value of 0 means the drawable is shown untinted, the
     * same rule iconTintColor follows.
     */
    private int subIconTintColor;
    /**
     * Resource ids rather than resolved colors, so applySkin can resolve them again. The defaults
     * are textMain and colorContent.
     */
    private int titleColorId;
    private int subTitleColorId;

    public CommonItemView(Context context) {
        this(context, null);
    }

    public CommonItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * The subtitle margin is only recomputed when the bounds changed. A visibility change to the
     * sub icon or arrow that leaves this view's size unchanged does not update the margin until a
     * later pass with changed bounds.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if(changed){
            updateSubtitleLayout();
        }
    }
    public CommonItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 填充布局并直接挂载到当前视图
        binding = UiCommonItemBinding.inflate(LayoutInflater.from(context), this, true);
        // Must run after inflation, since it writes straight into the bound child views.
        parseAttrs(context, attrs,defStyleAttr);
    }

    /**
     * The order matters: both tint ids are read before setIcon and setSubIcon, because those
     * setters check the tint fields when deciding whether to tint.
     */
    private void parseAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        //加载通过xml文件的值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonItemView, defStyleAttr, 0);
        //获取左边icon需要变换的颜色的id
        iconTintColor = typedArray.getResourceId(R.styleable.CommonItemView_common_icon_tint_color, 0);
        subIconTintColor = typedArray.getResourceId(R.styleable.CommonItemView_common_sub_icon_tint_color, 0);

        //是否显示右边icon
        boolean showRightImageView = typedArray.getBoolean(R.styleable.CommonItemView_common_show_right, true);
        // With a default of true, the arrow is hidden only when the attribute is explicitly false.
        if (!showRightImageView) {
            binding.ivRight.setVisibility(GONE);
        }

        //获取左边的icon
        int iconResourceId = typedArray.getResourceId(R.styleable.CommonItemView_common_icon, 0);
        // When the attribute is absent the id is 0. The drawable lookup in setIcon(int) then
        // fails, the exception is caught and the icon is hidden.
        setIcon(iconResourceId);
        // 描述中icon
        int subIcon = typedArray.getResourceId(R.styleable.CommonItemView_common_sub_icon, 0);
        setSubIcon(subIcon);
        //标题
        String title = typedArray.getString(R.styleable.CommonItemView_common_title);
        // A missing attribute yields null, and setTitle hides the title view.
        setTitle(title);
        //描述
        String subText = typedArray.getString(R.styleable.CommonItemView_common_sub);
        setSubTitle(subText);
        //标题颜色
        titleColorId = typedArray.getResourceId(R.styleable.CommonItemView_common_title_color, R.color.textMain);
        //标题大小
        float titleTextSize = typedArray.getDimension(R.styleable.CommonItemView_common_title_size,
                getResources().getDimension(R.dimen.text_size_15sp));
        // getDimension already returns pixels, so the PX unit keeps the size from being scaled a
        // second time.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        //标题margin
        float titleMargin = typedArray.getDimension(R.styleable.CommonItemView_common_title_margin,
                getResources().getDimension(R.dimen.dimen_10dp));
        // The cast requires the title's parent in the layout to be a RelativeLayout. The params
        // are changed in place and take effect on the next layout pass.
        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) binding.tvTitle.getLayoutParams();
        // The cast truncates the value, so a margin of 10.5px becomes 10px.
        titleLayoutParams.leftMargin = (int) titleMargin;

        //描述颜色
        subTitleColorId = typedArray.getResourceId(R.styleable.CommonItemView_common_sub_text_color, R.color.colorContent);
        //设置颜色
        setTitleColor(SkinUtil.getColor(context, titleColorId));
        // These colors are set once here, and applySkin later sets them again from the same stored
        // ids.
        setSubTitleColor(SkinUtil.getColor(context, subTitleColorId));

        //底部的划线
        boolean showBottomLine = typedArray.getBoolean(R.styleable.CommonItemView_show_bottom_line, false);
        showBottomLine(showBottomLine);
        boolean showTopLine = typedArray.getBoolean(R.styleable.CommonItemView_show_top_line, false);
        showTopLine(showTopLine);

        // getDimensionPixelOffset truncates to whole pixels. A value of 0 leaves the line flush
        // with the start edge.
        int bottomLineLeftMargin = typedArray.getDimensionPixelOffset(R.styleable.CommonItemView_bottom_line_left_margin, 0);
        setBottomLineLeftMargin(bottomLineLeftMargin);
        int topLineLeftMargin = typedArray.getDimensionPixelOffset(R.styleable.CommonItemView_top_line_left_margin, 0);
        setTopLineLeftMargin(topLineLeftMargin);


        // Recycled only after the last attribute read, since the array can't be used afterwards.
        typedArray.recycle();
    }

    /**
     * Sets the badge next to the title. Passing null hides the badge instead of leaving an empty
     * view.
     */
    public void setTitleIcon(Drawable drawable) {
        if (drawable != null) {
            binding.imgNewIconDiamond.setVisibility(VISIBLE);
            binding.imgNewIconDiamond.setImageDrawable(drawable);
        } else {
            binding.imgNewIconDiamond.setVisibility(GONE);
        }
    }

    /**
     * 设置左边的icon
     */
    public void setIcon(Drawable drawable) {
        // When iconTintColor is nonzero the drawable is passed through SkinUtil.getTintDrawable
        // and its result is displayed, so callers pass the plain drawable.
        if (drawable != null) {
            binding.ivIcon.setVisibility(VISIBLE);
            if (iconTintColor == 0) {
                binding.ivIcon.setImageDrawable(drawable);
            } else {
                binding.ivIcon.setImageDrawable(SkinUtil.getTintDrawable(getContext(), drawable, iconTintColor));
            }
        } else {
            binding.ivIcon.setVisibility(GONE);
        }
    }

    /**
     * A missing resource is logged and treated as null, which hides the icon rather than throwing.
     */
    public void setIcon(int resId) {
        Drawable drawable = null;
        try {
            drawable = getResources().getDrawable(resId);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        setIcon(drawable);
    }


    /**
     * Shows the red dot as the sub icon and sets the subtitle end margin to 5dp. Because the sub
     * icon is now visible, the next layout pass with changed bounds makes updateSubtitleLayout
     * reset that margin to 10dp.
     */
    public void setRedPoint() {
        setSubIcon(R.drawable.shape_oval_red_point_9dp);
        LinearLayout.LayoutParams layoutParams = (LayoutParams) binding.tvSubTitle.getLayoutParams();
        layoutParams.setMarginEnd(CommonUtil.dpToPx(5));
        binding.tvSubTitle.setLayoutParams(layoutParams);
    }

    /**
     * 设置图标（在描述后面显示）
     */
    public void setSubIcon(Drawable drawable) {
        if (drawable != null) {
            binding.ivSubIcon.setVisibility(VISIBLE);
            if (subIconTintColor == 0) {
                binding.ivSubIcon.setImageDrawable(drawable);
            } else {
                binding.ivSubIcon.setImageDrawable(SkinUtil.getTintDrawable(getContext(), drawable, subIconTintColor));
            }
        } else {
            binding.ivSubIcon.setVisibility(GONE);
        }
    }

    /**
     * An id of 0 hides the sub icon directly, without attempting a lookup that would fail and
     * print a stack trace.
     */
    public void setSubIcon(int resId) {
        if (resId == 0) {
            binding.ivSubIcon.setVisibility(GONE);
            return;
        }
        Drawable drawable = null;
        try {
            drawable = getResources().getDrawable(resId);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        setSubIcon(drawable);
    }


    /**
     * The argument is used as a drawable resource id, and -1 selects the gray arrow. The arrow is
     * made visible in both cases.
     */
    public void setRightImageView(int isGone) {
        binding.ivRight.setVisibility(View.VISIBLE);
        if (isGone == -1) {
            binding.ivRight.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_right_gray));
        } else {
            binding.ivRight.setImageDrawable(getContext().getResources().getDrawable(isGone));
        }
    }


    /**
     * 获取标题
     */
    public CharSequence getTitle() {
        return binding.tvTitle.getText();
    }
    /**
     * 获取标题
     */
    public TextView getTitleView() {
        // Gives direct access to the title view, for changes that have no dedicated setter here.
        return binding.tvTitle;
    }

    /**
     * 设置标题文字
     */
    public void setTitle(int title) {
        // The string is loaded only to test whether it is empty. An unknown id hides the title
        // instead of throwing.
        try {
            if (TextUtils.isEmpty(getContext().getString(title))) {
                binding.tvTitle.setVisibility(GONE);
            } else {
                binding.tvTitle.setVisibility(VISIBLE);
                binding.tvTitle.setText(title);
            }
        } catch (Resources.NotFoundException e) {
            binding.tvTitle.setVisibility(GONE);
        }
    }

    /**
     * 设置标题
     */
    public void setTitle(CharSequence title) {
        // Both null and "" hide the title. The previous text stays in the view while it is hidden.
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(GONE);
        } else {
            binding.tvTitle.setVisibility(VISIBLE);
            binding.tvTitle.setText(title);
        }
    }

    /**
     * 设置标题颜色
     */
    public void setTitleColor(int color) {
        // Takes a resolved color, not a resource id. The titleColorId field is not updated, so
        // applySkin replaces this color with the one resolved from the stored id.
        binding.tvTitle.setTextColor(color);
    }

    /**
     * 设置描述颜色
     */
    public void setSubTitleColor(int color) {
        binding.tvSubTitle.setTextColor(color);
    }


    /**
     * 设置描述文字
     */
    public void setSubTitle(int resId) {
        // Same rules as setTitle(int): the string is loaded only to test for emptiness, and an
        // unknown id hides the subtitle.
        try {
            if (TextUtils.isEmpty(getContext().getString(resId))) {
                binding.tvSubTitle.setVisibility(GONE);
            } else {
                binding.tvSubTitle.setVisibility(VISIBLE);
                binding.tvSubTitle.setText(resId);
            }
        } catch (Resources.NotFoundException e) {
            binding.tvSubTitle.setVisibility(GONE);
        }
    }

    /**
     * 设置描述文字
     */
    public void setSubTitle(CharSequence subTitle) {
        // Null or empty text hides the subtitle. The old text is kept, and getSubTitle still
        // returns it.
        if (TextUtils.isEmpty(subTitle)) {
            binding.tvSubTitle.setVisibility(GONE);
        } else {
            binding.tvSubTitle.setVisibility(VISIBLE);
            binding.tvSubTitle.setText(subTitle);
        }
    }

    public void showRight(boolean needSHow) {
        if (needSHow) {
            binding.ivRight.setVisibility(VISIBLE);
        } else {
            binding.ivRight.setVisibility(GONE);
        }
    }

    /**
     * Reads the view's text whether or not the subtitle is visible.
     */
    public String getSubTitle() {
        return binding.tvSubTitle.getText().toString();
    }


    /**
     * 获取描述中的图标
     */
    public ImageView getSubIcon() {
        return binding.ivSubIcon;
    }


    /**
     * 设置上面的分割线
     */
    public void showTopLine(boolean visiblity) {
        binding.tvTopLine.setVisibility(visiblity ? VISIBLE : GONE);
    }

    public void showBottomLine(boolean visiblity) {

        binding.tvBottomLine.setVisibility(visiblity ? VISIBLE : GONE);
    }

    /**
     * Parent params that are not margin-aware are copied into new MarginLayoutParams, keeping
     * width and height. The start margin is measured from the right edge in right-to-left layouts.
     */
    public void setBottomLineLeftMargin(int leftMargin){
        ViewGroup.LayoutParams layoutParams = binding.tvBottomLine.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams;
        if(layoutParams instanceof MarginLayoutParams){
            marginLayoutParams = (MarginLayoutParams) layoutParams;
        }else {
            marginLayoutParams = new MarginLayoutParams(layoutParams);
        }
        marginLayoutParams.setMarginStart(leftMargin);
        binding.tvBottomLine.setLayoutParams(marginLayoutParams);
    }
    public void setTopLineLeftMargin(int leftMargin){
        ViewGroup.LayoutParams layoutParams = binding.tvTopLine.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams;
        if(layoutParams instanceof MarginLayoutParams){
            marginLayoutParams = (MarginLayoutParams) layoutParams;
        }else {
            marginLayoutParams = new MarginLayoutParams(layoutParams);
        }
        marginLayoutParams.setMarginStart(leftMargin);
        binding.tvTopLine.setLayoutParams(marginLayoutParams);
    }

    /**
     * 设置标题两边的margin，不设置传0
     * @param leftMargin
     * @param rightMargin
     */
    public void setTitleMargin(int leftMargin, int rightMargin) {
        // A value of 0 leaves that side unchanged, so this method can't reset a margin to 0.
        ViewGroup.LayoutParams layoutParams = binding.tvTitle.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams;
        if(layoutParams instanceof MarginLayoutParams){
            marginLayoutParams = (MarginLayoutParams) layoutParams;
        }else {
            marginLayoutParams = new MarginLayoutParams(layoutParams);
        }
        if (leftMargin!=0){
            marginLayoutParams.setMarginStart(leftMargin);
        }
        if (rightMargin!=0){
            marginLayoutParams.setMarginEnd(rightMargin);
        }
        binding.tvTitle.setLayoutParams(marginLayoutParams);
    }


    public void setSubIconOnClickListener(OnClickListener onClickListener) {
        if (binding.ivSubIcon != null) {
            binding.ivSubIcon.setOnClickListener(onClickListener);
        }
    }


    /**
     * Re-resolves the title and subtitle colors from the stored resource ids, so they follow the
     * current skin. Colors set directly with setTitleColor or setSubTitleColor do not survive this
     * call.
     */
    @Override
    public void applySkin() {
        super.applySkin();
        Drawable drawable = binding.ivIcon.getDrawable();
        if (drawable != null  && iconTintColor!=0) {
            SkinUtil.getTintDrawable(getContext(), drawable, iconTintColor);
        }
        Drawable drawableSubIcon = binding.ivSubIcon.getDrawable();
        if (drawableSubIcon != null  && subIconTintColor!=0) {
            SkinUtil.getTintDrawable(getContext(), drawableSubIcon, subIconTintColor);
        }
        //textColor
        setTitleColor(SkinUtil.getColor(getContext(), titleColorId));
        setSubTitleColor(SkinUtil.getColor(getContext(), subTitleColorId));
    }

    private void updateSubtitleLayout(){

        ViewGroup.LayoutParams layoutParams = binding.tvSubTitle.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams;

        if(layoutParams instanceof MarginLayoutParams){
            marginLayoutParams = (MarginLayoutParams) layoutParams;
        }else {
            marginLayoutParams = new MarginLayoutParams(layoutParams);
        }

        boolean isCompactScence = binding.ivSubIcon.getVisibility() == VISIBLE || binding.ivRight.getVisibility() == VISIBLE;
        // For example, with the arrow visible the end margin is 10dp. With both the sub icon and
        // the arrow gone it is 16dp, leaving room at the row's edge.
        marginLayoutParams.setMarginEnd(CommonUtil.dpToPx(isCompactScence ? 10: 16));

        binding.tvSubTitle.setLayoutParams(marginLayoutParams);
    }


}
