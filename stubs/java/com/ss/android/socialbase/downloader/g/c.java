/*
 * Stand-in for the ByteDance download library inside the Pangle ad SDK, which is not served; the
 * obfuscated name is the one the code calls. DownloadInfo of a download task: C() its extra JSON, g() its status, j() its name.
 */
package com.ss.android.socialbase.downloader.g;

public class c {
    private final String name;
    private final int status;
    private final String extra;

    public c(String name, int status, String extra) {
        this.name = name;
        this.status = status;
        this.extra = extra;
    }

    public String C() {
        return extra;
    }

    public int g() {
        return status;
    }

    public String j() {
        return name;
    }
}
