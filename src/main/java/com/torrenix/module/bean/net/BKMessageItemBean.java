package com.torrenix.module.bean.net;

/**
 * One system notice of the message list, with whether this user has read it.
 */
public class BKMessageItemBean {
    /**
     * Integer, so a missing id is null, not 0.
     */
    private Integer id;
    private String title;
    private String time;
    private String content;
    private String description;
    private boolean isRead;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The getter is named after the field isRead with the usual "is" prefix added.
     */
    public boolean isIsRead() {
        return isRead;
    }
}
