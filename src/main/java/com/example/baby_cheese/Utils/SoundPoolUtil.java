/*
 * Keeps one process-wide SoundPool, bound to the application context, with three short click
 * sounds loaded up front and played by a small integer key.
 */
package com.example.baby_cheese.Utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.example.baby_cheese.R;

/**
 * Click sounds: 1 item tap, 2 button, 3 back.
 */
public class SoundPoolUtil {

    private static SoundPoolUtil instance;
    private SoundPool soundPool;
    /**
     * Maps keys 1 to 3 to the sample ids that SoundPool.load returns; a key never put here reads
     * back as 0.
     */
    private SparseIntArray sounds = new SparseIntArray();

    public static SoundPoolUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SoundPoolUtil(context.getApplicationContext());
        }
        return instance;
    }

    private SoundPoolUtil(Context context) {
        soundPool = new SoundPool.Builder()
                .setMaxStreams(3)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
        sounds.put(1, soundPool.load(context, R.raw.sound_tap, 1));
        sounds.put(2, soundPool.load(context, R.raw.sound_button, 1));
        sounds.put(3, soundPool.load(context, R.raw.sound_back, 1));
    }

    public void play(int sound) {
        // Plays at full volume on both channels, priority 0, no loop, normal rate; loading is
        // asynchronous, so a play before the sample has loaded may be silent.
        soundPool.play(sounds.get(sound), 1, 1, 0, 0, 1);
    }
}
