package com.torrenix.module.bean.net;

import java.util.List;

/**
 * 早起打卡活动: the coin balance and the check-in activities of the Find tab.
 */
public class BKFindMorningBean {
    private double balanceCoin;
    /**
     * Null, not empty, when the response has no list.
     */
    private List<ListBean> list;

    public double getBalanceCoin() {
        return balanceCoin;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One activity: its id, name, participant count, whether this customer signed up (1) and its
     * image.
     */
    public static class ListBean {
        private int id;
        private String activityName;
        /**
         * How many have joined.
         */
        private int number;
        /**
         * 1 when this customer signed up. It is also 0 when the field is absent.
         */
        private int signUp;
        private String image;

        public int getId() {
            return id;
        }

        public String getActivityName() {
            return activityName;
        }

        public int getNumber() {
            return number;
        }

        public int getSignUp() {
            return signUp;
        }

        public String getImage() {
            return image;
        }
    }
}
