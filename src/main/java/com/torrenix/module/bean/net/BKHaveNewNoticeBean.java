/*
 * Holds a single int notice count, which reads as 0 until setNoticeNum is called.
 */
package com.torrenix.module.bean.net;

public class BKHaveNewNoticeBean {

    private int noticeNum;

    public int getNoticeNum() {
        return noticeNum;
    }

    public void setNoticeNum(int noticeNum) {
        this.noticeNum = noticeNum;
    }
}
