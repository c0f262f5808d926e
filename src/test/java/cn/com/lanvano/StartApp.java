package cn.com.lanvano;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command (mvn -B test -Dtest=StartApp): boots the app from its manifest with
 * the backend stand-in, lets the splash route on, prints the screen shown and writes its picture
 * to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity shown = AppRun.launch();
        System.out.println("[start] " + AppRun.describe(shown));
        File png = new File(System.getProperty("start.png", "target/start.png"));
        AppRun.screenshot(shown, png);
        System.out.println("[start] screenshot: " + png.getAbsolutePath());
    }
}
