/*
 * Base activity that ties an MVP presenter to its screen: onCreate attaches the presenter before
 * the layout is set and bound, and onDestroy detaches it and releases the bound views.
 */
package com.example.baby_cheese.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.example.baby_cheese.App;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Creates and attaches the presenter, then sets the layout, binds it and runs initView and initData.
 */
public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>> extends AppCompatActivity implements BaseView {

    private P presenter;
    private Unbinder unbinder;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before initView and initData run, so both can already use
        // getPresenter to start requests.
        presenter = createPresenter();
        presenter.attachView((V) this);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes false for the retain flag; once detached, the presenter's isViewAttached check
        // drops answers that arrive later instead of calling this activity.
        presenter.detachView(false);
        unbinder.unbind();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @NonNull
    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    public App getApp() {
        return (App) getApplication();
    }

    /**
     * The progress, error and completion callbacks do nothing here; a subclass overrides the ones
     * its screen needs.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onCompleted() {
    }
}
