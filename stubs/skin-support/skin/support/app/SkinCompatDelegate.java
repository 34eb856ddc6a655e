// Stand-in for skin-support 4.0.x (not served by the registry): an activity's LayoutInflater factory: creates views through the
// registered skin inflaters (else through the activity's AppCompat delegate), keeps the skinnable ones and
// re-applies the skin to them; TextViews whose android:text string's entry name is in replaceMap get that text.
package skin.support.app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import skin.support.SkinCompatManager;
import skin.support.widget.SkinCompatSupportable;

public class SkinCompatDelegate implements LayoutInflater.Factory2 {

    /** Server strings by string resource entry name, applied to inflated TextViews' android:text. */
    public static Map<String, String> replaceMap;

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final Context mContext;
    private final List<WeakReference<SkinCompatSupportable>> mSkinHelpers = new ArrayList<>();

    private SkinCompatDelegate(Context context) {
        mContext = context;
    }

    public static SkinCompatDelegate create(Context context) {
        return new SkinCompatDelegate(context);
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view = createView(parent, name, context, attrs);
        if (view == null) {
            return null;
        }
        if (view instanceof SkinCompatSupportable) {
            mSkinHelpers.add(new WeakReference<>((SkinCompatSupportable) view));
        }
        if (view instanceof TextView) {
            replaceText((TextView) view, attrs);
        }
        return view;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }

    private View createView(View parent, String name, Context context, AttributeSet attrs) {
        SkinCompatManager manager = SkinCompatManager.getInstance();
        if (manager != null) {
            for (SkinWrapper wrapper : manager.getWrappers()) {
                Context wrapped = wrapper.wrapContext(context, parent, attrs);
                if (wrapped != null) {
                    context = wrapped;
                }
            }
            for (SkinLayoutInflater inflater : manager.getInflaters()) {
                View view = inflater.createView(context, name, attrs);
                if (view != null) {
                    return view;
                }
            }
        }
        if (name.indexOf('.') > 0) {
            View view = createSkinnableCustomView(name, context, attrs);
            if (view != null) {
                return view;
            }
        }
        Activity activity = findActivity(mContext);
        if (activity instanceof AppCompatActivity) {
            return ((AppCompatActivity) activity).getDelegate().createView(parent, name, context, attrs);
        }
        return null;
    }

    /** Custom views that implement SkinCompatSupportable are created here so they get re-skinned. */
    private View createSkinnableCustomView(String name, Context context, AttributeSet attrs) {
        try {
            Class<?> clazz = Class.forName(name, false, context.getClassLoader());
            if (!SkinCompatSupportable.class.isAssignableFrom(clazz) || !View.class.isAssignableFrom(clazz)) {
                return null;
            }
            Constructor<?> constructor = clazz.getConstructor(Context.class, AttributeSet.class);
            constructor.setAccessible(true);
            return (View) constructor.newInstance(context, attrs);
        } catch (Exception e) {
            return null;
        }
    }

    private void replaceText(TextView view, AttributeSet attrs) {
        Map<String, String> map = replaceMap;
        if (map == null || map.isEmpty() || attrs == null) {
            return;
        }
        int textResId = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0);
        if (textResId == 0) {
            return;
        }
        try {
            String entryName = view.getResources().getResourceEntryName(textResId);
            String replacement = map.get(entryName);
            if (replacement != null) {
                view.setText(replacement);
            }
        } catch (Exception ignored) {
            // not a resource of this app
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Re-applies the skin to every live view this factory created. */
    public void applySkin() {
        Iterator<WeakReference<SkinCompatSupportable>> iterator = mSkinHelpers.iterator();
        while (iterator.hasNext()) {
            SkinCompatSupportable view = iterator.next().get();
            if (view == null) {
                iterator.remove();
            } else {
                view.applySkin();
            }
        }
    }
}
