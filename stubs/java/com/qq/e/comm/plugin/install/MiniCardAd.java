/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): an ad whose app may be installed through Xiaomi's market mini card. */
package com.qq.e.comm.plugin.install;

public class MiniCardAd {
    private final String packageName;
    private int miniCardState;
    private String miniCardUrl;

    public MiniCardAd(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setMiniCardState(int state) {
        this.miniCardState = state;
    }

    public void setMiniCardUrl(String url) {
        this.miniCardUrl = url;
    }

    @Override
    public String toString() {
        return "MiniCardAd(" + packageName + ", state " + miniCardState + ", url " + miniCardUrl + ")";
    }
}
