/*
 * Routes in-app links. Web links open FeoWebViewActivity. Other links require login: without it
 * the link is stored in ActivityLauncherUtils.link and the index screen opens. With login, QA
 * links pick a screen from their type parameter. Prime links call, by reflection, the static
 * PrimeLinkManager method named by their last path segment. The message overload marks the message
 * first, then follows the same routing.
 */
package com.bm.android.thermometer.control;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.belvatix.be.model.MessageCenterMessage;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.controller.BMLinkManager;
import com.basic.util.ToastManager;
import com.bm.android.signup.LoginManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.control.dynamic.PrimeLinkManager;
import com.bm.android.thermometer.module.FeoWebViewActivity;
import com.bm.android.thermometer.module.guide.CurveInstructionActivity;
import com.bm.android.thermometer.module.home.measure.MeasureCourseActivity;
import com.bm.android.thermometer.module.me.message.MessageUtils;
import com.bm.android.thermometer.utils.ActivityLauncherUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class FemometerLinkManager {
    private static final FemometerLinkManager ourInstance = new FemometerLinkManager();

    public static FemometerLinkManager getInstance() {
        return ourInstance;
    }

    private FemometerLinkManager() {
    }

    public void handleLink(Context context, String link, UserStorage userStorage) {

        // The type comes from BMLinkManager; only WEB is handled here, and every other type,
        // including unknown ones, goes to handleOther.
        BMLinkManager.TYPE type = BMLinkManager.getInstance().getTypeFromLink(link);
        if (type == BMLinkManager.TYPE.WEB) {
            Intent intent = new Intent(context, FeoWebViewActivity.class);
            intent.putExtra("WEBVIEW_URL", link);
            context.startActivity(intent);
        } else {
            handleOther(context, link, userStorage);
        }
    }

    /**
     * A null message is ignored; otherwise the message is marked before routing, so it is marked
     * even when its link turns out unsupported.
     */
    public void handleLink(Context context, MessageCenterMessage eoHiveMessage, UserStorage userStorage) {
        if (eoHiveMessage == null)
            return;

        MessageUtils.markMessage(context, eoHiveMessage, userStorage.getUserId());

        BMLinkManager.TYPE type = BMLinkManager.getInstance().getTypeFromLink(eoHiveMessage.getLink());
        if (type == BMLinkManager.TYPE.WEB) {
            Intent intent = new Intent(context, FeoWebViewActivity.class);
            intent.putExtra("WEBVIEW_URL", eoHiveMessage.getLink());
            // The message title and content travel with the URL as extras.
            intent.putExtra("WEBVIEW_TITLE", eoHiveMessage.getTitle());
            intent.putExtra("WEBVIEW_SUMMARY", eoHiveMessage.getContent());
            context.startActivity(intent);
        } else {
            handleOther(context, eoHiveMessage.getLink(), userStorage);
        }
    }

    private void handleOther(Context context, String link, UserStorage userStorage) {
        // The type is computed again here because both handleLink overloads share this method.
        BMLinkManager.TYPE type = BMLinkManager.getInstance().getTypeFromLink(link);

        if (!LoginManager.getInstance().isLogin()) { // 未登录时进入引导页
            // The link is saved in the shared static field before the index screen opens, and no
            // type dispatch happens for a logged-out user.
            ActivityLauncherUtils.link = link;
            ActivityLauncherUtils.gotoFemometerIndex(context);
            return;
        }

        // Types other than QA and PRIME fall through with nothing done.
        if (type == BMLinkManager.TYPE.QA) {
            processQA(context, link);
        } else if (type == BMLinkManager.TYPE.PRIME) {
            processPrime(context, link, userStorage);
        }
    }


    /**
     * The type parameter selects the screen; for example, type=bbt opens CurveInstructionActivity.
     * A missing, empty or unknown value shows the not-supported toast.
     */
    private void processQA(Context context, String link) {
        String typeValue = BMLinkManager.getInstance().getParam(link, "type");
        if (TextUtils.isEmpty(typeValue)) {
            ToastManager.showToastShort(context, R.string.toast_not_support);
            return;
        }
        switch (typeValue) {
            case "measure_exactly":
                context.startActivity(new Intent(context, MeasureCourseActivity.class));
                break;
            case "measure_guide":
                // The guide route receives only_finish_this set to true.
                ARouter.getInstance().build("/bind_device/user_guide").withBoolean("only_finish_this", true).navigation();
                break;
            case "bbt":
                context.startActivity(new Intent(context, CurveInstructionActivity.class));
                break;
            default:
                ToastManager.showToastShort(context, R.string.toast_not_support);
                break;
        }
    }

    /**
     * The last path segment names the method; for example, a path ending in /xyz calls
     * PrimeLinkManager.xyz(context, userStorage, paramMap). The segment is null when the link has
     * no path.
     */
    private void processPrime(Context context, String link, UserStorage userStorage) {
        Map<String, String> paramMap = BMLinkManager.getInstance().getParamMap(link);
        Uri uri = Uri.parse(link);
        String methodName = uri.getLastPathSegment();
        invokeMethod(context, PrimeLinkManager.class.getCanonicalName(), methodName, userStorage, paramMap);
    }

    private void invokeMethod(Context context, String className, String methodName, UserStorage userStorage, Map<String, String> paramMap) {
        try {
            Class<?> cls = Class.forName(className);
            // getMethod finds only public methods with exactly the parameters Context, UserStorage
            // and Map, and invoke passes a null receiver, so the target must be static.
            Method action = cls.getMethod(methodName, Context.class, UserStorage.class, Map.class);
            // Any lookup or invocation failure, including a null method name, is printed. A
            // missing method or a failing target also shows the not-supported toast.
            action.invoke(null, context, userStorage, paramMap);
        } catch (ClassNotFoundException e) {
            // A missing class or an access failure is only printed, without a toast.
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            ToastManager.showToastShort(context, R.string.toast_not_support);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            ToastManager.showToastShort(context, R.string.toast_not_support);
        } catch (NullPointerException e) {
            e.printStackTrace();
            ToastManager.showToastShort(context, R.string.toast_not_support);
        }
    }

}
