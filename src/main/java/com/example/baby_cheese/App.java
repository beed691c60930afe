package com.example.baby_cheese;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.example.baby_cheese.Utils.SpUtil;
import com.example.baby_cheese.Utils.VideoCacheManager;
import com.example.baby_cheese.common.Constants;
import com.example.baby_cheese.http.APIService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application: builds the one APIService that every presenter calls, and keeps the main screen
 * so that logout can close it.
 */
public class App extends Application {

    /**
     * The setting that points the app at its backend; without it the app calls Constants.BASE_URL.
     */
    public static final String BASE_URL_KEY = "base_url";

    private static Activity mainActivity;

    private APIService apiService;

    public static VideoCacheManager getProxy(Context context) {
        return VideoCacheManager.getVideoCacheManager(context);
    }

    public static Activity getMainActivity() {
        return mainActivity;
    }

    public static void setMainActivity(Activity activity) {
        mainActivity = activity;
    }

    /**
     * The backend's address: the base_url setting, or Constants.BASE_URL when it is not set.
     */
    public String getBaseUrl() {
        return SpUtil.getString(this, BASE_URL_KEY, Constants.BASE_URL);
    }

    public APIService getApiService() {
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(APIService.class);
        }
        return apiService;
    }
}
