/*
 * A title fixed at construction, with a check flag that starts false; the only constructor needs
 * the title, so there is no empty form.
 */
package com.example.baby_cheese.entity;

public class TimingBean {

    private String title;
    private boolean check;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public TimingBean(String title) {
        this.title = title;
    }
}
