/*
 * A vertical, centred gift option built from an inflated layout that holds an icon and a label,
 * both filled once from XML attributes at construction. While a finger is down the icon is drawn
 * at half opacity, and it goes back to full opacity when the gesture ends, is cancelled or leaves
 * the view.
 */
package com.bm.android.thermometer.microclass.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.android.thermometer.microclass.R;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;

public class MicroClassGiftTypeItem extends BmLinearLayout {

    private ImageView ivGift;
    private TextView tvGift;

    private static final float PRESSED_ALPHA = 0.5f;
    private static final float ENABLE_ALPHA = 1.0f;

    public MicroClassGiftTypeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.micro_class_gift_type, this);
        ivGift = view.findViewById(R.id.iv_gift);
        tvGift = view.findViewById(R.id.tv_gift);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MicroClassGiftTypeItem);

        // A resource id of 0 means the attribute was absent. With no icon nothing is set, so the
        // layout's own image stays, and the tint is only used when an icon is given.
        int iconResId = a.getResourceId(R.styleable.MicroClassGiftTypeItem_gift_type_icon, 0);
        int tintResId = a.getResourceId(R.styleable.MicroClassGiftTypeItem_gift_icon_tint, 0);
        if (iconResId != 0) {
            if (tintResId == 0) {
                ivGift.setImageResource(iconResId);
            } else {
                ivGift.setImageDrawable(SkinUtil.getTintDrawable(context, iconResId, tintResId));
            }
        }
        String giftType = a.getString(R.styleable.MicroClassGiftTypeItem_gift_type);
        tvGift.setText(giftType);

        // Recycle only after every attribute has been read, because the TypedArray must not be
        // used afterwards.
        a.recycle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ivGift.setAlpha(PRESSED_ALPHA);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                ivGift.setAlpha(ENABLE_ALPHA);
                break;
        }
        // The alpha change is only visual: the event still goes to the parent class, so normal
        // press and click handling keep working.
        return super.onTouchEvent(event);
    }
}
