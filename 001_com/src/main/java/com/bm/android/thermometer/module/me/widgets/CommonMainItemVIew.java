/*
 * Builds a row with a title and a right-hand text by inflating a layout into this linear layout
 * and binding both text views. XML attributes set the first title, the right text and whether the
 * right text is shown; the setters change them later.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;

public class CommonMainItemVIew extends BmLinearLayout {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    public CommonMainItemVIew(Context context) {
        this(context, null);
    }

    public CommonMainItemVIew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonMainItemVIew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating and binding must come before parseAttrs, which writes to the bound text views.
        LayoutInflater.from(context).inflate(R.layout.ui_common_main_item, this);
        ButterKnife.bind(this);
        parseAttrs(context, attrs, defStyle);
    }

    private void parseAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonItemView, defStyleAttr, 0);
        // A true flag only makes the right text visible; false leaves whatever visibility the
        // layout sets.
        if (ta.getBoolean(3, false)) {
            tvRight.setVisibility(View.VISIBLE);
        }
        // Attributes are read by index within the CommonItemView styleable, so these indices must
        // follow its declared order.
        String title = ta.getString(8);
        tvTitle.setText(title);
        String subTitle = ta.getString(4);
        tvRight.setText(subTitle);
        // Returns the TypedArray to the shared pool; it must not be read after this.
        ta.recycle();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setSubTitle(String subTitle) {
        tvRight.setText(subTitle);
    }

    public void setRightVisibility(boolean isVisible) {
        // Uses GONE rather than INVISIBLE, so hiding the text frees its space in the row.
        tvRight.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

}
