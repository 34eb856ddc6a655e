// Stand-in for skin-support 4.0.x (not served by the registry): file helpers of the skin loaders.
package skin.support.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class SkinFileUtils {

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /** Cache folder where skin packages copied from the assets are kept. */
    public static String getSkinDir(Context context) {
        File skinDir = new File(context.getCacheDir(), "skins");
        if (!skinDir.exists()) {
            skinDir.mkdirs();
        }
        return skinDir.getAbsolutePath();
    }
}
