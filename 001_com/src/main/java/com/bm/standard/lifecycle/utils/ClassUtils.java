/*
 * Collects the names of dex classes whose names start with a given prefix, scanning the installed
 * base APK and any split APKs. getSourcePaths reads those paths from the package's
 * ApplicationInfo; getFileNameByPackageName opens each path as a DexFile in its own pool task,
 * adds matches to a shared set under its lock, and blocks on a latch until every path has been
 * scanned.
 */
package com.bm.standard.lifecycle.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bm.standard.lifecycle.thread.DefaultPoolExecutor;

import dalvik.system.DexFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Description：类实用类
 */
public class ClassUtils {

    /**
     * ①获取apk文件和拆分apk文件的路径
     *
     * @return 路径列表
     */
    private static List<String> getSourcePaths(Context context) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        List<String> sourcePaths = new ArrayList<>();
        sourcePaths.add(applicationInfo.sourceDir);
        // 如果有拆分的apk，则需要将其添加到sourcePaths中。
        if (Build.VERSION.SDK_INT >= 21) {
            // Split APK paths exist only from API 21, and the array may be null when the app has
            // no splits.
            if (applicationInfo.splitSourceDirs != null) {
                sourcePaths.addAll(Arrays.asList(applicationInfo.splitSourceDirs));
            }

        }
        return sourcePaths;
    }

    /**
     * ②根据包名遍历获取你写好的类，接口等对应的所有文件名称
     *
     * @return 文件列表
     */
    public static Set<String> getFileNameByPackageName(Application context, final String packageName) throws PackageManager.NameNotFoundException, InterruptedException {
        final Set<String> classNames = new HashSet<>();
        List<String> paths = getSourcePaths(context);
        // One count per path; each task counts down in finally, so an unreadable APK still
        // releases the latch.
        final CountDownLatch parserCtl = new CountDownLatch(paths.size());
        // Passes the path count, for example 3 for a base APK plus two splits.
        ThreadPoolExecutor threadPoolExecutor = DefaultPoolExecutor.newDefaultPoolExecutor(paths.size());
        for (final String path : paths) {
            threadPoolExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    DexFile dexfile = null;
                    try {
                        dexfile = new DexFile(path);
                        Enumeration<String> dexEntries = dexfile.entries();
                        while (dexEntries.hasMoreElements()) {
                            String className = dexEntries.nextElement();
                            // Plain prefix match: "com.bm" also matches "com.bmx.Foo", so pass a
                            // trailing dot to limit results to one package.
                            if (!TextUtils.isEmpty(className) && className.startsWith(packageName)) {
                                // HashSet is not thread-safe; the lock serializes adds from the
                                // parallel tasks.
                                synchronized (classNames) {
                                    classNames.add(className);
                                }
                            }
                        }
                    } catch (IOException ioe) {
                        // A failed path is skipped, so the result can be partial without any
                        // exception reaching the caller.
                        ioe.printStackTrace();
                    } finally {
                        if (null != dexfile) {
                            try {
                                dexfile.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        parserCtl.countDown();
                    }
                }
            });
        }
        // An interrupt while waiting throws InterruptedException to the caller.
        parserCtl.await();
        return classNames;
    }
}
