/*
 * Carries one recently played video through plain getters and setters; unlike Amusic it has no
 * separate id field, so ids is its only key.
 */
package com.example.baby_cheese.entity;

/**
 * A recently played video: ids is the video's id, which opens it and which deleteRecentPlay takes.
 */
public class RecentVideo {

    private String ids;
    private String img;
    /**
     * titil and title are separate fields; each getter returns null until its own setter runs.
     */
    private String titil;
    private String title;
    /**
     * Starts false on each new object, so no entry is marked until the app sets it.
     */
    private boolean ischeck;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitil() {
        return titil;
    }

    public void setTitil(String titil) {
        this.titil = titil;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
