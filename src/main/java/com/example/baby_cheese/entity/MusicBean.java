/*
 * Mutable pair of an audio URL and an audio name with getters and setters; both stay null until
 * set.
 */
package com.example.baby_cheese.entity;

public class MusicBean {
    private String audioUrl;

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getAudioname() {
        return audioname;
    }

    public void setAudioname(String audioname) {
        this.audioname = audioname;
    }

    private String audioname;
}
