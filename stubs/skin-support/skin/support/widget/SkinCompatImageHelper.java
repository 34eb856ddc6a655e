// Stand-in for skin-support 4.0.x (not served by the registry): skins an ImageView's image (android:src / app:srcCompat or setImageResource).
package skin.support.widget;

import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatImageHelper extends SkinCompatHelper {

    private final ImageView mView;
    private int mSrcResId = INVALID_ID;

    public SkinCompatImageHelper(ImageView view) {
        mView = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        int srcCompat = INVALID_ID;
        int srcCompatAttr = mView.getResources().getIdentifier("srcCompat", "attr", mView.getContext().getPackageName());
        if (srcCompatAttr != 0) {
            srcCompat = readResourceId(mView.getContext(), attrs, srcCompatAttr, defStyleAttr);
        }
        mSrcResId = checkResourceId(srcCompat != INVALID_ID ? srcCompat
                : readResourceId(mView.getContext(), attrs, android.R.attr.src, defStyleAttr));
        applySkin();
    }

    public void setImageResource(int resId) {
        // checkResourceId here keeps only ids of package 0x7f, while the library's version drops
        // only ids whose hex form starts with 1.
        mSrcResId = checkResourceId(resId);
        applySkin();
    }

    @Override
    public void applySkin() {
        if (mSrcResId == INVALID_ID) {
            return;
        }
        Drawable drawable = SkinCompatResources.getDrawable(mView.getContext(), mSrcResId);
        if (drawable != null) {
            mView.setImageDrawable(drawable);
        }
    }
}
