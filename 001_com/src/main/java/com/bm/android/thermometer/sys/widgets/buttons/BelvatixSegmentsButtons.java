/*
 * Shows a horizontal row of equal-weight segments, each a TextView with its own mutated
 * GradientDrawable, where a click marks one segment selected and repaints the rest as unselected.
 * Colours come from XML attributes with black and white defaults. Segments are built either in the
 * constructor, when a show-number attribute is present, or by setShowTexts/setShowIcons, which
 * rebuild the row through initButton and then fill it through setTextViewContent. textViewList,
 * gradientDrawableList and contentList share indices, so index i in each refers to the same
 * segment, and selectItem holds the chosen index or -1 when none is chosen.
 */
package com.bm.android.thermometer.sys.widgets.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：左右分段按钮
 */

public class BelvatixSegmentsButtons extends BmLinearLayout implements View.OnClickListener{
    private static final int SELECTED_BACKGROUND = 0xFF000000;
    private static final int SELECTED_TEXT_COLOR = 0xFFFFFFFF;
    private static final int UNSELECTED_BACKGROUND = 0xFFFFFFFF;
    private static final int UNSELECTED_TEXT_COLOR = 0xFF000000;

    private static final float DEFAULT_WEIGHT = 1.0f;
    public static final int MODE_SHOW_PICTURE = 0;
    public static final int MODE_SHOW_TEXT = 1;

    /**
     * Picture mode leaves text colours alone, since segment content is then an image span; the
     * selection then shows only through the background.
     */
    private int showMode = MODE_SHOW_TEXT;
    /**
     * Segment count; -1 means none has been set, so the constructor builds nothing.
     */
    private int showNumber = -1;
    private int selectItem = -1;

    private int selectedTextColor;//选择的字的颜色
    private int unselectedTextColor;//未选择的字的颜色
    private int selectedBackground;//选择的背景色
    private int unselectedBackground;//未选择的背景色

    /**
     * Radius of the outer corners of the first and last segments, read once at construction.
     */
    private float minCornerRadius = getResources().getDimension(R.dimen.segments_button_min_corner_radius);

    private List<GradientDrawable> gradientDrawableList = new ArrayList<>();
    private List<TextView> textViewList = new ArrayList<>();
    private List<CharSequence> contentList = new ArrayList<>();

    private Context context;

    public BelvatixSegmentsButtons(Context context) {
        this(context, null);
    }

