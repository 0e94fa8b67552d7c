/*
 * Bundles a login result: whether the account is newly created, an integer login type, and the
 * WXEvent that came with it.
 */
package com.torrenix.module.bean;

import com.mibelia.frame.wechart.WXEvent;

/**
 * 登录事件返回实体
 */
public class BKLoginTypeBean {
    //是否是新创建账户
    public boolean isNew;
    public WXEvent event;
    public int type;

    public BKLoginTypeBean(boolean isNew, int type, WXEvent event) {
        this.isNew = isNew;
        this.type = type;
        this.event = event;
    }
}
