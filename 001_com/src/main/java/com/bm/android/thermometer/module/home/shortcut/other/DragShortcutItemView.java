/*
 * Shows one shortcut row, made of a label, an on/off switch and a drag handle that appears only
 * for selected items. Each constructor inflates the row layout into this view and binds its child
 * views with ButterKnife. When the switch changes, the listener writes the new state to the item
 * from the last bindCustomItem call and posts that item on BelvatixEventBus. Because rows are
 * reused, binding replaces the item that later toggles affect.
 */
package com.bm.android.thermometer.module.home.shortcut.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.buttons.BmSwitchButton;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;

public class DragShortcutItemView extends BmLinearLayout {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.sb_switch)
    BmSwitchButton selectButton;
    @BindView(R.id.iv_drag)
    ImageView ivDrag;

    private CustomShortcutItem item;

    public DragShortcutItemView(Context context) {
        this(context, null);
    }

    public DragShortcutItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DragShortcutItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs from both the two-argument and three-argument constructors; the one-argument
     * constructor reaches it through the two-argument one.
     */
    private void initView() {
        inflate(getContext(), R.layout.ui_drag_shortcut, this);
        ButterKnife.bind(this);

        selectButton.setListener( (isSelected)->{
            item.setSelected(isSelected);
            // The event carries the item itself, already updated, so receivers can read its new
            // isSelected value.
            BelvatixEventBus.post(new BelvatixEvent<>(this.item));
            return null;
        });
    }

    /**
     * Sets the label from the item's string resource, the switch from isSelected, and the drag
     * handle's visibility.
     */
    public void bindCustomItem(CustomShortcutItem item) {
        this.item = item;
        setName(getContext()
                .getResources()
                .getString(item.getNameSource()));
        setItemSelected(item.isSelected());

        // Unselected rows hide the handle entirely, using GONE, so it takes no space.
        ivDrag.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置选项名
     */
    private void setName(String name) {
        tvName.setText(name);
    }

    /**
     * 是否选中
     */
    private void setItemSelected(final boolean selected) {
        if (selected) {
            selectButton.setOn(false);
        } else {
            selectButton.setOff(false);
        }
    }
}
