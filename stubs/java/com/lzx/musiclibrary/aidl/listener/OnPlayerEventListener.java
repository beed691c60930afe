// Stand-in for MusicLibrary's OnPlayerEventListener: what MusicManager reports as its player changes state.
package com.lzx.musiclibrary.aidl.listener;

import com.lzx.musiclibrary.aidl.model.SongInfo;

public interface OnPlayerEventListener {

    void onMusicSwitch(SongInfo music);

    void onPlayerStart();

    void onPlayerPause();

    void onPlayCompletion(SongInfo music);

    void onPlayerStop();

    void onError(String errorMsg);

    // false when a song starts loading, true when it is ready.
    void onAsyncLoading(boolean isFinishing);
}
