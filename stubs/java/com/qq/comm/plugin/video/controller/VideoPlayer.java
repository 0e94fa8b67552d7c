/*
 * Stand-in for the GDT (Tencent) ad SDK, which is not served (the video plug-in's host): a player of a clip of a given length that decodes nothing; its
 * position runs with the clock while it plays, and it completes at the end.
 */
package com.qq.comm.plugin.video.controller;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class VideoPlayer implements Player {
    private final int duration;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = new Runnable() {
        @Override
        public void run() {
            position = duration;
            state = State.COMPLETED;
            if (callback != null) {
                callback.onCompleted();
            }
        }
    };
    private State state = State.UNINITIALIZED;
    private Callback callback;
    private int position;
    private long startedAt;
    private boolean muted = true;

    public VideoPlayer(int durationMs) {
        this.duration = durationMs;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public State getState() {
        return state;
    }

    public boolean isPlaying() {
        return state == State.PLAYING;
    }

    public void start() {
        if (state == State.PLAYING) {
            return;
        }
        if (state == State.UNINITIALIZED && callback != null) {
            callback.onPrepared();
        }
        if (state == State.COMPLETED) {
            position = 0;
        }
        state = State.PLAYING;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(end, duration - position);
        if (callback != null) {
            callback.onStarted();
        }
    }

    public void pause() {
        if (state != State.PLAYING) {
            return;
        }
        position = getCurrentPosition();
        state = State.PAUSED;
        handler.removeCallbacks(end);
        if (callback != null) {
            callback.onPaused();
        }
    }

    public int getCurrentPosition() {
        if (state != State.PLAYING) {
            return position;
        }
        return (int) Math.min(duration, position + SystemClock.uptimeMillis() - startedAt);
    }

    public int getDuration() {
        return duration;
    }

    public void seekTo(int ms) {
        position = Math.max(0, Math.min(duration, ms));
        if (state == State.PLAYING) {
            startedAt = SystemClock.uptimeMillis();
            handler.removeCallbacks(end);
            handler.postDelayed(end, duration - position);
        }
        if (callback != null) {
            callback.onSeekComplete();
        }
    }

    public boolean isMuted() {
        return muted;
    }

    public void mute() {
        muted = true;
    }

    public void unmute() {
        muted = false;
    }
}
