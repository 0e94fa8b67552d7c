/*
 * Mutable holder for one result made of a message, an integer state, a count, a level name and
 * code, an integer medal value and a boolean flag. Each setter stores its argument as given and
 * each getter returns it, with no checks or derived values.
 */
package com.torrenix.module.bean.net;

public class BKAccountingBean {
    private String msg;
    private int state;
    private int bookCount;
    private String levelName;
    private int medalSrc;
    /**
     * The accessor pair names this flag addAgain rather than isAddAgain, so code that reads
     * properties and code that reads fields see different names.
     */
    private boolean isAddAgain;
    private String levelCode;

    public int getBookCount() {
        return bookCount;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getMedalSrc() {
        return medalSrc;
    }

    public String getMsg() {
        return msg;
    }

    public int getState() {
        return state;
    }

    public boolean isAddAgain() {
        return isAddAgain;
    }

    public void setAddAgain(boolean addAgain) {
        isAddAgain = addAgain;
    }

    public void setBookCount(int bookCount) {
        this.bookCount = bookCount;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMedalSrc(int medalSrc) {
        this.medalSrc = medalSrc;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setState(int state) {
        this.state = state;
    }
}
