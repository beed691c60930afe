// Stand-in for MusicLibrary's SongInfo: one song of a play list.
package com.lzx.musiclibrary.aidl.model;

/**
 * Not Parcelable, unlike MusicLibrary's SongInfo, which passes through its AIDL player service.
 */
public class SongInfo {

    private String songId;
    private String songName;
    private String songUrl;
    private String downloadUrl;
    private String songCover;
    private String size;
    private String description;
    private String artist;

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setSongCover(String songCover) {
        this.songCover = songCover;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }
}
