/*
 * Shows a small popup below an anchor view holding a swipeable pager of reference-curve guide
 * pages, one page per picture in the chosen ReferType. The constructor stores the context, anchor
 * and type and sets the page count, then init reads the skin color, builds every page with its
 * "n/total" label, wraps them in a ViewPager and makes that pager the content of a 210 by 100 dp
 * PopupWindow. Tapping a page's description icon closes the popup through a shared listener.
 * dismiss attaches any registered dismiss listener and returns to the first page before closing.
 * After destroy, show, dismiss and isShowing act as if there were no popup.
 */
package com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.utils.SkinUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 参考曲线的引导弹窗
 **/
public class ReferCurveGuidePopupWindow {

    /**
     * Static, so it holds the page count of the most recently constructed window; it is read only
     * while init runs, by the page loop and by the position labels.
     */
    private static int REFER_CURVE_SIZE;
    private PopupWindow popupWindow;
    /**
     * Pages owned by this window, indexed by pager position; the adapter reads this list directly.
     */
    private List<View> referCurveInfos = new ArrayList<>();
    private PagerAdapter adapter;
    private ViewPager viewPager;

    /**
     * Every page gets this listener, so tapping any page's description icon closes the popup after
     * that page has opened its dialog.
     */
    private ReferCurveGuideView.OnClickDescListener onClickDescListener = new ReferCurveGuideView.OnClickDescListener() {
        @Override
        public void click() {
            dismiss();
        }
    };

    private Context context;
    /**
     * Skin primary color, used to tint the page number in each position label.
     */
    private int posColor;
    private View anchor;
    /**
     * Attached to the popup only when dismiss() runs, not at construction.
     */
    private PopupWindow.OnDismissListener onDismissListener;

    /**
     * Each constant holds three parallel arrays indexed by page: picture, title and description.
     * The pics length sets the page count, so titles and descs must be at least that long. A desc
     * of 0 marks a page with no description, which hides its icon; every TEMPERATURE page has 0.
     */
    public enum ReferType {
        /**
         * 基础体温的参考曲线
         */
        TEMPERATURE(
                new int[]{R.drawable.pic_curve1, R.drawable.pic_curve2, R.drawable.pic_curve3,
                        R.drawable.pic_curve4, R.drawable.pic_curve5, R.drawable.pic_curve6},
                new int[]{R.string.curvetype_text_normalovulation, R.string.curvetype_text_lutealphasedeficiency1,
                        R.string.curvetype_text_lutealphasedeficiency2, R.string.curvetype_text_pregnancy,
                        R.string.curvetype_text_miscarriage, R.string.curvetype_text_ovariandysfunction},
                new int[]{0, 0, 0, 0, 0, 0}),

        /**
         * LH 参考曲线
         */
        LH(
                new int[]{R.drawable.pic_lh_chart_normal, R.drawable.pic_lh_chart_1,
                        R.drawable.pic_lh_chart_2, R.drawable.pic_lh_chart_3},
                new int[]{R.string.lh_curve_normal, R.string.lh_curve_pcos,
                        R.string.lh_curve_lufs, R.string.lh_curve_no_ovulation},
                new int[]{0, R.string.lh_curve_pcos_instruction,
                        R.string.lh_curve_lufs_instruction, R.string.lh_curve_no_ovulation_instruction});

        int[] pics;
        int[] titles;
        int[] descs;

        ReferType(int[] pics, int[] titles, int[] descs) {
            this.pics = pics;
            this.titles = titles;
            this.descs = descs;
        }
    }

    private ReferType referType;

    public ReferCurveGuidePopupWindow(Context context, View anchor, ReferType referType) {
        this.context = context;
        this.anchor = anchor;
        this.referType = referType;
        // Must be set before init(), because initReferCurveData and getPositionString read it.
        REFER_CURVE_SIZE = referType.pics.length;
        init();
    }

    private void init() {
        // Read before the pages are built, because their position labels use this color.
        posColor = SkinUtil.getPrimaryColor(context);
        initReferCurveData();
        initView();
        popupWindow = new PopupWindow(viewPager, CommonUtil.dpToPx(210.0F),
                CommonUtil.dpToPx(100.0F));
    }

    private void initView() {
        viewPager = new ViewPager(context);
        viewPager.setBackgroundResource(R.drawable.pic_refer_curve_guide_mask);
        int paddingSize = CommonUtil.dpToPx(5.0F);
        viewPager.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
        adapter = new ReferCurveGuideAdapter();
        viewPager.setAdapter(adapter);
    }


    /**
     * Labels are 1-based, so LH's four pictures give pages labelled 1/4 through 4/4.
     */
    private void initReferCurveData() {
        referCurveInfos.clear();

        for (int i = 0; i < REFER_CURVE_SIZE; i++) {
            ReferCurveGuideView view = new ReferCurveGuideView(context);
            view.setData(referType.pics[i], referType.titles[i], getPositionString(i + 1), referType.descs[i]);
            view.setOnClickDescListener(onClickDescListener);
            referCurveInfos.add(view);
        }

    }

    /**
     * The span runs from index 0 to 1, covering only the first character. For "3/6" only the "3"
     * is tinted; for a two-digit position only its leading digit is tinted.
     */
    private CharSequence getPositionString(int position) {
        SpannableString spannableString = new SpannableString(position + "/" + REFER_CURVE_SIZE);

        spannableString.setSpan(new ForegroundColorSpan(posColor), 0, 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;

    }

    public void show() {
        // popupWindow is null only after destroy(), so show then does nothing.
        if (popupWindow == null) {
            return;
        }
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        if (popupWindow == null) {
            return;
        }
        // The listener is attached just before dismissing, so it fires for this dismissal.
        if (onDismissListener != null) {
            popupWindow.setOnDismissListener(onDismissListener);
        }
        // Returning to page 0 makes the next show() open on 1/n.
        viewPager.setCurrentItem(0);
        popupWindow.dismiss();
    }

    /**
     * Drops the popup, the pager and the adapter and empties the page list; the window cannot be
     * shown again afterwards.
     */
    public void destroy() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }

        if (viewPager != null) {
            viewPager = null;
        }

        if (adapter != null) {
            adapter = null;
        }

        if (referCurveInfos != null) {
            referCurveInfos.clear();
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Pages are built ahead of time, so instantiateItem only attaches the stored view and
     * destroyItem only detaches it. Each view is its own page key, which isViewFromObject checks
     * by identity.
     */
    private class ReferCurveGuideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return referCurveInfos.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = referCurveInfos.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(referCurveInfos.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


}
