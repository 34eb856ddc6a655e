/*
 * A list footer, implementing IFootView, that shows a "loading more" or "no more" message. Its
 * bottom padding and its height both include the main navigation height, so the text is centred in
 * the 40dp band above that padded strip.
 */
package com.bm.android.thermometer.sys.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.basic.util.CommonUtil;

public class FooterTextView extends AppCompatTextView implements IFootView {

    public FooterTextView(Context context) {
        super(context);
        int navigationHeight = (int) context.getResources().getDimension(R.dimen.main_navigation_height);
        setPadding(0, 0, 0, navigationHeight);
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                CommonUtil.dpToPx(40.0F) + navigationHeight));
        setGravity(Gravity.CENTER);
        setTextColor(getResources().getColor(R.color.colorContent));
    }

    @Override
    public void showLoadMore() {
        setText(R.string.loading_more);

    }

    @Override
    public void showNoMore() {
        setText(R.string.loading_no_more);
    }

    /**
     * Clears the text while keeping the view's size, so the list does not jump.
     */
    public void hide() {
        setText("");
    }
}
