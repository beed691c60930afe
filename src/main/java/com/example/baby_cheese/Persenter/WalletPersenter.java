/*
 * Presenter for WalletView. selectUserById sends a copy of the caller's map and passes the answer
 * to onSelectUserById, the same endpoint MainFpresenter uses.
 */
package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.WalletView;
import com.example.baby_cheese.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class WalletPersenter extends BasePresenter<WalletView> {

    public WalletPersenter(App app) {
        super(app);
    }

    public void selectUserById(Map<String, String> map) {
        request(apiService.selectUserById(new HashMap<>(map)), data -> getView().onSelectUserById(data));
    }
}
