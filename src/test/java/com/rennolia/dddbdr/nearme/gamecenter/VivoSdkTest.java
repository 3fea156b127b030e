/*
 * Every test starts the game under the application the app runs with. It records what goes back to
 * Unity through setListener and sends ad commands as {"cmd":n}. shown counts the content view's
 * children: the Unity player plus one frame per ad on screen.
 */
package com.rennolia.dddbdr.nearme.gamecenter;

import static android.view.KeyEvent.ACTION_DOWN;
import static android.view.KeyEvent.KEYCODE_BACK;
import static com.rennolia.dddbdr.nearme.gamecenter.LaunchTest.topView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.vivo.mobilead.VivoAd;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Unity's ad commands and Back in the game, through receiveUnityMessage in the app as it starts. */
@RunWith(RobolectricTestRunner.class)
public class VivoSdkTest {
    private UnityPlayerActivity game;
    private final List<String> toUnity = new ArrayList<>();

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        game.setListener(toUnity::add);
    }

    /** Sends Unity's command and answers the word at the top of the game screen. */
    private String unity(int cmd) {
        // Idling lets the posted command and then the ad's posted show step run, so the top word
        // is current.
        game.receiveUnityMessage("{\"cmd\":" + cmd + "}");
        shadowOf(Looper.getMainLooper()).idle();
        return topView(game).getText().toString();
    }

    private int shown() {
        return ((ViewGroup) game.findViewById(android.R.id.content)).getChildCount();
    }

    @Test
    public void bannerShowsOnce() {
        assertEquals("Banner ad", unity(Const.CMD_SHOW_BANNER));
        assertEquals("Banner ad", unity(Const.CMD_SHOW_BANNER));
        // 2 is the player plus one banner: the first banner was removed when the second was asked
        // for.
        assertEquals(2, shown());
    }

    @Test
    public void interstitialCommandShowsNativeThenChaping() {
        assertEquals("Native ad", unity(Const.CMD_SHOW_INTERSTITIAL));
        ((ViewGroup) topView(game).getParent()).getChildAt(1).performClick();
        assertEquals(1, shown());
        // A second identical command shows the interstitial rather than the native ad.
        assertEquals("Interstitial ad", unity(Const.CMD_SHOW_INTERSTITIAL));
    }

    @Test
    public void videoPlayedToItsEndRewardsUnity() {
        assertEquals("Video ad", unity(Const.CMD_SHOW_VIEDO));
        assertTrue(toUnity.isEmpty());
        // No reward comes before the showing time. After it the video ends, the reward arrives and
        // the video's frame is gone.
        ShadowLooper.idleMainLooper(VivoAd.SHOW_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(List.of("{\"cmd\":8}"), toUnity);
        assertEquals(1, shown());
    }

    @Test
    @Config(application = Application.class)
    public void videoThatDoesNotLoadSendsNothing() {
        // With a plain Application no ad is shown, so the top view is the player's own word.
        assertEquals("Unity", unity(Const.CMD_SHOW_VIEDO));
        ShadowLooper.idleMainLooper(VivoAd.SHOW_MILLIS, TimeUnit.MILLISECONDS);
        assertTrue(toUnity.isEmpty());
    }

    @Test
    public void cancellingTheExitDialogKeepsTheGameRunning() {
        game.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, KEYCODE_BACK));
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        // The negative button has no listener of its own; the dialog just closes.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(game.isFinishing());
    }
}
