/*
 * Carries one recently played audio's details, all as strings except the check flag, through plain
 * getters and setters with no logic.
 */
package com.example.baby_cheese.entity;

/**
 * A recently played audio: id is the audio's id, ids the one deleteRecentPlay takes.
 */
public class Amusic {

    private String id;
    /**
     * Both id and ids are kept side by side, and each getter returns only the value its own setter
     * stored, or null.
     */
    private String ids;
    private String img;
    /**
     * titil and title are two distinct fields; setting one leaves the other untouched, so code
     * reading a name must pick the one that was filled.
     */
    private String titil;
    private String title;
    /**
     * The audio_ fields hold the link, length, size and content as strings; none is parsed here.
     */
    private String audio_url;
    private String audio_length;
    private String audio_size;
    private String audio_content;
    /**
     * Starts false on a new object, so no entry is marked until the app sets it.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public String getAudio_length() {
        return audio_length;
    }

    public void setAudio_length(String audio_length) {
        this.audio_length = audio_length;
    }

    public String getAudio_size() {
        return audio_size;
    }

    public void setAudio_size(String audio_size) {
        this.audio_size = audio_size;
    }

    public String getAudio_content() {
        return audio_content;
    }

    public void setAudio_content(String audio_content) {
        this.audio_content = audio_content;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
