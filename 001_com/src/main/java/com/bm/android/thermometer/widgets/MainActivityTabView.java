/*
 * A navigation tab item built on a skinnable linear layout. The constructor inflates the item
 * layout and binds the icon, label, red dot, error icon and unread counter. It then reads the
 * tab's icons, colors, name and tint choice from XML attributes. changeToNormal and
 * changeToSelected swap the icon and label color and record which state is current. applySkin
 * replays that state, so a skin change resolves the selected resources again. The badge methods
 * only toggle visibility or pass a count on.
 */
package com.bm.android.thermometer.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.bm.android.thermometer.utils.SkinUtil;
import com.bm.android.thermometer.sys.widgets.view.UnReadCountView;

public class MainActivityTabView extends BmLinearLayout {

    @BindView(R.id.iv_tab)
    ImageView ivTab;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    // 小红点
    @BindView(R.id.red_point)
    View redPointView;

    @BindView(R.id.iv_analysis_error)
    View ivError;
    @BindView(R.id.unread_total_analysis)
    UnReadCountView unReadCountView;

    /**
     * The normal icon and color are resolved once, at construction. The selected icon and color
     * are kept as resource ids so that SkinUtil can resolve them each time the tab is selected,
     * which lets them follow the current skin.
     */
    private Drawable iconNormal;

    private int iconSelectedResId;
    private boolean isSelected;
    private boolean needTint;
    private int iconSelectedColorResId;
    private int iconNormalColor;

    public MainActivityTabView(Context context) {
        this(context, null);
    }

    public MainActivityTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainActivityTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getLayoutId is overridable and runs from inside the constructor, so an override must not
        // rely on subclass fields, which are not yet initialized. Binding has to follow inflation
        // so that the bound ids exist.
        inflate(context, getLayoutId(), this);
        ButterKnife.bind(this);

        // Unset attributes fall back as follows: white for the normal color, tinting on, and
        // resource id 0 for the selected icon and color.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.MainActivityTabView);
        iconNormal = array.getDrawable(0);
        iconSelectedResId = array.getResourceId(1, 0);
        iconNormalColor = array.getColor(3, Color.WHITE);
        iconSelectedColorResId = array.getResourceId(4, 0);
        needTint = array.getBoolean(5, true);
        String tabName = array.getString(2);
        tvTab.setText(tabName);
        tvTab.setTextColor(iconNormalColor);
        ivTab.setImageDrawable(iconNormal);
        array.recycle();
    }

    /**
     * 改变样式为正常状态
     */
    public void changeToNormal() {
        isSelected = false;
        ivTab.setImageDrawable(iconNormal);
        tvTab.setTextColor(iconNormalColor);
    }

    /**
     * 改变样式为选中状态
     */
    public void changeToSelected() {
        isSelected = true;
        // With tinting on, the selected icon is fetched through SkinUtil as a tinted drawable;
        // otherwise the raw resource is used unchanged.
        if (needTint) {
            ivTab.setImageDrawable(SkinUtil.getTintDrawable(getContext(), iconSelectedResId));
        } else {
            ivTab.setImageResource(iconSelectedResId);
        }

        tvTab.setTextColor(SkinUtil.getColor(getContext(), iconSelectedColorResId));
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // The super call updates the skin first, then whichever state this tab holds is redrawn
        // with resources from the new skin.
        if (isSelected) {
            changeToSelected();
        } else {
            changeToNormal();
        }
    }

    public void setTabName(String name) {
        tvTab.setText(name);
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    public void showRedPoint() {
        redPointView.setVisibility(View.VISIBLE);
    }

    public void hideRedPoint() {
        redPointView.setVisibility(View.GONE);
    }

    public void showError(boolean isError) {
        ivError.setVisibility(isError ? VISIBLE : GONE);
    }

    public void showUnreadCount(int unreadCount) {
        unReadCountView.setUnreadCount(unreadCount);
    }

    protected int getLayoutId() {
        return R.layout.ui_main_navigation_item;
    }
}