    public BelvatixSegmentsButtons(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BelvatixSegmentsButtons(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(HORIZONTAL);
        parseAttrs(context, attrs, defStyleAttr);
        // Without the show-number attribute the row stays empty until setShowTexts or setShowIcons
        // is called; with it, the segments exist but carry no text until then.
        if(showNumber != -1){
            initButton(context);
        }
    }

    private void parseAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BelvatixSegmentsButtons, defStyleAttr, 0);
        showMode = typedArray.getInteger(R.styleable.BelvatixSegmentsButtons_belvatixSegments_show_mode,MODE_SHOW_TEXT);
        showNumber = typedArray.getInteger(R.styleable.BelvatixSegmentsButtons_belvatixSegments_show_number,-1);
        selectedTextColor = typedArray.getColor(R.styleable.BelvatixSegmentsButtons_belvatixSegments_selected_text_color,SELECTED_TEXT_COLOR);
        unselectedTextColor = typedArray.getColor(R.styleable.BelvatixSegmentsButtons_belvatixSegments_unselected_text_color,UNSELECTED_TEXT_COLOR);
        selectedBackground = typedArray.getColor(R.styleable.BelvatixSegmentsButtons_belvatixSegments_selected_background,SELECTED_BACKGROUND);
        unselectedBackground = typedArray.getColor(R.styleable.BelvatixSegmentsButtons_belvatixSegments_unselected_background,UNSELECTED_BACKGROUND);
    }

    /**
     * Builds showNumber TextView segments, each with its own background drawable, in place of any
     * built before; list index i is the segment's position from left to right.
     */
    private void initButton(Context context){
        removeAllViews();
        textViewList.clear();
        gradientDrawableList.clear();
        // Reset so that, after a rebuild, a click on the segment at the old selected index is not
        // skipped by the same-index early return in selectItem.
        selectItem = -1;
        int margins = getResources().getDimensionPixelOffset(R.dimen.segments_button_margins);
        int paddingLeft = getResources().getDimensionPixelOffset(R.dimen.segments_button_padding_left);
        int paddingRight = getResources().getDimensionPixelOffset(R.dimen.segments_button_padding_right);
        for (int i=0;i<showNumber;i++){
            TextView textView = new TextView(context);
            // Weight 1 on every segment splits the spare width evenly after each wraps its
            // content.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT,DEFAULT_WEIGHT);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(paddingLeft,0,paddingRight,0);
            textView.setLayoutParams(layoutParams);
            textViewList.add(textView);

            GradientDrawable gradientDrawable = (GradientDrawable)
                    getResources().getDrawable(R.drawable.black_shape_customed);
            // mutate gives this segment its own drawable state, so later setColor calls on one
            // segment don't recolour others loaded from the same resource.
            gradientDrawable = (GradientDrawable) gradientDrawable.mutate();
            initGradientDrawableProperty(gradientDrawable,i);
            gradientDrawableList.add(gradientDrawable);
            textView.setBackground(gradientDrawable);
            textView.setOnClickListener(this);
            addView(textView);
        }
    }

    /**
     * Each drawable starts unselected: unselected fill with an outline drawn in the selected
     * colour.
     */
    private void initGradientDrawableProperty(GradientDrawable gradientDrawable, int i) {
        gradientDrawable.setColor(unselectedBackground);
        gradientDrawable.setStroke(getResources().getDimensionPixelOffset(R.dimen.segments_button_outline_width),selectedBackground);
        if(i == 0){
            // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so
            // the first segment rounds its left corners and the last its right; middle segments
            // keep the resource's corners.
            gradientDrawable.setCornerRadii(new float[]{
                    minCornerRadius, minCornerRadius, 0, 0, 0, 0, minCornerRadius, minCornerRadius});
        }else if(i == showNumber - 1){
            gradientDrawable.setCornerRadii(new float[]{
                    0, 0, minCornerRadius, minCornerRadius, minCornerRadius, minCornerRadius, 0, 0});
        }
    }

    /**
     * Expects contentList to hold at least showNumber entries; both callers set showNumber from
     * contentList.size() just before.
     */
    private void setTextViewContent(){
        for (int i=0;i<showNumber;i++){
            textViewList.get(i).setText(contentList.get(i));
            if(showMode == MODE_SHOW_TEXT){
                textViewList.get(i).setTextColor(unselectedTextColor);
            }
        }
    }

    private void selectItem(int item){
        // A click on the already selected segment does nothing.
        if(selectItem == item){
            return;
        }
        // One pass repaints every segment, so at most one ends up selected; an item of -1 paints
        // all of them unselected and leaves selectItem unchanged.
        for (int i =0;i<textViewList.size();i++){
            if(i == item){
                setSelected(i);
            }else {
                setUnselected(i);
            }
        }
    }

    private void setSelected(int i) {
        selectItem = i;
        if(showMode == MODE_SHOW_TEXT){
            textViewList.get(i).setTextColor(selectedTextColor);
        }
        gradientDrawableList.get(i).setColor(selectedBackground);
    }

    private void setUnselected(int i) {
        if(showMode == MODE_SHOW_TEXT) {
            textViewList.get(i).setTextColor(unselectedTextColor);
        }
        gradientDrawableList.get(i).setColor(unselectedBackground);
    }

    /**
     * 以纯文本形式显示
     */
    public void setShowTexts(List<CharSequence> contents){
        showMode = MODE_SHOW_TEXT;
        // Appends to contentList rather than replacing it, so a second call adds segments after
        // the existing ones; updateShowTexts clears the list first.
        contentList.addAll(contents);
        showNumber = contentList.size();
        initButton(context);
        setTextViewContent();
    }

    /**
     * 以图标形式显示
     */
    public void setShowIcons(List<Drawable> contents){
        showMode = MODE_SHOW_PICTURE;
        for (int i = 0;i < contents.size();i++){
            // A one-character string whose character the ImageSpan replaces with the drawable.
            SpannableString spannableString = new SpannableString("r");
            Drawable drawable = contents.get(i).mutate();
            // ImageSpan draws the drawable within its bounds, so they are set to its intrinsic
            // size.
            drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
            spannableString.setSpan(
                    new ImageSpan(drawable),
                    0,1,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            contentList.add(spannableString);
        }
        showNumber = contentList.size();
        initButton(context);
        setTextViewContent();
    }

    public void updateShowTexts(List<CharSequence> contents){
        contentList.clear();
        setShowTexts(contents);
    }

    public void updateShowIcons(List<Drawable> contents){
        contentList.clear();
        setShowIcons(contents);
    }

    public int getSelectItem(){
        return selectItem;
    }
    @Override
    public void onClick(View v) {
        // indexOf gives the clicked segment's position, since each TextView was added to
        // textViewList in left-to-right order.
        selectItem(textViewList.indexOf(v));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
