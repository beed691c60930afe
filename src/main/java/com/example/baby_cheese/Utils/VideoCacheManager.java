package com.example.baby_cheese.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The video cache (App.getProxy). A video saved in the cache folder that the cache centre lists is
 * played from there; any other is played from the network while a copy is saved for next time.
 */
public class VideoCacheManager {

    private static final String VIDEONAME = "?videoname=";
    private static VideoCacheManager manager;
    private Context context;
    /**
     * Names being saved. The three qualities of a video share one name, so only the first is saved.
     */
    private Set<String> loading = Collections.synchronizedSet(new HashSet<>());

    public static VideoCacheManager getVideoCacheManager(Context context) {
        if (manager == null) {
            manager = new VideoCacheManager(context.getApplicationContext());
        }
        return manager;
    }

    private VideoCacheManager(Context context) {
        this.context = context;
    }

    //缓存中心(VideoFragment)列出的视频缓存目录
    private File getCacheDir() {
        return new File(Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + context.getPackageName() + "/cache/video-cache");
    }

    /**
     * url is "<video url>?videoname=<title>". Gives the path of <title>.mp4 in the cache folder when
     * it is there, else the video url, whose saving then starts.
     */
    public String getProxyUrl(String url) {
        int index = url.indexOf(VIDEONAME);
        if (index == -1) {
            return url;
        }
        String videoUrl = url.substring(0, index);
        File file = new File(getCacheDir(), url.substring(index + VIDEONAME.length()) + ".mp4");
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        if (loading.add(file.getName())) {
            cacheVideo(videoUrl, file);
        }
        return videoUrl;
    }

    //缓存视频到video-cache目录
    private void cacheVideo(String videoUrl, File file) {
        ThreadUtils.startThread(new Runnable() {
            @Override
            public void run() {
                // Written under another name first, so a half-saved video is neither listed nor played
                File part = new File(file.getPath() + ".download");
                try {
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        HttpURLConnection conn = (HttpURLConnection) new URL(videoUrl).openConnection();
                        conn.setConnectTimeout(5 * 1000);
                        InputStream is = conn.getInputStream();
                        file.getParentFile().mkdirs();
                        FileOutputStream fos = new FileOutputStream(part);
                        BufferedInputStream bis = new BufferedInputStream(is);
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = bis.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                        }
                        fos.close();
                        bis.close();
                        is.close();
                        if (part.renameTo(file)) {
                            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file)));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    part.delete();
                } finally {
                    loading.remove(file.getName());
                }
            }
        });
    }
}
