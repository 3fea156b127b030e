/*
 * Every Show method runs through load, which builds a VivoAd for one position id, starts loading
 * it and returns it. The ad's listener only logs, except when a video finishes. Init has to come
 * first. Only the banner is held afterwards, so ShowBanner can close it; the other kinds are left
 * to their own close controls.
 */
package com.rennolia.dddbdr.nearme.gamecenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Message;
import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.mobilead.AdListener;
import com.vivo.mobilead.AdParams;
import com.vivo.mobilead.VivoAd;

/**
 * Glue between the game and the vivo ad SDK: one instance per process initialises the SDK and
 * shows each kind of ad on the game screen. The rewarded video's reward goes back to Unity as
 * message 777 on UnityPlayerActivity.mMainHandler.
 */
public class VivoSdk {
    private static final String TAG = "VivoSdk";
    /**
     * Built when the class loads, so every caller shares the one banner field.
     */
    private static final VivoSdk instance = new VivoSdk();

    /**
     * Null until the first ShowBanner; after that, the last banner asked for, even one that
     * reported no ad.
     */
    private VivoAd banner;

    public static VivoSdk getInstance() {
        return instance;
    }

    public void Init(Application application) {
        VivoAd.init(application, Const.MediaID);
    }

    public void ShowBanner(Activity activity) {
        // One banner at a time: the one showing is closed before the next loads.
        if (banner != null) {
            banner.close();
        }
        banner = load(activity, VivoAd.Kind.BANNER, Const.Banner_VivoId);
    }

    public void ShowChaping(Activity activity) {
        load(activity, VivoAd.Kind.INTERSTITIAL, Const.Chaping_VivoId);
    }

    public void ShowNativeAD(Activity activity) {
        load(activity, VivoAd.Kind.NATIVE, Const.Native_VivoId);
    }

    public void ShowVideo(Activity activity) {
        load(activity, VivoAd.Kind.VIDEO, Const.Vedio_VivoId);
    }

    /** Asks before leaving; confirming sends the game's exit code to mMainHandler. */
    public void Exit(Activity activity) {
        // The dialog belongs to the given activity. The negative button has no listener and only
        // dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setMessage("确定要退出游戏吗？")
                .setPositiveButton("退出游戏", (dialog, which) ->
                        UnityPlayerActivity.mMainHandler.sendEmptyMessage(Const.NATIVE_CMD_INIT_AD))
                .setNegativeButton("继续游戏", null)
                .show();
    }

    /**
     * The kind is read again inside the listener, so every log line says which ad it is about.
     */
    private VivoAd load(Activity activity, VivoAd.Kind kind, String positionId) {
        VivoAd ad = new VivoAd(activity, kind, new AdParams(positionId), new AdListener() {
            @Override
            public void onADPresent() {
                Log.e(TAG, kind + " onADPresent");
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.e(TAG, kind + " onNoAD: " + adError);
            }

            @Override
            public void onADClicked() {
                Log.e(TAG, kind + " onADClicked");
            }

            @Override
            public void onADDismissed() {
                Log.e(TAG, kind + " onADDismissed");
            }

            // VivoSdkTest sees the JSON in obj reach Unity as {"cmd":8}. A video that is dismissed
            // early or never loads sends nothing, because the other callbacks only log.
            @Override
            public void onVideoCompletion() {
                // Played to its end: Unity gets the reward.
                Message.obtain(UnityPlayerActivity.mMainHandler, 777,
                        "{\"" + Const.CMD + "\":" + Const.CMD_CLOSE_VIEDO + "}").sendToTarget();
            }
        });
        ad.loadAd();
        return ad;
    }
}
