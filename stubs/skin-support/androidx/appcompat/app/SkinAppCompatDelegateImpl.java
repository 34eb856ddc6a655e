// Stand-in for skin-support 4.0.x (not served by the registry): the AppCompat delegate for activities that return it from getDelegate():
// the activity's inflater gets the skin factory (which hands unknown tags back to this delegate), so its views are
// re-skinned when the skin changes. One delegate per activity.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.core.view.LayoutInflaterCompat;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import skin.support.app.SkinActivityLifecycle;

public class SkinAppCompatDelegateImpl extends AppCompatDelegateImpl {

    private static final Map<Activity, WeakReference<AppCompatDelegate>> sDelegateMap = new WeakHashMap<>();

    private final Activity mActivity;

    public static AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        WeakReference<AppCompatDelegate> ref = sDelegateMap.get(activity);
        AppCompatDelegate delegate = ref == null ? null : ref.get();
        if (delegate == null) {
            delegate = new SkinAppCompatDelegateImpl(activity, callback);
            sDelegateMap.put(activity, new WeakReference<>(delegate));
        }
        return delegate;
    }

    private SkinAppCompatDelegateImpl(Activity activity, AppCompatCallback callback) {
        super(activity, callback);
        mActivity = activity;
    }

    @Override
    public void installViewFactory() {
        SkinActivityLifecycle lifecycle = SkinActivityLifecycle.getInstance();
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        if (lifecycle == null || layoutInflater.getFactory() != null) {
            super.installViewFactory();
            return;
        }
        LayoutInflaterCompat.setFactory2(layoutInflater, lifecycle.getSkinDelegate(mActivity));
    }
}
