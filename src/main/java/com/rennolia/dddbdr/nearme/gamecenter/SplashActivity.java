/*
 * Shows a landscape vivo splash ad at launch and then hands off to LoadActivity. onCreate builds
 * the ad parameters and starts loading. Dismissal, no-ad and click outcomes all call
 * finishActivity, which starts LoadActivity and finishes this activity, removing it from the back
 * stack; onADPresent only logs.
 */
package com.rennolia.dddbdr.nearme.gamecenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class SplashActivity extends Activity {
    private String TAG = "aaaaaaaaaaaaa";
    private int mStartedCount = 0;

    protected VivoSplashAd vivoSplashAd;
    protected SplashAdParams.Builder builder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchSplashAd(this);
    }

    protected void fetchSplashAd(Activity activity) {
        builder = new SplashAdParams.Builder(Const.Splash_VivoId);
        // Fetch timeout in milliseconds, here 3 seconds.
        builder.setFetchTimeout(3000);
        builder.setAppTitle("快带救救我");
        builder.setAppDesc("救救你的小伙伴吧");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        // landscape splash
        builder.setSplashOrientation(2);

        vivoSplashAd = new VivoSplashAd(activity, new SplashAdListener() {
            @Override
            public void onADDismissed() {
                Log.e(TAG, "onADDismissed: "  );
                finishActivity();
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.e(TAG, "onNoAD: " + adError );
                // Releases the ad object before moving on to LoadActivity.
                if(vivoSplashAd!=null){
                    vivoSplashAd.close();
                }
                finishActivity();
            }

            @Override
            public void onADPresent() {
                Log.e(TAG, "onADPresent: "  );
            }

            @Override
            public void onADClicked() {
                finishActivity();
                Log.e(TAG, "onADClicked: "  );
            }
        }, builder.build());

        vivoSplashAd.loadAd();
    }
    /**
     * Starts LoadActivity first, then finishes, so back from the game does not return to the
     * splash.
     */
    private void finishActivity() {
        Intent intent = new Intent(this, LoadActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Returns true for back and home so they are consumed here and skip default handling; all
     * other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
