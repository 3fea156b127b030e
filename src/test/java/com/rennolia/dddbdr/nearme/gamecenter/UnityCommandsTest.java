/*
 * Each test drives UnityPlayerActivity as Unity would, with a JSON string carrying a cmd number,
 * then idles the main looper because the handling is posted there. mockPlayer swaps the activity's
 * player field for a Mockito mock after setup, so only later calls are counted; the field must
 * stay visible to this package.
 */
package com.rennolia.dddbdr.nearme.gamecenter;

import static android.view.KeyEvent.ACTION_DOWN;
import static android.view.KeyEvent.KEYCODE_A;
import static com.rennolia.dddbdr.nearme.gamecenter.LaunchTest.next;
import static com.rennolia.dddbdr.nearme.gamecenter.LaunchTest.topView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.rennolia.dddbd.vivo.R;
import com.rennolia.dddbdr.nearme.gamecenter.privacyview.PrivacyPolicyActivity;
import com.unity3d.player.UnityPlayer;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Unity's other commands through receiveUnityMessage, and the hosting of the Unity player. */
@RunWith(RobolectricTestRunner.class)
public class UnityCommandsTest {
    private ActivityController<UnityPlayerActivity> controller;
    private UnityPlayerActivity game;

    @Before
    public void startGame() {
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        game = controller.get();
    }

    private void unity(String msg) {
        game.receiveUnityMessage(msg);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private UnityPlayer mockPlayer() {
        game.mUnityPlayer = mock(UnityPlayer.class);
        return game.mUnityPlayer;
    }

    @Test
    public void privacyCommandShowsThePolicy() {
        // Command 20 opens the policy screen, whose text must be the privacy_policy string.
        unity("{\"cmd\":20}");
        PrivacyPolicyActivity privacy = next(game, PrivacyPolicyActivity.class);
        assertEquals(game.getString(R.string.privacy_policy), topView(privacy).getText().toString());
    }

    @Test
    public void vibrateCommandVibrates() {
        unity("{\"cmd\":4}");
        assertTrue(shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void eventCommandLogsOnlyWholeEvents() {
        // A whole event has ID, Key and Value and is logged as their concatenation. The second
        // message lacks Key and the third is not JSON; both must be dropped without throwing.
        unity("{\"cmd\":30,\"ID\":\"7\",\"Key\":\"level\",\"Value\":\"3\"}");
        unity("{\"cmd\":30,\"ID\":\"8\",\"Value\":\"4\"}");
        unity("not json");
        // Only lines with the event prefix are kept, since the same tag logs other things too.
        List<String> events = ShadowLog.getLogsForTag(UnityPlayerActivity.TAG).stream()
                .map(log -> log.msg).filter(msg -> msg.startsWith("这里是事件消息啊")).collect(Collectors.toList());
        assertEquals(List.of("这里是事件消息啊: 7level3"), events);
    }

    @Test
    public void pauseAndResumeFollowTheMultiWindowRule() {
        UnityPlayer player = mockPlayer();
        controller.pause().stop();
        verify(player).pause();
        controller.restart().resume();
        verify(player).resume();
        shadowOf(game).setInMultiWindowMode(true);
        controller.pause();
        verify(player).pause();
        controller.stop();
        verify(player, times(2)).pause();
        controller.restart().resume();
        verify(player, times(2)).resume();
    }

    @Test
    public void inputGoesToTheUnityPlayer() {
        UnityPlayer player = mockPlayer();
        // With the mock answering true, every handler below must report its event as handled.
        when(player.injectEvent(any())).thenReturn(true);
        KeyEvent key = new KeyEvent(ACTION_DOWN, KEYCODE_A);
        MotionEvent motion = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        assertTrue(game.onKeyDown(KEYCODE_A, key));
        assertTrue(game.onKeyUp(KEYCODE_A, key));
        assertTrue(game.onTouchEvent(motion));
        assertTrue(game.onGenericMotionEvent(motion));
        // Key down and up each pass the key event, and touch and generic motion each pass the
        // motion event, hence two calls apiece.
        verify(player, times(2)).injectEvent(key);
        verify(player, times(2)).injectEvent(motion);
    }

    @Test
    public void unloadingMovesTheTaskToTheBack() {
        // Called directly, as the player would call it on unload; the task must go to the back.
        game.onUnityPlayerUnloaded();
        assertTrue(shadowOf(game).isTaskMovedToBack());
    }
}
