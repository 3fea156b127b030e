/*
 * Starts from the manifest's launcher intent as the system would, then follows each started
 * activity by hand, since Robolectric records intents without launching them. topView and next are
 * shared with the other tests; they cast and dereference freely, so a wrong screen fails with an
 * exception. Ad timing is reached by advancing the main looper's clock by VivoAd.SHOW_MILLIS.
 */
package com.rennolia.dddbdr.nearme.gamecenter;

import static android.view.KeyEvent.ACTION_DOWN;
import static android.view.KeyEvent.ACTION_UP;
import static android.view.KeyEvent.KEYCODE_BACK;
import static android.view.KeyEvent.KEYCODE_HOME;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.VivoAd;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The launch: the manifest's application and launcher activity, through the splash ad into the game. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private SplashActivity splash;

    @Before
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolving the class by name makes the test fail if the manifest's launcher is not
        // SplashActivity, because the cast below throws.
        Class<?> launcherClass = Class.forName(launcher.getComponent().getClassName());
        splash = (SplashActivity) Robolectric.buildActivity(launcherClass.asSubclass(Activity.class), launcher)
                .setup().get();
        // VivoAd posts its show step, so the splash ad is only on screen after this idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text view at the top of the activity's content: an ad's word, or the screen's own text. */
    static TextView topView(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // addContentView appends, so the last child of content is the newest ad frame, whose first
        // child is the ad's TextView. With no ad, it is the screen's own root, such as the
        // UnityPlayer with its "Unity" word.
        return (TextView) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
    }

    /** Checks that from started the activity to, and starts it. */
    static <T extends Activity> T next(Activity from, Class<T> to) {
        // Null if from started nothing, which gives a NullPointerException on the next line. Each
        // call consumes one recorded intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(to, intent).setup().get();
    }

    @Test
    public void splashAdLeadsIntoTheGame() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertEquals("Splash ad", topView(splash).getText().toString());
        // Moves the clock past the splash's showing time, so its end step runs and the splash
        // finishes.
        ShadowLooper.idleMainLooper(VivoAd.SHOW_MILLIS, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        LoadActivity load = next(splash, LoadActivity.class);
        assertTrue(load.isFinishing());
        UnityPlayerActivity game = next(load, UnityPlayerActivity.class);
        assertTrue(((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);
    }

    @Test
    public void tapOnTheAdGoesToLoadActivity() {
        topView(splash).performClick();
        assertTrue(splash.isFinishing());
        next(splash, LoadActivity.class);
    }

    @Test
    @Config(application = Application.class)
    public void noAdWithoutSdkInitGoesToLoadActivity() {
        // Under a plain Application, VivoAd.show finds the SDK uninitialised and reports no ad
        // while setup idles the looper, so the splash must already be leaving.
        assertTrue(splash.isFinishing());
        next(splash, LoadActivity.class);
    }

    @Test
    public void backAndHomeAreSwallowed() {
        splash.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(ACTION_UP, KEYCODE_BACK));
        assertTrue(splash.onKeyDown(KEYCODE_HOME, new KeyEvent(ACTION_DOWN, KEYCODE_HOME)));
        assertFalse(splash.isFinishing());
    }
}
