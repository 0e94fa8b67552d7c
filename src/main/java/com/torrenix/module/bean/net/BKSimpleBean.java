/*
 * Wraps a single float coins value with a getter and setter.
 */
package com.torrenix.module.bean.net;

/**
 * 网络请求Bean
 */
public class BKSimpleBean {
    private float coins;

    public float getCoins() {
        return coins;
    }

    public void setCoins(float coins) {
        this.coins = coins;
    }
}
