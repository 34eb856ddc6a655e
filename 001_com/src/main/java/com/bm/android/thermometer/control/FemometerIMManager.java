/*
 * Process-wide singleton that wires push and instant-messaging callbacks once init is called. When
 * the messaging service kicks the user out, the app logs out and shows a toast on the main thread.
 * Each message from the push callback registered through initMiPushCallback is marked through
 * MessageUtils under the current user id, and when Utils.checkUpload accepts it, a log upload
 * starts with the stored user objects. init also sets up the FCM callback, and nothing is
 * registered until init runs.
 */
package com.bm.android.thermometer.control;

import android.content.Context;

import cn.belvatix.be.model.PushContents;

import com.basic.controller.BMPushManager;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.command.AppCommand;
import com.bm.android.thermometer.module.me.message.MessageUtils;
import com.bm.android.thermometer.push.LollyIMManager;
import com.bm.android.thermometer.push.Utils;
import com.bm.android.thermometer.view.settings.UploadLogManager;
import com.orhanobut.logger.Logger;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class FemometerIMManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final FemometerIMManager ourInstance = new FemometerIMManager();

    public static FemometerIMManager getInstance() {
        return ourInstance;
    }

    private FemometerIMManager() {
    }

    public void init(final Context context, final UserStorage userStorage, final UserServer userServer) {
        LollyIMManager.setKickedOutRongIMListener(new LollyIMManager.KickedOutRongIMListener() {
            @Override
            public void kickedOutRongIM() {
                // The listener keeps the context passed to init and reuses it later for the logout
                // and the toast.
                kickedOut(context);
            }
        });
        BMPushManager.getInstance().initMiPushCallback(context, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY", new BMPushManager.HandleMessageInterface() {
            @Override
            public void handleMessage(PushContents contetns) {
                String markContents = BMPushManager.getInstance().getMsg(contetns);
                // The user id is read when each message arrives, not at init, so it reflects the
                // storage's value at that moment.
                MessageUtils.markMessage(context, markContents, userStorage.getUserId());

                if (Utils.checkUpload(contetns)) {
                    UploadLogManager.getInstance().uploadLog(context, userStorage, userServer, null, false);
                }
            }
        });
        BMPushManager.getInstance().initFCMCallback(context);
    }

    private void kickedOut(final Context context) {
        // An Observable that completes at once, used only to move to the main thread. onNext is
        // never reached, and all the work happens in onComplete.
        io.reactivex.Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) {
                e.onComplete();
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object object) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        Logger.i("logout kicked");
                        AppCommand.logout(context);
                        ToastManager.showToastShort(context, R.string.force_logout_message);
                    }
                });


    }
}
