/*
 * Presenter for RecommendView that adds no requests; it only hands the App to BasePresenter.
 */
package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.RecommendView;
import com.example.baby_cheese.base.BasePresenter;

public class RecommendPresenter extends BasePresenter<RecommendView> {

    public RecommendPresenter(App app) {
        super(app);
    }
}
