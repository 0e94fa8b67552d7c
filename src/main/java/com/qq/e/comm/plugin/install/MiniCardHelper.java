/*
 * Opens a market app's mini detail card that starts downloading a package. isMiniCardAvailable
 * gates this: a server setting must enable it, the market activity must resolve, and the package
 * must appear in a comma-separated allow list. extractSignature pulls a nonce and a signature from
 * the ad JSON. launchMiniCard builds the market URI from them, starts it and records state 1 and
 * the URI on the ad.
 */
package com.qq.e.comm.plugin.install;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Pair;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.GDTLogger;
import com.qq.e.comm.util.StringUtil;

import org.json.JSONObject;

public class MiniCardHelper {
    /**
     * Returns null unless both the nonce and the signature are non-empty. The signature is moved
     * from the standard Base64 alphabet to the URL-safe one and its padding is dropped, so
     * "a+b/c==" becomes "a-b_c".
     */
    public static Pair<String, String> extractSignature(JSONObject adData) {
        if (adData != null) {
            JSONObject signature = adData.optJSONObject("sig");
            if (signature != null) {
                JSONObject xiaomi = signature.optJSONObject("xiaomi");
                if (xiaomi != null) {
                    String nonce = xiaomi.optString("nonce");
                    String appSignature = xiaomi.optString("appsignature");
                    if (!StringUtil.isEmpty(nonce) && !StringUtil.isEmpty(appSignature)) {
                        return new Pair<String, String>(nonce,
                                appSignature.replace('+', '-').replace("/", "_").replaceAll("=", ""));
                    }
                }
            }
        }
        return null;
    }

    /**
     * The signature pair must be non-null. ref falls back to a default when the setting is empty,
     * and the package name is inserted as is.
     */
    private static String buildMiniCardUrl(String packageName, Pair<String, String> signature) {
        String ref = GDTADManager.getInstance().getSM().getString("miniCardRef");
        String refPosition = String.valueOf(0);
        StringBuilder sb = new StringBuilder(String.format("market://app.xiaomi.com/detailmini?id=%s", packageName));
        sb.append("&ref=").append(StringUtil.isEmpty(ref) ? "Tencent-GDT" : ref);
        sb.append("&refPosition=").append(refPosition);
        sb.append("&startDownload=").append(true);
        sb.append("&appClientId=").append("YOUR_APP_CLIENT_ID");
        sb.append("&nonce=").append(signature.first);
        sb.append("&appSignature=").append(signature.second);
        sb.append("&finishWhenDownload=").append(true);
        GDTLogger.d("MiniCardUrlScheme=" + sb);
        return sb.toString();
    }

    /**
     * Any Throwable makes this return false and leaves the ad untouched; the state and the URL are
     * set only after startActivity succeeds.
     */
    public static boolean launchMiniCard(MiniCardAd miniCardAd, Pair<String, String> signature) {
        boolean result = false;
        try {
            String infoUrl = buildMiniCardUrl(miniCardAd.getPackageName(), signature);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(infoUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Context context = GDTADManager.getInstance().getAppContext();
            context.startActivity(intent);

            miniCardAd.setMiniCardState(1);
            miniCardAd.setMiniCardUrl(infoUrl);
            GDTLogger.d("MiniCard launched.");
            result = true;
        } catch (Throwable e) {
            GDTLogger.d("Launching MiniCard encountered error: " + e.getMessage());
        }
        return result;
    }

    public static boolean isMiniCardAvailable(String packageName) {
        return packageName != null && supportsMiniCard(packageName) && isInWhiteList(packageName);
    }

    /**
     * Requires both the miniCardSupport setting to equal 1 and at least one matching activity
     * inside the market package. Any exception yields false.
     */
    private static boolean supportsMiniCard(String packageName) {
        try {
            Context context = GDTADManager.getInstance().getAppContext();
            PackageManager packageManager = context.getPackageManager();
            Uri uri = Uri.parse(String.format("market://app.xiaomi.com/detailmini?id=%s", packageName));
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage("com.xiaomi.market");
            intent.setData(uri);
            if (GDTADManager.getInstance().getSM().getInteger("miniCardSupport", 0) == 1
                    && packageManager.queryIntentActivities(intent, 0).size() > 0) {
                return true;
            }
        } catch (Throwable e) {
            GDTLogger.d("Check MiniCard support encountered exception: " + e.getMessage());
        }
        return false;
    }

    /**
     * Matching is exact and entries are not trimmed, so the list "a, b" does not match "b". An
     * empty or missing list matches nothing.
     */
    private static boolean isInWhiteList(String packageName) {
        String list = GDTADManager.getInstance().getSM().getString("miniCardList");
        GDTLogger.d("MiniCard package white list:" + list);
        if (!StringUtil.isEmpty(list)) {
            String[] pkgs = list.split(",");
            for (String pkg : pkgs) {
                if (packageName.equals(pkg)) {
                    return true;
                }
            }
        }
        return false;
    }
}
