/*
 * Stand-in for the Unity engine's player view, which can't be had here: a plain placeholder
 * (one solid colour and a word) with the members UnityPlayerActivity calls. It runs no game.
 */
package com.unity3d.player;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Gravity;
import android.view.InputEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

public class UnityPlayer extends FrameLayout {

    /**
     * lifecycleEvents is ignored here, so it is never called back, whereas Unity's player calls it
     * when unloading or quitting.
     */
    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(context);
        setBackgroundColor(0xFF2E7D32);
        setFocusable(true);
        TextView word = new TextView(context);
        word.setText("Unity");
        word.setTextColor(Color.WHITE);
        word.setGravity(Gravity.CENTER);
        addView(word);
    }

    public void newIntent(Intent intent) {
    }

    public void destroy() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void lowMemory() {
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    /** The placeholder runs no game, so no event is consumed. */
    public boolean injectEvent(InputEvent event) {
        return false;
    }
}
