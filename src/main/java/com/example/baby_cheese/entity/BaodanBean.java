/*
 * Four strings for an event's name, status, creation time and file, each read and written through
 * a plain getter and setter.
 */
package com.example.baby_cheese.entity;

public class BaodanBean {

    private String eventName;
    private String eventStatus;
    /**
     * createTime and createFile stay strings; nothing here parses the time or opens the file.
     */
    private String createTime;
    private String createFile;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventStatus() {
        return eventStatus;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateFile() {
        return createFile;
    }

    public void setCreateFile(String createFile) {
        this.createFile = createFile;
    }
}
