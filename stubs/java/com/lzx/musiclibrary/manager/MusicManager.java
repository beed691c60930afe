// Stand-in for MusicLibrary's MusicManager: plays a list of SongInfo through MediaPlayer, with a sleep timer.
package com.lzx.musiclibrary.manager;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.CountDownTimer;

import com.lzx.musiclibrary.aidl.listener.OnPlayerEventListener;
import com.lzx.musiclibrary.aidl.listener.OnTimerTaskListener;
import com.lzx.musiclibrary.aidl.model.SongInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays in the calling process on one MediaPlayer and needs no setup, unlike MusicLibrary, whose
 * MusicManager drives a player in its service through AIDL after the library has been initialised
 * with a context.
 */
public class MusicManager {

    private static final long TIMER_INTERVAL = 1000;
    private static MusicManager sInstance;
    private static boolean sPlaying;

    private final List<OnPlayerEventListener> mPlayerListeners = new ArrayList<>();
    private final List<OnTimerTaskListener> mTimerListeners = new ArrayList<>();
    private List<SongInfo> mPlayList = new ArrayList<>();
    private int mIndex;
    private MediaPlayer mPlayer;
    private boolean mPrepared;
    private CountDownTimer mTimer;

    public static MusicManager get() {
        if (sInstance == null) {
            sInstance = new MusicManager();
        }
        return sInstance;
    }

    public static boolean isPlaying() {
        return sPlaying;
    }

    // Both values of isJustPlay start the list at index.
    public void playMusic(List<SongInfo> list, int index, boolean isJustPlay) {
        mPlayList = new ArrayList<>(list);
        play(index);
    }

    public void playMusicByIndex(int index) {
        if (index >= 0 && index < mPlayList.size()) {
            play(index);
        }
    }

    public List<SongInfo> getPlayList() {
        return mPlayList;
    }

    public int getCurrPlayingIndex() {
        return mIndex;
    }

    // The song at the current index, or null before any list was played.
    public SongInfo getCurrPlayingMusic() {
        return mPlayList.isEmpty() ? null : mPlayList.get(mIndex);
    }

    public boolean hasPre() {
        return mIndex > 0;
    }

    public boolean hasNext() {
        return mIndex < mPlayList.size() - 1;
    }

    public void playPre() {
        if (hasPre()) {
            play(mIndex - 1);
        }
    }

    public void playNext() {
        if (hasNext()) {
            play(mIndex + 1);
        }
    }

    public void pauseMusic() {
        if (sPlaying) {
            mPlayer.pause();
            sPlaying = false;
            for (OnPlayerEventListener listener : new ArrayList<>(mPlayerListeners)) {
                listener.onPlayerPause();
            }
        }
    }

    // After a stop the current song is loaded again.
    public void resumeMusic() {
        if (mPrepared && !sPlaying) {
            start();
        } else if (mPlayer == null && !mPlayList.isEmpty()) {
            play(mIndex);
        }
    }

    public void stopMusic() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
            mPrepared = false;
            sPlaying = false;
            for (OnPlayerEventListener listener : new ArrayList<>(mPlayerListeners)) {
                listener.onPlayerStop();
            }
        }
    }

    public void seekTo(int position) {
        if (mPrepared) {
            mPlayer.seekTo(position);
        }
    }

    // Position in ms of the loaded song, 0 while none is ready.
    public long getProgress() {
        return mPrepared ? mPlayer.getCurrentPosition() : 0;
    }

    public void addPlayerEventListener(OnPlayerEventListener listener) {
        mPlayerListeners.add(listener);
    }

    public void removePlayerEventListener(OnPlayerEventListener listener) {
        mPlayerListeners.remove(listener);
    }

    public void addTimerTaskEventListener(OnTimerTaskListener listener) {
        mTimerListeners.add(listener);
    }

    // Pauses after time ms; a new call replaces the running timer, and -1 only cancels it.
    public void pausePlayInMillis(long time) {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (time <= 0) {
            return;
        }
        mTimer = new CountDownTimer(time, TIMER_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                for (OnTimerTaskListener listener : new ArrayList<>(mTimerListeners)) {
                    listener.onTimerTick(millisUntilFinished, TIMER_INTERVAL);
                }
            }

            @Override
            public void onFinish() {
                mTimer = null;
                pauseMusic();
                for (OnTimerTaskListener listener : new ArrayList<>(mTimerListeners)) {
                    listener.onTimerFinish();
                }
            }
        }.start();
    }

    // Loads the song at index; it starts once prepared, and the next one follows when it ends.
    private void play(int index) {
        if (mPlayer != null) {
            mPlayer.release();
        }
        mIndex = index;
        mPrepared = false;
        sPlaying = false;
        final SongInfo song = mPlayList.get(index);
        final MediaPlayer player = new MediaPlayer();
        mPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mPrepared = true;
                for (OnPlayerEventListener listener : new ArrayList<>(mPlayerListeners)) {
                    listener.onAsyncLoading(true);
                }
                start();
            }
        });
        // When a song ends, the next one in the list plays until the list runs out; MusicLibrary
        // instead follows its play mode, which this stub has none of.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                sPlaying = false;
                for (OnPlayerEventListener listener : new ArrayList<>(mPlayerListeners)) {
                    listener.onPlayCompletion(song);
                }
                // A listener may have stopped the player or started another song meanwhile.
                if (mPlayer == player && hasNext()) {
                    playNext();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                sPlaying = false;
                for (OnPlayerEventListener listener : new ArrayList<>(mPlayerListeners)) {
                    listener.onError("播放出错(" + what + "," + extra + ")");
                }
                return true;
            }
        });
        for (OnPlayerEventListener listener : new ArrayList<>(mPlayerListeners)) {
            listener.onMusicSwitch(song);
        }
        try {
            player.setDataSource(song.getSongUrl());
        } catch (Exception e) {
            for (OnPlayerEventListener listener : new ArrayList<>(mPlayerListeners)) {
                listener.onError(e.getMessage());
            }
            return;
        }
        for (OnPlayerEventListener listener : new ArrayList<>(mPlayerListeners)) {
            listener.onAsyncLoading(false);
        }
        player.prepareAsync();
    }

    private void start() {
        mPlayer.start();
        sPlaying = true;
        for (OnPlayerEventListener listener : new ArrayList<>(mPlayerListeners)) {
            listener.onPlayerStart();
        }
    }
}
