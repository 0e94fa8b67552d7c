/*
 * Stand-in for the WeChat app, which the console's phone (Robolectric) doesn't have. The phone gets
 * a package "com.tencent.mm" signed with the signature the WeChat SDK checks, so the app's own SDK
 * finds WeChat installed and sends it its requests; the console prints them. The "wechat" command
 * answers the pending login request as WeChat does: it starts the app's
 * <package>.wxapi.WXEntryActivity with a SendAuth.Resp and the extras the SDK's handleIntent checks.
 * "wechat" approves with a code made for this phone's WeChat user, "wechat cancel" answers
 * errCode -2 (user cancelled).
 */
package console;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.reflect.Field;
import java.util.UUID;

public class WeChatStandIn {
    static final String PACKAGE = "com.tencent.mm";
    private final Application app;
    /** The code WeChat answers for this phone's user; the server stand-in takes it as the WeChat id. */
    private final String code = "wx" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
    private Intent pending;

    /** Installs the WeChat package on the phone. */
    public WeChatStandIn(Application app) throws ReflectiveOperationException {
        this.app = app;
        // The signature the SDK compares WeChat's with, read from the SDK.
        Field f = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        f.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = PACKAGE;
        wechat.signatures = new Signature[] {new Signature((String) f.get(null))};
        shadowOf(app.getPackageManager()).installPackage(wechat);
    }

    /** An activity start aimed at WeChat: kept as the pending request and described; null when not WeChat's. */
    public String take(Intent intent) {
        if (intent.getComponent() == null || !PACKAGE.equals(intent.getComponent().getPackageName())) {
            return null;
        }
        if (intent.getIntExtra("_wxapi_command_type", 0) != ConstantsAPI.COMMAND_SENDAUTH) {
            // Requests other than SendAuth are only printed and never answered, whereas WeChat
            // replies to those too.
            return "WeChat: request type " + intent.getIntExtra("_wxapi_command_type", 0) + " (not answered here)";
        }
        pending = intent;
        return "WeChat: SendAuth.Req scope=" + new SendAuth.Req(intent.getExtras()).scope
                + " from " + intent.getStringExtra("_mmessage_appPackage") + " (answer: wechat | wechat cancel)";
    }

    /** Answers the pending login request: approves, or with "cancel" cancels it. */
    public String answer(String arg) {
        if (pending == null) {
            return "WeChat: no request to answer";
        }
        SendAuth.Req req = new SendAuth.Req(pending.getExtras());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.transaction = req.transaction;
        resp.state = req.state;
        if (arg.equals("cancel")) {
            resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        } else {
            // Every approval hands out the same code, whereas WeChat issues a new single-use code
            // for each login.
            resp.code = code;
        }
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = pending.getStringExtra("_mmessage_appPackage");
        args.content = pending.getStringExtra("_mmessage_content");
        args.bundle = extras;
        pending = null;
        // Sent with the SDK's own sender from WeChat's package: the app's WXEntryActivity, with checksum.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return PACKAGE;
            }
        }, args);
        return "WeChat: SendAuth.Resp errCode=" + resp.errCode + (resp.code == null ? "" : " code=" + resp.code);
    }
}
