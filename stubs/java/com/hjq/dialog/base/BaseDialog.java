// Stand-in for the hjq dialog library's BaseDialog: a floating dialog with a transparent window, animation styles and cancel listeners.
package com.hjq.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.example.baby_cheese.R;

import java.util.ArrayList;
import java.util.List;

public class BaseDialog extends Dialog {

    private final List<OnCancelListener> mCancelListeners = new ArrayList<>();

    public BaseDialog(Context context) {
        super(context, R.style.BaseDialogTheme);
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                for (OnCancelListener listener : mCancelListeners) {
                    listener.onCancel(BaseDialog.this);
                }
            }
        });
    }

    public void addOnCancelListener(OnCancelListener listener) {
        mCancelListeners.add(listener);
    }

    public interface OnCancelListener {
        void onCancel(BaseDialog dialog);
    }

    // Window animation styles for setAnimStyle.
    public interface AnimStyle {
        int BOTTOM = android.R.style.Animation_InputMethod;
    }
}
