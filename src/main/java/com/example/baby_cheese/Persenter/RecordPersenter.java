/*
 * Presenter for RecordView. SelectAccountList sends a copy of the caller's map to the
 * selectAccountList endpoint and hands the answer to onSelectAccountList.
 */
package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.RecordView;
import com.example.baby_cheese.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class RecordPersenter extends BasePresenter<RecordView> {

    public RecordPersenter(App app) {
        super(app);
    }

    public void SelectAccountList(Map<String, String> map) {
        request(apiService.selectAccountList(new HashMap<>(map)), data -> getView().onSelectAccountList(data));
    }
}
