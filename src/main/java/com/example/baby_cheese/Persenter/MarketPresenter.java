/*
 * Presenter for MarketView that adds no requests; it only hands the App to BasePresenter.
 */
package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.MarketView;
import com.example.baby_cheese.base.BasePresenter;

public class MarketPresenter extends BasePresenter<MarketView> {

    public MarketPresenter(App app) {
        super(app);
    }
}
