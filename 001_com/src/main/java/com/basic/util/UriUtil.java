/*
 * Turns local files into shareable Uris and converts image URLs between full and host-relative
 * form. The hosts come from UploadInfo.Type, and getRelativeString and getFullUrl are inverses for
 * the same type: one strips the host plus separator, the other prepends host plus "/".
 */
package com.basic.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import cn.belvatix.be.model.UploadInfo;

import java.io.File;

public class UriUtil {

    public static Uri getUri(Context ctx, File file) {
        Uri imageUri;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String suffix = ".provider";
            try {
                PackageManager manager = ctx.getApplicationContext().getPackageManager();
                ApplicationInfo info = manager.getApplicationInfo(ctx.getPackageName(), 0);
                suffix = info.packageName + ".provider";
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            imageUri = FileProvider.getUriForFile(ctx, suffix, file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        return imageUri;
    }

    public static String getRelativeString(UploadInfo.Type type, String full){
        if (TextUtils.isEmpty(full)) {
            return full;
        }
        if(full.contains(type.getHost())){
            return full.substring(type.getHost().length()+1);
        }
        return full;
    }

    public static String getFullUrl(UploadInfo.Type type, String relative){
        if (TextUtils.isEmpty(relative)) {
            return relative;
        }
        // Any string containing a scheme separator counts as already absolute and is returned
        // unchanged.
        if(relative.contains("://")){
            return relative;
        }
        return getHost(type.getValue())+relative;
    }

    private static String getHost(int type) {
        // Resolves the type again from its int value and appends "/", so "a.jpg" becomes
        // "<host>/a.jpg".
        return UploadInfo.Type.fromValue(type).getHost() + "/";
    }
}
