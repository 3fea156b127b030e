/*
 * Stand-in for the vivo ad SDK, which can't be had here. It serves no real ads: once initialised,
 * each ad is a plain placeholder over the activity, a solid shape with a word. Splash and video
 * ads end by themselves after SHOW_MILLIS; the others have a close control. Callbacks come on the
 * main thread; an ad asked for before init answers no ad.
 */
package com.vivo.mobilead;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.ad.model.AdError;

public class VivoAd {
    public enum Kind {
        SPLASH("Splash ad", 0xFF1565C0),
        BANNER("Banner ad", 0xFFEF6C00),
        INTERSTITIAL("Interstitial ad", 0xFF6A1B9A),
        NATIVE("Native ad", 0xFF00838F),
        VIDEO("Video ad", 0xFF212121);

        final String word;
        final int color;

        Kind(String word, int color) {
            this.word = word;
            this.color = color;
        }
    }

    /** How long a splash or video placeholder shows. */
    public static final long SHOW_MILLIS = 3000;
    private static final int BANNER_HEIGHT_DP = 60;
    /** The application the SDK was initialised for; activities of any other get no ad. */
    private static Application initialisedFor;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final Kind kind;
    private final AdParams params;
    private final AdListener listener;
    private View view;

    public static void init(Application application, String mediaId) {
        Log.i("VivoAd", "initialised with media id " + mediaId);
        initialisedFor = application;
    }

    public VivoAd(Activity activity, Kind kind, AdParams params, AdListener listener) {
        this.activity = activity;
        this.kind = kind;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        main.post(this::show);
    }

    private void show() {
        if (activity.getApplication() != initialisedFor) {
            listener.onNoAD(new AdError("SDK not initialised, no ad for " + params.positionId));
            return;
        }
        FrameLayout frame = new FrameLayout(activity);
        TextView ad = new TextView(activity);
        ad.setText(kind.word);
        ad.setTextColor(Color.WHITE);
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(kind.color);
        ad.setOnClickListener(v -> listener.onADClicked());
        frame.addView(ad);
        if (kind == Kind.SPLASH || kind == Kind.VIDEO) {
            main.postDelayed(this::end, SHOW_MILLIS);
        } else {
            Button close = new Button(activity);
            close.setText("Close");
            close.setOnClickListener(v -> {
                close();
                listener.onADDismissed();
            });
            frame.addView(close, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        int height = kind == Kind.BANNER
                ? (int) (BANNER_HEIGHT_DP * activity.getResources().getDisplayMetrics().density)
                : ViewGroup.LayoutParams.MATCH_PARENT;
        activity.addContentView(frame, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        view = frame;
        listener.onADPresent();
    }

    /** The showing time is over: a video has played to its end. Nothing is told once the activity is leaving. */
    private void end() {
        if (view == null || activity.isFinishing()) {
            return;
        }
        if (kind == Kind.VIDEO) {
            listener.onVideoCompletion();
        }
        close();
        listener.onADDismissed();
    }

    public void close() {
        if (view != null) {
            ((ViewGroup) view.getParent()).removeView(view);
            view = null;
        }
    }
}
