/*
 * Stand-in for the app's backend, which can't be had; written from the app's calls.
 * Login and account endpoints (areas login, customer). It stands in for the SMS gateway too: the
 * code it makes is printed on the console as a [server] line.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class LoginApi {
    private final Store store;

    public LoginApi(Store store) {
        this.store = store;
    }

    public Object getSendPhoneData(Call call) {
        String phone = phone(call);
        System.out.println("[server] SMS to " + phone + ": 验证码 " + store.newSmsCode(phone));
        return "发送成功";
    }

    public Object verifyPhone(Call call) {
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("isNew", store.customerByPhone(phone(call)) == null ? 1 : 0);
        return data;
    }

    public Object checkCustomerInfo(Call call) {
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("result", !store.records(call.customer().id, null).isEmpty());
        return data;
    }

    public Object getSmsLogin(Call call) {
        String phone = call.get("phone", "");
        if (store.isCancelledPhone(phone)) {
            throw new ApiError(400, "该手机号已注销，无法再次注册");
        }
        if (!store.takeSmsCode(phone, call.get("code"))) {
            throw new ApiError(400, "验证码错误");
        }
        Store.Customer visitor = visitor(call);
        Store.Customer user = store.customerByPhone(phone);
        if (user == null) {
            user = store.addUser(phone);
            if ("1".equals(call.get("type")) && visitor != null) {
                store.moveData(visitor, user);
            }
        }
        return token(visitor, user);
    }

    private Store.Customer visitor(Call call) {
        return call.get("visitorId") == null ? null : store.customerByVisitorId(call.get("visitorId"));
    }

    /** The user's new token; the visitor is done on this device: the next visitor request makes a new one. */
    private Object token(Store.Customer visitor, Store.Customer user) {
        if (visitor != null) {
            visitor.deviceTDId = null;
        }
        store.booksOrDefault(user.id);
        user.token = UUID.randomUUID().toString().replace("-", "");
        store.markChanged();
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("customerId", user.id);
        data.put("token", user.token);
        return data;
    }

    /** The stand-in can't ask WeChat for the user behind the code, so the code is the WeChat id. */
    public Object verifyWechatId(Call call) {
        String code = call.get("code");
        if (code == null) {
            throw new ApiError(400, "微信授权失败");
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("state", store.customerByWechatId(code) == null ? 1 : 0);
        return data;
    }

    /**
     * WeChat login: the code is the WeChat id, as in verifyWechatId. The customer bound to it, or a
     * new one that takes the visitor's data (the app asks this after the sync dialog's confirm).
     */
    public Object getWechatLogin(Call call) {
        String code = call.get("code");
        if (code == null) {
            throw new ApiError(400, "微信授权失败");
        }
        Store.Customer visitor = visitor(call);
        Store.Customer user = store.customerByWechatId(code);
        if (user == null) {
            user = store.addWechatUser(code);
            if (visitor != null) {
                store.moveData(visitor, user);
            }
        }
        return token(visitor, user);
    }

    public Object cancellationCustomer(Call call) {
        Store.Customer c = call.customer();
        if (c.phone == null) {
            throw new ApiError(400, "请先登录");
        }
        store.deleteCustomer(c);
        return "注销成功";
    }

    /** The customer's orders still being processed (withdrawals): none are made in this build. */
    public Object checkCustomerAccount(Call call) {
        call.customer();
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("orderNum", 0);
        return data;
    }

    /**
     * The phone in phoneData: AES/CBC/PKCS5Padding, Base64, with the key and IV settings the app's
     * AesEncryptUtil uses (system properties bk.aes.key and bk.aes.iv, same defaults).
     */
    private static String phone(Call call) {
        String phone;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(System.getProperty("bk.aes.key", "bk-phone-aes-key").getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(System.getProperty("bk.aes.iv", "bk-phone-aes-iv0").getBytes(StandardCharsets.UTF_8)));
            phone = new String(cipher.doFinal(Base64.getDecoder().decode(call.get("phoneData", ""))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiError(400, "手机号解密失败");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError(400, "手机号格式不正确");
        }
        return phone;
    }
}
