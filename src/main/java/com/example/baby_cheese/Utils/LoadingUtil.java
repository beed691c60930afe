package com.example.baby_cheese.Utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One loading dialog at a time; hideLoading does nothing when none is showing.
 */
public class LoadingUtil {

    private static ProgressDialog dialog;

    public static void showLoading(Context context) {
        showLoading(context, "加载中...");
    }

    public static void showLoading(Context context, String text) {
        hideLoading();
        dialog = new ProgressDialog(context);
        dialog.setMessage(text);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
