// Stand-in for skin-support 4.0.x (not served by the registry): loads a skin apk shipped in the app's assets/skins (copied to the cache first).
package skin.support.load;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import skin.support.SkinCompatManager;
import skin.support.utils.SkinFileUtils;

public class SkinAssetsLoader extends SkinSDCardLoader {

    @Override
    protected String getSkinPath(Context context, String skinName) {
        String skinPath = new File(SkinFileUtils.getSkinDir(context), skinName).getAbsolutePath();
        try (InputStream is = context.getAssets().open("skins" + File.separator + skinName);
             OutputStream os = new FileOutputStream(skinPath)) {
            byte[] buffer = new byte[1024];
            int byteCount;
            while ((byteCount = is.read(buffer)) != -1) {
                os.write(buffer, 0, byteCount);
            }
            os.flush();
            return skinPath;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int getType() {
        return SkinCompatManager.SKIN_LOADER_STRATEGY_ASSETS;
    }
}
