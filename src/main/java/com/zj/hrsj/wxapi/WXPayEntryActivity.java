/*
 * Receives WeChat SDK callbacks for this app. Each incoming intent, at creation or later, is
 * handed to an IWXAPI built from the static appId. That API then calls back onReq or onResp, and
 * both close the screen.
 */
package com.zj.hrsj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Only a pay response (COMMAND_PAY_BY_WX) shows a toast; any other request or response just closes the screen.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /** Set by the payment code before it sends the pay request. */
    public static String appId;
    public IWXAPI api;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.api = WXAPIFactory.createWXAPI(this, appId, false);
        // Exceptions from handleIntent are only printed here; onNewIntent has no such guard.
        try {
            this.api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newest intent rather than the one that started the
        // activity.
        setIntent(intent);
        this.api.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq req) {
        finish();
    }

    @Override
    public final void onResp(BaseResp resp) {
        String result;
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            finish();
            return;
        }
        int errCode = resp.errCode;
        // Three outcomes, each with its own toast text: success, user cancel, and every other
        // error code.
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            result = "\u652f\u4ed8\u6210\u529f";
        } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            result = "\u652f\u4ed8\u53d6\u6d88";
        } else {
            result = "\u652f\u4ed8\u5931\u8d25";
        }
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        finish();
    }
}
