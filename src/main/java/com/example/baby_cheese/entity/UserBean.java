/*
 * Holds the signed-in user's profile, VIP and agent state, balance and playback switches through
 * plain getters and setters, with no checks on any value. The settings, user info and phone
 * screens each change a few of these fields, and the tests read the changes back from the saved
 * user.
 */
package com.example.baby_cheese.entity;

import java.io.Serializable;

/**
 * The signed-in user, stored whole under the key "user". The flags are 1 for on and 2 for off;
 * stime and etime bound the VIP time; seeTime is the viewing limit in seconds, "-1" for none.
 */
public class UserBean implements Serializable {

    private String id;
    /**
     * Emptied on the backend at logout, while the saved user itself is removed.
     */
    private String token;
    private String nickname;
    /**
     * A link; in the user info test, fetching it returns the very bytes of the uploaded picture.
     */
    private String headImg;
    /**
     * Changed only after the code sent to the new number is accepted; a wrong code leaves it as it
     * was.
     */
    private String userphone;
    private String sex;
    private String age;
    private String address;
    private int isVip;
    private String stime;
    private String etime;
    private int isDaili;
    private String umoney;
    /**
     * Each of the three switches on the settings screen flips one of these; in the test isBohuan
     * ends at 1 and the other two at 2.
     */
    private int isBohuan;
    private int isLiuliang;
    private int isDown;
    /**
     * Kept in seconds as a string, while the settings screen shows minutes: picking 30 minutes
     * stores "1800", which is 30 × 60.
     */
    private String seeTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getUserphone() {
        return userphone;
    }

    public void setUserphone(String userphone) {
        this.userphone = userphone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public int getIsDaili() {
        return isDaili;
    }

    public void setIsDaili(int isDaili) {
        this.isDaili = isDaili;
    }

    public String getUmoney() {
        return umoney;
    }

    public void setUmoney(String umoney) {
        this.umoney = umoney;
    }

    public int getIsBohuan() {
        return isBohuan;
    }

    public void setIsBohuan(int isBohuan) {
        this.isBohuan = isBohuan;
    }

    public int getIsLiuliang() {
        return isLiuliang;
    }

    public void setIsLiuliang(int isLiuliang) {
        this.isLiuliang = isLiuliang;
    }

    public int getIsDown() {
        return isDown;
    }

    public void setIsDown(int isDown) {
        this.isDown = isDown;
    }

    public String getSeeTime() {
        return seeTime;
    }

    public void setSeeTime(String seeTime) {
        this.seeTime = seeTime;
    }
}
