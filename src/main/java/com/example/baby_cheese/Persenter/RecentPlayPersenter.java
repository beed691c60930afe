/*
 * Presenter for RecentPlayView that adds no requests; it only hands the App to BasePresenter.
 */
package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.RecentPlayView;
import com.example.baby_cheese.base.BasePresenter;

public class RecentPlayPersenter extends BasePresenter<RecentPlayView> {

    public RecentPlayPersenter(App app) {
        super(app);
    }
}
