package com.bm.android.thermometer.sys.widgets.imageview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that shows a light grey placeholder while it has no picture (before the picture
 * loads, or when it is cleared).
 */
public class PlaceholderImageView extends AppCompatImageView {

    public PlaceholderImageView(Context context) {
        this(context, null);
    }

    public PlaceholderImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaceholderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getDrawable() == null) {
            setImageDrawable(null);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable != null ? drawable : new ColorDrawable(Color.LTGRAY));
    }
}
