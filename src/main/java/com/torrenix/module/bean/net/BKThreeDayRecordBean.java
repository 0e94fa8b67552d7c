/*
 * Holds one activity record: the day as a string, the coins earned as a double and an int state,
 * each with a getter and setter and no further logic.
 */
package com.torrenix.module.bean.net;

/**
 * 三日记账活动记录
 */
public class BKThreeDayRecordBean {
    private String applyDay;
    private double earnCoin;
    private int state;

    public String getApplyDay() {
        return applyDay;
    }

    public double getEarnCoin() {
        return earnCoin;
    }

    public int getState() {
        return state;
    }

    public void setApplyDay(String applyDay) {
        this.applyDay = applyDay;
    }

    public void setEarnCoin(double earnCoin) {
        this.earnCoin = earnCoin;
    }

    public void setState(int state) {
        this.state = state;
    }
}
