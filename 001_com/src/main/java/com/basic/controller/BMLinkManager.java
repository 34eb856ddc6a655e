/*
 * Turns link strings into in-app actions. getTypeFromLink sorts a link by its scheme, and for the
 * custom bmt scheme by the start of its host. handleLink then passes message-center, Q&A, web and
 * Prime links to the LinkHandler given to init. Tribe and route links go through ARouter, while
 * class, outer-app and reflection links go to handleOther. Query parameters become Intent extras
 * or ARouter arguments. Failures show a "not supported" toast on the top activity.
 */
package com.basic.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.belvatix.be.model.MessageCenterMessage;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.libs.R;
import com.basic.application.ActivityStackManager;
import com.basic.util.CommonUtil;
import com.basic.util.ToastManager;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class BMLinkManager {
    private static final BMLinkManager ourInstance = new BMLinkManager();
    /**
     * Request code used when a CLASS link is opened from an Activity, so that Activity can
     * recognise the result in onActivityResult.
     */
    public final static int REQUEST_CODE_NATIVE_LINK = 68;
    /**
     * Null until init is called; until then the handler-based link types are silently dropped.
     */
    private LinkHandler linkHandler;

    public static BMLinkManager getInstance() {
        return ourInstance;
    }

    private BMLinkManager() {
    }

    public interface LinkHandler {
        void markMessage(MessageCenterMessage msg);

        void callback(MessageCenterMessage msg);

        void callback(String s);
    }

    public void init(LinkHandler handler) {
        this.linkHandler = handler;
    }


    public void handleLink(Context context, String link) {
        TYPE type = getTypeFromLink(link);
        switch (type) {
            case MC://message center
            case QA://q&a
                if (linkHandler != null)
                    linkHandler.callback(link);
                break;
            case TRIBE://用户故事tab
                // A tribe link ignores its host and query and opens the main route with a flag
                // set.
                ARouter.getInstance().build("/app/main").withBoolean("is_from_bonus_center_to_userstory", true).navigation();
                break;
            case WEB:
            case PRIME://开通PRIME
                if (linkHandler != null)
                    linkHandler.callback(link);
                break;
            case ROUTE:
                // ROUTE is only produced under the bmt scheme, for a host starting with "ROUTE".
                handleRoute(context,link);
                break;
            case CLASS:
            case OUTER:
            case REFLECT:
                handleOther(context, type, link);
                break;
            case UNKNOWN:
            default:
                handleFailedUrl();
                break;

        }
    }

    public void handleLink(Context context, MessageCenterMessage msg) {
        // The message is marked before navigation. init must have been called, because this
        // overload uses linkHandler without a null check.
        linkHandler.markMessage(msg);
        handleLink(context, msg.getLink());

    }

    private void handleOther(Context context, TYPE type, String link) {
        if (type == TYPE.OUTER) {
            // getParam yields null for a parameter missing from the link, and that null is passed
            // on to gotoMarket.
            CommonUtil.gotoMarket(context, getParam(link, "packageName")
                    , getParam(link, "scheme")
                    , getParam(link, "url"));
        } else if (type == TYPE.CLASS) {
            gotoActivity(context, link);
        } else if (type == TYPE.REFLECT) {
            executeReflect(link);
        } else {
            handleFailedUrl();
        }
    }

    private void handleRoute(Context context, String link){
        if(TextUtils.isEmpty(link)){
            return;
        }
        Uri routeUri = Uri.parse(link);
        String path = routeUri.getPath();
        Set<String> parameterNames = routeUri.getQueryParameterNames();
        Postcard build = ARouter.getInstance().build(path);
        for (String param : parameterNames) {
            // Only enter_center_channel is passed as an int; a non-numeric value is logged and
            // left out, and every other parameter is passed as a string.
            if (TextUtils.equals("enter_center_channel", param)) {
                try {
                    build.withInt("enter_center_channel", Integer.parseInt(routeUri.getQueryParameter(param)));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                build.withString(param, routeUri.getQueryParameter(param));
            }
        }
        build.navigation();
    }

    public TYPE getTypeFromLink(String link) {
        if (TextUtils.isEmpty(link)) {
            return TYPE.UNKNOWN;
        }
        Uri uri = Uri.parse(link);
        String scheme = uri.getScheme();
        // A link without a scheme, such as a bare path, is UNKNOWN.
        if (TextUtils.isEmpty(scheme)) {
            return TYPE.UNKNOWN;
        }
        // Prefix tests, so "https" also counts as WEB; the order means http wins before tribe and
        // bmt are checked.
        if (scheme.startsWith("http")) {
            return TYPE.WEB;
        }
        if (scheme.startsWith("tribe")) {
            return TYPE.TRIBE;
        }
        if (scheme.startsWith("bmt")) {
            // bmt://QA?id=2133339552075159&content=
            // bmt://MC?id=2133339552075159&content=
            // bmt://CLASS/<activity类名>?url=...
            // bmt://OUTER?packageName=com.android.vending&scheme=market://details?id=&url=
            for (TYPE aType : TYPE.values()) {
                // Both sides are upper-cased and matched by prefix, so host "qa123" gives QA. No
                // enum name is a prefix of another, so enum order does not change the result. A
                // bmt host matching no name falls through to UNKNOWN.
                if (uri.getHost() != null && uri.getHost().toUpperCase().startsWith(aType.name().toUpperCase()))
                    return aType;
            }
        }
        return TYPE.UNKNOWN;
    }

    public String getParam(String link, String name) {
        // Gives "" for an empty link or a non-bmt scheme, but null for a bmt link that lacks the
        // parameter.
        if (TextUtils.isEmpty(link))
            return "";
        Uri uri = Uri.parse(link);
        String scheme = uri.getScheme();
        if (scheme != null && scheme.startsWith("bmt")) {
            return uri.getQueryParameter(name);
        }
        return "";
    }

    public String getSchemeSpecificPart(String link) {
        Uri uri = Uri.parse(link);
        return uri.getSchemeSpecificPart();
    }

    public String getMCId(String link) {
        return getParam(link, "id");
    }


    // 利用android 扩展uri
    // "bmt"是自定义 scheme
    // "CLASS"是自定义 Host 用来区分WEB、QA或者其它动作的类型
    // path 为要打开的activity类名
    // query 参数作为 extra 传给 activity
    // "bmt://CLASS/<activity类名>?url=%2fhome%2fh5"
    private void gotoActivity(Context context, String link) {
        if (TextUtils.isEmpty(link))
            return;
        Uri uri = Uri.parse(link);
        String className = uri.getPath();
        // The path must hold a fully qualified class name that Class.forName can load; the leading
        // slash from the URI path is stripped first.
        if (className != null && className.startsWith("/"))
            className = className.substring(1);
        try {

            Intent intent = new Intent(context, Class.forName(className));
            Map<String, String> params = getParamMap(link);
            for (String key : params.keySet()) {
                String value = params.get(key);
                // Extras are typed by trying, in order, boolean, int, long and then string: "true"
                // gives a boolean, "5" an int, "3000000000" a long and "abc" a string.
                if ("false".equals(value) || "true".equals(value)) {
                    intent.putExtra(key, Boolean.parseBoolean(value));
                    continue;
                }
                try {
                    intent.putExtra(key, Integer.parseInt(value));
                } catch (NumberFormatException e1) {
                    try {
                        intent.putExtra(key, Long.parseLong(value));
                    } catch (NumberFormatException e2) {
                        intent.putExtra(key, value);
                    }
                }
            }
            // Only an Activity can start for a result; any other context uses a plain start.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, REQUEST_CODE_NATIVE_LINK);
            } else {
                context.startActivity(intent);
            }

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            // An unknown class name ends in the "not supported" toast.
            handleFailedUrl();
        }

    }


    // 通过反射执行类中的一个静态无参方法，不用开启新Activity
    // "bmt"是自定义 scheme
    // "REFLECT"是自定义 Host
    // path 为要执行哪个类的方法
    // "method" 执行的方法
    // "bmt://REFLECT/<类名>?method=<方法名>"
    private void executeReflect(String link) {
        if (TextUtils.isEmpty(link))
            return;
        Uri uri = Uri.parse(link);
        String className = uri.getPath();
        if (className != null && className.startsWith("/"))
            className = className.substring(1);
        String methodName = getParamMap(link).get("method");
        try {
            Method method;
            if (!TextUtils.isEmpty(methodName)) {
                // getDeclaredMethod finds only methods declared on that class itself, with no
                // parameters. invoke(null) works only for static ones. Without a method parameter
                // nothing runs.
                method = Class.forName(className).getDeclaredMethod(methodName);
                method.invoke(null);
            }


        } catch (Exception e) {
            // Any failure, such as a missing class or method or an exception thrown by the method,
            // shows the "not supported" toast.
            e.printStackTrace();
            handleFailedUrl();
        }

    }

    public Map<String, String> getParamMap(String link) {
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(link))
            return params;
        Uri uri = Uri.parse(link);
        Set<String> parameterNames = uri.getQueryParameterNames();
        for (String parameterName : parameterNames) {
            // Values are URL-decoded. For a repeated name, getQueryParameter gives its first
            // value, so only one value per name is kept.
            params.put(parameterName, uri.getQueryParameter(parameterName));
        }
        return params;
    }


    private void handleFailedUrl() {
        Context currentActivity = ActivityStackManager.getTopActivityContext();
        // No toast is shown when no activity is on the stack.
        if (currentActivity != null)
            ToastManager.showToastShort(currentActivity, R.string.toast_not_support);
    }


    /**
     * getTypeFromLink matches bmt hosts by prefix against these names, so a new name that is a
     * prefix of an existing one would take over its links.
     */
    public enum TYPE {
        WEB,
        MC,
        QA,
        CLASS,
        OUTER,
        PRIME,
        REFLECT,
        ROUTE,
        UNKNOWN,
        TRIBE
    }


}
