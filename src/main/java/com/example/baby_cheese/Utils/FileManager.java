/*
 * Singleton that maps a URL to a file named by Util.md5Url inside a root directory, with the app
 * cache directory as the default. init must run before any getFile call that falls back to that
 * default.
 */
package com.example.baby_cheese.Utils;

import android.content.Context;

import java.io.File;

public class FileManager {

    private static final FileManager INSTANCE = new FileManager();

    private File mRootDir;

    private Context mContext;

    private FileManager() {
    }

    public static FileManager getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        this.mContext = context.getApplicationContext();
    }

    /**
     * @param rootDir 缓存目录
     */
    public void rootDir(File rootDir) {
        if (!rootDir.exists()){
            rootDir.mkdirs();
        }
        // A root that still does not exist, or is not a directory, is ignored and the previous
        // root is kept.
        if (rootDir.exists() && rootDir.isDirectory()) {
            mRootDir = rootDir;
        }
    }

    /**
     * 获取文件
     *
     * @param url 文件链接（rootDir目录下的文件名）
     * @return 文件
     */
    public File getFile(String url) {
        String fileName = Util.md5Url(url);
        if (mRootDir == null) {
            //缺省值
            mRootDir = mContext.getCacheDir();
        }
        return new File(mRootDir, fileName);
    }
}
