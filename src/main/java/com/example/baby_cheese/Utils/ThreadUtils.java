package com.example.baby_cheese.Utils;

/**
 * Runs work off the main thread.
 */
public class ThreadUtils {

    public static void startThread(Runnable runnable) {
        new Thread(runnable).start();
    }
}
