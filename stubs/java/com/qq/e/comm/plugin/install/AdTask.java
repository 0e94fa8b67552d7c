/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): one app download of an ad: its id, title, package, report info and named parameters. */
package com.qq.e.comm.plugin.install;

import org.json.JSONObject;

public class AdTask {
    private final int id;
    private final String title;
    private final String packageName;
    private final String reportInfo;
    private final JSONObject params;

    public AdTask(int id, String title, String packageName, String reportInfo, JSONObject params) {
        this.id = id;
        this.title = title;
        this.packageName = packageName;
        this.reportInfo = reportInfo;
        this.params = params;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getReportInfo() {
        return reportInfo;
    }

    public String getStringParam(String key) {
        return params.has(key) ? params.optString(key) : null;
    }

    public int getIntParam(String key) {
        return params.optInt(key);
    }

    public boolean getBooleanParam(String key) {
        return params.optBoolean(key);
    }
}
