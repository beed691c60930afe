/*
 * A name with an int src, both given at construction; there is no no-argument constructor, so each
 * entry must be built with both values.
 */
package com.example.baby_cheese.entity;

public class MineBean {

    private String name;
    private int src;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSrc() {
        return src;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    public MineBean(String name, int src) {
        this.name = name;
        this.src = src;
    }
}
