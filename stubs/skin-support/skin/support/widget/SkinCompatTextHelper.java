// Stand-in for skin-support 4.0.x (not served by the registry): skins a TextView's text and hint colours and compound drawables.
package skin.support.widget;

import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatTextHelper extends SkinCompatHelper {

    private final TextView mView;
    private int mTextColorResId = INVALID_ID;
    private int mTextColorHintResId = INVALID_ID;
    private int mDrawableLeftResId = INVALID_ID;
    private int mDrawableTopResId = INVALID_ID;
    private int mDrawableRightResId = INVALID_ID;
    private int mDrawableBottomResId = INVALID_ID;
    private int mDrawableStartResId = INVALID_ID;
    private int mDrawableEndResId = INVALID_ID;

    public SkinCompatTextHelper(TextView view) {
        mView = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        android.content.Context context = mView.getContext();
        // The library also reads textColor and textColorHint from the style named by
        // android:textAppearance. This stub reads them only from the view's own attributes and its
        // default style, so a colour given only through a text appearance is never skinned.
        mTextColorResId = checkResourceId(readResourceId(context, attrs, android.R.attr.textColor, defStyleAttr));
        mTextColorHintResId = checkResourceId(readResourceId(context, attrs, android.R.attr.textColorHint, defStyleAttr));
        mDrawableLeftResId = checkResourceId(readResourceId(context, attrs, android.R.attr.drawableLeft, defStyleAttr));
        mDrawableTopResId = checkResourceId(readResourceId(context, attrs, android.R.attr.drawableTop, defStyleAttr));
        mDrawableRightResId = checkResourceId(readResourceId(context, attrs, android.R.attr.drawableRight, defStyleAttr));
        mDrawableBottomResId = checkResourceId(readResourceId(context, attrs, android.R.attr.drawableBottom, defStyleAttr));
        mDrawableStartResId = checkResourceId(readResourceId(context, attrs, android.R.attr.drawableStart, defStyleAttr));
        mDrawableEndResId = checkResourceId(readResourceId(context, attrs, android.R.attr.drawableEnd, defStyleAttr));
        applySkin();
    }

    public void onSetCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
        mDrawableLeftResId = checkResourceId(left);
        mDrawableTopResId = checkResourceId(top);
        mDrawableRightResId = checkResourceId(right);
        mDrawableBottomResId = checkResourceId(bottom);
        mDrawableStartResId = INVALID_ID;
        mDrawableEndResId = INVALID_ID;
        applyCompoundDrawablesResource();
    }

    public void onSetCompoundDrawablesRelativeWithIntrinsicBounds(int start, int top, int end, int bottom) {
        mDrawableStartResId = checkResourceId(start);
        mDrawableTopResId = checkResourceId(top);
        mDrawableEndResId = checkResourceId(end);
        mDrawableBottomResId = checkResourceId(bottom);
        applyCompoundDrawablesResource();
    }

    private Drawable drawable(int resId) {
        return resId == INVALID_ID ? null : SkinCompatResources.getDrawable(mView.getContext(), resId);
    }

    protected void applyCompoundDrawablesResource() {
        Drawable top = drawable(mDrawableTopResId);
        Drawable bottom = drawable(mDrawableBottomResId);
        if (mDrawableStartResId != INVALID_ID || mDrawableEndResId != INVALID_ID) {
            Drawable start = drawable(mDrawableStartResId != INVALID_ID ? mDrawableStartResId : mDrawableLeftResId);
            Drawable end = drawable(mDrawableEndResId != INVALID_ID ? mDrawableEndResId : mDrawableRightResId);
            mView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        } else if (mDrawableLeftResId != INVALID_ID || mDrawableTopResId != INVALID_ID
                || mDrawableRightResId != INVALID_ID || mDrawableBottomResId != INVALID_ID) {
            mView.setCompoundDrawablesWithIntrinsicBounds(drawable(mDrawableLeftResId), top, drawable(mDrawableRightResId), bottom);
        }
    }

    @Override
    public void applySkin() {
        if (mTextColorResId != INVALID_ID) {
            mView.setTextColor(SkinCompatResources.getColorStateList(mView.getContext(), mTextColorResId));
        }
        if (mTextColorHintResId != INVALID_ID) {
            mView.setHintTextColor(SkinCompatResources.getColorStateList(mView.getContext(), mTextColorHintResId));
        }
        applyCompoundDrawablesResource();
    }
}
