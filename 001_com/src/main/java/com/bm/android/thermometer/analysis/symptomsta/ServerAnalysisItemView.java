/*
 * Compound row view that inflates its own layout and shows an icon, a type label, a data text, an
 * optional explanation and a divider. Every constructor calls init, which binds the child views.
 * Each setData overload fills the icon, label and data and then hides the explanation, so
 * showExplain(true) has to be called after setData to reveal it. setUpOrDown controls the divider
 * separately.
 */
package com.bm.android.thermometer.analysis.symptomsta;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;

public class ServerAnalysisItemView extends LinearLayout {


    ImageView ivIcon;
    TextView tvType, tvData, tvExplain, tvDivider;
    private int height;

    /**
     * Position codes for setUpOrDown. UP and MIDDLE show the divider, while DOWN, NONE and any
     * other value leave it invisible.
     */
    public static int UP = 1, MIDDLE = 2, DOWN = 3, NONE = 4;

    public ServerAnalysisItemView(Context context) {
        super(context);
        init(context);
    }

    public ServerAnalysisItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ServerAnalysisItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates with this view as the parent, so the layout's children are attached here before the
     * findViewById lookups.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_server_analysis_item, this);
        ivIcon = (ImageView) findViewById(R.id.iv_icon);
        tvType = (TextView) findViewById(R.id.tv_type);
        tvData = (TextView) findViewById(R.id.tv_data);
        tvExplain = (TextView) findViewById(R.id.tv_explain);
        tvDivider = (TextView) findViewById(R.id.tv_divider);
        height = getContext().getResources().getDrawable(R.drawable.bg_graphs_clipping_up).getIntrinsicHeight();
    }


    public void setData(int iconResId, int typeResId, Spannable data) {
        // Loads the icon through SkinUtil so it follows the active skin. The String overload reads
        // the resource drawable directly instead.
        ivIcon.setImageDrawable(SkinUtil.getDrawable(getContext(), iconResId));
        // typeResId must be a string resource, and data must already be formatted, because it is
        // set as given.
        tvType.setText(getContext().getString(typeResId));
        tvData.setText(data);
        showExplain(false);
    }

    public void setData(int iconResId, int typeResId, String data) {
        ivIcon.setImageDrawable(getContext().getResources().getDrawable(iconResId));
        tvType.setText(getContext().getString(typeResId));
        tvData.setText(data);
        showExplain(false);
    }


    public void setData(int iconResId, int typeResId, Spannable data, int tintColor) {
        // Tints the icon with tintColor through SkinUtil before it is shown.
        ivIcon.setImageDrawable(SkinUtil.getTintDrawable(getContext(), iconResId, tintColor));
        tvType.setText(getContext().getString(typeResId));
        tvData.setText(data);
        showExplain(false);
    }


    public void showExplain(boolean show) {
        tvExplain.setVisibility(show ? VISIBLE : GONE);
    }


    public void setUpOrDown(int upOrDown) {
        if (upOrDown == UP || upOrDown == MIDDLE) {
            tvDivider.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the divider's space, unlike GONE, so the row keeps the same height
            // whether or not the divider shows.
            tvDivider.setVisibility(INVISIBLE);
        }
    }


}
