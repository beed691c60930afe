/*
 * Callback contract receiving the feedback result as a string.
 */
package com.example.baby_cheese.View;

import com.example.baby_cheese.base.BaseView;

public interface FeedbackView extends BaseView {
    void onFeedback(String data);
}
