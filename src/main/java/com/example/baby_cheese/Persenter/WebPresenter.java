/*
 * Presenter for WebView that adds no requests; it only hands the App to BasePresenter.
 */
package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.WebView;
import com.example.baby_cheese.base.BasePresenter;

public class WebPresenter extends BasePresenter<WebView> {

    public WebPresenter(App app) {
        super(app);
    }
}
