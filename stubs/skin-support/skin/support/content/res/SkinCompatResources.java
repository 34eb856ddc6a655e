// Stand-in for skin-support 4.0.x (not served by the registry): resolves colours, colour lists, drawables and xml for the current skin:
// the strategy's own answer first, then the resource with the strategy's target entry name in the skin's resources
// (for the prefix strategy: "<skin>_<name>" in the app's own resources), else the app's resource.
package skin.support.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import skin.support.SkinCompatManager;

public class SkinCompatResources {

    private static volatile SkinCompatResources sInstance;

    private final Context mAppContext;
    private Resources mResources;
    private String mSkinPkgName = "";
    private String mSkinName = "";
    private SkinCompatManager.SkinLoaderStrategy mStrategy;
    private boolean isDefaultSkin = true;

    private SkinCompatResources(Context context) {
        mAppContext = context.getApplicationContext();
        reset();
    }

    public static void init(Context context) {
        if (sInstance == null) {
            synchronized (SkinCompatResources.class) {
                if (sInstance == null) {
                    sInstance = new SkinCompatResources(context);
                }
            }
        }
    }

    public static SkinCompatResources getInstance() {
        return sInstance;
    }

    public void reset() {
        reset(null);
    }

    public void reset(SkinCompatManager.SkinLoaderStrategy strategy) {
        mResources = mAppContext.getResources();
        mSkinPkgName = mAppContext.getPackageName();
        mSkinName = "";
        mStrategy = strategy;
        isDefaultSkin = true;
    }

    public void setupSkin(Resources resources, String pkgName, String skinName, SkinCompatManager.SkinLoaderStrategy strategy) {
        if (resources == null || TextUtils.isEmpty(pkgName) || TextUtils.isEmpty(skinName)) {
            reset(strategy);
            return;
        }
        mResources = resources;
        mSkinPkgName = pkgName;
        mSkinName = skinName;
        mStrategy = strategy;
        isDefaultSkin = false;
    }

    public Resources getSkinResources() {
        return mResources;
    }

    public String getSkinPkgName() {
        return mSkinPkgName;
    }

    public boolean isDefaultSkin() {
        return isDefaultSkin;
    }

    /** The id of resId's counterpart in the skin's resources, or 0. */
    public int getTargetResId(Context context, int resId) {
        try {
            String resName = null;
            if (mStrategy != null) {
                resName = mStrategy.getTargetResourceEntryName(context, mSkinName, resId);
            }
            if (TextUtils.isEmpty(resName)) {
                resName = context.getResources().getResourceEntryName(resId);
            }
            String type = context.getResources().getResourceTypeName(resId);
            return mResources.getIdentifier(resName, type, mSkinPkgName);
        } catch (Exception e) {
            return 0;
        }
    }

    private boolean usesAppResources() {
        return mResources == mAppContext.getResources();
    }

    private int getSkinColor(Context context, int resId) {
        // Only the strategy and the skin are consulted in this stub; skin-support first checks
        // colours set through its user-theme manager, which take priority over the loaded skin.
        if (!isDefaultSkin) {
            if (mStrategy != null) {
                ColorStateList colorStateList = mStrategy.getColor(context, mSkinName, resId);
                if (colorStateList != null) {
                    return colorStateList.getDefaultColor();
                }
            }
            int targetResId = getTargetResId(context, resId);
            if (targetResId != 0) {
                return usesAppResources() ? ContextCompat.getColor(context, targetResId) : mResources.getColor(targetResId, null);
            }
        }
        return ContextCompat.getColor(context, resId);
    }

    private ColorStateList getSkinColorStateList(Context context, int resId) {
        if (!isDefaultSkin) {
            if (mStrategy != null) {
                ColorStateList colorStateList = mStrategy.getColorStateList(context, mSkinName, resId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
            int targetResId = getTargetResId(context, resId);
            if (targetResId != 0) {
                return usesAppResources() ? AppCompatResources.getColorStateList(context, targetResId)
                        : mResources.getColorStateList(targetResId, null);
            }
        }
        return AppCompatResources.getColorStateList(context, resId);
    }

    private Drawable getSkinDrawable(Context context, int resId) {
        // As with colours, no user-theme drawable is checked here before the strategy, unlike
        // skin-support.
        if (!isDefaultSkin) {
            if (mStrategy != null) {
                Drawable drawable = mStrategy.getDrawable(context, mSkinName, resId);
                if (drawable != null) {
                    return drawable;
                }
            }
            int targetResId = getTargetResId(context, resId);
            if (targetResId != 0) {
                return usesAppResources() ? AppCompatResources.getDrawable(context, targetResId)
                        : mResources.getDrawable(targetResId, null);
            }
        }
        return AppCompatResources.getDrawable(context, resId);
    }

    private XmlResourceParser getSkinXml(Context context, int resId) {
        if (!isDefaultSkin) {
            int targetResId = getTargetResId(context, resId);
            if (targetResId != 0) {
                return mResources.getXml(targetResId);
            }
        }
        return context.getResources().getXml(resId);
    }

    // Before the manager is set up there is no skin: the app's own resources answer.

    public static int getColor(Context context, int resId) {
        SkinCompatResources instance = getInstance();
        return instance == null ? ContextCompat.getColor(context, resId) : instance.getSkinColor(context, resId);
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        SkinCompatResources instance = getInstance();
        return instance == null ? AppCompatResources.getColorStateList(context, resId) : instance.getSkinColorStateList(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        SkinCompatResources instance = getInstance();
        return instance == null ? AppCompatResources.getDrawable(context, resId) : instance.getSkinDrawable(context, resId);
    }

    public static XmlResourceParser getXml(Context context, int resId) {
        SkinCompatResources instance = getInstance();
        return instance == null ? context.getResources().getXml(resId) : instance.getSkinXml(context, resId);
    }
}
