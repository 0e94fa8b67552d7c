/*
 * Describes one task entry: a code, name, description and logo, plus a float coin value. Several
 * int fields hold its type, daily type, state, rank, execution limit, upper limit and wait time.
 * It is a flat holder with no logic, so no relation between execLimit and upperLimit, and no
 * ordering by rank, is enforced here.
 */
package com.torrenix.module.bean.net;

public class BKTaskBean {
    /**
     * Stored as a float, which keeps about seven significant decimal digits, so a coin value of
     * 16777217 is held as 16777216.
     */
    private float coin;
    private int dailyType;
    private int execLimit;
    /**
     * Just a stored number; sorting a task list by it is up to the caller.
     */
    private int rank;
    private int state;
    private String taskCode;
    private String taskDesc;
    private String taskLogo;
    private String taskName;
    private int taskType;
    private int upperLimit;
    /**
     * An int whose unit is not stated in this class.
     */
    private int waitTime;

    public float getCoin() {
        return coin;
    }

    public int getDailyType() {
        return dailyType;
    }

    public int getExecLimit() {
        return execLimit;
    }

    public int getRank() {
        return rank;
    }

    public int getState() {
        return state;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public String getTaskLogo() {
        return taskLogo;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getTaskType() {
        return taskType;
    }

    public int getUpperLimit() {
        return upperLimit;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public void setCoin(float coin) {
        this.coin = coin;
    }

    public void setDailyType(int dailyType) {
        this.dailyType = dailyType;
    }

    public void setExecLimit(int execLimit) {
        this.execLimit = execLimit;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public void setTaskLogo(String taskLogo) {
        this.taskLogo = taskLogo;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setUpperLimit(int upperLimit) {
        this.upperLimit = upperLimit;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }
}
