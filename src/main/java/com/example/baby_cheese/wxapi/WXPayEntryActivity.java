/*
 * Receives WeChat's callbacks whether the activity starts fresh or a running instance gets a new
 * intent, and passes each pay response to PayHelper before closing.
 */
package com.example.baby_cheese.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.baby_cheese.Utils.payutils.PayHelper;
import com.example.baby_cheese.common.Constants;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat delivers the pay answer here; it goes on to PayHelper's listener.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate before handleIntent runs; onNewIntent reuses it, so it is set by the
        // time a later intent arrives.
        api = WXAPIFactory.createWXAPI(this, Constants.WXAPPID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so getIntent afterwards returns this one and not the intent
        // the activity first started with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        PayHelper.getInstance(this).SetWxPayResp(resp);
        // Closing once each response is handed on keeps the activity from staying open after the
        // payment flow.
        finish();
    }
}
