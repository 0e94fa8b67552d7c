/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent pass the incoming intent to an IWXAPI
 * built with the app id stored by WXMgr.init, and the SDK then calls onReq or onResp on this
 * activity. onResp turns login, share and mini program launch responses into WXEvent objects,
 * posts them on the default EventBus, and then closes the activity.
 */
package com.mibelia.frame.wechart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mibelia.frame.utils.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXRespActivity extends Activity implements IWXAPIEventHandler {


    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id comes from WXMgr's static field, so WXMgr.init must have run in this process
        // before this activity is started.
        wxApi = WXAPIFactory.createWXAPI(this, WXMgr.getInstance().getWxAppId(), true);
        wxApi.registerApp(WXMgr.getInstance().getWxAppId());
        wxApi.handleIntent(getIntent(), this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the start intent and is the one handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
        LogUtils.i("WXRespActivity", "WXEntryActivity onNewIntent");
    }

    // 当微信发送请求到你的应用，将通过这个方法回调。
    @Override
    public void onReq(BaseReq req) {
        LogUtils.i("wxlog", "WXEntryActivity onReq:" + req);
    }

    // 请求回调结果处理
    @Override
    public void onResp(BaseResp baseResp) {
        // Each handled type casts baseResp to its matching SDK response class; any other response
        // type posts nothing but still reaches finish.
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                // 微信登陆
                LogUtils.i("WXRespActivity", "微信登录操作.....");
                LogUtils.i("WXRespActivity", "code=" + baseResp.errCode);
                SendAuth.Resp resps = (SendAuth.Resp) baseResp;
                // errCode is passed on unchanged, and resps.code is the authorization code a login
                // subscriber needs.
                WXEvent wxEvent = new WXEvent(WXEvent.WXEventType.LOGIN, baseResp.errCode, resps.code, null);
                EventBus.getDefault().post(wxEvent);
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                //微信分享操作
                LogUtils.i("WXRespActivity", "微信分享操作.....");
                WXEvent wxShareEvent = new WXEvent(WXEvent.WXEventType.SHARE, baseResp.errCode, "", null);
                EventBus.getDefault().post(wxShareEvent);
                break;
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                LogUtils.i("WXRespActivity", "小程序回调.....");
                WXLaunchMiniProgram.Resp miniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
                WXEvent wxminiEvent = new WXEvent(WXEvent.WXEventType.MINIPROGRAM, baseResp.errCode, "", miniProgramResp);
                EventBus.getDefault().post(wxminiEvent);
                break;
        }
        // Runs after every response, so the activity closes once a single callback has been
        // handled.
        finish();
    }
}
