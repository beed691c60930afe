// Stand-in for PictureSelector 2.x's LocalMedia: one picked file, by its path on this device.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
