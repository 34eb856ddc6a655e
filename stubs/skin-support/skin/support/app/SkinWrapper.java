// Stand-in for skin-support 4.0.x (not served by the registry): wraps the context views are inflated with.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface SkinWrapper {

    Context wrapContext(Context context, View parent, AttributeSet attrs);
}
