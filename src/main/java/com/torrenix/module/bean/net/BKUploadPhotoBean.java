/*
 * Wraps a single logoPicture string with a getter and setter; it is null until set.
 */
package com.torrenix.module.bean.net;

public class BKUploadPhotoBean {
    private String logoPicture;

    public String getLogoPicture() {
        return logoPicture;
    }

    public void setLogoPicture(String logoPicture) {
        this.logoPicture = logoPicture;
    }
}
