/*
 * Pairs the list of VIP packages with one VipBean; both are plain holders, and a missing list or
 * VipBean reads as null.
 */
package com.example.baby_cheese.entity;

import java.util.List;

/**
 * The VIP packages on sale, and the VIP rights text (HTML) in vip.
 */
public class VipPackage {

    private List<ListBean> list;
    private VipBean vip;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public VipBean getVip() {
        return vip;
    }

    public void setVip(VipBean vip) {
        this.vip = vip;
    }

    /**
     * One package: id, name and title, plus two prices.
     */
    public static class ListBean {

        private String id;
        private String name;
        private String title;
        /**
         * realMoney and money are both strings; nothing here compares or parses them, so any
         * arithmetic happens where they are read.
         */
        private String realMoney;
        private String money;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRealMoney() {
            return realMoney;
        }

        public void setRealMoney(String realMoney) {
            this.realMoney = realMoney;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }

    /**
     * Wraps the single vipQuanyi string; being HTML, it must be rendered as markup rather than
     * plain text to show as written.
     */
    public static class VipBean {

        private String vipQuanyi;

        public String getVipQuanyi() {
            return vipQuanyi;
        }

        public void setVipQuanyi(String vipQuanyi) {
            this.vipQuanyi = vipQuanyi;
        }
    }
}
