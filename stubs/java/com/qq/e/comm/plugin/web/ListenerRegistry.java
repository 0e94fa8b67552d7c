/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): the listeners a host passed to a plug-in activity, by the id in its intent. */
package com.qq.e.comm.plugin.web;

import java.util.HashMap;
import java.util.Map;

public class ListenerRegistry {
    private static final ListenerRegistry INSTANCE = new ListenerRegistry();
    private final Map<Integer, Object> listeners = new HashMap<Integer, Object>();

    public static ListenerRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized Object get(int id) {
        return listeners.get(id);
    }
}
