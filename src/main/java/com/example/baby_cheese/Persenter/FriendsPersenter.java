/*
 * Presenter for FriendsView with two independent requests, each sending a copy of the caller's
 * map. createQrcode answers to onCreateQrcode. The same createQrcode endpoint also serves
 * MainFpresenter, for a different view.
 */
package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.FriendsView;
import com.example.baby_cheese.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * SelectHomeDate loads the friends who helped the user (selectHelpUserList).
 */
public class FriendsPersenter extends BasePresenter<FriendsView> {

    public FriendsPersenter(App app) {
        super(app);
    }

    public void SelectHomeDate(Map<String, String> map) {
        request(apiService.selectHelpUserList(new HashMap<>(map)), data -> getView().onSelectHelpUserList(data));
    }

    public void createQrcode(Map<String, String> map) {
        request(apiService.createQrcode(new HashMap<>(map)), data -> getView().onCreateQrcode(data));
    }
}
