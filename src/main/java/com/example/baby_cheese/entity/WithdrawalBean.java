/*
 * One record's pay type, amount, user name and time, held in plain fields with no checks.
 */
package com.example.baby_cheese.entity;

/**
 * A recharge or withdrawal record; payType 1 balance, 2 WeChat, 3 Alipay.
 */
public class WithdrawalBean {

    /**
     * An int with no range enforced here, so a code outside 1 to 3 is stored as given.
     */
    private int payType;
    /**
     * Kept as a string; nothing here parses the amount or the time.
     */
    private String payMoney;
    private String username;
    private String ctime;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }
}
