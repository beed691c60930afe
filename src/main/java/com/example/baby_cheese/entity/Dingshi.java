/*
 * Plain mutable holder for one timer entry: a time string, an int id and a ding flag, all set by
 * the constructor and exposed both as public fields and through getters and setters.
 */
package com.example.baby_cheese.entity;

public class Dingshi {
    public String time;
    public boolean ding;
    public int id;

    public String getTime() {
        return time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Dingshi(String time, int id, boolean ding) {
        this.time = time;
        this.ding = ding;
        this.id = id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isDing() {
        return ding;
    }

    public void setDing(boolean ding) {
        this.ding = ding;
    }
}
