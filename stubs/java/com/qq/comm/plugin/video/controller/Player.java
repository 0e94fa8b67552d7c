/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the video plug-in's host): a player's states and the callback it reports to. */
package com.qq.comm.plugin.video.controller;

public interface Player {
    enum State {
        UNINITIALIZED, PLAYING, PAUSED, COMPLETED, ERROR
    }

    /** Told what the player did. */
    interface Callback {
        void onPrepared();

        void onStarted();

        void onCompleted();

        void onPaused();

        void onSeekComplete();

        void onFullScreenClicked();

        void onError(int what, Exception e);
    }
}
