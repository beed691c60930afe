package com.example.baby_cheese;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.RadioButton;

import com.example.baby_cheese.Activity.SplashActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): the stand-in backend on 127.0.0.1, SplashActivity launched as the
 * launcher does, then a PNG of each screen it reaches under target/screens and its texts printed.
 * Not one of the tests: `mvn test -Dtest=StartApp` runs it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("backend at " + backend.url());
        show("login", launch());

        signIn("13800000001");
        Activity main = launch();
        show("main-home", main);
        int[] tabs = {R.id.circle_radio_btn, R.id.zm_radio_btn, R.id.market_radio_btn, R.id.mine_radio_btn};
        String[] names = {"circle", "zm", "market", "mine"};
        for (int i = 0; i < tabs.length; i++) {
            ((RadioButton) main.findViewById(tabs[i])).setChecked(true);
            settle(1500);
            show("main-" + names[i], main);
        }
    }

    /** SplashActivity, then the screen it opens after its 2 s. */
    private Activity launch() {
        start(SplashActivity.class, null);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return startNext();
    }

    private void show(String name, Activity activity) throws IOException {
        settle(1500);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + name + " (" + file + "): " + String.join(" | ", texts(root)));
    }
}
