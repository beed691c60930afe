/*
 * Dagger factory that gives BasePresenter instances: get() passes the App from the stored provider
 * to provideInstance, which builds a new presenter on each call. No instance is cached.
 */
package com.example.baby_cheese.base;

import com.example.baby_cheese.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePresenter_Factory<V extends BaseView> implements Factory<BasePresenter<V>> {
  private final Provider<App> appProvider;

  public BasePresenter_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public BasePresenter<V> get() {
    return provideInstance(appProvider);
  }

  /**
   * Calls appProvider.get() each time, so how long the App lives is up to the provider, not this
   * factory.
   */
  public static <V extends BaseView> BasePresenter<V> provideInstance(Provider<App> appProvider) {
    return new BasePresenter<>(appProvider.get());
  }

  public static <V extends BaseView> BasePresenter_Factory<V> create(Provider<App> appProvider) {
    return new BasePresenter_Factory<V>(appProvider);
  }

  public static <V extends BaseView> BasePresenter<V> newBasePresenter(App app) {
    return new BasePresenter<V>(app);
  }
}
