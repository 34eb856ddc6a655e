// Stand-in for RxPermissions 0.10 (com.tbruyelle.rxpermissions2, not served by the registry):
// request(...) emits one Boolean, true when every permission is granted. Permissions already
// granted answer at once; otherwise, for a ComponentActivity, the missing ones are asked for with
// the Activity Result API and the user's answer is emitted; any other activity gets the current
// state (false).
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxPermissions {

    private static final AtomicInteger sNextKey = new AtomicInteger();

    private final Activity mActivity;

    /**
     * Takes any Activity, whereas RxPermissions takes a FragmentActivity or a Fragment and makes
     * its requests through a headless fragment.
     */
    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.<Boolean>create(emitter -> {
            final List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            // In this stub an activity that is not a ComponentActivity gets false without any
            // request being made, unlike RxPermissions, which asks for the missing permissions
            // through its fragment.
            if (!(mActivity instanceof ComponentActivity)) {
                emitter.onNext(false);
                emitter.onComplete();
                return;
            }
            final AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
            launcher.set(((ComponentActivity) mActivity).getActivityResultRegistry().register(
                    "RxPermissions#" + sNextKey.getAndIncrement(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        boolean granted = true;
                        for (String permission : missing) {
                            Boolean answer = result.get(permission);
                            granted &= answer != null && answer;
                        }
                        launcher.get().unregister();
                        emitter.onNext(granted);
                        emitter.onComplete();
                    }));
            launcher.get().launch(missing.toArray(new String[0]));
        }).subscribeOn(AndroidSchedulers.mainThread());
    }
}
