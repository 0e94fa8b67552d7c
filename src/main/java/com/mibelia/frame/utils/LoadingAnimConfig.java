package com.mibelia.frame.utils;

/** The Lottie asset the loading dialog plays; empty means the built-in LoadingView. */
public class LoadingAnimConfig {
    private static String loadingAnim = "";

    public static String getLoadingAnim() {
        return loadingAnim;
    }
}
