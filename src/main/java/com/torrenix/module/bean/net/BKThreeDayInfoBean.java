/*
 * Holds activity state: an activity day and apply date as strings, an applied coin value and
 * count, book days, an int state, modal flags with a modal coin, and running coin totals. A list
 * of top entries gives each entry's earned coins, head picture and nickname. The outer bean and
 * Top10VosBean are plain holders, and none of the totals is computed from the list or from other
 * fields.
 */
package com.torrenix.module.bean.net;

import java.util.List;

public class BKThreeDayInfoBean {
    private String activityDay;
    private double applyCoin;
    private int applyCount;
    private String applyDate;
    private int bookDays;
    /**
     * isModal and modalState are ints, not booleans, and nothing here maps their values to
     * meanings.
     */
    private int isModal;
    private double modalCoin;
    private int modalState;
    private int state;
    /**
     * Despite the Top10 in the name, the list is not capped at ten elements; whatever list is set
     * is stored and returned by reference, and it is null until set.
     */
    private List<Top10VosBean> top10Vos;
    private double totalCoins;
    /**
     * totalCoins and totalEarnCoin are independent fields; neither is kept equal to the sum of the
     * earnCoin values in top10Vos.
     */
    private double totalEarnCoin;

    public String getActivityDay() {
        return activityDay;
    }

    public double getApplyCoin() {
        return applyCoin;
    }

    public int getApplyCount() {
        return applyCount;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public int getBookDays() {
        return bookDays;
    }

    public int getIsModal() {
        return isModal;
    }

    public double getModalCoin() {
        return modalCoin;
    }

    public int getModalState() {
        return modalState;
    }

    public int getState() {
        return state;
    }

    public List<Top10VosBean> getTop10Vos() {
        return top10Vos;
    }

    public double getTotalCoins() {
        return totalCoins;
    }

    public double getTotalEarnCoin() {
        return totalEarnCoin;
    }

    public void setActivityDay(String activityDay) {
        this.activityDay = activityDay;
    }

    public void setApplyCoin(double applyCoin) {
        this.applyCoin = applyCoin;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setBookDays(int bookDays) {
        this.bookDays = bookDays;
    }

    public void setIsModal(int isModal) {
        this.isModal = isModal;
    }

    public void setModalCoin(double modalCoin) {
        this.modalCoin = modalCoin;
    }

    public void setModalState(int modalState) {
        this.modalState = modalState;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTop10Vos(List<Top10VosBean> top10Vos) {
        this.top10Vos = top10Vos;
    }

    public void setTotalCoins(double totalCoins) {
        this.totalCoins = totalCoins;
    }

    public void setTotalEarnCoin(double totalEarnCoin) {
        this.totalEarnCoin = totalEarnCoin;
    }

    public static class Top10VosBean {
        private double earnCoin;
        private String headPicture;
        private String nickName;

        public double getEarnCoin() {
            return earnCoin;
        }

        public String getHeadPicture() {
            return headPicture;
        }

        public String getNickName() {
            return nickName;
        }

        public void setEarnCoin(double earnCoin) {
            this.earnCoin = earnCoin;
        }

        public void setHeadPicture(String headPicture) {
            this.headPicture = headPicture;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
