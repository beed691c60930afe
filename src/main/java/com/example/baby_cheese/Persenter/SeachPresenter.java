/*
 * Presenter for SeachView. selectDataBySearch sends a copy of the caller's map to that endpoint
 * and passes the answer to onSelectDataBySearch.
 */
package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.SeachView;
import com.example.baby_cheese.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class SeachPresenter extends BasePresenter<SeachView> {

    public SeachPresenter(App app) {
        super(app);
    }

    public void selectDataBySearch(Map<String, String> map) {
        request(apiService.selectDataBySearch(new HashMap<>(map)), data -> getView().onSelectDataBySearch(data));
    }
}
