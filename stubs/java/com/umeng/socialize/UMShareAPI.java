// Stand-in for Umeng's UMShareAPI: sign-in fails as when WeChat is not installed, unless a test has handed it a profile.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMShareAPI {

    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI sInstance;
    private static Map<String, String> sProfile;

    public static UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    // The profile (openid, name, iconurl...) that the next sign-in delivers; only tests set it.
    public static void setProfile(Map<String, String> profile) {
        sProfile = profile;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> profile = sProfile;
        sProfile = null;
        if (profile != null) {
            listener.onComplete(platform, ACTION_GET_PROFILE, profile);
        } else {
            listener.onError(platform, ACTION_GET_PROFILE, new Throwable("WeChat is not installed"));
        }
    }
}
