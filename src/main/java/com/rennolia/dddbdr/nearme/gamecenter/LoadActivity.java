/*
 * Relays the launch: onCreate queues UnityPlayerActivity and closes at once, without ever setting
 * a layout.
 */
package com.rennolia.dddbdr.nearme.gamecenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The step between the splash and the game: starts UnityPlayerActivity and leaves the back stack.
 */
public class LoadActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, UnityPlayerActivity.class));
        // This comes after startActivity, so Back from the game finds nothing here.
        finish();
    }
}
