// Stand-in for MusicLibrary's CacheUtils: where cached songs are kept, the app's music_chech folder.
package com.lzx.musiclibrary.cache;

import android.os.Environment;

import java.io.File;

public class CacheUtils {

    public static File getDefaultSongCacheDir() {
        return new File(Environment.getExternalStorageDirectory(), "music_chech");
    }
}
