/*
 * Pairs a chart pop-up entry's title with an integer type.
 */
package com.torrenix.module.bean;

public class BKPopChartBean {
    public String title;
    public int type;

    public BKPopChartBean(String title, int type) {
        this.title = title;
        this.type = type;
    }
}
