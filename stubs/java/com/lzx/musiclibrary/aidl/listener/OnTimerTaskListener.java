// Stand-in for MusicLibrary's OnTimerTaskListener: the sleep timer's ticks and its end.
package com.lzx.musiclibrary.aidl.listener;

public interface OnTimerTaskListener {

    void onTimerTick(long millis, long interval);

    void onTimerFinish();
}
