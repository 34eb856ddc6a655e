// Stand-in for skin-support 4.0.x (not served by the registry): creates skinnable views for tag names it knows (null for others).
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface SkinLayoutInflater {

    View createView(Context context, String name, AttributeSet attrs);
}
