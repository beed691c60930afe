package com.example.baby_cheese.Utils;

import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;

public class FileSizeUtil {

    //文件或文件夹的大小,自动选单位,例如 "1.25MB"
    public static String getAutoFileOrFilesSize(String filePath) {
        File file = new File(filePath);
        return formatFileSize(file.isDirectory() ? getFilesSize(file) : file.length());
    }

    private static long getFilesSize(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? getFilesSize(file) : file.length();
            }
        }
        return size;
    }

    private static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    //音频时长 分:秒;读不出时为空
    public static String getMusicTime(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? "" : TimeUtils.timeParse(Long.parseLong(duration));
        } catch (RuntimeException e) {
            // Not a media file (VideoFragment passes every entry of the folder).
            return "";
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
