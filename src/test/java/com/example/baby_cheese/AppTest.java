package com.example.baby_cheese;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baby_cheese.Activity.FmActivity;
import com.example.baby_cheese.Utils.SpUtil;
import com.example.baby_cheese.entity.UserBean;
import com.google.gson.Gson;
import com.lzx.musiclibrary.manager.MusicManager;

import cn.jzvd.Jzvd;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-in backend, started in-process for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Backend backend;
    protected App app;

    @Before
    public void startBackend() {
        backend = Backend.start(0);
        app = (App) RuntimeEnvironment.getApplication();
        SpUtil.putString(app, App.BASE_URL_KEY, backend.url());
        // a device's id, which sign-in sends; Android answers System's android_id from Secure
        Settings.System.putString(app.getContentResolver(), Settings.System.ANDROID_ID, "9774d56d682e549c");
    }

    @After
    public void stopBackend() throws ReflectiveOperationException {
        backend.stop();
        // the music player is one for the process: stop it and drop it with its listeners
        MusicManager.get().stopMusic();
        Field instance = MusicManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // so is the video player playing
        Jzvd.releaseAllVideos();
        // ButterKnife's debounced clicks are enabled again by a message on the main looper
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves the backend's user with this phone as the signed-in "user". */
    protected UserBean signIn(String phone) {
        UserBean user = new Gson().fromJson(backend.userByPhone(phone), UserBean.class);
        SpUtil.putObject(app, "user", user);
        return user;
    }

    protected UserBean savedUser() {
        return (UserBean) SpUtil.getObject(app, "user");
    }

    /** Runs the main looper until the condition holds: answers come from RxJava's io threads. */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for a while, for answers nothing on the screen waits for. */
    protected void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /**
     * Runs the step with the backend stopped, as when the network is gone, until the screen toasts
     * the failure; then starts the backend again at its address, from its seed.
     */
    protected void offline(Runnable step) {
        int port = URI.create(backend.url()).getPort();
        backend.stop();
        ShadowToast.reset();
        step.run();
        waitFor(() -> toast() != null);
        backend = Backend.start(port);
    }

    /** FmActivity with its key and extras, as AppTools.startFmActivity sends them. */
    protected FmActivity startFm(int key, Map<String, String> extras) {
        Intent intent = new Intent(app, FmActivity.class).putExtra("key_fragment", key);
        if (extras != null) {
            for (Map.Entry<String, String> e : extras.entrySet()) {
                intent.putExtra(e.getKey(), e.getValue());
            }
        }
        return start(FmActivity.class, intent);
    }

    /** Extras as AppTools.startFmActivity's map: keys and values in turn. */
    protected static Map<String, String> extras(String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts the activity that the app asked to start last, as Android would. */
    protected Activity startNext() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity started");
        }
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            return start(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F fragment(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return (F) fragments.get(fragments.size() - 1);
    }

    protected String toast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    protected <V extends View> V view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    protected void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls a list to its row and taps it, as a user does. */
    protected void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A list's row, scrolled into sight. */
    protected View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The activity the app asked to start last, checked to be of this class (not started). */
    protected Intent next(Class<? extends Activity> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return intent;
    }

    /** The texts a user sees on the screen. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
