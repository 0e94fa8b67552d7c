/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): the parameters of an event report. */
package com.qq.e.comm.plugin.report;

public class ReportParams {
    private String posId;

    public ReportParams setPosId(String posId) {
        this.posId = posId;
        return this;
    }

    @Override
    public String toString() {
        return "posId=" + posId;
    }
}
