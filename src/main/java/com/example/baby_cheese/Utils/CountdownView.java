package com.example.baby_cheese.Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The SMS code button: a click starts a 60 s countdown ("60s", "59s" ...), after which the label
 * comes back; resetState stops it at once.
 */
public class CountdownView extends AppCompatTextView implements Runnable {

    private static final int TOTAL_SECOND = 60;
    private CharSequence label;
    private int second;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = getText();
    }

    @Override
    public boolean performClick() {
        // The countdown starts before the click listener runs, so the listener can still reset it
        startCountdown();
        return super.performClick();
    }

    private void startCountdown() {
        label = getText();
        second = TOTAL_SECOND;
        setEnabled(false);
        post(this);
    }

    //停止倒计时,恢复文字
    public void resetState() {
        removeCallbacks(this);
        setText(label);
        setEnabled(true);
    }

    @Override
    public void run() {
        if (second == 0) {
            resetState();
            return;
        }
        setText(second + "s");
        second--;
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
