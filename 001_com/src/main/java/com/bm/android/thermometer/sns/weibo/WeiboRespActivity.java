/*
 * Hosts a Weibo share started by WeiboManager and reports its outcome. onCreate registers this
 * activity with the manager's share handler, reads the part flags from its intent and sends the
 * message. The SDK's reply arrives later through onNewIntent and is routed back here as a
 * WbShareCallback. Each result method forwards success or failure to the manager's stored
 * callback, shows a short toast and closes the activity.
 */
package com.bm.android.thermometer.sns.weibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.bm.android.thermometer.sns.R;
import com.bm.android.thermometer.sns.WeiboManager;
import com.sina.weibo.sdk.share.WbShareCallback;

public class WeiboRespActivity extends Activity implements WbShareCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before sendMultiMessage, which submits through the handler that register
        // creates.
        WeiboManager.getInstance().register(this);
        // A missing extra reads as false, which leaves that part out of the message.
        boolean hasText = getIntent().getBooleanExtra("hasText", false);
        boolean hasImage = getIntent().getBooleanExtra("hasImage", false);
        boolean hasWebpage = getIntent().getBooleanExtra("hasWebpage", false);
        boolean hasMusic = getIntent().getBooleanExtra("hasMusic", false);
        boolean hasVideo = getIntent().getBooleanExtra("hasVideo", false);
        boolean hasVoice = getIntent().getBooleanExtra("hasVoice", false);
        WeiboManager.getInstance().sendMultiMessage(this, hasText, hasImage, hasWebpage, hasMusic, hasVideo, hasVoice);
    }

    @Override
    protected void onResume() {
        Log.d("新浪微博WeiboResp", "onResume");
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handleResponse parses the reply and calls one of the three result methods below, with
        // this activity as the callback.
        WeiboManager.getInstance().handleResponse(intent, this);
    }

    @Override
    public void onWbShareSuccess() {
        WeiboManager.getInstance().doShareCallback(true);
        Toast.makeText(this, getString(R.string.common_success), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onWbShareCancel() {
        // Cancel and failure both report false to the caller. Only the toast text tells them
        // apart.
        WeiboManager.getInstance().doShareCallback(false);
        Toast.makeText(this, getString(R.string.common_button_cancel), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onWbShareFail() {
        WeiboManager.getInstance().doShareCallback(false);
        Toast.makeText(this, getString(R.string.common_failed), Toast.LENGTH_SHORT).show();
        finish();
    }

}
