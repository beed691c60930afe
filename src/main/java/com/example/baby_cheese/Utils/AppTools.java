/*
 * Static helpers that start screens, check for an installed package or a file on external storage,
 * and play a short sound. Each FmActivity launcher builds an explicit intent with an int
 * "key_fragment" extra that picks the screen. It may add caller extras or the single-top flag,
 * then starts the activity from the given context.
 */
package com.example.baby_cheese.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;

import com.example.baby_cheese.Activity.FmActivity;
import com.example.baby_cheese.common.Constants;
import com.lzx.musiclibrary.manager.MusicManager;

import java.io.File;
import java.util.Map;

public class AppTools {

	public static void startActivity(Context context, Class<?> clazz) {
		Intent intent = new Intent(context, clazz);
		context.startActivity(intent);
	}

	public static boolean checkApkExist(Context context, String packageName) {
		// Null or empty names return false without querying the package manager.
		if (packageName == null || "".equals(packageName))
			return false;
		try {
			// The lookup returning normally means the package is present; a NameNotFoundException
			// means it is not.
			context.getPackageManager().getApplicationInfo(packageName,
					PackageManager.GET_UNINSTALLED_PACKAGES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}


	public static boolean fileIsExists(String strFile) {
		try {
			// The path sits under the "lfmf" folder of external storage, e.g. "a.mp3" becomes
			// <external>/lfmf/a.mp3; any exception while checking counts as missing.
			File f = new File(Environment.getExternalStorageDirectory()+"/lfmf/" + strFile);
			if (!f.exists()) {
				return false;
			}

		} catch (Exception e) {
			return false;
		}

		return true;
	}
	//播放通知声音
	public static void playmp3(Context context, int res) {
		// Skipped while MusicManager reports playback, so the sound is not played over running
		// music.
		if (!MusicManager.get().isPlaying()) {
			SoundPoolUtil.getInstance(context).play(res);
		}
	}
	/**
	 * 启动FmActivity
	 * @param context （上下文对象）
	 * @param threadIndex （跳转Fragment的id）
	 */

	public static void startFmActivity(Context context, int threadIndex) {
		Intent i = new Intent(context, FmActivity.class);
		i.putExtra("key_fragment", threadIndex);
		context.startActivity(i);
	}

	public static void startFmActivity(Context context, int threadIndex, boolean isSingleTask) {
		Intent i = new Intent(context, FmActivity.class);
		i.putExtra("key_fragment", threadIndex);
		if (isSingleTask) {
			// setFlags replaces any flags on the intent; with single-top, an FmActivity already on
			// top of its task receives this intent instead of a new instance being created.
			i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		}
		context.startActivity(i);
	}

	public static void startFmActivity(Context context, int threadIndex, Map<String, String> args) {
		Intent i = new Intent(context, FmActivity.class);
		i.putExtra("key_fragment", threadIndex);
		// Caller entries go in after "key_fragment", so a map entry with that key replaces the int
		// with a String; args must be non-null.
		for (Map.Entry<String, String> entry : args.entrySet()) {
			i.putExtra(entry.getKey(), entry.getValue());
		}
		context.startActivity(i);
	}

	public static void startFmActivity(Context context, int threadIndex, Map<String, String> args, boolean isSingleTask) {
		Intent i = new Intent(context, FmActivity.class);
		i.putExtra("key_fragment", threadIndex);
		if (isSingleTask) {
			i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		}
		for (Map.Entry<String, String> entry : args.entrySet()) {
			i.putExtra(entry.getKey(), entry.getValue());
		}
		context.startActivity(i);
	}

	public static void startFmActivity(Context context, int threadIndex, Bundle bundle) {
		Intent i = new Intent(context, FmActivity.class);
		i.putExtra("key_fragment", threadIndex);
		// The bundle is merged after "key_fragment", so a bundle value under that key wins.
		i.putExtras(bundle);
		context.startActivity(i);
	}
    //未登录时跳转到登录页面
	public static void notLoginOperation(Context context) {
		Intent i = new Intent(context, FmActivity.class);
		i.putExtra("key_fragment", Constants.Login);
		context.startActivity(i);
	}
    //打开正在播放的音乐页面
	public static void startMusic(Context mContext) {
		// The music screen opens only while something plays; otherwise a toast says nothing is
		// playing.
		if (MusicManager.get().isPlaying()) {
			Intent i = new Intent(mContext, FmActivity.class);
			i.putExtra("key_fragment", Constants.Music_frag);
			mContext.startActivity(i);
		} else {
			ToastUtils.showToast(mContext,"当前没有正在播放的音乐");
		}

	}

}
