/*
 * Holds a user profile: account and contact strings, names, a birthday string, the ints sex and
 * blackState, and a head picture. Three doubles store balance coins, coins amount and withdraw
 * amount. It is a flat holder with no logic, so the three amounts are stored independently and
 * none is computed from the others.
 */
package com.torrenix.module.bean.net;

public class BKUserBean {
    private String alipayAccountNo;
    private double balanceCoin;
    /**
     * Kept as a String, so no date format or validity is checked here.
     */
    private String birthday;
    private int blackState;
    private double coinsAmount;
    private String headPicture;
    /**
     * The field is spelled nickName, but its accessors are getNickname and setNickname, which
     * differ from it in the case of one letter.
     */
    private String nickName;
    private String phone;
    private String realName;
    /**
     * sex and blackState are ints whose values this class does not check or interpret.
     */
    private int sex;
    private double withdrawAmount;

    public String getAlipayAccountNo() {
        return alipayAccountNo;
    }

    public double getBalanceCoin() {
        return balanceCoin;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getBlackState() {
        return blackState;
    }

    public double getCoinsAmount() {
        return coinsAmount;
    }

    public String getHeadPicture() {
        return headPicture;
    }

    public String getNickname() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public int getSex() {
        return sex;
    }

    public double getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setAlipayAccountNo(String alipayAccountNo) {
        this.alipayAccountNo = alipayAccountNo;
    }

    public void setBalanceCoin(double balanceCoin) {
        this.balanceCoin = balanceCoin;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBlackState(int blackState) {
        this.blackState = blackState;
    }

    public void setCoinsAmount(double coinsAmount) {
        this.coinsAmount = coinsAmount;
    }

    public void setHeadPicture(String headPicture) {
        this.headPicture = headPicture;
    }

    public void setNickname(String nickname) {
        this.nickName = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setWithdrawAmount(double withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }
}
