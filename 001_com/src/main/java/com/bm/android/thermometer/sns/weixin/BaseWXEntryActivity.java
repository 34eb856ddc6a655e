/*
 * Receives the results that the WeChat app sends back through its SDK and turns them into the
 * app's own callbacks. Both onCreate and onNewIntent pass the launching intent to WeixinManager,
 * which dispatches to onReq or onResp on this activity. A successful login response carries an
 * authorization code, which OAuth2 exchanges for an AccessTokenInfo. The result goes to the login
 * callback held by WeixinManager, and null goes there on any failure. Share responses are reported
 * to WeixinManager as a boolean. The activity calls finish after every request and every response
 * it handles.
 */
package com.bm.android.thermometer.sns.weixin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.belvatix.be.model.oauth2.AccessTokenInfo;

import com.bm.android.thermometer.sns.R;
import com.bm.android.thermometer.sns.SNSCallback;
import com.bm.android.thermometer.sns.WeixinManager;
import com.bm.android.thermometer.sns.oauth2.OAuth2;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * WeChat Activity
 */
public class BaseWXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeixinManager.getInstance().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        PushAutoTrackHelper.onNewIntent(this,intent);
        super.onNewIntent(intent);

        // Replaces the stored intent so that later getIntent calls return this newest one rather
        // than the one the activity was created with.
        setIntent(intent);
        WeixinManager.getInstance().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.d(TAG, "微信请求第三方 " + req.getType());
        // Requests started from WeChat are only shown as a short toast naming the command, and
        // none of them is acted upon.
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                Toast.makeText(this, "COMMAND_GETMESSAGE_FROM_WX", Toast.LENGTH_SHORT).show();
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                Toast.makeText(this, "COMMAND_SHOWMESSAGE_FROM_WX", Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(this, "COMMAND_DEFAULT_FROM_WX", Toast.LENGTH_SHORT).show();
                break;
        }
        finish();
    }

    @Override
    public void onResp(final BaseResp resp) {
        Log.d(TAG, "第三方请求微信回调" + resp.errCode + "，" + resp.getType() +"，openId: " + resp.openId);
        // For a login response, only ERR_OK leads to a token request; any other error code reports
        // null to the login callback at once.
        if (resp instanceof SendAuth.Resp) {
            final SendAuth.Resp authResp = (SendAuth.Resp)resp;
            Log.d(TAG, "第三方请求微信回调，code: " + authResp.code);
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The exchange is enqueued and runs asynchronously, so doFinish below runs before
                // either callback fires; the callbacks reach only WeixinManager's singleton and
                // not this activity's views.
                OAuth2.getAccessToken(OAuth2.WeiXin, authResp.code, new Callback<AccessTokenInfo>() {
                    @Override
                    public void onResponse(Call<AccessTokenInfo> call, Response<AccessTokenInfo> response) {
                        // A non-2xx HTTP status is treated the same as a network failure in
                        // onFailure: both go through errorAuth.
                        if (response.isSuccessful()) {
                            SNSCallback<AccessTokenInfo> callback = WeixinManager.getInstance().getLoginCallback();
                            if (callback != null) {
                                callback.doCallback(response.body());
                            }
                        } else {
                            errorAuth();
                        }
                    }
                    @Override
                    public void onFailure(Call<AccessTokenInfo> call, Throwable t) {
                        errorAuth();
                    }
                });
            } else {
                errorAuth();
            }
        } else if (resp instanceof SendMessageToWX.Resp) {
            // Share results: only ERR_OK reports true; a user cancel and every other code report
            // false, with a toast that for other codes also shows the SDK's errStr.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    WeixinManager.getInstance().doShareCallback(true);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    WeixinManager.getInstance().doShareCallback(false);
                    Toast.makeText(this, getString(R.string.common_button_cancel), Toast.LENGTH_SHORT).show();
                    break;
                default:
                    WeixinManager.getInstance().doShareCallback(false);
                    Toast.makeText(this, this.getString(R.string.common_failed) + " Error Message: " + resp.errStr, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        // Reached for every response type, including ones that are neither login nor share.
        doFinish();
    }

    /**
     * エラー認証の場合
     */
    private void errorAuth() {
        // A null value tells the login callback that login failed; if no callback is registered,
        // the failure is dropped.
        SNSCallback<AccessTokenInfo> callback = WeixinManager.getInstance().getLoginCallback();
        if (callback != null) {
            callback.doCallback(null);
        }
    }

    /**
     *  終了処理
     */
    protected void doFinish() {
        // Protected, so a subclass can change how the activity closes after a response.
        Log.d(TAG, "finish");
        this.finish();
    }
}
