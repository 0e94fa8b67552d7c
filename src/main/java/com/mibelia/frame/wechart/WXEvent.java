/*
 * Carries the outcome of one WeChat SDK callback from WXRespActivity to EventBus subscribers. The
 * type says which request finished and code holds the SDK error code. loginCode is filled only for
 * LOGIN, and the mini program response only for MINIPROGRAM; the other events get an empty login
 * code and a null response. Every field can still be changed through setters after construction.
 */
package com.mibelia.frame.wechart;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

public class WXEvent {
    public WXLaunchMiniProgram.Resp getMiniProgramResp() {
        return miniProgramResp;
    }

    public void setMiniProgramResp(WXLaunchMiniProgram.Resp miniProgramResp) {
        this.miniProgramResp = miniProgramResp;
    }


    /**
     * Null for every event type except MINIPROGRAM, where WXRespActivity stores the SDK response
     * object it received.
     */
    private WXLaunchMiniProgram.Resp miniProgramResp;

    /**
     * 微信回调的错误码
     */
    private int code;
    /**
     * 登录授权码
     */
    private String loginCode;

    private WXEventType type;

    public WXEvent(WXEventType type, int code, String loginCode, WXLaunchMiniProgram.Resp miniProgramResp) {
        this.type = type;
        this.code = code;
        this.loginCode = loginCode;
        this.miniProgramResp = miniProgramResp;
    }

    public int getCode() {
        return code;
    }

    public String getLoginCode() {
        return loginCode;
    }


    public WXEventType getType() {
        return type;
    }


    public void setCode(int code) {
        this.code = code;
    }

    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }


    public void setType(WXEventType type) {
        this.type = type;
    }

    public enum WXEventType {
        //授权登陆
        LOGIN,
        //分享
        SHARE,
        //支付
        PAY,
        //小程序回调
        MINIPROGRAM
    }

}
