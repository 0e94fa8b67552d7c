/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the video plug-in's host): what a video controller offers the video view. */
package com.qq.comm.plugin.video.controller;

public interface MediaControl {
    void bindPlayer(VideoPlayer player);

    void onPlayerStateChanged();

    void hide();

    void updateMuteButton();

    void refreshIfShown();

    boolean isShown();
}
