/*
 * Holds one audio's details as plain strings plus two app-side booleans, with a getter and setter
 * for each field and no logic of its own.
 */
package com.example.baby_cheese.entity;

/**
 * One audio of an album, or a song found on the device. check (chosen in the list) and bf (the one
 * playing) are kept by the app, not sent by the backend.
 */
public class AlbunmBean {

    private String id;
    private String url;
    private String titil;
    private String artist;
    /**
     * Length and size stay strings; nothing here parses them, so any number formatting or
     * arithmetic happens wherever they are read.
     */
    private String length;
    private String size;
    /**
     * img and content are stored as given, and every getter returns null for a field that was
     * never set.
     */
    private String img;
    private String content;
    /**
     * Both booleans start false on a new object, so a freshly built list has nothing chosen and
     * nothing marked as playing until the app sets them.
     */
    private boolean check;
    private boolean bf;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitil() {
        return titil;
    }

    public void setTitil(String titil) {
        this.titil = titil;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isBf() {
        return bf;
    }

    public void setBf(boolean bf) {
        this.bf = bf;
    }
}
