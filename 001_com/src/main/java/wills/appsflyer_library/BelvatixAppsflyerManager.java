/*
 * Static helpers around the shared AppsFlyerLib instance: init hands the key and conversion
 * listener to the SDK and starts it, setCustomUserId attaches an AES-encrypted user id, and the
 * other methods read the AppsFlyer UID or log predefined registration and login events. No state
 * is kept here beyond the constant key.
 */
package wills.appsflyer_library;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.basic.util.AESUtil;

import java.util.HashMap;
import java.util.Map;

public class BelvatixAppsflyerManager {

    //开发者key，这个是固定的
    private static final String DEV_ID="YOUR_APPSFLYER_DEV_KEY";

    /**
     * Application 中初始化
     */
    public static void init(Application application, AppsFlyerConversionListener appsFlyerConversionListener){
        // The SDK is initialised with the key and listener before start is called, so tracking
        // begins with both already set.
        AppsFlyerLib.getInstance().init(DEV_ID, appsFlyerConversionListener, application);
        AppsFlyerLib.getInstance().start(application);
    }

    // 设置加密后的用户id，uid 为空时不设置
    public static void setCustomUserId(int id,String uid){
        if(TextUtils.isEmpty(uid)){
            return;
        }
        // The numeric id is turned into text before encryption, for example 42 becomes "42", and
        // uid goes in as the second argument.
        String encode=encode(String.valueOf(id),uid);
        // When encryption fails, encode returns null and no customer id is sent.
        if(encode!=null){
            AppsFlyerLib.getInstance().setCustomerUserId(encode);
        }
    }

    //加密 用户id，失败时返回 null
    private static String encode(String id,String uid){
        try {
            // Any exception thrown here, of whatever kind, is caught and becomes null.
            return AESUtil.aesEncryptString(id, uid);
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * 获取 Appsflyer UID
     */
    public static String getAppsflyerId(Context context){
       return AppsFlyerLib.getInstance().getAppsFlyerUID(context);
    }

    //事件上报：

    /**
     * 完成注册
     * <p>
     * <li>EventParameters 注册方式（例如，Facebook、谷歌）
     *
     * @param context
     * @param registionMethod 注册方式
     */
    public static void completeRegistation(Context context, String registionMethod){
        Map<String, Object> eventValue = new HashMap<String, Object>();
        // The map uses AppsFlyer's predefined parameter name; a null registionMethod is stored as
        // is, since HashMap accepts null values.
        eventValue.put("af_registration_method", registionMethod);
        AppsFlyerLib.getInstance().logEvent(context, "af_complete_registration", eventValue);
    }

    /**
     * 登录
     * <p>
     * <li>EventValue 无需指定参数
     *
     * @param context
     */
    public static void afLogin(Context context) {

        // The map stays empty, so the login event is logged without parameters.
        HashMap<String, Object> eventValue = new HashMap<String, Object>();
        AppsFlyerLib.getInstance().logEvent(context, "af_login", eventValue);
    }
}
