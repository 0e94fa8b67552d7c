/*
 * Wraps the WeChat open SDK for login, for sharing text, images, web pages and mini programs, and
 * for launching a mini program. init must run first, because it stores the app id in a static
 * field. getWXApi reads that field each time it builds a fresh IWXAPI. The login, share and launch
 * methods check that WeChat is installed and, if it is not, show a toast and return. Otherwise
 * they fill an SDK request and pass it to sendReq. WXRespActivity turns the SDK responses into
 * WXEvent posts.
 */
package com.mibelia.frame.wechart;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.mibelia.frame.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXMgr {
    /**
     * Created lazily by getInstance; instances hold no state of their own, since the app id and
     * the thumbnail size are static.
     */
    private static WXMgr instance = null;
    /**
     * Edge length in pixels of every shared thumbnail; createScaledBitmap stretches the source to
     * 150 by 150, so a 300 by 100 image loses its aspect ratio.
     */
    private static int thumbSize = 150;
    /**
     * 微信申请的appid
     */
    private static String wxAppId = "";

    /**
     * Builds a new IWXAPI on every call instead of caching one, using whatever app id init stored
     * last; the third argument is the SDK's signature-check flag.
     */
    public IWXAPI getWXApi(Context mContext) {
        return WXAPIFactory.createWXAPI(mContext, wxAppId, true);
    }


    /**
     * The test outside the lock skips locking once the instance exists, and the second test inside
     * the lock keeps two racing threads from both constructing one.
     */
    public static WXMgr getInstance() {
        if (instance == null) {
            synchronized (WXMgr.class) {
                if (instance == null) {
                    instance = new WXMgr();
                }
            }
        }
        return instance;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    /**
     * Sets the static app id that getWXApi and WXRespActivity both read, so it has to precede
     * every other call; calling it again with another id moves all later requests to that id.
     */
    public void init(Context context, String appId) {
        wxAppId = appId;
        IWXAPI api = getWXApi(context);
        api.registerApp(wxAppId);
    }


    /**
     * Appends the current time in milliseconds to the type prefix, e.g. "img" at 1234 ms gives
     * "img1234", while a null type gives just "1234".
     */
    private String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * 拉微信小程序
     *
     * @param mContext       上下文
     * @param path           路径
     * @param miniprogramTyp 小程序类型 0 为正式版，1 为测试版，2 为体验版。
     */
    public void openMiniApp(Context mContext, String username, String path, int miniprogramTyp) {
        IWXAPI api = getWXApi(mContext);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLong("您手机尚未安装微信，请安装后再试");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = username; // 填小程序originalId
        // An empty or null path leaves req.path at its default instead of setting it.
        if (!TextUtils.isEmpty(path))
            req.path = path;
        req.miniprogramType = miniprogramTyp;// 正式版:0，测试版:1，体验版:2
        api.sendReq(req);
    }


    /**
     * 注册到微信
     */
    public void registorWX(Context mContext) {
        // 将应用的appID注册到微信
        IWXAPI api = getWXApi(mContext);
        api.registerApp(wxAppId);
    }


    /**
     * 分享到微信朋友，朋友圈，收藏
     */
    public enum ShareTarget {
        //朋友
        Session,
        //朋友圈
        TimeLine,
        //收藏
        Favorite
    }

    /**
     * 微信登陆
     */
    public void wxLogin(Context mContext) {
        // getWXApi is called twice here, so the install check and the send each use a separately
        // created IWXAPI built from the same app id.
        if (!getWXApi(mContext).isWXAppInstalled()) {
            ToastUtils.showLong("您手机尚未安装微信，请安装后再试");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state carries the request time in milliseconds; WXRespActivity.onResp does not read
        // it back and forwards only errCode and the auth code.
        req.state = String.valueOf(System.currentTimeMillis());
        getWXApi(mContext).sendReq(req);
    }

    /**
     * 分享图片
     *
     * @param target  分享目标
     * @param img_bmp 图片
     */
    public void wxShareImage(Context mContext, ShareTarget target, Bitmap img_bmp) {
        int flag;
        IWXAPI api = getWXApi(mContext);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLong("您手机尚未安装微信，请安装后再试");
            return;
        }
        // target must not be null, or the enum switch throws NullPointerException; TimeLine and
        // any unmatched value both select the timeline scene.
        switch (target) {
            case Session:
                flag = SendMessageToWX.Req.WXSceneSession;
                break;

            case Favorite:
                flag = SendMessageToWX.Req.WXSceneFavorite;
                break;

            case TimeLine:
            default:
                flag = SendMessageToWX.Req.WXSceneTimeline;
                break;
        }


        WXImageObject imgObj = new WXImageObject(img_bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // 设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(img_bmp, thumbSize, thumbSize, true);
        // The caller's bitmap is recycled as soon as the scaled copy exists, so the caller must
        // not draw or reuse it after this call; imgObj was built from it before this line.
        img_bmp.recycle();
        msg.thumbData = BaseHttpConfig.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = flag;
        api.sendReq(req);
    }

    /**
     * 分享微信小程序（小程序类型固定为正式版）
     *
     * @param originld     小程序id
     * @param pagePath     小程序页面路径
     * @param title        消息标题
     * @param description  消息描述
     * @param webUrl       默认网页 url
     * @param longThumbImg 封面图片
     */
    public void wxShareMiniApp(Context mContext, int miniprogramType, String originld, String pagePath, String title, String description, String webUrl, Bitmap longThumbImg) {
        IWXAPI api = getWXApi(mContext);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLong("您手机尚未安装微信，请安装后再试");
            return;
        }
        WXMiniProgramObject object = new WXMiniProgramObject();
        object.webpageUrl = webUrl;
        object.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        object.userName = originld;     // 小程序原始id
        object.path = pagePath;            //小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(object);
        msg.title = title;
        msg.description = description;
        Bitmap bmp = longThumbImg;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, thumbSize, thumbSize, true);
        // As with image sharing, longThumbImg is recycled here and is unusable for the caller
        // afterwards.
        bmp.recycle();
        msg.thumbData = BaseHttpConfig.bmpToByteArray(thumbBmp, true);  // 设置缩略图

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        // Mini program cards always go to a chat session; this method takes no ShareTarget.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * 分享文本
     */
    public void wxShareText(Context mContext, ShareTarget target, String text) {
        IWXAPI api = getWXApi(mContext);

        //初始化一个WXTextObject对象，填写分享的文本内容
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;
        int flag;
        // The text object is already built at this point, but nothing is sent when WeChat is
        // missing.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLong("您手机尚未安装微信，请安装后再试");
            return;
        }
        switch (target) {
            case Session:
                flag = SendMessageToWX.Req.WXSceneSession;
                break;

            case Favorite:
                flag = SendMessageToWX.Req.WXSceneFavorite;
                break;

            case TimeLine:
            default:
                flag = SendMessageToWX.Req.WXSceneTimeline;
                break;
        }

        //初始化WXMediaMessage对象，text变量为显示的文本内容
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text"); //transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = flag;
        api.sendReq(req);
    }

    /**
     * 分享网页
     *
     * @param target 分享网页目标
     */
    public void wxShareWebPage(Context mContext, ShareTarget target, String title, String description, String webUrl, Bitmap longThumbImg) {
        IWXAPI api = getWXApi(mContext);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLong("您手机尚未安装微信，请安装后再试");
            return;
        }
        int flag;
        switch (target) {
            case Session:
                flag = SendMessageToWX.Req.WXSceneSession;
                break;

            case Favorite:
                flag = SendMessageToWX.Req.WXSceneFavorite;
                break;

            case TimeLine:
            default:
                flag = SendMessageToWX.Req.WXSceneTimeline;
                break;
        }


        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = webUrl;

        WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
        msg.title = title;
        msg.description = description;

        Bitmap bmp = longThumbImg;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, thumbSize, thumbSize, true);
        // The caller's longThumbImg is recycled, and only its 150 by 150 copy goes into the
        // message.
        bmp.recycle();
        msg.thumbData = BaseHttpConfig.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = flag;
        api.sendReq(req);
    }
}
