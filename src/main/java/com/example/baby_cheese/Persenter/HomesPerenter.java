/*
 * Presenter for HomesView. selectDataByTypeid sends a copy of the caller's map and passes the
 * answer to onSelectDataByTypeid; ChoicenessPersenter calls the same endpoint.
 */
package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.HomesView;
import com.example.baby_cheese.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class HomesPerenter extends BasePresenter<HomesView> {

    public HomesPerenter(App app) {
        super(app);
    }

    public void selectDataByTypeid(Map<String, String> map) {
        request(apiService.selectDataByTypeid(new HashMap<>(map)), data -> getView().onSelectDataByTypeid(data));
    }
}
