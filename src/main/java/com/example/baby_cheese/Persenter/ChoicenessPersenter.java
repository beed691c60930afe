/*
 * Presenter for ChoicenessView with two requests that take the same kind of parameter map and
 * differ only in endpoint: selectTingMoreDataByTypeid and selectDataByTypeid.
 */
package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.ChoicenessView;
import com.example.baby_cheese.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Both lists end in onSelectTingMoreDataByTypeid, the one list ChoicenessView has.
 */
public class ChoicenessPersenter extends BasePresenter<ChoicenessView> {

    public ChoicenessPersenter(App app) {
        super(app);
    }

    public void selectTingMoreDataByTypeid(Map<String, String> map) {
        request(apiService.selectTingMoreDataByTypeid(new HashMap<>(map)), data -> getView().onSelectTingMoreDataByTypeid(data));
    }

    /**
     * Each method passes a new HashMap built from the caller's map, so later changes to that map
     * do not reach the request.
     */
    public void selectDataByTypeid(Map<String, String> map) {
        request(apiService.selectDataByTypeid(new HashMap<>(map)), data -> getView().onSelectTingMoreDataByTypeid(data));
    }
}
