/*
 * Presenter for UserInfoView. uploadImage sends the single multipart file part as given, while
 * updateNickname and exit send a copy of the caller's map. exit's answer goes to the view's exit
 * method, and the others go to onUpload and onUpdateNickname.
 */
package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.UserInfoView;
import com.example.baby_cheese.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

public class UserInfoPersenter extends BasePresenter<UserInfoView> {

    public UserInfoPersenter(App app) {
        super(app);
    }

    public void uploadImage(MultipartBody.Part file) {
        request(apiService.uploadOneFile(file), data -> getView().onUpload(data));
    }

    public void updateNickname(Map<String, String> map) {
        request(apiService.updateNickname(new HashMap<>(map)), data -> getView().onUpdateNickname(data));
    }

    public void exit(Map<String, String> map) {
        request(apiService.exit(new HashMap<>(map)), data -> getView().exit(data));
    }
}
