package com.example.baby_cheese.base;

import com.example.baby_cheese.App;
import com.example.baby_cheese.http.APIService;
import com.example.baby_cheese.http.HttpResult;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends a request on an io thread and hands its answer to the view on the main thread: the data of
 * a successful answer to the given callback, a failed answer or an error to onError.
 */
public class BasePresenter<V extends BaseView> extends MvpBasePresenter<V> {

    protected App app;
    protected APIService apiService;

    @Inject
    public BasePresenter(App app) {
        this.app = app;
        this.apiService = app.getApiService();
    }

    protected <T> void request(Observable<HttpResult<T>> observable, final Consumer<T> onSuccess) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    if (result.isSuccess()) {
                        onSuccess.accept(result.getData());
                    } else {
                        getView().onError(new Exception(result.getMsg()));
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getView().onError(e);
                    }
                }, () -> {
                    if (isViewAttached()) {
                        getView().onCompleted();
                    }
                });
    }
}
