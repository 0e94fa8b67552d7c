package com.torrenix.module.bean;

/**
 * One slice of the chart pie: label name, hex colour and amount. The chart view model stores the
 * raw amount in percent too; BKFormPieView works out each slice's share itself.
 */
public class BKFormStatisticsData {
    private String name;
    private String color;
    private double money;
    private double percent;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    /**
     * No getter reads percent back, so what is stored here never reaches BKFormPieView's shares.
     */
    public void setPercent(double percent) {
        this.percent = percent;
    }
}
