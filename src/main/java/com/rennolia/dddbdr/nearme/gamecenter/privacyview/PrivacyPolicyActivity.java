/*
 * Builds its screen in code: the policy string from resources sits in a TextView inside a
 * ScrollView, and LaunchTest.topView reads that TextView.
 */
package com.rennolia.dddbdr.nearme.gamecenter.privacyview;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rennolia.dddbd.vivo.R;

/**
 * Shows the privacy policy in a scrolling text view. Back returns to the game.
 */
public class PrivacyPolicyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.privacy_policy);
        // Raw pixels, not dp, so the margin looks thinner on dense screens.
        text.setPadding(32, 32, 32, 32);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
