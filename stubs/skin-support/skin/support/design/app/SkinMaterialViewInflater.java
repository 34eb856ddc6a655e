// Stand-in for skin-support 4.0.x (not served by the registry): the material widgets' inflater; this stand-in has no skinnable material
// widgets, so it creates none and those views are inflated as usual.
package skin.support.design.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.support.app.SkinLayoutInflater;

public class SkinMaterialViewInflater implements SkinLayoutInflater {

    public SkinMaterialViewInflater() {
    }

    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        return null;
    }
}
