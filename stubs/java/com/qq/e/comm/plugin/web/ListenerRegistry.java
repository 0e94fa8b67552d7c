/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): the listeners a host passed to a plug-in activity, by the id in its intent. */
package com.qq.e.comm.plugin.web;

public class ListenerRegistry {
    private static final ListenerRegistry INSTANCE = new ListenerRegistry();

    public static ListenerRegistry getInstance() {
        return INSTANCE;
    }

    /** No host passes listeners here, so no id has any. */
    public Object get(int id) {
        return null;
    }
}
