// Stand-in for skin-support 4.0.x (not served by the registry): base of the helpers that remember a view's resource ids and re-apply them from the skin.
package skin.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public abstract class SkinCompatHelper {

    public static final int INVALID_ID = 0;

    /** Ids of the support library's own resources are not skinned. */
    public static int checkResourceId(int resId) {
        return (resId >>> 24) == 0x7f ? resId : INVALID_ID;
    }

    /** The resource id an attribute of the view's xml (or style) points to, or INVALID_ID. */
    protected static int readResourceId(Context context, AttributeSet attrs, int attr, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr}, defStyleAttr, 0);
        try {
            return a.getResourceId(0, INVALID_ID);
        } finally {
            a.recycle();
        }
    }

    public abstract void applySkin();
}
