/*
 * Callbacks a presenter drives: show progress, report errors, signal completion.
 */
package com.example.baby_cheese.base;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface BaseView extends MvpView {
    void showProgress();

    void onError(Throwable e);

    void onCompleted();
}
