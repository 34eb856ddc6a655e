// Stand-in for skin-support 4.0.x (not served by the registry): maps the plain widget tags to their skinnable versions.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.support.widget.SkinCompatButton;
import skin.support.widget.SkinCompatFrameLayout;
import skin.support.widget.SkinCompatImageView;
import skin.support.widget.SkinCompatLinearLayout;
import skin.support.widget.SkinCompatRelativeLayout;
import skin.support.widget.SkinCompatTextView;

public class SkinAppCompatViewInflater implements SkinLayoutInflater {

    public SkinAppCompatViewInflater() {
    }

    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        // Only these six tags are mapped in this stub; skin-support's inflater also returns
        // skinnable versions of further widgets such as EditText, CheckBox and ProgressBar.
        switch (name) {
            case "LinearLayout":
                return new SkinCompatLinearLayout(context, attrs);
            case "RelativeLayout":
                return new SkinCompatRelativeLayout(context, attrs);
            case "FrameLayout":
                return new SkinCompatFrameLayout(context, attrs);
            case "TextView":
                return new SkinCompatTextView(context, attrs);
            case "ImageView":
                return new SkinCompatImageView(context, attrs);
            case "Button":
                return new SkinCompatButton(context, attrs);
            default:
                return null;
        }
    }
}
