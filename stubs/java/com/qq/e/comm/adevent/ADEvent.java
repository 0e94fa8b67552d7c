/* Stand-in for the GDT (Tencent) ad SDK, which is not served: an event an ad view reports to its ADListener (a type and its values). */
package com.qq.e.comm.adevent;

import java.util.Arrays;

public class ADEvent {
    private final int type;
    private final Object[] paras;

    public ADEvent(int type) {
        this(type, new Object[0]);
    }

    public ADEvent(int type, Object[] paras) {
        this.type = type;
        this.paras = paras;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "ADEvent(" + type + (paras.length == 0 ? "" : ", " + Arrays.toString(paras)) + ")";
    }
}
