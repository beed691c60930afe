/*
 * A content string with an int sort, read and written through plain getters and setters and never
 * checked.
 */
package com.example.baby_cheese.entity;

public class VipjiB {

    private String content;
    private int sort;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
