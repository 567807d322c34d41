/*
 * Creates the API object with the app id and hands it the launching intent, and later intents
 * through onNewIntent. handleIntent then calls onReq or onResp on this activity. Only onResp acts,
 * and only on pay responses; any response closes the screen.
 */
package com.obrinia.roadport.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.com.zenvifen.common.util.CommonConstant;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat opens this screen (by its fixed name, <package>.wxapi.WXPayEntryActivity) with the
 * answer to a payment request. The answer is posted on the EventBus as "wxPaySuccess",
 * "wxPayCancel" or "wxPayFail", which the paying screen waits for, and the screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, CommonConstant.WX_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for the reused activity before the new answer is
        // handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 0 paid, -2 cancelled by the user, anything else failed.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post("wxPaySuccess");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                EventBus.getDefault().post("wxPayCancel");
            } else {
                EventBus.getDefault().post("wxPayFail");
            }
        }
        // finish runs for every response type, so any answer, paid or not, closes the screen.
        finish();
    }
}
