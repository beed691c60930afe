/*
 * Both overloads end in the CharSequence one, which uses the application context so the toast does
 * not depend on the calling activity.
 */
package com.example.baby_cheese.Utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Toasts on the main thread, from whatever thread asks; a null context shows nothing.
 */
public class ToastUtils {

    public static void showToast(Context context, CharSequence text) {
        if (context == null) {
            return;
        }
        final Context app = context.getApplicationContext();
        // myLooper is null on a thread without a looper, which also takes the posting branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
        }
    }

    public static void showToast(Context context, @StringRes int id) {
        if (context != null) {
            // The string is resolved on the caller's thread before it is handed on.
            showToast(context, context.getString(id));
        }
    }
}
