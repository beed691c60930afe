/*
 * Formats milliseconds as a minutes:seconds string.
 */
package com.example.baby_cheese.Utils;

import java.util.Locale;

public class TimeUtils {

    //毫秒转成 分:秒,例如 185000 -> 03:05
    public static String timeParse(long duration) {
        long second = duration / 1000;
        // Minutes never wrap into hours: 3725000 gives 62:05.
        return String.format(Locale.CHINA, "%02d:%02d", second / 60, second % 60);
    }
}
