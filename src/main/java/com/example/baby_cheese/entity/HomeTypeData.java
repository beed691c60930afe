/*
 * Six string fields for one entry (id, img, name, title, ctime and jiNum), each with a plain
 * getter and setter and no checks.
 */
package com.example.baby_cheese.entity;

public class HomeTypeData {

    private String id;
    private String img;
    private String name;
    private String title;
    /**
     * ctime and jiNum stay strings; nothing here parses them as a time or a count, so any parsing
     * happens where they are read.
     */
    private String ctime;
    private String jiNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getJiNum() {
        return jiNum;
    }

    public void setJiNum(String jiNum) {
        this.jiNum = jiNum;
    }
}
