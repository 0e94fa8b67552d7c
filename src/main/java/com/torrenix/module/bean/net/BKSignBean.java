/*
 * Pairs the customer's sign-in state with a list of sign-in configuration steps. Each config step
 * pairs an int signNum with a double coins value, and the customer side holds the ints isSign,
 * signNum and totalSingNum. All three classes are plain holders, so matching a customer's signNum
 * against the config list is left to the caller.
 */
package com.torrenix.module.bean.net;

import java.util.List;

public class BKSignBean {
    private CustomerSignInfoBean customerSignInfo;
    /**
     * Null until set and returned by reference; no order of entries is imposed.
     */
    private List<SignConfigBean> signConfig;

    public CustomerSignInfoBean getCustomerSignInfo() {
        return customerSignInfo;
    }

    public List<SignConfigBean> getSignConfig() {
        return signConfig;
    }

    public void setCustomerSignInfo(CustomerSignInfoBean customerSignInfo) {
        this.customerSignInfo = customerSignInfo;
    }

    public void setSignConfig(List<SignConfigBean> signConfig) {
        this.signConfig = signConfig;
    }

    public static class SignConfigBean {
        private double coins;
        private int signNum;

        public double getCoins() {
            return coins;
        }

        public int getSignNum() {
            return signNum;
        }

        public void setCoins(double coins) {
            this.coins = coins;
        }

        public void setSignNum(int signNum) {
            this.signNum = signNum;
        }
    }

    public static class CustomerSignInfoBean {
        private int isSign;
        private int signNum;
        /**
         * Spelled totalSingNum, and its accessors use the same spelling.
         */
        private int totalSingNum;

        public int getIsSign() {
            return isSign;
        }

        public int getSignNum() {
            return signNum;
        }

        public int getTotalSingNum() {
            return totalSingNum;
        }

        public void setIsSign(int isSign) {
            this.isSign = isSign;
        }

        public void setSignNum(int signNum) {
            this.signNum = signNum;
        }

        public void setTotalSingNum(int totalSingNum) {
            this.totalSingNum = totalSingNum;
        }
    }
}
