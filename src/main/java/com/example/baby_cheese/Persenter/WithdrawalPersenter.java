package com.example.baby_cheese.Persenter;

import com.example.baby_cheese.App;
import com.example.baby_cheese.View.WithdrawalView;
import com.example.baby_cheese.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

public class WithdrawalPersenter extends BasePresenter<WithdrawalView> {

    public WithdrawalPersenter(App app) {
        super(app);
    }

    public void uploadImage(MultipartBody.Part file) {
        request(apiService.uploadOneFile(file), data -> getView().onUpload(data));
    }

    public void addAccountByUserid(Map<String, String> map) {
        request(apiService.addAccountByUserid(new HashMap<>(map)), data -> getView().onAccountByUserid(data));
    }
}
