package com.bm.android.thermometer.network;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.basic.util.SharePrefsNoCacheUtil;
import com.bm.android.thermometer.network.basic.AuthorizationManager;
import com.bm.android.thermometer.network.basic.BelvatixNetwork;
import com.orhanobut.logger.Logger;

public class RestServerAPI {

    private static final String TAG = "RestServerAPI, ";
    public static final String USER_HOST = "user_host";

    public enum API_HOST {
        RELEASE("api.service-a.example"),
        RELEASE_CN("api.service-b.example"),
        RELEASE_US("api-us.service-a.example"),
        RELEASE_EU("api-eu.service-a.example"),

        //（API机房分区）生产环境预覆盖API
        PREVIEW_CN("api-cn-pre.service-a.example"),
        PREVIEW_US("api-us-pre.service-a.example"),
        PREVIEW_EU("api-eu-pre.service-a.example"),

        DEBUG_TEST1("api-staging.service-b.example"),
        DEBUG_TEST2("test2.service-a.example"),
        DEBUG("test2.service-a.example");

        /**
         * Matches on the exact, case-sensitive constant name. Any unknown or null name gives
         * RELEASE rather than failing.
         */
        public static API_HOST from(String apiName) {
            for (API_HOST apiHost : values()) {
                if (apiHost.name().equals(apiName)) {
                    return apiHost;
                }
            }
            return RELEASE;
        }

        API_HOST(String host) {
            this.host = host;
        }

        private final String host;

        public String getHost() {
            return host;
        }
    }

    /**
     * Points at RELEASE until init or setHost runs. It is volatile so a host written by setHost is
     * seen by other threads that read it.
     */
    public volatile static String HOST = "https://" + API_HOST.RELEASE.getHost() + "/v1";

    private static RestServerAPI instance = new RestServerAPI();

    public static RestServerAPI getInstance() {
        return instance;
    }

    /**
     * 开机初始化host，优先级为: SP > 包类型（测试包、汉代包）> 预置API > 默认值
     *
     * @param context 上下文
     */
    public void init(Context context) {
        // Reads the saved value, so a host chosen earlier survives a restart. It is empty when
        // nothing was saved, which makes setHost fall back to its defaults.
        String host = getHost();
        Logger.i(TAG + "init host: " + host + "; context: " + context.getClass().getSimpleName());
        setHost(context, host);
    }

    /**
     * 在登出后初始化host
     *
     * @param context 上下文
     * @param marketGlobalApi 指定的host，可为空
     */
    public void initAfterSignOut(Context context, String marketGlobalApi) {
        Logger.i(TAG + "init host after sign out: " + marketGlobalApi);
        setHost(context, marketGlobalApi);
    }

    /**
     * 1. 传入的host不为空时 使用传入的host
     * 2. debug包 为DEBUG_TEST2的api
     * 3. 已登录账户 为RELEASE_CN的api
     * 4. 未登录账户 为RELEASE的api
     */
    public void setHost(Context context, String marketGlobalApi) {

        // The debug flag is read from preferences on every call, so changing it takes effect only
        // at the next setHost.
        boolean debugType = BelvatixNetwork.getInstance().isDebugType(context);

        Logger.i(TAG + "set host: " + marketGlobalApi + "; isDebugType: " + debugType);

        if (!TextUtils.isEmpty(marketGlobalApi)) {
            setHost(marketGlobalApi);
        } else if (debugType) {
            setHost(API_HOST.DEBUG_TEST2.host);
        } else if (AuthorizationManager.getInstance(context).getUserId() != 0) {
            setHost(API_HOST.RELEASE_CN.host);
        } else {
            setHost(API_HOST.RELEASE.host);
        }
    }

    private void setHost(String host) {
        if (host.startsWith("http")) {
            host = Uri.parse(host).getHost();
        }
        // The bare host is saved before HOST is rebuilt, so getHost and the next init both return
        // this same choice.
        SharePrefsNoCacheUtil.getInstance().setString(USER_HOST, host);

        HOST = "https://" + host + "/v1";
    }

    public String getHost() {
        return SharePrefsNoCacheUtil.getInstance().getString(USER_HOST, "");
    }

    /**
     * Built fresh from RELEASE instead of read from HOST, so hasHostChanged can compare the
     * current HOST against it.
     */
    public String getDefaultHost() {
        return "https://" + API_HOST.RELEASE.getHost() + "/v1";
    }
}
