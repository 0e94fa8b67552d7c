/*
 * Pairs an ad name with a start number and, as a Comparable, orders beans by that number in
 * ascending order.
 */
package com.evvevan.app.bean;

import androidx.annotation.NonNull;

public class BKADSplashBean implements Comparable {

    public String adName;
    public int startNumber;

    public BKADSplashBean(String adName, int startNumber) {
        this.adName = adName;
        this.startNumber = startNumber;
    }

    @Override
    public int compareTo(@NonNull Object o) {
        // Any object that is not a BKADSplashBean compares as equal and returns 0.
        if (o instanceof BKADSplashBean) {
            // For example, startNumber 3 against 5 gives -2, so the bean with 3 sorts first.
            BKADSplashBean other = (BKADSplashBean) o;
//            根据startNumber进行正序排列
            return this.startNumber - other.getStartNumber();
        }
        return 0;
    }

    public String getAdName() {
        return adName;
    }

    public int getStartNumber() {
        return startNumber;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public void setStartNumber(int startNumber) {
        this.startNumber = startNumber;
    }
}
