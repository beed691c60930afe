/*
 * Presenter for FrequencyView that adds no requests; it only hands the App to BasePresenter.
 */
package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.FrequencyView;
import com.example.baby_cheese.base.BasePresenter;

public class FrequencyPersenter extends BasePresenter<FrequencyView> {

    public FrequencyPersenter(App app) {
        super(app);
    }
}
