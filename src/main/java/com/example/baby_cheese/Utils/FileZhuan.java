package com.example.baby_cheese.Utils;

/**
 * Applied to every video url a VideoBean.ListBean gives out. The server sends full http urls and
 * the cache lists give local paths, so both are played as they are.
 */
public class FileZhuan {

    public static String zhuan(String url) {
        return url;
    }
}
