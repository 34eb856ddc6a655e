// Stand-in for NotchTools (notchtools.geek.com.notchtools, not served by the registry): lays the
// activity's content out full screen under a transparent status bar and into the display
// cut-out (API 28+), then reports the cut-out through the callback once the view is attached.
package notchtools.geek.com.notchtools;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import notchtools.geek.com.notchtools.core.NotchProperty;
import notchtools.geek.com.notchtools.core.OnNotchCallBack;

public class NotchTools {

    private static final NotchTools INSTANCE = new NotchTools();

    public static NotchTools getFullScreenTools() {
        return INSTANCE;
    }

    public void fullScreenUseStatusForActivityOnCreate(Activity activity, final OnNotchCallBack notchCallBack) {
        applyFullScreen(activity.getWindow());
        final View decorView = activity.getWindow().getDecorView();
        decorView.post(() -> {
            if (notchCallBack == null) {
                return;
            }
            NotchProperty property = new NotchProperty();
            // Only the API 28 display cut-out is checked, so older devices always get a property
            // with no notch in this stub; the library also detects the notch on some makers'
            // phones below API 28.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowInsets insets = decorView.getRootWindowInsets();
                DisplayCutout cutout = insets != null ? insets.getDisplayCutout() : null;
                if (cutout != null) {
                    property.setNotch(true);
                    property.setNotchHeight(cutout.getSafeInsetTop());
                    property.setMarginTop(cutout.getSafeInsetTop());
                }
            }
            notchCallBack.onNotchPropertyCallback(property);
        });
    }

    public void fullScreenUseStatusForOnWindowFocusChanged(Activity activity) {
        applyFullScreen(activity.getWindow());
    }

    private static void applyFullScreen(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(params);
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
