/*
 * Describes one medal level through a code, a name and a description plus the int fields
 * bookCount, have and medalSrc, as a flat holder with no logic whose ints read 0 and Strings null
 * until set.
 */
package com.torrenix.module.bean.net;

public class BKMedalBean {
    private int bookCount;
    private String description;
    private int have;
    private String levelCode;
    private String levelName;
    /**
     * medalSrc is an int, unlike the String descriptive fields beside it.
     */
    private int medalSrc;

    public int getBookCount() {
        return bookCount;
    }

    public String getDescription() {
        return description;
    }

    public int getHave() {
        return have;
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

    public void setBookCount(int bookCount) {
        this.bookCount = bookCount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHave(int have) {
        this.have = have;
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
}
